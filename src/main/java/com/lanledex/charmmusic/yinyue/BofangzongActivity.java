/*
 * Drives the full-screen player from the shared MusicPlayer state rather than from its own.
 * onCreate picks a start index and hands the list to MusicPlayer, which keeps the same list
 * object, so later deletions here also change the player's queue. While the screen is resumed, a
 * Runnable polls the player every 500 ms to follow track changes, the play/pause icon, progress
 * and lyric scrolling. xianshi() redraws for MusicPlayer.mQueueIndex and requests that track's
 * lyrics and collect id. Play mode is saved in preferences and mirrored into MusicPlayer.
 */
package com.lanledex.charmmusic.yinyue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggonggequleibiao.CommentActivity;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.Connector;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.service.MusicPlayer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The full-screen player: cover, lyrics and intro pages, play/pause, previous/next, the seek bar
 * with times, play mode, queue, share, collect and comment of the track playing. It plays the queue
 * "liebiao" (else the main queue) from index "bofangdijige", else from the track "materialIdz",
 * else from the current one, and hands the queue back to the play bar when it closes.
 */
public class BofangzongActivity extends BasezitiActivity {
    ImageView albumArt;
    ImageView bofangFanghui;
    TextView bofangGeci;
    TextView bofangJianshu;
    ImageView ivMore;
    ImageView bofangPinglunImageview;
    TextView bofangtvTimeStart;
    SeekBar bofangsbProgress;
    TextView bofangtvTimeEnd;
    ImageView bofangXunhuan;
    ImageView bofangShangyiqu;
    ImageView bofangXiayishou;
    ImageView bofangLiebiao;
    ImageView bofangFenxiangImageView;
    TextView bofangFenxiangTextView;
    LinearLayout lanmuLinearLayout;
    ViewPager viewPager;

    private Activity oThis;
    private ImageView bofangzantingImageView;
    /**
     * The list shown and played; in onCreate the same object becomes MusicPlayer's queue.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans;
    /**
     * Fallback type sent with the play-info request when a track carries none.
     */
    private String typez;
    private GeciFragment geciFragment = new GeciFragment();
    private JianshuFragment jianshuFragment = new JianshuFragment();
    private int xianshidijige = -1;//界面上显示的第几首
    private String geciString;//歌词
    /**
     * False until the current lyrics have been handed to geciFragment. It is cleared whenever a
     * new track is shown or new lyrics arrive, so the poll pushes them again.
     */
    private boolean geciyixianshi;
    /**
     * True while the user drags the seek bar, so the poll does not move the thumb under the
     * finger.
     */
    private boolean tuodong;//拖动进度条
    /**
     * The last icon set on the play/pause button, so the image is changed only when the state
     * changes. It starts at 0, so the first tick always sets it.
     */
    private int zantingtubiao;
    /**
     * Sent as id when collecting. It is filled from the play-info and collect responses and
     * emptied whenever the track changes.
     */
    private String collectIdyn = "";//收藏id
    /**
     * alertDialog is the confirm dialog and alertDialog1 is the queue or share sheet; each field
     * holds the last one opened, which the request callbacks dismiss.
     */
    private AlertDialog alertDialog;
    private AlertDialog alertDialog1;
    /**
     * Null until the queue dialog is first opened; xianshi moves its highlight only when it
     * exists.
     */
    private BofangtishiliebiaoAdapter bofangtishiliebiaoAdapter;
    private Handler handler = new Handler();

    private Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            // The player moves on by itself when a track ends, so the shown track is resynced
            // here; the size check skips an index that does not fit this list.
            if (MusicPlayer.mQueueIndex != xianshidijige && MusicPlayer.mQueueIndex < collectListBeans.size()) {
                xianshi();
            }
            // Lyrics can be pushed only once the lyric page has a view. Before the response this
            // pushes "[]", and the response clears geciyixianshi, so the real lyrics follow on the
            // next tick.
            if (!geciyixianshi && geciFragment.getView() != null) {
                geciFragment.shujugeci(collectListBeans.get(xianshidijige).getTitle(), geciString);
                geciyixianshi = true;
            }
            // The icon follows the player's real state, so a pause started elsewhere shows within
            // 500 ms.
            int tubiao = MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying() ? R.mipmap.dibubofang : R.mipmap.dibuzanting;
            if (tubiao != zantingtubiao) {
                zantingtubiao = tubiao;
                bofangzantingImageView.setImageResource(tubiao);
            }
            // Duration and position are read only once prepared; until then the times set by
            // xianshi stay.
            if (MusicPlayer.getPlayer().isPrepared()) {
                int duration = MusicPlayer.mMediaPlayer.getDuration();
                int position = MusicPlayer.mMediaPlayer.getCurrentPosition();
                bofangsbProgress.setMax(duration);
                bofangtvTimeEnd.setText(timeToString(duration));
                if (!tuodong) {
                    bofangsbProgress.setProgress(position);
                    bofangtvTimeStart.setText(timeToString(position));
                }
                if (geciyixianshi) {
                    geciFragment.gundong(position);
                }
            }
            // Reposts itself; onPause removes it, so polling runs only while the screen is in
            // front.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bofangzong);
        ButterKnife.bind(this);
        oThis = this;
        bofangzantingImageView = (ImageView) findViewById(R.id.bofang_bofangzanting);
        Intent intent = getIntent();
        collectListBeans = (List<Gequhome5Javabean.PayloadBean.CollectListBean>) intent.getSerializableExtra("liebiao");
        if (collectListBeans == null) {
            //没有传列表时播放首页的列表（刚加进去的在最前面）
            collectListBeans = MainActivity.collectListBeans;
        }
        typez = intent.getStringExtra("typez");
        String materialIdz = intent.getStringExtra("materialIdz");
        String bofangdijige = intent.getStringExtra("bofangdijige");
        Log.i("BofangzongActivity", bofangdijige + "  " + materialIdz + "  " + typez + "  " + intent.getStringExtra("shouyey1"));
        // An empty list closes the screen at once, and return keeps the rest of onCreate from
        // indexing it.
        if (collectListBeans.size() <= 0) {
            ToastUtil.showShort(oThis, "快去添加您喜欢的歌曲吧！");
            finish();
            return;
        }
        // Start index: the player's current index by default, the given position when bofangdijige
        // is set, and otherwise the first track whose materialId equals materialIdz. A null
        // materialIdz never matches, so the default is kept.
        int dijige = MusicPlayer.mQueueIndex;
        if (bofangdijige != null) {
            dijige = Integer.parseInt(bofangdijige);
        } else {
            for (int i = 0; i < collectListBeans.size(); i++) {
                if (collectListBeans.get(i).getMaterialId() != null && collectListBeans.get(i).getMaterialId().equals(materialIdz)) {
                    dijige = i;
                    break;
                }
            }
        }
        // Any index outside the list falls back to 0: with 3 tracks and a stored index of 5,
        // playback starts at the first track.
        if (dijige < 0 || dijige >= collectListBeans.size()) {
            dijige = 0;
        }

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 is lyrics and page 1 the intro; xuanzhonglanmu dims the tab of the page
                // not selected.
                return position == 0 ? geciFragment : jianshuFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                xuanzhonglanmu(position);
            }
        });
        // The first page is not reported through onPageSelected, so the tabs are set here.
        xuanzhonglanmu(0);
        bofangFanghui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bofangsbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    bofangtvTimeStart.setText(timeToString(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tuodong = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tuodong = false;
                // Seeking only when the drag ends sends a single seek, and clearing tuodong first
                // lets the poll move the thumb again.
                MusicPlayer.getPlayer().seekTo(seekBar.getProgress());
            }
        });
        xianshimoshi(bofangXunhuan, null);

        // If this track is already loaded, setQueue continues it instead of restarting. xianshi
        // runs afterwards so it reads the index that setQueue has just set.
        MusicPlayer.getPlayer().setQueue(collectListBeans, dijige, "");
        xianshi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The poll indexes collectListBeans, so it is not started when the list is empty or
        // onCreate ended early.
        if (collectListBeans != null && collectListBeans.size() > 0) {
            handler.post(mUpdateProgress);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(mUpdateProgress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The poll is removed first, so none runs against a destroyed screen.
        handler.removeCallbacks(mUpdateProgress);
        //把列表交回播放条
        if (QuickControlsFragment.mPlayPause != null) {
            QuickControlsFragment.fanhuiActivityResult(collectListBeans);
        }
    }

    /**
     * Dispatches the player controls by view id; the share, collect and comment entries each have
     * two views that act the same.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bofang_bofangzanting:
                // Toggles on the player's real state rather than on the icon shown.
                if (MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()) {
                    MusicPlayer.getPlayer().pause();
                } else {
                    MusicPlayer.getPlayer().resume();
                }
                break;
            case R.id.bofang_shangyiqu:
                // previous() and next() set mQueueIndex at once, so xianshi can show the new track
                // without waiting for the poll.
                MusicPlayer.getPlayer().previous();
                xianshi();
                break;
            case R.id.bofang_xiayishou:
                MusicPlayer.getPlayer().next();
                xianshi();
                break;
            case R.id.bofang_xunhuan:
                // Moves the saved mode on one step, then redraws the icon and toasts the new
                // mode's name, both read back from preferences.
                qiehuanmoshi();
                xianshimoshi(bofangXunhuan, null);
                ToastUtil.showShort(oThis, moshimingzi());
                break;
            case R.id.bofang_liebiao:
                liebiaotankuang();
                break;
            case R.id.bofang_fenxiangImageView:
            case R.id.bofang_fenxiangTextView:
                fenxiangtankuang();
                break;
            case R.id.bofang_shoucangImageview:
            case R.id.bofang_shoucangTextview:
                String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                // An empty or missing user id sends the user to the login screen instead of
                // collecting.
                if ("".equals(user_id) || user_id == null) {
                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    OkGoshoucang();
                }
                break;
            case R.id.bofang_pinglunImageview:
            case R.id.bofang_pinglunTextview:
                // Comments open for the track on screen, which the poll keeps equal to the
                // player's index.
                Gequhome5Javabean.PayloadBean.CollectListBean bean = collectListBeans.get(xianshidijige);
                Intent intent = new Intent(oThis, CommentActivity.class);
                intent.putExtra("tupians", bean.getCoverImage());//图片
                intent.putExtra("titles", bean.getTitle());//题目
                intent.putExtra("jianjies", bean.getInfo());//简介
                intent.putExtra("changf", bean.getInfo());
                intent.putExtra("zhuanf", "");//专辑
                intent.putExtra("nianfenpinf", "");
                intent.putExtra("xiangqingfnefudoid", bean.getMaterialId());//单曲id
                intent.putExtra("xiangqingid", "");//专辑id
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the track the player is at and asks for its lyrics and collect state.
     */
    private void xianshi() {
        // Everything is reset for the new track before the request, so a collect id or lyrics left
        // from the previous track are never shown or sent.
        xianshidijige = MusicPlayer.mQueueIndex;
        Gequhome5Javabean.PayloadBean.CollectListBean bean = collectListBeans.get(xianshidijige);
        // A track whose playUrl holds this message gets the message as a toast.
        if ("您还没有成为会员，无法播放！".equals(bean.getPlayUrl())) {
            ToastUtil.showShort(oThis, bean.getPlayUrl());
        }
        RequestOptions options = new RequestOptions().error(R.mipmap.morentupian);
        Glide.with(oThis).load(bean.getCoverImage()).apply(options).into(albumArt);
        jianshuFragment.setInfo(bean.getInfo());
        bofangsbProgress.setProgress(0);
        bofangtvTimeStart.setText("00:00");
        // Until the player is prepared, the end time shows the track's listed length.
        bofangtvTimeEnd.setText(bean.getLongTime());
        // A collect tap before the play-info response arrives therefore sends an empty id.
        collectIdyn = "";
        // "[]" is what the lyric page receives until the play-info response replaces it.
        geciString = "[]";
        geciyixianshi = false;
        if (bofangtishiliebiaoAdapter != null) {
            bofangtishiliebiaoAdapter.shuaxinnage(xianshidijige);
        }
        OkGobofangxinxi(bean);
    }

    /**
     * The selected tab is drawn at full opacity and the other at half.
     */
    private void xuanzhonglanmu(int position) {
        bofangGeci.setAlpha(position == 0 ? 1f : 0.5f);
        bofangJianshu.setAlpha(position == 1 ? 1f : 0.5f);
    }

    //1 单曲循环  2 随机播放  0 列表循环 (play_mode as the play bar's queue dialog keeps it)
    private String moshi() {
        String moshiz = SharedPreferencesManager.getIntance(oThis).getbofangmoshi();
        // Any stored value other than "1" or "2", including none at all, counts as "0".
        return "1".equals(moshiz) || "2".equals(moshiz) ? moshiz : "0";
    }

    private String moshimingzi() {
        String moshiz = moshi();
        return "1".equals(moshiz) ? "单曲循环" : "2".equals(moshiz) ? "随机播放" : "列表循环";
    }

    /**
     * Cycles "0" → "1" → "2" → "0" and sets the matching player mode: "1" REPEAT, "2" RANDOM, "0"
     * LOOP, the same mapping MusicPlayer reads when it starts.
     */
    private void qiehuanmoshi() {
        String moshiz = moshi();
        if ("0".equals(moshiz)) {
            SharedPreferencesManager.getIntance(oThis).setbofangmoshi("1");
            MusicPlayer.player.setSex(MusicPlayer.PlayMode.REPEAT);
        } else if ("1".equals(moshiz)) {
            SharedPreferencesManager.getIntance(oThis).setbofangmoshi("2");
            MusicPlayer.player.setSex(MusicPlayer.PlayMode.RANDOM);
        } else {
            SharedPreferencesManager.getIntance(oThis).setbofangmoshi("0");
            MusicPlayer.player.setSex(MusicPlayer.PlayMode.LOOP);
        }
    }

    /**
     * textView is optional: it is null for the main screen icon and given for the queue dialog
     * row.
     */
    private void xianshimoshi(ImageView imageView, TextView textView) {
        String moshiz = moshi();
        imageView.setImageResource("1".equals(moshiz) ? R.mipmap.huisedanqu : "2".equals(moshiz) ? R.mipmap.huisesuiji : R.mipmap.heisexunhuan);
        if (textView != null) {
            textView.setText(moshimingzi());
        }
    }

    //播放列表弹框（与播放条的一样）
    private void liebiaotankuang() {
        alertDialog1 = new AlertDialog.Builder(oThis).create();
        alertDialog1.getWindow().setWindowAnimations(R.style.mystyle1);
        alertDialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog1.getWindow().setGravity(Gravity.BOTTOM);
        // Content and size are set on the window after show(), once the dialog has built its own
        // content, so the custom layout replaces it.
        alertDialog1.show();
        Window window1 = alertDialog1.getWindow();
        window1.setContentView(R.layout.tishikuang_zouyong);
        alertDialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final ImageView xunhuantishiImageView = (ImageView) window1.findViewById(R.id.xunhuantishi_ImageView);
        final TextView xunhuantishiTextView = (TextView) window1.findViewById(R.id.xunhuantishi_TextView);
        LinearLayout xunhuantishiLinearLayout = (LinearLayout) window1.findViewById(R.id.xunhuantishi_LinearLayout);
        LinearLayout pingkongtishiLinearLayout = (LinearLayout) window1.findViewById(R.id.pingkongtishi_LinearLayout);
        RecyclerView liebiaotishiRecyclerView = (RecyclerView) window1.findViewById(R.id.liebiaotishi_RecyclerView);
        TextView quxiaoanniuTextView = (TextView) window1.findViewById(R.id.quxiaoanniu_TextView);
        xianshimoshi(xunhuantishiImageView, xunhuantishiTextView);
        xunhuantishiLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the dialog row and the main screen icon are redrawn, since they show the
                // same saved mode.
                qiehuanmoshi();
                xianshimoshi(xunhuantishiImageView, xunhuantishiTextView);
                xianshimoshi(bofangXunhuan, null);
            }
        });
        pingkongtishiLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tanchukuang("清空", -1);
            }
        });
        quxiaoanniuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
            }
        });
        // A fresh adapter for each dialog; keeping it in the field lets xianshi move its highlight
        // while the dialog is open.
        bofangtishiliebiaoAdapter = new BofangtishiliebiaoAdapter(oThis);
        liebiaotishiRecyclerView.setLayoutManager(new GridLayoutManager(oThis, 1));
        liebiaotishiRecyclerView.setAdapter(bofangtishiliebiaoAdapter);
        bofangtishiliebiaoAdapter.setOnClicHomeAdapter(new BofangtishiliebiaoAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClichuangequ(int position) {
                // Picking a row plays that index of this list; if it is the track already loaded,
                // playback just continues.
                MusicPlayer.getPlayer().setQueue(collectListBeans, position, "");
                xianshi();
                alertDialog1.dismiss();
            }

            @Override
            public void onClicsahnchu(int position) {
                //正在播放的歌不能删
                if (position == MusicPlayer.mQueueIndex && MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()) {
                    return;
                }
                // A paused current track may still be deleted; shanchugequ then unloads it.
                tanchukuang("删除", position);
            }
        });
        bofangtishiliebiaoAdapter.shuaxin(collectListBeans, MusicPlayer.mQueueIndex);
    }

    //公用的弹出框
    private void tanchukuang(final String quedingtishi, final int position) {
        alertDialog = new AlertDialog.Builder(oThis).create();
        alertDialog.getWindow().setWindowAnimations(R.style.mystyle1);
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.tishikuang_qiehuan);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView heyinbiaotiTextView = (TextView) window.findViewById(R.id.heyinbiaoti_TextView);
        TextView heyinquxiaoTexrview = (TextView) window.findViewById(R.id.heyinquxiao_Texrview);
        TextView heyinquerenTexrview = (TextView) window.findViewById(R.id.heyinqueren_Texrview);
        // quedingtishi chooses both the title and the action: "清空" clears the list, and anything
        // else deletes position.
        heyinbiaotiTextView.setText("清空".equals(quedingtishi) ? "您确认清空歌单吗？" : "您确认删除歌曲吗？");
        heyinquxiaoTexrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        heyinquerenTexrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("清空".equals(quedingtishi)) {
                    qingkonggequ();
                } else {
                    shanchugequ(position);
                }
            }
        });
    }

    //删除一首（OkGo请求数据）
    private void shanchugequ(final int position) {
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        PostRequest<String> request = OkGo.<String>post(Connector.Url + Connector.DELETEPLAYERDATA)
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        request.headers("X-token", USER_ID);
        // One id is sent as an idList[] URL list with type "1"; clearing sends type "0" and no
        // ids.
        request.addUrlParams("idList[]", Collections.singletonList(collectListBeans.get(position).getId()));
        request.params("type", "1");
        request.params("installationId", installationId);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("播放歌曲删除", body + "  请求");
                if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                    alertDialog.dismiss();
                    // position is the index captured when the dialog opened. Removal shifts later
                    // items down by one, and the index fixes below account for that.
                    collectListBeans.remove(position);
                    // Deleting the only remaining track leaves nothing to play, so playback is
                    // paused and the screen closes.
                    if (collectListBeans.size() <= 0) {
                        MusicPlayer.getPlayer().pause();
                        alertDialog1.dismiss();
                        finish();
                        return;
                    }
                    // A deletion before the current track moves it up one place: deleting 1 while
                    // playing 3 makes the index 2, so the same track stays current.
                    if (position < MusicPlayer.mQueueIndex) {
                        MusicPlayer.mQueueIndex = MusicPlayer.mQueueIndex - 1;
                        xianshidijige = MusicPlayer.mQueueIndex;
                    } else if (position == MusicPlayer.mQueueIndex) {
                        //删掉的是载入的那首：换成它后面的一首，播放时再载入
                        if (MusicPlayer.mQueueIndex >= collectListBeans.size()) {
                            // With 3 tracks, deleting index 2 leaves two, so the index would point
                            // past the end and wraps to 0.
                            MusicPlayer.mQueueIndex = 0;
                        }
                        MusicPlayer.getPlayer().stop();
                        xianshi();
                    }
                    // The dialog list is redrawn on every successful deletion, including one after
                    // the current track that needs no index change.
                    bofangtishiliebiaoAdapter.shuaxin(collectListBeans, MusicPlayer.mQueueIndex);
                } else {
                    ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("播放歌曲删除", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //清空（OkGo请求数据）
    private void qingkonggequ() {
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        PostRequest<String> request = OkGo.<String>post(Connector.Url + Connector.CLEARPLAYERDATA)
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        request.headers("X-token", USER_ID);
        request.params("type", "0");
        request.params("installationId", installationId);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("播放歌曲清空", body + "  请求");
                if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                    alertDialog.dismiss();
                    alertDialog1.dismiss();
                    // The list is emptied in place, and it is also the player's queue, so next()
                    // and previous() find nothing to play afterwards.
                    MusicPlayer.getPlayer().pause();
                    collectListBeans.clear();
                    finish();
                } else {
                    ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("播放歌曲清空", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //歌词和收藏状态（OkGo请求数据）
    private void OkGobofangxinxi(final Gequhome5Javabean.PayloadBean.CollectListBean bean) {
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> request = OkGo.<String>post(Connector.Url + Connector.GETPLAYINFO)
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        request.headers("X-token", token);
        request.params("materialId", bean.getMaterialId());
        request.params("materialType", bean.getMaterialType());
        //搜索来的列表没有type，用传进来的typez
        request.params("type", bean.getType() != null ? bean.getType() : typez);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("播放信息", body + "  请求");
                // The check compares objects with ==, so a response for any entry other than the
                // one on screen is dropped, even if that entry holds the same data.
                if (xianshidijige >= collectListBeans.size() || collectListBeans.get(xianshidijige) != bean) {
                    return;//已经换歌了
                }
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                        collectIdyn = jsonObject.getString("isLove");//收藏id
                        geciString = jsonObject.getString("lyric");//歌词
                        // Clearing the flag makes the next poll pass the new lyrics to the lyric
                        // page.
                        geciyixianshi = false;
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放信息", e.getMessage() + "  json");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed play-info request is only logged; "[]" lyrics and the empty collect id
                // stay.
                LogUtil.i("播放信息", response.body() + "  信息失败");
            }
        });
    }

    //收藏（单曲）
    private void OkGoshoucang() {
        Gequhome5Javabean.PayloadBean.CollectListBean bean = collectListBeans.get(xianshidijige);
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> request = OkGo.<String>post(Connector.Url + Connector.COLLECT)
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        request.headers("X-token", token);
        // The response's collectId replaces collectIdyn, and the toast reads an empty one as
        // removed and any other as collected.
        request.params("id", collectIdyn);
        request.params("materialId", bean.getMaterialId());
        request.params("modelType", "2");
        request.params("materialType", bean.getMaterialType());
        request.params("type", "1");
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("播放收藏", body + "  收藏");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {
                        collectIdyn = jsonObject.getString("collectId");//收藏ID
                        ToastUtil.showShort(oThis, "".equals(collectIdyn) ? "已取消收藏" : "收藏成功");
                    } else if (geturl1[0].equals("130033")) {
                        ToastUtil.showShort(oThis, geturl1[1]);
                        Intent intent = new Intent(oThis, LogActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort(oThis, geturl1[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放收藏", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("播放收藏", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //分享弹窗框
    private void fenxiangtankuang() {
        alertDialog1 = new AlertDialog.Builder(oThis).create();
        alertDialog1.getWindow().setWindowAnimations(R.style.mystyle1);
        alertDialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog1.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog1.show();
        Window window = alertDialog1.getWindow();
        window.setContentView(R.layout.fenxiang_jiemian);
        alertDialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // ids and platforms are parallel arrays: the i-th layout shares to the i-th name.
        int[] ids = {R.id.fenxiang_LinearLayout1, R.id.fenxiang_LinearLayout2, R.id.fenxiang_LinearLayout3,
                R.id.fenxiang_LinearLayout4, R.id.fenxiang_LinearLayout5, R.id.fenxiang_LinearLayout6};
        // The chosen name travels through the request and selects the share target in its response
        // handler.
        final String[] platforms = {"微信好友", "微信朋友圈", "QQ好友", "QQ空间", "微博", "复制链接"};
        for (int i = 0; i < ids.length; i++) {
            final String platform = platforms[i];
            window.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OkGofenxiangqingiqu(platform);
                }
            });
        }
        window.findViewById(R.id.fenxiang_TextViewquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog1.dismiss();
            }
        });
    }

    //分享id请求
    private void OkGofenxiangqingiqu(final String platforms) {
        Gequhome5Javabean.PayloadBean.CollectListBean bean = collectListBeans.get(xianshidijige);
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> request = OkGo.<String>post(Connector.Url + Connector.LCPAPPSHARE)
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        request.headers("X-token", token);
        request.params("materialType", bean.getMaterialType());
        request.params("modelType", "2");
        request.params("id", bean.getMaterialId());
        // The two WeChat entries send shareType "1", and every other entry sends "2".
        if ("微信好友".equals(platforms) || "微信朋友圈".equals(platforms)) {
            request.params("shareType", "1");
        } else {
            request.params("shareType", "2");
        }
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("播放分享", body + "  分享");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {
                        String title = jsonObject.getString("title");
                        String coverImage = jsonObject.getString("coverImage");
                        String shareUrl = jsonObject.getString("shareUrl");
                        String desc = jsonObject.getString("desc");
                        if ("微信好友".equals(platforms)) {
                            Share(shareUrl, Wechat.NAME, coverImage, title, desc);
                        } else if ("微信朋友圈".equals(platforms)) {
                            Share(shareUrl, WechatMoments.NAME, coverImage, title, desc);
                        } else if ("QQ好友".equals(platforms)) {
                            Share(shareUrl, QQ.NAME, coverImage, title, desc);
                        } else if ("QQ空间".equals(platforms)) {
                            Share(shareUrl, QZone.NAME, coverImage, title, desc);
                        } else if ("微博".equals(platforms)) {
                            Share(shareUrl, SinaWeibo.NAME, coverImage, title, desc);
                        } else if ("复制链接".equals(platforms)) {
                            // Copying the link puts shareUrl on the clipboard with the title as
                            // its label instead of starting a share.
                            ClipboardManager clipboardManager = (ClipboardManager) oThis.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(title, shareUrl));
                            ToastUtil.showShort(oThis, "链接已复制");
                        }
                    } else {
                        ToastUtil.showShort(oThis, geturl1[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放分享", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("播放分享", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    private void Share(String shareUrl, String name, String coverImage, String title, String desc) {
        // The share sheet is closed before the share starts.
        alertDialog1.dismiss();
        Platform.ShareParams sp = new Platform.ShareParams();
        // Shared as a web page; title, text, image and link all come from the share response.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(desc);
        sp.setUrl(shareUrl);
        sp.setTitle(title);
        sp.setTitleUrl(shareUrl);
        sp.setImageUrl(coverImage);
        Platform platform = ShareSDK.getPlatform(name);
        // Only errors are logged; completion and cancel do nothing.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("分享----------no", throwable.getMessage() + "");
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.share(sp);
    }

    /**
     * Milliseconds as mm:ss; 125000 gives "02:05".
     */
    private String timeToString(int time) {
        int second = time / 1000;
        return String.format("%02d:%02d", second / 60, second % 60);
    }

    /**
     * The intro page: the info text of the track shown.
     */
    public static class JianshuFragment extends Fragment {
        /**
         * setInfo may run before the view exists, so the text is kept in info and applied in
         * onCreateView.
         */
        private TextView jianshuTextView;
        private String info;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ScrollView scrollView = new ScrollView(getActivity());
            jianshuTextView = new TextView(getActivity());
            // 20 dp of padding converted to pixels: at density 3.0 this gives 60 px.
            int padding = (int) (20 * getResources().getDisplayMetrics().density);
            jianshuTextView.setPadding(padding, padding, padding, padding);
            jianshuTextView.setText(info);
            scrollView.addView(jianshuTextView);
            return scrollView;
        }

        void setInfo(String info) {
            this.info = info;
            if (jianshuTextView != null) {
                jianshuTextView.setText(info);
            }
        }
    }
}
