/*
 * Records a sing-along performance: a camera preview with beauty filtering, an accompaniment track
 * from the intent that plays while recording, and a scrolling lyric list. Each press of the record
 * button starts or stops one segment, saved as a numbered mp4 in the transcode folder of external
 * storage, and a stopped segment's path is appended to list1. Recording results come back through
 * handleMessage(int, Object). Code 5 (record started) starts or resumes the music and starts a 500
 * ms polling loop on handler (what 800), which drives the time label and seek bar and ends the
 * segment at the total time. The merge button sends one segment straight to the upload preview
 * screen, or first merges two or more with TranscodingAPI in an AsyncTask. The re-sing dialog and
 * a 562 result from the preview screen both reset the shared fields list1, wenjianshunxu_i,
 * DIYICIbofang and zantingkaishi.
 */
package com.lanledex.charmmusic.Z_heyin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.transcoding.TranscodingAPI;
import com.netease.transcoding.TranscodingNative;
import com.netease.transcoding.record.MediaRecord;
import com.netease.transcoding.record.MessageHandler;
import com.netease.vcloud.video.render.NeteaseView;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：录制视频
 */

public class HeyinActivity extends BasezitiActivity implements MessageHandler {

    @BindView(R.id.videoview)
    NeteaseView videoview;
    @BindView(R.id.fanhui_kongjian)
    ImageView fanhuikongjian;

    @BindView(R.id.live_start_btn)
    ImageView mRecordBtn;
    @BindView(R.id.qiehuanshexiangtou_LinearLayout)
    LinearLayout qiehuanshexiangtouLinearLayout;
    @BindView(R.id.live_camera_btn)
    ImageView livecamerabtn;
    @BindView(R.id.chongxinyanchang_TextView)
    LinearLayout chongxinyanchangTextView;
    @BindView(R.id.heyinyy_TextView)
    LinearLayout heyinyyTextView;
    /**
     * Shows the current accompaniment position as mm:ss and is updated on every polling tick.
     */
    @BindView(R.id.heyin_time_start)
    TextView heyintimestart;
    /**
     * Holds the total-duration text from the intent; each tick compares it as a string with the
     * current time to detect the end of the song.
     */
    @BindView(R.id.heyin_time_end)
    TextView heyintimeend;
    /**
     * Its max is reset to the music duration on every tick, and its progress is the position in
     * milliseconds.
     */
    @BindView(R.id.heyin_progress)
    SeekBar heyinprogress;
    @BindView(R.id.kaiqiguanbi_shexiangtou)
    TextView kaiqiguanbishexiangtou;
    @BindView(R.id.guanbi_shexiangImageView)
    ImageView guanbishexiangImageView;
    @BindView(R.id.fanhui_LinearLayout)
    LinearLayout fanhuiLinearLayout;


    private MediaRecord mMediaRecord = null;      //视频录制推流对象
    /**
     * Set to true only in callback 5, after the recorder confirms the start, and set to false on
     * stop. It decides whether the record button starts or stops a segment.
     */
    private volatile boolean mRecording = false; //录制推流标志
    /**
     * Both zoom values are read again from the camera on every pinch move before a step is
     * applied.
     */
    private int mMaxZoomValue = 0;
    private int mCurrentZoomValue = 0;
    /**
     * Negative means no pinch baseline has been taken yet; the first two-finger move only stores
     * its distance here.
     */
    private float mLastDistance = -1;
    private float mCurrentDistance;
    /**
     * Path of the accompaniment, from the intent extra "lujing", passed to startPlayMusic.
     */
    private String fileName;
    /**
     * JSON array text in which each element is an object with a "lyric" string.
     */
    private String gecixianshi;
    /**
     * "2" while a segment is recording and "1" otherwise; the video/a cappella switch is refused
     * while it is "2".
     */
    private String zantingkaishi = "1";
    /**
     * Chooses the action in beijingbanzhuo: 1 start, 2 resume, 3 pause, 4 stop. In this class only
     * 1 is ever assigned.
     */
    int audioMixMsg = 0;
    private Activity oThis;
    private DateFormat formatter_file_name;
    private String path;
    /**
     * Segment counter used to build the next file name; the first press records 1.mp4. It is
     * decremented when a too-short segment is dropped, so that number is used again.
     */
    private int wenjianshunxu_i = 0;
    /**
     * 0 means the next recording start plays the accompaniment from the beginning; 1 means it
     * restarts the music and seeks to yinyuejindu.
     */
    private int DIYICIbofang = 0; //当前第几次播放（两次播放情况不同）
    /**
     * ".mp4" in video mode and ".mp3" in a cappella mode. It is only passed to the preview screen;
     * segments are always recorded as .mp4.
     */
    private String nayizhong = ".mp4";
    /**
     * Paths of finished segments in recording order, which is also the order in which they are
     * merged.
     */
    ArrayList<String> list1 = new ArrayList<>();
    private List<HeyinJavabean.HeyinGeciFrang> heyinGeciFrangs = new ArrayList<>();
    /**
     * Static handle to the instance created most recently, assigned in onCreate.
     */
    public static Activity Heyinothis = null;
    private String zhanshipath;
    /**
     * Last polled music position in milliseconds; the next segment's music seeks here so the song
     * continues.
     */
    private int yinyuejindu;
    private String shichangxianshi;
    private String banchangidf;
    private AsyncTask mShortVideoProcessTask; //短视频辑任务
    /**
     * 歌词
     */
    RecyclerView gecixianshiRecyclerView;

    private GridLayoutManager gridLayoutManager;
    private AlertDialog alertDialog;
    private HeyinAdapter heyinAdapter;
    /**
     * Accompaniment volume applied on every music start; beijingbanzhuo skips setting it only when
     * the value is -1.
     */
    float audioMixVolumeMsg = 0.5f;



    /*
     *    * 初始化数据
     *
     */

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_heyin);
        oThis = this;
        Heyinothis = this;
        formatter_file_name = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());



        // Looked up by hand because this field has no @BindView. It must be set before chuashihua
        // attaches the adapter.
        gecixianshiRecyclerView = (RecyclerView) findViewById(R.id.gecixianshi_RecyclerView);
        //保持屏幕常亮并设置亮度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = 0.7f;
        getWindow().setAttributes(params);

        ButterKnife.bind(this);

        if (mShortVideoProcessTask != null && mShortVideoProcessTask.getStatus() != AsyncTask.Status.FINISHED) {
            mShortVideoProcessTask.cancel(true);
        }

        if (mShortVideoProcessTask != null && !mShortVideoProcessTask.isCancelled()) {
            mShortVideoProcessTask.cancel(true);
        }
        mShortVideoProcessTask = null;

        // Extras read here: the accompaniment path, the lyrics JSON, the total-duration text, and
        // an id that is only forwarded to the preview screen.
        fileName = getIntent().getStringExtra("lujing");
        gecixianshi = getIntent().getStringExtra("gecixians");
        shichangxianshi = getIntent().getStringExtra("zongshichangs");
        banchangidf = getIntent().getStringExtra("banchangids");

        heyintimeend.setText(shichangxianshi);


        // Must run before the lyric loop, which calls heyinAdapter.shuaxin and needs the adapter
        // created here.
        chuashihua();

        //歌词

        try {
            // Malformed text, or an element without "lyric", throws JSONException; the loop stops
            // there and the adapter is not refreshed.
            JSONArray jsonArray = new JSONArray(gecixianshi);
            Log.i("dshahdhh2121",gecixianshi+" 456");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is turned back into a string and parsed again as its own object.
                JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                HeyinJavabean.HeyinGeciFrang heyinGeciFrang = new HeyinJavabean.HeyinGeciFrang();
                heyinGeciFrang.setHeyinGecimeiy(jsonObject.getString("lyric"));
                Log.i("dshahdhh2121",jsonObject.getString("lyric")+" 123");
                heyinGeciFrangs.add(heyinGeciFrang);
            }
            heyinAdapter.shuaxin(heyinGeciFrangs);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaRecord.MediaRecordPara mediaPara = new MediaRecord.MediaRecordPara();
        mediaPara.setAppKey(TestAppkey.APP_KEY);  //设置appKey
        mediaPara.setContext(getApplicationContext());   //设置context
        // Routes the recorder's status codes to handleMessage(int, Object) in this activity.
        mediaPara.setMessageHandler(this);
        mMediaRecord = new MediaRecord(mediaPara); //创建MediaRecord实例对象
        MediaRecord.VideoQuality videoQuality = MediaRecord.VideoQuality.SUPER_HIGH; //视频清晰度为超清
        // Preview starts right after the recorder is built. Per the case comments, its outcome
        // arrives as code 4 (success) or 2 (camera error).
        mMediaRecord.startVideoPreview(videoview, true, videoQuality, false); //开始预览画面
        mMediaRecord.setBeautyLevel(5);    //设置美颜滤镜
        mMediaRecord.setFilterStrength(0.5f);   //设置滤镜的强度
        // Listeners are wired last because their handlers use mMediaRecord.
        dianjishijian();


    }

    /**
     * 歌词数据
     */

    private void chuashihua() {
        heyinAdapter = new HeyinAdapter(oThis);
        // A grid with a single column lays the lyrics out as a vertical list. The adapter gets the
        // still-empty list here and is refreshed after parsing.
        gridLayoutManager = new GridLayoutManager(oThis, 1);

        //绑定
        gecixianshiRecyclerView.setAdapter(heyinAdapter);
        gecixianshiRecyclerView.setLayoutManager(gridLayoutManager);
        heyinAdapter.shuaxin(heyinGeciFrangs);

    }

    private void dianjishijian() {
        //返回一级界面
        fanhuikongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fanhuiLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //切换摄像头
        qiehuanshexiangtouLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchCamera();
            }
        });
        livecamerabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchCamera();
            }
        });

        //点击合成，转码
        heyinyyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("sjjdsjjajdj21", list1.size() + "    6666");

                // The branch depends on how many segments exist. One segment skips merging, none
                // shows a toast, and two or more go through startShortVideoProcess. Request code
                // 562 matches onActivityResult.
                if (list1.size() == 1) {
                    //进入上传预览界面
                    zhanshipath = Environment.getExternalStorageDirectory() + "/transcode/1.mp4";
                    Intent intent = new Intent(HeyinActivity.this, Zhanshi_shangchuanActivity.class);
                    intent.putExtra("zhanshipathlu", zhanshipath);
                    intent.putExtra("banchangidfs", banchangidf);
                    intent.putExtra("nayizhongs", nayizhong);
                    startActivityForResult(intent, 562);
                }else  if (list1.size() == 0) {

                    ToastUtil.showShort(oThis, "您还没有录制作品");
                } else {
                    //开始进行转码处理
                    startShortVideoProcess();
                }


            }
        });
        //选择切换视频或者清唱
        kaiqiguanbishexiangtou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String s = kaiqiguanbishexiangtou.getText().toString();
                // Switching modes is refused while a segment is recording.
                if ("2".equals(zantingkaishi)) {
                    ToastUtil.showShort(oThis, "请先暂停录制");
                } else {
                    tanchukuang(s);
                }


            }
        });

        //重新演唱
        chongxinyanchangTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tanchukuangchong();
            }
        });

        //开始按钮
        mRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //录制中再按则停止录制，否则开始录制
                if (!mRecording) {

                    // Pre-increment, so with no earlier segments the file is 1.mp4. mRecording
                    // stays false until callback 5 reports the start, and the music starts there
                    // too.
                    wenjianshunxu_i++;
                    path = Environment.getExternalStorageDirectory() + "/transcode/" + wenjianshunxu_i + ".mp4";
                    mMediaRecord.startRecord(path);
                    mRecordBtn.setImageResource(R.mipmap.kaishiluzhi);
                    zantingkaishi = "2";//录制状态


                } else {
                    zantingkaishi = "1";//暂停状态
                    if (mMediaRecord != null) {
                        mMediaRecord.stopPlayMusic();
                    }
                    //将录制好的录音添加到集合
                    list1.add(path);
                    // Removing pending 800 messages ends the progress polling loop for this
                    // segment.
                    handler.removeCallbacksAndMessages(null);
                    mMediaRecord.stopRecord();
                    mRecordBtn.setImageResource(R.mipmap.tingzhiluyin);
                    mRecording = false;
                }

            }
        });
    }

    /**
     * 暂停播放，重新演唱弹出框
     */
    public void tanchukuangchong() {

        //弹出dia
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(oThis).create();
        alertDialog.getWindow().setWindowAnimations(R.style.mystyle1);
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The content is replaced after show(), because the dialog installs its own layout when
        // shown and would otherwise override this one.
        window.setContentView(R.layout.tishikuang_qiehuan);

        alertDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView heyinbiaotiTextView = (TextView) window.findViewById(R.id.heyinbiaoti_TextView);
        TextView heyinquxiaoTexrview = (TextView) window.findViewById(R.id.heyinquxiao_Texrview);
        TextView heyinquerenTexrview = (TextView) window.findViewById(R.id.heyinqueren_Texrview);
        heyinbiaotiTextView.setText("您确认重新演唱吗？");
        heyinquxiaoTexrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              alertDialog.dismiss();
            }
        });
        heyinquerenTexrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While paused, only the segments and counters are cleared. While recording, music
                // and recording are stopped and the labels reset first. DIYICIbofang 0 makes the
                // next start play the song from the beginning, and wenjianshunxu_i 0 makes the
                // next file 1.mp4 again.
                if (zantingkaishi.equals("1")) {
                    //清空已录制的音频集合
                    list1.clear();
                    DIYICIbofang = 0;
                    wenjianshunxu_i = 0;
                } else {
                    heyintimestart.setText("00:00");
                    heyinprogress.setProgress(0);
                    zantingkaishi = "1";
                    if (mMediaRecord != null) {
                        mMediaRecord.stopPlayMusic();
                    }
                    //将录制好的录音添加到集合
                    list1.add(path);
                    handler.removeCallbacksAndMessages(null);
                    mMediaRecord.stopRecord();
                    mRecordBtn.setImageResource(R.mipmap.tingzhiluyin);
                    mRecording = false;
                    list1.clear();
                    DIYICIbofang = 0;
                    wenjianshunxu_i = 0;

                }
                alertDialog.dismiss();

            }
        });


    }

    /**
     * Applies the volume, then performs the action chosen by audioMixMsg on the accompaniment.
     */
    private void beijingbanzhuo() {
        if (audioMixVolumeMsg != -1) {
            if (mMediaRecord != null) {
                mMediaRecord.setMusicVolume(audioMixVolumeMsg);
            }
        }
        if (audioMixMsg == 1) { //开始播放
            Log.e("dsad2132", mMediaRecord + "sdhjkafh11");
            if (mMediaRecord != null) {
                try {
                    Log.e("dsad2132", "sdhjkafh");
                    // Plays from the start. Volume is set again once playback exists, and one 800
                    // message starts the polling loop. If an exception is thrown, the loop is
                    // never started.
                    mMediaRecord.startPlayMusic(fileName, false);
                    mMediaRecord.setMusicVolume(audioMixVolumeMsg);

                    Message message = new Message();
                    message.what = 800;
                    handler.sendMessage(message);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        } else if (audioMixMsg == 2) { //重新播放
            if (mMediaRecord != null) {

                mMediaRecord.resumePlayMusic();

            }
        } else if (audioMixMsg == 3) { //暂停播放
            if (mMediaRecord != null) {


                mMediaRecord.pausePlayMusic();
            }
        } else if (audioMixMsg == 4) { //停止播放
            if (mMediaRecord != null) {
                mMediaRecord.stopPlayMusic();
            }
        }
    }

    /**
     * Polling loop on the main thread: each 800 message reads the music position, updates the UI,
     * and schedules the next tick through updateUI.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 800) {
                yinyuejindu = mMediaRecord.getMusicCurrentPosition();
                int musicDuration = mMediaRecord.getMusicDuration();
                Log.e("dsjajdj21", yinyuejindu + "   123");
                //获取当前播放时长
                heyintimestart.setText(timeToString(yinyuejindu));
                // Ends the segment when the mm:ss strings match, e.g. a position of 185000 ms
                // gives "03:05". The total text from the intent must use the same format. On a
                // match it returns without rescheduling, so the loop stops and the path is added
                // to list1.
                if (heyintimeend.getText().toString().equals(timeToString(yinyuejindu))){
                    handler.removeCallbacksAndMessages(null);
                    mMediaRecord.stopRecord();
                    mRecordBtn.setImageResource(R.mipmap.restart);
                    mRecording = false;
                    zantingkaishi = "1";//暂停状态
                    list1.add(path);
                    return;
                }

                //设置总时长和歌曲总进度
                heyinprogress.setMax(musicDuration);
                heyinprogress.setProgress(yinyuejindu);

                updateUI();
            }

        }
    };

    /**
     * 选择视频或清唱弹出窗口
     */
    public void tanchukuang(final String zhaungtai) {


        //弹出dia
        alertDialog = new AlertDialog.Builder(oThis).create();
        alertDialog.getWindow().setWindowAnimations(R.style.mystyle1);
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.tishikuang_qiehuan);

        alertDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final TextView heyinbiaotiTextView = (TextView) window.findViewById(R.id.heyinbiaoti_TextView);

        TextView heyinquxiaoTexrview = (TextView) window.findViewById(R.id.heyinquxiao_Texrview);
        TextView heyinquerenTexrview = (TextView) window.findViewById(R.id.heyinqueren_Texrview);
        if ("视频".equals(zhaungtai)) {

            heyinbiaotiTextView.setText("您确认清唱吗？");

        } else if ("清唱".equals(zhaungtai)) {

            heyinbiaotiTextView.setText("您确认视频吗？");


        }

        heyinquxiaoTexrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        heyinquerenTexrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                /**
                 * 切换视频与清唱时重置播放时长和进度条
                 */
                heyintimestart.setText("00:00");
                heyinprogress.setProgress(0);

                DIYICIbofang = 0;

                // Label "视频" becomes "清唱" with ".mp4" and the camera-switch row shown. Label "清唱"
                // becomes "视频" with ".mp3", the row hidden, and guanbishexiangImageView shown.
                if ("视频".equals(zhaungtai)) {
                    heyinbiaotiTextView.setText("您确认视频吗？");
                    kaiqiguanbishexiangtou.setText("清唱");
                    nayizhong = ".mp4";
                    guanbishexiangImageView.setVisibility(View.GONE);
                    qiehuanshexiangtouLinearLayout.setVisibility(View.VISIBLE);

                } else if ("清唱".equals(zhaungtai)) {
                    heyinbiaotiTextView.setText("您确认清唱吗？");
                    kaiqiguanbishexiangtou.setText("视频");
                    guanbishexiangImageView.setVisibility(View.VISIBLE);
                    qiehuanshexiangtouLinearLayout.setVisibility(View.GONE);
                    nayizhong = ".mp3";

                }

            }
        });

    }



    @Override

    public void handleMessage(int msg, Object data) {

        // Status codes from the recorder, as labelled in the case comments. Codes -1, 2 and 3
        // close the activity after the toast.
        switch (msg) {

            case -1://鉴权失败

                ToastUtil.showShort(this, "鉴权失败，请检查APPkey");

                finish();

                break;

            case 1://当前操作失败

                ToastUtil.showShort(this, "开启录制失败");

                break;

            case 2://相机开启错误

                ToastUtil.showShort(this, "开启相机失败，请检查相机权限");

                finish();

                break;

            case 3://录音开启错误

                ToastUtil.showShort(this, "开启录音失败，请检查麦克风权限");

                finish();

                break;

            case 4://开启预览成功

                ToastUtil.showShort(this, "开启预览成功");

                break;

            case 5: //开始录制成功

                ToastUtil.showShort(this, "录制已开启");

                // For the first start since a reset, the song is played from the beginning through
                // beijingbanzhuo. Later starts restart it and seek to yinyuejindu, e.g. a previous
                // segment stopped at 42000 ms makes the music resume at 00:42, accurate to within
                // one 500 ms tick.
                if (DIYICIbofang == 0) {
                    DIYICIbofang = 1;
                    audioMixMsg = 1;
                    beijingbanzhuo();
                } else if (DIYICIbofang == 1) {
                    if (mMediaRecord != null) {
                        try {
                            mMediaRecord.startPlayMusic(fileName, false);
                            mMediaRecord.setMusicVolume(audioMixVolumeMsg);
                            mMediaRecord.musicSeekTo(yinyuejindu);
                            Message message = new Message();
                            message.what = 800;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Log.e("dsjajdj21", yinyuejindu + "eeeeeee");
                }
                // Only after this point does the record button take its stop branch.
                mRecording = true;
                mRecordBtn.setClickable(true);

                break;

            case 6://录制停止

                //data true : 录制成功
                boolean b = (Boolean) data;
                if (!b) {
                    if (list1.remove(path)) {
                        wenjianshunxu_i--;
                    }
                    ToastUtil.showShort(this, "录制时间短，重新录制");
                } else {
                    ToastUtil.showShort(this, "录制已停止");
                    Log.e("dsjajdj21", "fffffffff");
                }
                mRecording = false;
                mRecordBtn.setClickable(true);
                break;

            case 7://相机切换成功

                ToastUtil.showShort(this, "相机切换成功");

                break;
            case 8: //闪关灯提示不支持

                ToastUtil.showShort(this, "不支持闪光灯");
                break;
            default:
                break;
        }
    }

    private void switchCamera() {
        if (mMediaRecord != null) {
            mMediaRecord.switchCamera();
        }
    }

    private boolean mFlashOn = false;

    private void flashCamera() {
        if (mMediaRecord != null) {
           mFlashOn = !mFlashOn ;
           mMediaRecord.setCameraFlashPara(mFlashOn);
        }
    }



    @Override

    public boolean onTouchEvent(MotionEvent event) {

        // Returns true for every event, so the activity consumes all touches that reach it.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {

                break;

            }

            case MotionEvent.ACTION_MOVE: {

//实现画面缩放

                if (event.getPointerCount() >= 2) {

                    // The pinch distance is measured between the first two pointers.
                    float x = event.getX(0) - event.getX(1);

                    float y = event.getY(0) - event.getY(1);

                    mCurrentDistance = (float) Math.sqrt(x * x + y * y);

                    if (mLastDistance < 0) {

                        mLastDistance = mCurrentDistance;

                        break;

                    }

                    //实现画面缩放

                    if (mMediaRecord != null) {

                        mMaxZoomValue = mMediaRecord.getCameraMaxZoomValue();

                        mCurrentZoomValue = mMediaRecord.getCameraZoomValue();

                    }

                    // Each change of more than 5 px moves the zoom by 2, limited to the range 0 to
                    // max. The baseline moves only when a step is applied. Example: baseline 300
                    // and distance 306 give zoom +2 and a new baseline of 306; a distance of 303
                    // does nothing.
                    if (mCurrentDistance - mLastDistance > 5) {

                        mCurrentZoomValue += 2;

                        if (mCurrentZoomValue > mMaxZoomValue) {

                            mCurrentZoomValue = mMaxZoomValue;

                        }

                        if (mMediaRecord != null) {

                            mMediaRecord.setCameraZoomPara(mCurrentZoomValue);

                        }

                        mLastDistance = mCurrentDistance;

                    } else if (mLastDistance - mCurrentDistance > 5) {

                        mCurrentZoomValue -= 2;

                        if (mCurrentZoomValue < 0) {

                            mCurrentZoomValue = 0;

                        }

                        if (mMediaRecord != null) {

                            mMediaRecord.setCameraZoomPara(mCurrentZoomValue);

                        }

                        mLastDistance = mCurrentDistance;

                    }

                }

                break;

            }

            case MotionEvent.ACTION_UP: {

                //实现对焦操作

                if (mMediaRecord != null) {

                    // Focuses at the raw screen coordinates of the lifted finger.
                    mMediaRecord.setCameraFocus(event.getRawX(), event.getRawY(), 200);

                }

                break;

            }

            default:

                break;

        }

        return true;

    }





    @Override

    protected void onDestroy() {

        // Polling is removed first so that no tick calls mMediaRecord after unInit.
        handler.removeCallbacksAndMessages(null);

        //停止录制

        if (mMediaRecord != null) {

            // Teardown order: stop any active recording, stop and destroy the preview, then
            // release the SDK.
            if (mRecording)

                mMediaRecord.stopRecord();

            //停止预览画面

            mMediaRecord.stopVideoPreview();

            //销毁预览画面

            mMediaRecord.destroyVideoPreview();

            //释放SDK相关的资源

            mMediaRecord.unInit();

        }

        super.onDestroy();

    }

    /**
     * 转码处理
     */
    private void startShortVideoProcess() {
        // Every processing stage object is created, but only source, scale and output receive
        // settings; the rest go in as freshly constructed objects.
        TranscodingAPI.TranSource tranSource = new TranscodingAPI.TranSource();
        TranscodingAPI.TranWaterMark tranWaterMark = new TranscodingAPI.TranWaterMark();
        TranscodingAPI.TranWaterMark tranPicMark = new TranscodingAPI.TranWaterMark();
        TranscodingAPI.TranDynamicWater tranDynamicWater = new TranscodingAPI.TranDynamicWater();

        TranscodingAPI.TranCrop tranCrop = new TranscodingAPI.TranCrop();
        TranscodingAPI.TranScale tranScale = new TranscodingAPI.TranScale();

        TranscodingAPI.TranTimeCut tranTimeCut = new TranscodingAPI.TranTimeCut();
        TranscodingAPI.TranMixAudio tranMixAudio = new TranscodingAPI.TranMixAudio();

        TranscodingAPI.TranFilter tranFilter = new TranscodingAPI.TranFilter();
        TranscodingAPI.TranSpeedRate tranSpeedRate = new TranscodingAPI.TranSpeedRate();

        TranscodingAPI.TranOut tranOut = new TranscodingAPI.TranOut();
        try {
            // Segments are merged in list1 order at 720x1280, with no video fade and the source
            // audio at full volume.
            tranSource.setFilePaths(list1.toArray(new String[list1.size()]));

            tranSource.setVideoFadeDuration(0);
            tranSource.setAudioVolume(1.0f);
            tranSource.setMergeWidth(720);
            tranSource.setMergeHeight(1280);

            tranScale.setRatio(0);
            // A fixed output path, also kept in zhanshipath for the preview screen.
            zhanshipath = "/storage/emulated/0/transcode/huayunheyinZ.mp4";
            tranOut.setFilePath(zhanshipath);

        } catch (Exception e) {
            ToastUtil.showShort(this, "请填写正确的参数");
            return;
        }

        // Initialised on every merge; a false result aborts with a toast before any task starts.
        boolean init = TranscodingAPI.getInstance().init(getApplicationContext(), TestAppkey.APP_KEY);
        if (!init) {
            ToastUtil.showShort(this, "鉴权失败，请仔细检查appkey 或保持手机联网");
            return;
        }
        TranscodingAPI.TranscodePara transcodePara = new TranscodingAPI.TranscodePara();  //创建转码参数结构体
        transcodePara.setSource(tranSource);
        transcodePara.setOut(tranOut);
        transcodePara.setWaterMarks(new TranscodingAPI.TranWaterMark[]{tranWaterMark, tranPicMark});
        transcodePara.setDynamicWater(tranDynamicWater);
        transcodePara.setCrop(tranCrop);
        transcodePara.setChangeSpeed(tranSpeedRate);
        transcodePara.setScale(tranScale);
        transcodePara.setTimeCut(tranTimeCut);
        transcodePara.setMixAudio(tranMixAudio);
        transcodePara.setFilter(tranFilter);
        //调用接口
        mShortVideoProcessTask = new AsyncTask<TranscodingAPI.TranscodePara, Integer, Integer>() {
            // Created in onPreExecute on the UI thread before doInBackground runs, so it exists
            // when the progress callback fires.
            ProgressDialog dialog;

            @Override
            protected Integer doInBackground(TranscodingAPI.TranscodePara... params) {
                TranscodingAPI.TranscodePara arg = params[0];
                arg.getOut().setCallBack(new TranscodingNative.NativeCallBack() {
                    @Override
                    public void progress(int progress, int total) {
                        // The native callback reports progress out of total. The dialog's max
                        // follows total, and publishProgress sends the value to onProgressUpdate
                        // on the UI thread.
                        dialog.setMax(total);
                        publishProgress(progress);
                    }
                });
                // Returns the processing result code, which onPostExecute maps to messages.
                return TranscodingAPI.getInstance().VODProcess(arg);
            }

            @Override
            protected void onPreExecute() {
                dialog = new ProgressDialog(HeyinActivity.this);
                dialog.setMessage("开始短视频处理");
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog asks the transcoder to stop the current
                        // processing.
                        TranscodingAPI.getInstance().stopVODProcess();
                    }
                });
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.show();
            }

            @Override
            protected void onCancelled() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }

            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                dialog.setMessage("短视频处理中，请稍后...");
                dialog.setProgress(progress[0]);
            }

            @Override
            protected void onPostExecute(Integer ret) {
                dialog.dismiss();
                dialog = null;
                String msg = "转码已完成";
                // Codes 5 to 11 each show a specific failure toast. Any other value counts as
                // success and opens the preview screen with request code 562.
                if (ret == 5) {
                    msg = "短视频处理失败，输入文件为空";
                    ToastUtil.showShort(HeyinActivity.this, msg);

                } else if (ret == 6) {
                    msg = "短视频处理失败，无法创建目标文件，请检查目标文件地址或SD卡权限";
                    ToastUtil.showShort(HeyinActivity.this, msg);

                } else if (ret == 7) {
                    msg = "短视频处理失败，上一次未处理完毕";
                    ToastUtil.showShort(HeyinActivity.this, msg);
                } else if (ret == 8) {
                    msg = "短视频处理失败，原始文件解析失败";
                    ToastUtil.showShort(HeyinActivity.this, msg);
                } else if (ret == 9) {
                    msg = "短视频处理失败，原始文件没有视频或音频";
                    ToastUtil.showShort(HeyinActivity.this, msg);
                } else if (ret == 10) {
                    msg = "短视频处理失败，混音文件解析失败";
                    ToastUtil.showShort(HeyinActivity.this, msg);
                } else if (ret == 11) {
                    msg = "短视频处理失败，媒体文件不支持，或参数设置错误";
                    ToastUtil.showShort(HeyinActivity.this, msg);
                } else {
                    ToastUtil.showShort(HeyinActivity.this, msg);


                    //进入上传预览界面
                    Intent intent = new Intent(HeyinActivity.this, Zhanshi_shangchuanActivity.class);
                    intent.putExtra("zhanshipathlu", zhanshipath);
                    intent.putExtra("banchangidfs", banchangidf);
                    intent.putExtra("nayizhongs", nayizhong);
                    startActivityForResult(intent, 562);

                }
            }
        }.execute(transcodePara);

    }
    public void updateUI() {
        // Schedules the next polling tick 500 ms later; together with handler's 800 case this
        // forms the loop.
        handler.sendEmptyMessageDelayed(800, 500);

    }
    private String timeToString(int time) {
        // Converts milliseconds to mm:ss with truncating division, and minutes do not wrap.
        // Examples: 185000 gives "03:05" and 3725000 gives "62:05".
        int second = time / 1000;
        int minute = second / 60;
        second = second % 60;
        String timeStr = String.format("%02d:%02d", minute, second);
        return timeStr;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("dsjadjsahdshadhh21321",requestCode+"    123  "+resultCode);
        // Result code 562 from the preview screen triggers a full reset, the same as re-singing
        // while recording: music and recording stop, list1 is cleared, and both counters return to
        // 0. Any other result is ignored.
        if (requestCode == 562 && resultCode == 562) {
            heyintimestart.setText("00:00");
            heyinprogress.setProgress(0);
            zantingkaishi = "1";
            if (mMediaRecord != null) {
                mMediaRecord.stopPlayMusic();


            }
            //将录制好的录音添加到集合
            list1.add(path);
            handler.removeCallbacksAndMessages(null);
            mMediaRecord.stopRecord();
            mRecordBtn.setImageResource(R.mipmap.tingzhiluyin);
            mRecording = false;
            list1.clear();
            DIYICIbofang = 0;
            wenjianshunxu_i = 0;


        }
    }


}
