/*
 * Downloads one accompaniment track picked from a list in the starting Intent and shows progress
 * as a bar and a percentage. It then opens HeyinActivity with the saved file. onCreate copies the
 * chosen entry's URL, lyric, duration and id into fields and starts the download, and the callback
 * reads those fields when the download ends. Any music still playing is stopped through an
 * EventBus event before the hand-over.
 */
package com.lanledex.charmmusic.Z_heyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vector.update_app.HttpManager;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.OkGoUpdateHttpUtil;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun5FragmentBean2;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.service.MusicPlayer;
import com.lanledex.charmmusic.yinyue.PlayEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XiazaigequActivity extends BasezitiActivity {


    private String url;
    private String path;
    Activity oThis;
    private String gecixian;
    private String zongshichang;
    private String banchangid;
    private ProgressBar pbProgressBar;
    TextView xiandjsaj112;
    PlayEvent playEvent = new PlayEvent();
    private List<Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean> lcpappHwAccompanyListBeans = new ArrayList<>();
    private int shuliangge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiazaigequ);
        pbProgressBar = findViewById(R.id.pb_ProgressBar);
        xiandjsaj112 = findViewById(R.id.xiandjsaj);
        oThis = XiazaigequActivity.this;

        Intent intent = getIntent();
        // The extra must be a serialized list. The cast is unchecked, so a wrong element type
        // fails only when an entry is read.
        lcpappHwAccompanyListBeans = (List<Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean>) intent.getSerializableExtra("xiazaigequ");
        // The index arrives as a string. parseInt throws if it is missing or not a number, and get
        // below throws if it is outside the list.
        shuliangge = Integer.parseInt(intent.getStringExtra("shuliang"));



        url = lcpappHwAccompanyListBeans.get(shuliangge).getAudioUrl();
        gecixian = lcpappHwAccompanyListBeans.get(shuliangge).getLyric();
        zongshichang = lcpappHwAccompanyListBeans.get(shuliangge).getLongTime();
        banchangid = lcpappHwAccompanyListBeans.get(shuliangge).getId();
        path = Environment.getExternalStorageDirectory() + "/";
        Log.e("dksajdjj21321", "" + url + " 111 " + gecixian + " 222 " + zongshichang + " 333 " + banchangid + " 444 ");
        xiazaiyinyue();
    }

    private void xiazaiyinyue() {
        OkGoUpdateHttpUtil httpManager = new OkGoUpdateHttpUtil();
        httpManager.download(url, path, url.substring(url.lastIndexOf("/") + 1) + ".MP3", new HttpManager.FileCallback() {
            @Override
            public void onBefore() {

            }

            @Override
            public void onProgress(float progress, long total) {
                // progress is a fraction, so 0.456 becomes 45 once the cast truncates 45.6.
                int pro = (int) (progress * 100);
                pbProgressBar.setProgress(pro);
                xiandjsaj112.setText(pro + "%" + "");
            }

            @Override
            public void onError(String message) {
                ToastUtil.showShort(oThis, "网络连接错误，请检查网络！");
            }

            @Override
            public void onResponse(File file) {
                // Skips the hand-over if the activity is already closing, e.g. the user left
                // during the download.
                if (oThis.isFinishing()) {
                    return;
                }
                // Stops current playback with a STOP event so that it is not still playing once
                // HeyinActivity opens.
                if (MusicPlayer.mMediaPlayer != null&& MusicPlayer.mMediaPlayer.isPlaying()){
                    playEvent.setAction(PlayEvent.Action.STOP);
                    EventBus.getDefault().post(playEvent);
                }
                Intent intent = new Intent(oThis, HeyinActivity.class);
                // The File is passed as its path string; the other extras carry the chosen track's
                // lyric, duration and id.
                intent.putExtra("lujing", "" + file);
                intent.putExtra("gecixians", gecixian);
                intent.putExtra("zongshichangs", zongshichang);
                intent.putExtra("banchangids", banchangid);

                startActivity(intent);
                // Finishing this activity removes it, so going back from HeyinActivity does not
                // return here.
                finish();
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
