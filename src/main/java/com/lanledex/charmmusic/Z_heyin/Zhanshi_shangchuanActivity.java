/*
 * Shows a recorded performance for playback and publishes it with a short text. The recording
 * path, accompaniment id and file extension come from the launching Intent. Publishing runs as a
 * chain: huoqutokent asks the server for an upload token and key, uploadToQiniu sends the file
 * under that key, and okgosshipin registers the work with the key and the text. One loading dialog
 * opened at the start of that chain is shared by all three steps, and each failure branch closes
 * it. A Handler loop repeats every 500 ms while playing to keep the elapsed time and SeekBar in
 * step with the VideoView.
 */
package com.lanledex.charmmusic.Z_heyin;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyDialog;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.io.File;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe:演唱分享
 */
public class Zhanshi_shangchuanActivity extends BasezitiActivity {
    private Activity oThis;
    private ImageView fanhuianniu, zhanshibofangzanting;
    private EditText Estimateneiroong;
    private LinearLayout zhongxinyanchangLinearLayout, shangchuanzuopinLinearLayout;
    /**
     * The path is used both as the VideoView source and as the file that is uploaded; the
     * extension string decides between the audio and video branches, and the accompaniment id is
     * sent as accompanyId.
     */
    private String zhanshilujing, banchangidfsf, nayizhongsf;
    private VideoView videoView;
    private SeekBar zhanshiprogress;
    private TextView zhanshitime_start, zhanshitime_end;
    private AlertDialog alertDialog;
    private ImageView zhanshiheyinshexiangImageView;
    private MyDialog dialog;
    /**
     * Starts false, so the first tap on the play/pause image pauses the playback that bindViews
     * starts automatically.
     */
    private Boolean kaiting = false;

    /**
     * Message 1000 refreshes the time label and SeekBar from the current position, then updateUI
     * posts another 1000 after 500 ms, making a polling loop that runs until its messages are
     * removed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    zhanshitime_start.setText(timeToString(videoView.getCurrentPosition()));
                    zhanshiprogress.setProgress(videoView.getCurrentPosition());
                    updateUI();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi_shangchuan);
        oThis = this;
        // All three extras may be null if the launcher omitted them; a null extension matches
        // neither branch below.
        zhanshilujing = getIntent().getStringExtra("zhanshipathlu");
        banchangidfsf = getIntent().getStringExtra("banchangidfs");
        nayizhongsf = getIntent().getStringExtra("nayizhongs");
        fanhuianniu = (ImageView) findViewById(R.id.fanhui_anniu);
        Estimateneiroong = (EditText) findViewById(R.id.Estimate_neiroong);
        zhanshibofangzanting = (ImageView) findViewById(R.id.zhanshi_bofangzanting);
        zhanshiheyinshexiangImageView = (ImageView) findViewById(R.id.zhanshiheyin_shexiangImageView);
        zhanshiprogress = (SeekBar) findViewById(R.id.zhanshi_progress);
        zhanshitime_start = (TextView) findViewById(R.id.zhanshi_time_start);
        zhanshitime_end = (TextView) findViewById(R.id.zhanshi_time_end);
        // Any extension other than ".mp3" or ".mp4" leaves the image with its layout visibility.
        if (".mp3".equals(nayizhongsf)) {
            zhanshiheyinshexiangImageView.setVisibility(View.VISIBLE);
        } else if (".mp4".equals(nayizhongsf)) {
            zhanshiheyinshexiangImageView.setVisibility(View.GONE);
        }
        fanhuianniu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tanchukuang("返回");
            }
        });
        zhongxinyanchangLinearLayout = (LinearLayout) findViewById(R.id.zhongxinyanchang_LinearLayout);
        zhongxinyanchangLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tanchukuang("重新演唱");
            }
        });
        shangchuanzuopinLinearLayout = (LinearLayout) findViewById(R.id.shangchuanzuopin_LinearLayout);
        shangchuanzuopinLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty description or the literal text "null" blocks publishing, so the server
                // never gets an empty introduction.
                if (!Estimateneiroong.getText().toString().equals("") && !"null".equals(Estimateneiroong.getText().toString())) {
                    huoqutokent();
                } else {
                    ToastUtil.showShort(oThis, "对自己的歌曲发点什么吧！");
                }
            }
        });
        // Runs last because its listeners use the views and the path already read above.
        bindViews();
    }

    /**
     * Builds a confirm dialog whose text and confirm action depend on whether the argument is
     * "返回"; every other value is treated as the re-sing case.
     */
    public void tanchukuang(String zhaungtai) {
        alertDialog = new AlertDialog.Builder(oThis)
                .create();
        alertDialog.getWindow().setWindowAnimations(R.style.mystyle1);
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));//设置窗口背景
        alertDialog.getWindow().setGravity(Gravity.CENTER);//设置窗口弹出位置
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.tishikuang_qiehuan);
        // The layout size is set after show() and setContentView, so the content can fill the
        // window width.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView heyinbiaoti_TextView = (TextView) window.findViewById(R.id.heyinbiaoti_TextView);
        TextView heyinquxiao_Texrview = (TextView) window.findViewById(R.id.heyinquxiao_Texrview);
        TextView heyinqueren_Texrview = (TextView) window.findViewById(R.id.heyinqueren_Texrview);
        if ("返回".equals(zhaungtai)) {
            heyinbiaoti_TextView.setText("您确认放弃上传作品吗？");
        } else {
            heyinbiaoti_TextView.setText("您确认重新演唱吗？");
        }
        heyinquxiao_Texrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        heyinqueren_Texrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For "返回" the recording screen held in HeyinActivity.Heyinothis is also finished,
                // so both screens close together.
                if ("返回".equals(zhaungtai)) {
                    HeyinActivity.Heyinothis.finish();
                } else {
                    // Result code 562 tells the launching activity that the user chose to sing
                    // again.
                    setResult(562);
                }
                finish();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * First step of the publish chain; the dialog created here stays open across the upload and
     * registration steps and is closed by whichever step ends the chain.
     */
    private void huoqutokent() {
        dialog = MyDialog.showDialog(oThis);
        dialog.show();
        // The X-token header takes the value of getUSER_ID while the userId parameter takes
        // get_ID; the two getters are separate values.
        String Token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String userID = SharedPreferencesManager.getIntance(oThis).get_ID();
        // Up to three retries and a 60-second cache time are configured on the request.
        PostRequest mPostRequest = OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/getQiniuToken")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);
        mPostRequest.headers("X-token", Token);
        mPostRequest.params("userId", userID);
        mPostRequest.params("fileType", "1");
        mPostRequest.params("specialCode", "JBSX");
        mPostRequest.execute(new StringDialogCallback(oThis, false, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String Data = response.body();//这个就是返回来的结果
                LogUtil.i("heyiiiii", "  token");
                JSONObject mJSONObject;
                try {
                    mJSONObject = new JSONObject(MyUtil.geturl(Data));
                    // Element 0 of the parsed result equal to "0" means the server accepted the
                    // request; otherwise element 1 is shown as the error text.
                    if (MyUtil.geturl1(MyUtil.geturl(Data), oThis)[0].equals("0")) {
                        String uptoken = mJSONObject.getString("upToken");
                        String key = mJSONObject.getString("key");
                        LogUtil.i("heyiiiii", zhanshilujing + "  路径");
                        // The dialog is not closed here because the upload continues the chain.
                        uploadToQiniu(uptoken, zhanshilujing, key);
                    } else {
                        dialog.dismiss();
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(Data), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    LogUtil.i("heyiiiii", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String Data = response.body();
                dialog.dismiss();
                LogUtil.i("Xinxirenzheng123", Data + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * The key from the token reply is both the stored object name and the value later sent to the
     * server as the work's URL.
     */
    private void uploadToQiniu(String uptoken, String zhanshilujing, final String key) {
        LogUtil.i("heyiiiii", "  路径七牛云" + zhanshilujing + "," + key);
        File file = new File(zhanshilujing);
        String upHost = System.getProperty("charmmusic.qiniu"); // setting: an upload host instead of Qiniu's own
        // With no setting the default UploadManager is used; otherwise uploads go only to the one
        // configured host.
        UploadManager MyUploadManager = upHost == null ? new UploadManager()
                : new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{upHost})).build());
        Calendar calendar = Calendar.getInstance();
        int uploadCount = calendar.get(Calendar.HOUR) + 12;
        String shouye_uptoken13 = "" + uploadCount;
        // The null last argument passes no extra upload options; the completion handler receives
        // the outcome.
        MyUploadManager.put(file, key, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String upKey, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                LogUtil.i("heyiiiii", info + "  6");
                // The work is registered only when the upload succeeds; on failure the loading
                // dialog opened before the token request is closed and a message is shown.
                if (info.isOK()) {
                    okgosshipin(key);
                } else {
                    dialog.dismiss();
                    ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
                }
            }
        }, null);
    }

    /**
     * Final step; the argument is the storage key, not a local path.
     */
    private void okgosshipin(String shipinlujing) {
        String Token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest mPostRequest = OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/upUserOpus")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);
        mPostRequest.headers("X-token", Token);
        mPostRequest.params("accompanyId", banchangidfsf);
        mPostRequest.params("introduction", Estimateneiroong.getText().toString());
        // The key goes under audioUrl for ".mp3" or videoUrl for ".mp4"; for any other extension
        // neither field is sent.
        if (".mp3".equals(nayizhongsf)) {
            mPostRequest.params("audioUrl", shipinlujing);
            LogUtil.i("heyiiiii", shipinlujing + "  audioUrl音频地址");
        } else if (".mp4".equals(nayizhongsf)) {
            mPostRequest.params("videoUrl", shipinlujing);
            LogUtil.i("heyiiiii", shipinlujing + "  videoUrl视频地址");
        }
        mPostRequest.execute(new StringDialogCallback(oThis, false, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String Data = response.body();//这个就是返回来的结果
                LogUtil.i("heyiiiii", Data + "  成功");
                JSONObject mJSONObject;
                try {
                    mJSONObject = new JSONObject(MyUtil.geturl(Data));
                    // On success the dialog is closed and both this screen and the recording
                    // screen are finished.
                    if (MyUtil.geturl1(MyUtil.geturl(Data), oThis)[0].equals("0")) {
                        dialog.dismiss();
                        ToastUtil.showShort(oThis, "发布成功");
                        HeyinActivity.Heyinothis.finish();
                        finish();
                    } else {
                        dialog.dismiss();
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(Data), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    LogUtil.i("heyiiiii", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String Data = response.body();
                dialog.dismiss();
                LogUtil.i("Xinxirenzheng123", Data + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Starts playback immediately and wires the play/pause image and SeekBar to the VideoView.
     */
    private void bindViews() {
        videoView = (VideoView) findViewById(R.id.video_item_player);
        // The path is set only when external storage is mounted; otherwise start() below has no
        // source to play.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            videoView.setVideoPath(zhanshilujing);
            String videopath = Environment.DIRECTORY_MOVIES;
            String htmlfilepath = Environment.DIRECTORY_PICTURES;
            Log.d("--------------->>", videopath);
            Log.d("--------------->>", htmlfilepath);
        }
        //为视频播放控件添加播放控制器
        videoView.setMediaController(new MediaController(this));
        // Duration is only known once prepared, so the end label and SeekBar maximum are set here,
        // both in milliseconds to match getCurrentPosition.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i("tag", "--------------视频准备完毕,可以进行播放.......");
                zhanshitime_end.setText(timeToString(videoView.getDuration()));
                zhanshiprogress.setMax(videoView.getDuration());
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                zhanshibofangzanting.setImageResource(R.mipmap.bofang);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i("tag", "---------------------视频播放失败...........");
                // Returning false lets the VideoView run its own error handling as well.
                return false;
            }
        });
        // The first 1000 message starts the polling loop alongside playback.
        videoView.start();
        Message msg = new Message();
        msg.what = 1000;
        handler.sendMessage(msg);
        // This hidden controller replaces the one set above, so no on-screen controller is shown.
        MediaController mv = new MediaController(this);
        mv.setVisibility(View.INVISIBLE);
        videoView.setMediaController(mv);
        zhanshibofangzanting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!kaiting) {
                    // Removing every pending message stops the polling loop while paused; the else
                    // branch restarts it.
                    handler.removeCallbacksAndMessages(null);
                    videoView.pause();
                    zhanshibofangzanting.setImageResource(R.mipmap.bofang);
                } else {
                    videoView.start();
                    zhanshibofangzanting.setImageResource(R.mipmap.zanting);
                    Message msg = new Message();
                    msg.what = 1000;
                    handler.sendMessage(msg);
                }
                kaiting = !kaiting;
            }
        });
        zhanshiprogress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the handler's own setProgress calls every 500 ms would
                // otherwise seek back to the point they just read.
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Integer division drops milliseconds and minutes are not capped: 125400 ms gives 125 s, 2 min
     * 5 s, "02:05"; 3725000 ms gives "62:05".
     */
    private String timeToString(int time) {
        time = time / 1000;
        int mm = time / 60;
        int ss = time % 60;
        return String.format("%02d:%02d", mm, ss);
    }

    public void updateUI() {
        // Keeps the loop going; each handled 1000 message schedules the next.
        handler.sendEmptyMessageDelayed(1000, 500);
    }

    @Override
    protected void onDestroy() {
        // Clears pending messages so the loop does not touch views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
