/*
 * Shows a screen for choosing how to add songs to a playlist: from recently played songs, from
 * favourites, or through a search. onCreate fills the two count labels from values stored in
 * SharedPreferencesManager and keeps the id passed in the "zaizuanjidi" extra. onStart then asks
 * the server for fresh counts and overwrites the labels if the call succeeds. Each click target
 * opens a follow-up activity that carries that same id, so chuanlaiid is read in onCreate before
 * any click can arrive.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Sousuo.GonggongsousuoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Tianjiagedan_fenleiActivity extends BasezitiActivity {


    /**
     * Set in onCreate and used as the Context for preferences, the network callback, toasts and
     * intents, so it is null until onCreate has run.
     */
    private Activity oThis;

    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;

    /**
     * May be null when the starting intent lacks the extra; it is forwarded unchanged to every
     * screen opened from here.
     */
    private String chuanlaiid;



    @BindView(R.id.qingchu_ImageView1)
    ImageView qingchuImageView1;

    @BindView(R.id.tianjiazuijinbofang_LinearLayout)
    LinearLayout tianjiazuijinbofangLinearLayout ;

    @BindView(R.id.tianjiawodeshoucang_LinearLayout)
    LinearLayout tianjiawodeshoucangLinearLayout ;

    @BindView(R.id.zuijinbofang_TextView)
    TextView zuijinbofangTextView;
    @BindView(R.id.shoucang_TextView)
    TextView shoucangTextView;



    @BindView(R.id.tianjia_password)
    TextView tianjiaPassword;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianjiagedan_fenlei);
        ButterKnife.bind(this);

        oThis = this;

        // The stored counts are shown at once so the labels are not blank while the network
        // request is still running.
        SharedPreferencesManager spm = SharedPreferencesManager.getIntance(oThis);
        String zuijin = spm.getzuijin();
        String shoucang = spm.getshoucang();
        Intent intentss2 = getIntent();
        chuanlaiid = intentss2.getStringExtra("zaizuanjidi");

        zuijinbofangTextView.setText(zuijin);
        shoucangTextView.setText(shoucang);

        lanmu2TextView.setText("添加歌曲到歌单");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the counts refresh each time the user comes back from a
        // sub-screen that may have changed them.
        OkGoqingiquzuijin();

    }

    /**
     * Posts the device installationId, with the user id in the X-token header, and on success
     * replaces both count labels with playerNum and collectNum from the reply.
     */
    public void OkGoqingiquzuijin() {
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        LogUtil.i("歌曲列表",installationId+"  id");
        // The tag lets OkGo cancel requests by this activity; the request is retried up to three
        // times, and a cached reply is kept for 1*60*1000 = 60000 ms, one minute.
        PostRequest<String> request =
                OkGo.<String>post("https://app.music-backend.example/LpApp/LpApp/getLastNum")
                        .tag(this)
                        .retryCount(3)
                        .cacheTime(1 * 60 * 1000);
        request.headers("X-token",USER_ID);
        request.params("installationId", installationId);
        LogUtil.i("歌曲列表",installationId+"  歌曲 ");



        LogUtil.i("歌曲列表", "https://app.music-backend.example/LpApp/LpApp/getLastNum"+"  接口 ");
        request.execute(new StringDialogCallback(oThis,false,"加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {

                String result = response.body();

                LogUtil.i("歌曲列表", result+"  歌曲");

                try {
                    // The body goes through MyUtil.geturl before parsing, and the same processed
                    // string feeds geturl1; the code treats a first element equal to "0" as
                    // success and shows the second element as a toast otherwise.
                    JSONObject object = new JSONObject(MyUtil.geturl(result));
                   String[]  passports= MyUtil.geturl1(MyUtil.geturl(result),oThis);
                   if(passports[0].equals("0")){
                       // getString throws JSONException when a key is absent, and the catch below
                       // then leaves the stored counts on screen.
                       String playerNum = object.getString("playerNum");
                       String collectNum = object.getString("collectNum");
                       zuijinbofangTextView.setText(playerNum);
                       shoucangTextView.setText(collectNum);


                   }else{
                       ToastUtil.showShort(oThis,passports[1]);}


                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("歌曲列表", e.getMessage() + "  信息失败");

                }

            }
            @Override
            public void onError(Response<String> response) {
                LogUtil.i("歌曲列表", (response.body() + "  信息失败"));

                // A failed request only logs and shows a toast, so the labels keep their earlier
                // values.
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }

        });






    }

    @OnClick({R.id.lanmu2_fanhui, R.id.qingchu_ImageView1, R.id.tianjiazuijinbofang_LinearLayout,
            R.id.tianjiawodeshoucang_LinearLayout, R.id.tianjia_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu2_fanhui:
                // Result code 120 is handed back before closing, so a caller that used
                // startActivityForResult can recognise this exit.
                setResult(120);
                finish();
                break;

            case R.id.tianjia_password:
                // The search, recent and favourites screens all receive chuanlaiid, so they work
                // on the same target the user came from.
                Intent seach = new Intent(oThis,GonggongsousuoActivity.class);
                seach.putExtra("haichuan",chuanlaiid);
                startActivity(seach);
                break;
            case R.id.tianjiazuijinbofang_LinearLayout:
                Intent zuijing_shuju = new Intent(oThis,TianjiazuijinActivity.class);
                zuijing_shuju.putExtra("haichuan",chuanlaiid);
                startActivity(zuijing_shuju);
                break;

            case R.id.tianjiawodeshoucang_LinearLayout:
                Intent shoucang = new Intent(oThis,TianjiashoucangActivity.class);
                // The favourites screen gets the id under the key "haishoucchuan", not the
                // "haichuan" key used by the other two screens.
                shoucang.putExtra("haishoucchuan",chuanlaiid);
                startActivity(shoucang);
                break;

        }
    }
}
