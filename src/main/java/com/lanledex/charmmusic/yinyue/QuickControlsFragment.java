/*
 * Runs the bottom mini-player bar: a cover image, a title, a play/pause button and a queue button,
 * all held in static fields so static helpers and other screens can update them. The shared queue
 * lives in MainActivity.collectListBeans. getPlayerList responses fill it, and clearPlayerData and
 * deletePlayerData empty or shrink it; each handler then brings the bar, the queue dialog's
 * adapter and MusicPlayer.mQueueIndex back in line. onCreateView must run before any static
 * helper, because it assigns QuickoThis and the views. The queue dialog must be opened before
 * OkGoshuaxinliebiao or genghuan touch its adapter. The flags meishuju and zaibuzai gate the click
 * handlers and the adapter refreshes.
 */
package com.lanledex.charmmusic.yinyue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.MainApplication;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.service.MusicPlayer;
import com.lanledex.charmmusic.yinyue.widgets.TintImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickControlsFragment extends BaseFragment {

    private static QuickControlsFragment fragment;
    private View rootView;
    /**
     * Confirmation dialog built by tanchukuang. The success callbacks of the clear and delete
     * requests dismiss it, so those requests are expected to start from that dialog's confirm
     * button.
     */
    private AlertDialog alertDialog;
    /**
     * Bottom queue dialog built by chankjknatishi. It is dismissed when a song is chosen, on
     * cancel, after a successful clear, and when a delete empties the queue.
     */
    private AlertDialog alertDialog1;
    /**
     * Set in onCreateView to true when the player was playing as the view was built, and false
     * otherwise.
     */
    boolean bofangzanting;
    /**
     * These three are recreated each time chankjknatishi opens the queue dialog and are null
     * before the first opening. Any static caller of the adapter therefore depends on the dialog
     * having been opened.
     */
    public static RecyclerView liebiaotishiRecyclerView;
    public static BofangtishiliebiaoAdapter bofangtishiliebiaoAdapter;
    public static GridLayoutManager gridLayoutManager;
    /**
     * Host activity captured in onCreateView. It serves as the context for preferences, toasts,
     * dialogs and Glide in every method here, including the static ones.
     */
    public static Activity QuickoThis;
    /**
     * Set to 1 while the queue dialog is open and back to 0 when it closes through cancel,
     * choosing a song, clearing, or deleting the last song. genghuan refreshes the dialog's
     * highlight only when this is 1.
     */
    public static int zaibuzai;
    /**
     * "2" means no queue has been loaded and "1" means a server list was parsed. It starts at "2",
     * so tapping the bar or the queue button only shows the add-songs toast until a getPlayerList
     * response with entries arrives.
     */
    public static String meishuju = "2";


      /**
       * Assigned in onCreateView. A later view creation overwrites them, so static callers always
       * update the most recently created bar.
       */
      public static RoundImageView mAlbumArt;
      public static TextView mTitle;
      public static ImageView mPlayPause;
     public static TintImageView playQueue;

    public Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Plain factory. Each call returns a new instance and leaves the static fragment field
     * untouched.
     */
    public static QuickControlsFragment newInstance() {
        return new QuickControlsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView  = inflater.inflate(R.layout.bottom_nav, container, false);
        QuickoThis = getActivity();
        mAlbumArt = (RoundImageView) rootView.findViewById(R.id.TUPIAN_ImageView);
        mTitle = (TextView) rootView.findViewById(R.id.geming_TextView);
        mPlayPause = (ImageView) rootView.findViewById(R.id.ImageView1);
        playQueue = (TintImageView) rootView.findViewById(R.id.ImageView2);
        // Syncs the button icon with the player's real state at creation. A null mMediaPlayer
        // counts as paused.
        if(MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()){
            LogUtil.e("sadhgsggg212121","      进来的1");
            mPlayPause.setImageResource(R.mipmap.dibubofang);
            bofangzanting = true;
        }else {
            LogUtil.e("sadhgsggg212121","      进来的2");
            mPlayPause.setImageResource(R.mipmap.dibuzanting);
            bofangzanting = false;
        }
        //点击暂停
        mPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title holds the placeholder "华韵音乐" whenever the queue is empty or was just
                // cleared. The check on it blocks play/pause on an empty bar even if the list size
                // is stale.
                String  huangyinyinyue = mTitle.getText().toString();
                if(MainActivity.collectListBeans.size() > 0 && !"华韵音乐".equals(huangyinyinyue)){
                    if(MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()){
                        mPlayPause.setImageResource(R.mipmap.dibuzanting);
                        // Pauses through the player singleton and swaps to the paused icon first,
                        // so the icon changes even if pause takes time.
                        MusicPlayer.getPlayer().pause();
                    }else {
                        // Before resuming, the shared list is handed back to the player at the
                        // current mQueueIndex with mode "单曲". This way the resumed track comes
                        // from the list the bar currently shows.
                        MusicPlayer.getPlayer().setQueue(MainActivity.collectListBeans, MusicPlayer.mQueueIndex,"单曲");
                        mPlayPause.setImageResource(R.mipmap.dibubofang);
                        MusicPlayer.getPlayer().resume();
                    }
                }else {
                    ToastUtil.showShort(QuickoThis,"快去添加您喜欢的歌曲吧！");
                }
            }
        });
        //跳转到主界面播放
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String huangyinyinyue = mTitle.getText().toString();
                // All three conditions must hold to open the full player screen: a list was loaded
                // (meishuju not "2"), the list is non-empty, and the title is not the placeholder.
                if(!"2".equals(meishuju) && MainActivity.collectListBeans.size() > 0 && !"华韵音乐".equals(huangyinyinyue) && MainActivity.collectListBeans != null) {
                    // mQueueIndex is used directly as a list index, so it must be below the list
                    // size. For example, with 4 entries the index must be 0 to 3, or get throws.
                    String cueyinyin = MainActivity.collectListBeans.get(MusicPlayer.mQueueIndex).getPlayUrl();
                    // A playUrl equal to this member-only message is shown as a toast instead of
                    // opening the player. The server puts the message in place of a real URL.
                    if ("您还没有成为会员，无法播放！".equals(cueyinyin)) {
                        ToastUtil.showShort(QuickoThis, cueyinyin);
                    } else {
                        // Clears canshudanqu before handing off. OkGoqingiquzuijinxiugai sets it
                        // to "单曲" when it queues a list for immediate play.
                        MusicPlayer.canshudanqu = "";
                        String materialIdz = MainActivity.collectListBeans.get(MusicPlayer.mQueueIndex).getMaterialId();
                        String typez = MainActivity.collectListBeans.get(MusicPlayer.mQueueIndex).getType();
                        Log.e("shadhsha您还没有成为会员",MusicPlayer.mQueueIndex +"   123");
                        Log.e("shadhsha您还没有成为会员",materialIdz +"   123");
                        Log.e("shadhsha您还没有成为会员",typez +"   123");
                        //可以播放
                        Bundle bundle = new Bundle();
                        // The cast requires the list's runtime class to implement Serializable.
                        // The lists this class assigns to the shared field are ArrayList
                        // instances, which do.
                        bundle.putSerializable("liebiao", (Serializable) MainActivity.collectListBeans);
                        Intent intent = new Intent(getActivity(), BofangzongActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is kept here as in the song-choice path. That
                        // path starts from the application context, which needs the flag.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("typez",typez);
                        // The index travels as a string. For example, mQueueIndex 3 is sent as "3"
                        // under the key "bofangdijige".
                        intent.putExtra("bofangdijige",MusicPlayer.mQueueIndex +"");
                        intent.putExtra("materialIdz",materialIdz);
                        intent.putExtra("shouyey1","1");
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                }else {
                    ToastUtil.showShort(QuickoThis,"快去添加您喜欢的歌曲吧！");
                    // On an empty bar the icon is forced to the paused state, so it cannot stay on
                    // the playing image after the list was cleared elsewhere.
                    mPlayPause.setImageResource(R.mipmap.dibuzanting);
                }
            }
        });
        //点击播放歌曲列表
        playQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the bar tap, minus the title check. The queue dialog opens only for
                // a loaded, non-empty list.
                if(!"2".equals(meishuju) && MainActivity.collectListBeans.size() > 0 &&  MainActivity.collectListBeans != null) {
                    Log.e("shadhsha您还没有成为会员",MusicPlayer.mQueueIndex +"   123");
                    chankjknatishi();
                }else {
                    ToastUtil.showShort(QuickoThis,"快去添加您喜欢的歌曲吧！");
                    mPlayPause.setImageResource(R.mipmap.dibuzanting);
                }
            }
        });

        return rootView;
    }

    /**
     * Static refresh called from outside after the player changes track. It reads the name and
     * cover from MusicPlayer.mingzi and MusicPlayer.aatupian and needs onCreateView to have set
     * QuickoThis and the views.
     */
    public static void genghuan(){
        Log.e("dsajj212121",MusicPlayer.mingzi +"11111");
        Log.e("dsajj212121",MusicPlayer.aatupian +"22222");
        // The adapter exists only after chankjknatishi, so its highlight is moved only while the
        // dialog is open (zaibuzai 1). This avoids touching a null adapter.
        if(zaibuzai == 1){
            bofangtishiliebiaoAdapter.shuaxinnage(MusicPlayer.mQueueIndex);
        }
        RequestOptions quanbuboffang = new RequestOptions()
                .error(R.mipmap.morentupian);
        // Glide is bound to the application context, so the load is not tied to the fragment's
        // lifecycle. A failed load shows morentupian.
        Glide.with(QuickoThis.getApplicationContext()).load(MusicPlayer.aatupian).apply(quanbuboffang).into(mAlbumArt);
        // An empty list resets the title to the placeholder and the paused icon. Otherwise the
        // icon is set to the playing image without asking the player whether it is actually
        // playing.
        if(MainActivity.collectListBeans.size() <= 0){
            mTitle.setText("华韵音乐");
            mPlayPause.setImageResource(R.mipmap.dibuzanting);
        }else {
            mPlayPause.setImageResource(R.mipmap.dibubofang);
            mTitle.setText(MusicPlayer.mingzi + "");
        }
    }

    /**
     * Opens the queue dialog: it shows the stored play mode, lets taps cycle it, and lists the
     * shared queue with the current song highlighted. Tapping a row plays that song and the delete
     * control asks for confirmation. It sets zaibuzai to 1 first, so genghuan may refresh the new
     * adapter.
     */
    private void chankjknatishi(){
        zaibuzai = 1;
       alertDialog1 = new AlertDialog.Builder(QuickoThis).create();
        alertDialog1.getWindow().setWindowAnimations(R.style.mystyle1); //添加动画
        alertDialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(QuickoThis, R.drawable.dialog_bantouming));//背景透明度
        alertDialog1.getWindow().setGravity(Gravity.BOTTOM);
        // The custom layout is set after show(), because AlertDialog installs its own content when
        // first shown and would replace a layout set earlier. The width is then set to
        // MATCH_PARENT for the bottom-sheet look.
        alertDialog1.show();
        Window window1 = alertDialog1.getWindow();
        window1.setContentView(R.layout.tishikuang_zouyong);
        alertDialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView xunhuantishiImageView = (ImageView) window1.findViewById(R.id.xunhuantishi_ImageView);
        TextView xunhuantishiTextView = (TextView) window1.findViewById(R.id.xunhuantishi_TextView);
        LinearLayout xunhuantishiLinearLayout = (LinearLayout) window1.findViewById(R.id.xunhuantishi_LinearLayout);
        LinearLayout pingkongtishi_LinearLayout = (LinearLayout) window1.findViewById(R.id.pingkongtishi_LinearLayout);
        liebiaotishiRecyclerView = (RecyclerView) window1.findViewById(R.id.liebiaotishi_RecyclerView);
        // Mode codes kept in preferences: "1" single repeat, "2" random, "0" list loop. Any other
        // stored value, including none, falls through to list loop and is written back as "0".
        String moshiz = SharedPreferencesManager.getIntance(QuickoThis).getbofangmoshi();
        //1  单曲     2   随机    0  列表
        if("1".equals(moshiz)){
            SharedPreferencesManager.getIntance(QuickoThis).setbofangmoshi("1");
            xunhuantishiImageView.setImageResource(R.mipmap.huisedanqu);
            xunhuantishiTextView.setText("单曲循环");
            // huanshu holds the mode the next tap will switch to, not the current one. Here the
            // current mode is single repeat, so the next tap goes to random ("2").
            huanshu = "2";
        }else if("2".equals(moshiz)){
            SharedPreferencesManager.getIntance(QuickoThis).setbofangmoshi("2");
            xunhuantishiImageView.setImageResource(R.mipmap.huisesuiji);
            xunhuantishiTextView.setText("随机播放");
            huanshu = "0";
        }else {
            SharedPreferencesManager.getIntance(QuickoThis).setbofangmoshi("0");
            xunhuantishiImageView.setImageResource(R.mipmap.heisexunhuan);
            xunhuantishiTextView.setText("列表循环");
            huanshu = "1";
        }

        //点击切换模式
        xunhuantishiLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(huanshu)){
                    SharedPreferencesManager.getIntance(QuickoThis).setbofangmoshi("1");
                    xunhuantishiImageView.setImageResource(R.mipmap.huisedanqu);
                    xunhuantishiTextView.setText("单曲循环");
                    // Only taps change the player's mode. Opening the dialog writes the stored
                    // mode back to preferences but does not call setSex.
                    MusicPlayer.player.setSex(MusicPlayer.PlayMode.REPEAT);
                    huanshu = "2";
                }else if("2".equals(huanshu)){
                    SharedPreferencesManager.getIntance(QuickoThis).setbofangmoshi("2");
                    xunhuantishiImageView.setImageResource(R.mipmap.huisesuiji);
                    xunhuantishiTextView.setText("随机播放");
                    MusicPlayer.player.setSex(MusicPlayer.PlayMode.RANDOM);
                    huanshu = "0";
                }else {
                    SharedPreferencesManager.getIntance(QuickoThis).setbofangmoshi("0");
                    xunhuantishiImageView.setImageResource(R.mipmap.heisexunhuan);
                    xunhuantishiTextView.setText("列表循环");
                    MusicPlayer.player.setSex(MusicPlayer.PlayMode.LOOP);
                    huanshu = "1";
                }
            }
        });
        //取消按钮
        TextView quxiaoanniu_TextView = (TextView) window1.findViewById(R.id.quxiaoanniu_TextView);
        //清空
        pingkongtishi_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qingkongz = "清空";
                // The clear confirmation carries no id or position. tanchukuang passes only the
                // "清空" label through to qingkonggequ.
                tanchukuang(qingkongz, "", 0,"");
            }
        });
        bofangtishiliebiaoAdapter = new BofangtishiliebiaoAdapter(QuickoThis);
        // A span count of 1 makes the grid a single-column list.
        gridLayoutManager = new GridLayoutManager(QuickoThis, 1);
        liebiaotishiRecyclerView.setLayoutManager(gridLayoutManager);
        liebiaotishiRecyclerView.setAdapter(bofangtishiliebiaoAdapter);
        bofangtishiliebiaoAdapter.setOnClicHomeAdapter(new BofangtishiliebiaoAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicsahnchu(int position) {
                // Reads the entry at the adapter's position from the shared list, so adapter
                // positions must match that list's order.
                String idz = MainActivity.collectListBeans.get(position).getId();
                String typez = MainActivity.collectListBeans.get(position).getType();
                    // Titles are compared to decide whether the row is the song now loaded in the
                    // player.
                    String  mingzi22 = collectListBeans.get(position).getTitle();
                if(mingzi22.equals(MusicPlayer.mingzi)){
                   // Deleting the loaded song is ignored while it plays: this branch does nothing
                   // and shows no message. Once paused, it may be deleted like any other row.
                   if(MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()){

                   }else {
                       String  qingkongz = "删除";
                       tanchukuang(qingkongz,idz,position,typez);
                   }
                }else {
                    String  qingkongz = "删除";
                    tanchukuang(qingkongz,idz,position,typez);
                }

            }
            @Override
            public void onClichuangequ(int position) {
                RequestOptions yinyuetu = new RequestOptions()
                        .error(R.mipmap.morentupian);
                bofangtishiliebiaoAdapter.shuaxinnage(position);
                Glide.with(QuickoThis.getApplicationContext()).load(MainActivity.collectListBeans.get(position).getCoverImage()).apply(yinyuetu).into(mAlbumArt);
                mTitle.setText(MainActivity.collectListBeans.get(position).getTitle());
                String  materialIdz = MainActivity.collectListBeans.get(position).getMaterialId();
                String  type = MainActivity.collectListBeans.get(position).getType();
                Bundle bundle = new Bundle();
                bundle.putSerializable("liebiao", (Serializable) MainActivity.collectListBeans);
                // The activity is started from the application context, which requires
                // FLAG_ACTIVITY_NEW_TASK. Without it, startActivity throws.
                Intent intent = new Intent(MainApplication.context, BofangzongActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("typez",type);
                intent.putExtra("bofangdijige",position + "");
                intent.putExtra("materialIdz",materialIdz);
                intent.putExtra("shouyey1","1");
                intent.putExtras(bundle);
                MainApplication.context.startActivity(intent);
                zaibuzai = 0;
                // zaibuzai is reset before dismiss, so a genghuan call triggered by the new screen
                // no longer refreshes this dialog's adapter.
                alertDialog1.dismiss();
            }
        });
        //取消显示
        quxiaoanniu_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zaibuzai = 0;
                alertDialog1.dismiss();
            }
        });
        Log.e("SADSLAL21",MusicPlayer.mQueueIndex + "    123");
        // Fills the adapter from the shared list and marks mQueueIndex as current. A later
        // OkGoshuaxinliebiao call reuses this same adapter instance.
        bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, MusicPlayer.mQueueIndex);
    }
    //---------------------------------------------------------------
    private  void qingkonggequ() {
        // Asks the server to empty the whole play list. On success it resets the bar, the main
        // screen's cover, the player and both lists. Any failure code is shown as a toast and
        // leaves local state unchanged.
        String USER_ID = SharedPreferencesManager.getIntance(QuickoThis).getUSER_ID();
        final String installationId = SharedPreferencesManager.getIntance(QuickoThis).getinstallationId();
        // tag(this) groups the request under this fragment for cancellation by tag. The request is
        // retried up to three times and may be served from a cache for 60000 ms, which is one
        // minute.
        PostRequest shangchunchu = OkGo.post("https://app.musicapi.example/LpApp/LpApp/clearPlayerData")
                .tag(this)//
                .retryCount(3)//默认重试三次
                .cacheTime(60000)
                .headers("X-token", USER_ID);
        // type "0" is sent to clearPlayerData; the delete request uses "1" instead.
        shangchunchu.params("type","0",new boolean[0]);
        shangchunchu.params("installationId",installationId,new boolean[0]);
        // StringDialogCallback shows a loading dialog with the given text while the request runs.
        shangchunchu.execute(new StringDialogCallback(QuickoThis, true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("大撒大撒 ",body + "  请求");
                try {
                    JSONObject beandata = new JSONObject(MyUtil.geturl(body));
                    // The code treats element 0 of MyUtil.geturl1's array as the status, with "0"
                    // meaning success, and element 1 as the message shown on failure. Every
                    // request in this class follows this check.
                    if (MyUtil.geturl1(MyUtil.geturl(body),QuickoThis)[0].equals("0")) {
                        RequestOptions yinyuetu = new RequestOptions()
                                .error(R.mipmap.morentupian);
                        // Both dialogs are dismissed. The clear is reached from the confirmation
                        // dialog, which was opened from inside the queue dialog.
                        alertDialog.dismiss();
                        alertDialog1.dismiss();
                        Glide.with(QuickoThis.getApplicationContext()).load("").apply(yinyuetu).into(mAlbumArt);
                        mTitle.setText("华韵音乐");
                        // Playback is paused rather than stopped, so the player keeps its own
                        // state while the lists are emptied below.
                        MusicPlayer.getPlayer().pause();
                        Glide.with(MainActivity.oThis.getApplicationContext()).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(R.mipmap.morentupian).placeholder(R.mipmap.morentupian)).load("").into(MainActivity.yinyueImageView);
                        mPlayPause.setImageResource(R.mipmap.dibuzanting);
                        // Both lists are cleared. The shared list may be another object if
                        // fanhuiActivityResult replaced it with a list from another screen.
                        collectListBeans.clear();
                        MainActivity.collectListBeans.clear();
                        // -1 is passed as the selected index because no entry remains.
                        bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, -1);
                        zaibuzai = 0;
                    }else {
                        ToastUtil.showShort(QuickoThis, MyUtil.geturl1(MyUtil.geturl(body),QuickoThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放歌曲", e.getMessage() + "  json");
                }
            }
            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123",response.body() + "  信息失败");
                ToastUtil.showShort(QuickoThis,"主人：请求失败了，再来一次吧");
            }
        });
    }
    /**
     * Parses an already fetched getPlayerList body, passed in as imgPath, into fresh lists. typez
     * "单曲" or "全部" starts playback from the first song through EventBus. typez must not be null,
     * since equals is called on it.
     */
    public void OkGoqingiquzuijinxiugai(String imgPath,final String typez){
        // Both lists are emptied first, so the parsed body fully replaces the queue instead of
        // appending to it.
        if(MainActivity.collectListBeans.size() > 0){
            MainActivity.collectListBeans.clear();
        }
        if(collectListBeans.size() > 0){
            collectListBeans.clear();
        }
        try {
            JSONObject beandata = new JSONObject(MyUtil.geturl(imgPath));
            if (MyUtil.geturl1(MyUtil.geturl(imgPath),QuickoThis)[0].equals("0")) {
                final String appPlayerListDTOList = beandata.getString("appPlayerListDTOList");
                // An empty list is recognised by the text "[]" or "". In that case meishuju
                // becomes "2" and the bar's click handlers refuse to open anything.
                if("[]".equals(appPlayerListDTOList)  ||  appPlayerListDTOList == null  || "".equals(appPlayerListDTOList)){
                    String yinyuetuz = SharedPreferencesManager.getIntance(QuickoThis).getyinyuetu();
                    if(!"".equals(yinyuetuz) && yinyuetuz != null){
                        RequestOptions yinyuetu = new RequestOptions()
                                .error(R.mipmap.morentupian);
                        Glide.with(QuickoThis.getApplicationContext()).load("").apply(yinyuetu).into(mAlbumArt);
                    }
                    meishuju = "2";
                }else {
                    meishuju = "1";
                    JSONArray jsonArray = new JSONArray(appPlayerListDTOList);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is parsed again from its string form. getString
                        // throws JSONException for any missing field, which ends the loop and
                        // leaves the entries added so far in the list.
                        JSONObject shuajubean = new JSONObject(jsonArray.get(i).toString());
                        Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                        collectListBean.setId(shuajubean.getString("id"));
                        collectListBean.setLongTime(shuajubean.getString("longTime"));
                        collectListBean.setSinger(shuajubean.getString("singer"));
                        collectListBean.setUserId(shuajubean.getString("userId"));
                        collectListBean.setSubject(shuajubean.getString("subject"));
                        collectListBean.setMaterialType(shuajubean.getString("materialType"));
                        collectListBean.setType(shuajubean.getString("type"));
                        collectListBean.setMaterialId(shuajubean.getString("materialId"));
                        collectListBean.setTitle(shuajubean.getString("title"));
                        collectListBean.setSideCode(shuajubean.getString("sideCode"));
                        collectListBean.setSpeed(shuajubean.getString("speed"));
                        collectListBean.setPublishYear(shuajubean.getString("publishYear"));
                        collectListBean.setCoverImage(shuajubean.getString("coverImage"));
                        collectListBean.setPublish(shuajubean.getString("publish"));
                        collectListBean.setInfo(shuajubean.getString("info"));
                        collectListBean.setIsAdd(shuajubean.getString("isAdd"));
                        collectListBean.setSongs(shuajubean.getString("songs"));
                        collectListBean.setAlbumId(shuajubean.getString("albumId"));
                        collectListBean.setPlayUrl(shuajubean.getString("playUrl").replaceAll("\\\\", ""));
                        collectListBeans.add(collectListBean);
                    }
                    // From here the shared field and this fragment's list refer to the same
                    // object, so a later clear or remove on one is seen through the other.
                    MainActivity.collectListBeans = collectListBeans;
                    if( typez.equals("单曲") ||  typez.equals("全部")){
                        MusicPlayer.canshudanqu = "单曲";
                        // playEvent is a field reused across calls. Its action, queue and seek
                        // position are set to the first track (index 0) before it is posted.
                        playEvent.setAction(PlayEvent.Action.PLAY);
                        playEvent.setQueue(MainActivity.collectListBeans);
                        playEvent.setSeekTo(0);
                        EventBus.getDefault().post(playEvent);
                        SharedPreferencesManager.getIntance(QuickoThis).setyinyuetu(MainActivity.collectListBeans.get(0).getCoverImage());
                        Glide.with(QuickoThis.getApplicationContext()).load(MainActivity.collectListBeans.get(0).getCoverImage()).into(mAlbumArt);
                        mTitle.setText(MainActivity.collectListBeans.get(0).getTitle());
                    }
                    // When playback is already running, canshudanqu is reset to "" and the bar
                    // keeps its current display. Otherwise the first entry's cover and title are
                    // shown and its cover is saved in preferences.
                    if(MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()){
                        MusicPlayer.canshudanqu = "";
                    }else {
                        SharedPreferencesManager.getIntance(QuickoThis).setyinyuetu(MainActivity.collectListBeans.get(0).getCoverImage());
                        Glide.with(QuickoThis.getApplicationContext()).load(MainActivity.collectListBeans.get(0).getCoverImage()).into(mAlbumArt);
                        mTitle.setText(MainActivity.collectListBeans.get(0).getTitle());
                    }
                }
            }else {
                ToastUtil.showShort(QuickoThis, MyUtil.geturl1(MyUtil.geturl(imgPath),QuickoThis)[1] );
            }

        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.i("歌曲列表", e.getMessage() + "  信息失败");
        }
    }
    //-----------------------------------------------------------
    //获取播放列表（OkGo请求数据 ）
    public void OkGoqingiquzuijin(String fuzhiq, final String getmaterialId, final String getidid) {
        // Fetches the first page (no 1, size 10) of the saved play list and rebuilds the queue.
        // fuzhiq "首次" keeps the bar unchanged when nothing plays. getmaterialId "单曲" with getidid
        // selects the entry whose materialId matches and queues the player at it.
        String USER_ID = SharedPreferencesManager.getIntance(QuickoThis).getUSER_ID();
        final String installationId = SharedPreferencesManager.getIntance(QuickoThis).getinstallationId();
        PostRequest shangchunchu = OkGo.post("https://app.musicapi.example/LpApp/LpApp/getPlayerList")
                .tag(this)//
                .retryCount(3)//默认重试三次
                .cacheTime(60000)
                .headers("X-token", USER_ID)
                .headers("referer","http://www.musicapi.example");
        shangchunchu.params("type","0",new boolean[0]);
        shangchunchu.params("no","1",new boolean[0]);
        shangchunchu.params("size", "10",new boolean[0]);
        shangchunchu.params("installationId", installationId,new boolean[0]);
        shangchunchu.execute(new StringDialogCallback(QuickoThis, true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("歌曲列表", body + "  歌曲  " + installationId);
                // The shared list is cleared on every success response, before the status is
                // checked, so a failure code still leaves it empty.
                if(MainActivity.collectListBeans.size() > 0){
                    MainActivity.collectListBeans.clear();
                }
                try {
                    JSONObject beandata = new JSONObject(MyUtil.geturl(body));
                    if (MyUtil.geturl1(MyUtil.geturl(body),QuickoThis)[0].equals("0")) {
                        final String appPlayerListDTOList = beandata.getString("appPlayerListDTOList");
                        if("[]".equals(appPlayerListDTOList)  ||  appPlayerListDTOList == null  || "".equals(appPlayerListDTOList)){
                            String yinyuetuz = SharedPreferencesManager.getIntance(QuickoThis).getyinyuetu();
                            if(!"".equals(yinyuetuz) && yinyuetuz != null){
                                RequestOptions yinyuetu = new RequestOptions()
                                        .error(R.mipmap.morentupian);
                                Glide.with(QuickoThis.getApplicationContext()).load("").apply(yinyuetu).into(mAlbumArt);
                            }
                            meishuju = "2";
                        }else {
                            meishuju = "1";
                            JSONArray jsonArray = new JSONArray(appPlayerListDTOList);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject shuajubean = new JSONObject(jsonArray.get(i).toString());
                                Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                collectListBean.setId(shuajubean.getString("id"));
                                collectListBean.setLongTime(shuajubean.getString("longTime"));
                                collectListBean.setSinger(shuajubean.getString("singer"));
                                collectListBean.setUserId(shuajubean.getString("userId"));
                                collectListBean.setSubject(shuajubean.getString("subject"));
                                collectListBean.setMaterialType(shuajubean.getString("materialType"));
                                collectListBean.setType(shuajubean.getString("type"));
                                collectListBean.setMaterialId(shuajubean.getString("materialId"));
                                collectListBean.setTitle(shuajubean.getString("title"));
                                collectListBean.setSideCode(shuajubean.getString("sideCode"));
                                collectListBean.setSpeed(shuajubean.getString("speed"));
                                collectListBean.setPublishYear(shuajubean.getString("publishYear"));
                                collectListBean.setCoverImage(shuajubean.getString("coverImage"));
                                collectListBean.setPublish(shuajubean.getString("publish"));
                                collectListBean.setInfo(shuajubean.getString("info"));
                                collectListBean.setIsAdd(shuajubean.getString("isAdd"));
                                collectListBean.setSongs(shuajubean.getString("songs"));
                                collectListBean.setAlbumId(shuajubean.getString("albumId"));
                                collectListBean.setPlayUrl(shuajubean.getString("playUrl").replaceAll("\\\\", ""));
                                // Entries are appended to this fragment's list, which is not
                                // cleared in this method.
                                collectListBeans.add(collectListBean);
                            }
                            MainActivity.collectListBeans = collectListBeans;
                            if(MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()){
                                // While something plays, the bar shows the entry at mQueueIndex of
                                // the new list. That index must be within the fetched page; with
                                // size 10 it must be below the returned count.
                                SharedPreferencesManager.getIntance(QuickoThis).setyinyuetu(MainActivity.collectListBeans.get(MusicPlayer.mQueueIndex).getCoverImage());
                                Glide.with(QuickoThis.getApplicationContext()).load(MainActivity.collectListBeans.get(MusicPlayer.mQueueIndex).getCoverImage()).into(mAlbumArt);
                                mTitle.setText(MainActivity.collectListBeans.get(MusicPlayer.mQueueIndex).getTitle());
                            }else {
                                // On the first load ("首次") with nothing playing, the bar is left
                                // as it is. Other callers get the first entry shown and its cover
                                // saved.
                                if(!"首次".equals(fuzhiq)) {
                                    SharedPreferencesManager.getIntance(QuickoThis).setyinyuetu(MainActivity.collectListBeans.get(0).getCoverImage());
                                    Glide.with(QuickoThis.getApplicationContext()).load(MainActivity.collectListBeans.get(0).getCoverImage()).into(mAlbumArt);
                                    mTitle.setText(MainActivity.collectListBeans.get(0).getTitle());
                                }
                            }
                            if("单曲".equals(getmaterialId)){
                                // The loop does not stop at the first hit. If several entries
                                // share getidid, setQueue runs once per match and the last
                                // matching index is the one the player keeps.
                                for (int i = 0; i < MainActivity.collectListBeans.size(); i++) {
                                    if(getidid.equals(MainActivity.collectListBeans.get(i).getMaterialId())){
                                        Log.i("DJSAJDJ21",getmaterialId + "   666" +i);
                                        MusicPlayer.getPlayer().setQueue(MainActivity.collectListBeans, i,"单曲");
                                    }
                                }
                            }

                        }
                    }else {
                        ToastUtil.showShort(QuickoThis, MyUtil.geturl1(MyUtil.geturl(body),QuickoThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("歌曲列表", e.getMessage() + "  信息失败");
                }
            }
            @Override
            public void onError(Response<String> response) {
                LogUtil.i("歌曲列表",response.body() + "  信息失败");
                ToastUtil.showShort(QuickoThis,"主人：请求失败了，再来一次吧");

            }
        });
    }
    //歌曲列表（OkGo请求数据 ）
    public void OkGoshuaxinliebiao(final int no) {
        // Loads page no of the play list and appends it to this fragment's list, then refreshes
        // the open queue dialog. The adapter is used directly, so chankjknatishi must have run
        // first.
        String USER_ID = SharedPreferencesManager.getIntance(QuickoThis).getUSER_ID();
        final String installationId = SharedPreferencesManager.getIntance(QuickoThis).getinstallationId();
        PostRequest shangchunchu = OkGo.post("https://app.musicapi.example/LpApp/LpApp/getPlayerList")
                .tag(this)//
                .retryCount(3)//默认重试三次
                .cacheTime(60000)
                .headers("X-token", USER_ID)
                .headers("referer","http://www.musicapi.example");
        shangchunchu.params("type","0",new boolean[0]);
        // The page number is sent as text. For example, no 2 is sent as "2" with size 10, which
        // asks for the second batch of ten.
        shangchunchu.params("no", no + "",new boolean[0]);
        shangchunchu.params("size", "10",new boolean[0]);
        shangchunchu.params("installationId", installationId,new boolean[0]);
        shangchunchu.execute(new StringDialogCallback(QuickoThis, true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("歌曲列表", body + "  歌曲");
                try {
                    JSONObject beandata = new JSONObject(MyUtil.geturl(body));
                    if (MyUtil.geturl1(MyUtil.geturl(body),QuickoThis)[0].equals("0")) {
                        final String appPlayerListDTOList = beandata.getString("appPlayerListDTOList");
                        if("[]".equals(appPlayerListDTOList)  ||  appPlayerListDTOList == null  || "".equals(appPlayerListDTOList)){
                            // An empty page only sets meishuju to "2"; the entries already held
                            // stay in the lists.
                            meishuju = "2";
                        }else {
                            meishuju = "1";
                            JSONArray jsonArray = new JSONArray(appPlayerListDTOList);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject shuajubean = new JSONObject(jsonArray.get(i).toString());
                                Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                collectListBean.setId(shuajubean.getString("id"));
                                collectListBean.setLongTime(shuajubean.getString("longTime"));
                                collectListBean.setSinger(shuajubean.getString("singer"));
                                collectListBean.setUserId(shuajubean.getString("userId"));
                                collectListBean.setSubject(shuajubean.getString("subject"));
                                collectListBean.setMaterialType(shuajubean.getString("materialType"));
                                collectListBean.setType(shuajubean.getString("type"));
                                collectListBean.setMaterialId(shuajubean.getString("materialId"));
                                collectListBean.setTitle(shuajubean.getString("title"));
                                collectListBean.setSideCode(shuajubean.getString("sideCode"));
                                collectListBean.setSpeed(shuajubean.getString("speed"));
                                collectListBean.setPublishYear(shuajubean.getString("publishYear"));
                                collectListBean.setCoverImage(shuajubean.getString("coverImage"));
                                collectListBean.setPublish(shuajubean.getString("publish"));
                                collectListBean.setInfo(shuajubean.getString("info"));
                                collectListBean.setIsAdd(shuajubean.getString("isAdd"));
                                collectListBean.setSongs(shuajubean.getString("songs"));
                                collectListBean.setAlbumId(shuajubean.getString("albumId"));
                                collectListBean.setPlayUrl(shuajubean.getString("playUrl").replaceAll("\\\\", ""));
                                // The list is not cleared here. Page 2 is appended after page 1,
                                // so positions in the adapter continue from the earlier entries.
                                collectListBeans.add(collectListBean);
                            }
                            MainActivity.collectListBeans = collectListBeans;
                            bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, MusicPlayer.mQueueIndex);
                        }
                    }else {
                        ToastUtil.showShort(QuickoThis, MyUtil.geturl1(MyUtil.geturl(body),QuickoThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("歌曲列表", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("歌曲列表",response.body() + "  信息失败");
                ToastUtil.showShort(QuickoThis,"主人：请求失败了，再来一次吧");
            }
        });
    }
    /**
     * Working list filled by the parsers. After any successful parse it is also published as
     * MainActivity.collectListBeans.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    /**
     * Shared event object. Its seek position is updated by deletes and it is posted to EventBus
     * only in OkGoqingiquzuijinxiugai.
     */
    PlayEvent playEvent = new PlayEvent();
    /**
     * Next play mode to apply on a tap in the queue dialog: "1" single repeat, "2" random, "0"
     * list loop.
     */
    String huanshu;
    private int fenye = 1;
    /**
     * Deletes one entry on the server by its id. On success it removes the same position locally
     * and moves mQueueIndex, the highlight and the bar so they still point at a real song.
     */
    private void shanchugequ(final String idz, final int position, final String  type) {
        String USER_ID = SharedPreferencesManager.getIntance(QuickoThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(QuickoThis).getinstallationId();
        PostRequest shangchuanweizhang = OkGo.post("https://app.musicapi.example/LpApp/LpApp/deletePlayerData")
                .tag(this)//
                .retryCount(3)//默认重试三次
                .cacheTime(60000)
                .headers("X-token", USER_ID);
        // The id is sent as a one-element URL list under "idList[]".
        shangchuanweizhang.addUrlParams("idList[]", Collections.singletonList(idz));
        // type "1" is sent to deletePlayerData; the clear request uses "0" instead.
        shangchuanweizhang.params("type","1",new boolean[0]);
        shangchuanweizhang.params("installationId",installationId,new boolean[0]);
        shangchuanweizhang.execute(new StringDialogCallback(QuickoThis, true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("播放歌曲删除", body + "  请求");
                LogUtil.i("播放歌", collectListBeans.size() + "  请求");
                LogUtil.i("播放歌曲删除", MainActivity.collectListBeans.size() + "  请求11");
              try {
                    JSONObject beandata = new JSONObject(MyUtil.geturl(body));
                        if (MyUtil.geturl1(MyUtil.geturl(body),QuickoThis)[0].equals("0")) {
                            // remove(int) removes by position. The position must still match the
                            // list as it was when the row was tapped, or a different song is
                            // removed.
                            MainActivity.collectListBeans.remove(position);
                            alertDialog.dismiss();
                            // Removing the last song resets the bar, the main screen's cover and
                            // the player exactly as a full clear does, and closes both dialogs.
                            if (MainActivity.collectListBeans.size() <= 0) {
                                RequestOptions yinyuetu = new RequestOptions()
                                        .error(R.mipmap.morentupian);
                                Glide.with(QuickoThis.getApplicationContext()).load("").apply(yinyuetu).into(mAlbumArt);
                                mTitle.setText("华韵音乐");
                                MusicPlayer.getPlayer().pause();
                                zaibuzai = 0;
                                Glide.with(MainActivity.oThis.getApplicationContext()).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(R.mipmap.morentupian).placeholder(R.mipmap.morentupian)).load("").into(MainActivity.yinyueImageView);
                                mPlayPause.setImageResource(R.mipmap.dibuzanting);
                                bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, -1);
                                alertDialog1.dismiss();
                            } else {
                                // The first song was removed while it was current. The new first
                                // song becomes current at index 0 and its cover and title are
                                // shown.
                                if (position == 0 && MusicPlayer.mQueueIndex == 0) {
                                    LogUtil.e("sadhgsggg212121",MusicPlayer.mQueueIndex +"      shuaiiqqa111");
                                    bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, 0);
                                    MusicPlayer.mQueueIndex = 0;
                                    LogUtil.e("sadhgsggg212121",MusicPlayer.mQueueIndex +"      shuaiiqqa222");
                                    playEvent.setSeekTo(0);
                                    SharedPreferencesManager.getIntance(QuickoThis).setyinyuetu(MainActivity.collectListBeans.get(0).getCoverImage());
                                    Glide.with(QuickoThis.getApplicationContext()).load(MainActivity.collectListBeans.get(0).getCoverImage()).into(mAlbumArt);
                                    mTitle.setText(MainActivity.collectListBeans.get(0).getTitle());
                                } else {
                                    // The current song itself was removed. The following song
                                    // slides into the same index unless the removed song was the
                                    // last one.
                                    if (position == MusicPlayer.mQueueIndex) {
                                        // Example: with 5 songs and index 3, removing position 3
                                        // leaves 4 songs; 2 > 0 and 3 != 4, so index 3 now names
                                        // the former fifth song. With index 4, removing it leaves
                                        // 4 songs and 4 == 4, so the reset branch is taken. Index
                                        // 1 also resets, since 0 > 0 is false.
                                        if ((MusicPlayer.mQueueIndex - 1) > 0 && MusicPlayer.mQueueIndex != MainActivity.collectListBeans.size()) {
                                            bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, MusicPlayer.mQueueIndex);
                                            playEvent.setSeekTo(MusicPlayer.mQueueIndex);
                                            SharedPreferencesManager.getIntance(QuickoThis).setyinyuetu(MainActivity.collectListBeans.get(MusicPlayer.mQueueIndex).getCoverImage());
                                            Glide.with(QuickoThis.getApplicationContext()).load(MainActivity.collectListBeans.get(MusicPlayer.mQueueIndex).getCoverImage()).into(mAlbumArt);
                                            mTitle.setText(MainActivity.collectListBeans.get(MusicPlayer.mQueueIndex).getTitle());
                                        } else {
                                            bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, 0);
                                            MusicPlayer.mQueueIndex = 0;
                                            playEvent.setSeekTo(0);
                                            SharedPreferencesManager.getIntance(QuickoThis).setyinyuetu(MainActivity.collectListBeans.get(0).getCoverImage());
                                            Glide.with(QuickoThis.getApplicationContext()).load(MainActivity.collectListBeans.get(0).getCoverImage()).into(mAlbumArt);
                                            mTitle.setText(MainActivity.collectListBeans.get(0).getTitle());
                                            // Returns early after resetting to the first song, so
                                            // the size log below is skipped on this path.
                                            return;
                                        }
                                    } else if (position < MusicPlayer.mQueueIndex) {
                                        if ((MusicPlayer.mQueueIndex - 1) >= 0) {
                                            playEvent.setSeekTo(MusicPlayer.mQueueIndex - 1);
                                            MusicPlayer.mQueueIndex = MusicPlayer.mQueueIndex - 1;
                                            bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, MusicPlayer.mQueueIndex);
                                        } else {
                                            bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, 0);
                                            playEvent.setSeekTo(0);
                                            return;
                                        }
                                    } else {
                                        bofangtishiliebiaoAdapter.shuaxin(MainActivity.collectListBeans, MusicPlayer.mQueueIndex);
                                    }
                                }
                            }
                            LogUtil.i("播放歌曲删除", MainActivity.collectListBeans.size() + "  请求333");
                        }else {
                            ToastUtil.showShort(QuickoThis, MyUtil.geturl1(MyUtil.geturl(body),QuickoThis)[1]);
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放歌曲", e.getMessage() + "  json");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123",response.body() + "  信息失败");
                ToastUtil.showShort(QuickoThis,"主人：请求失败了，再来一次吧");
            }
        });


    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls updateNowplayingCard each time the fragment resumes.
        updateNowplayingCard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Static entry point for another screen's list result. A null list changes nothing. A
     * non-empty list becomes the shared queue and the icon follows the player's real state. An
     * empty list clears the shared queue and shows the placeholder.
     */
    public static void fanhuiActivityResult(final List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans){
      Log.i("DSAJDJ12",collectListBeans + "   689");
            if(collectListBeans != null) {
                if (collectListBeans.size() > 0) {
                    Log.i("DSAJDJ12",collectListBeans + "   777");
                    MainActivity.collectListBeans = collectListBeans;
                   if(MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()){
                      mPlayPause.setImageResource(R.mipmap.dibubofang);
                   }else {
                       mPlayPause.setImageResource(R.mipmap.dibuzanting);
                   }
                } else {
                    Log.i("DSAJDJ12",collectListBeans + "   888");
                    // This clears the current shared list object, not the empty list passed in.
                    MainActivity.collectListBeans.clear();
                    mTitle.setText("华韵音乐");
                    mPlayPause.setImageResource(R.mipmap.dibuzanting);
                }
        }
    }
    @Override
    public void updateTrackInfo() {
        // Both helpers have empty bodies in this class, so this override changes nothing on
        // screen.
        updateNowplayingCard();
        updateState();
    }

    @Override
    public void changeTheme() {
        super.changeTheme();
    }

    public void updateNowplayingCard() {

    }

    public void updateState() {

    }
    //公用的弹出框
    public void  tanchukuang(String quedingtishi, final String idz, final int position , final String type21){
        // Shared confirm dialog. The label "清空" leads to qingkonggequ, and "删除" leads to
        // shanchugequ with the given id and position. Any other label leaves the layout's own
        // title and a confirm button that does nothing. Each call replaces the alertDialog field,
        // which the request callbacks later dismiss.
        alertDialog = new AlertDialog.Builder(QuickoThis).create();
        alertDialog.getWindow().setWindowAnimations(R.style.mystyle1); //添加动画
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(QuickoThis, R.drawable.dialog_bantouming));//背景透明度
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.tishikuang_qiehuan);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //删除数据标题
        TextView heyinbiaoti_TextView = (TextView) window.findViewById(R.id.heyinbiaoti_TextView) ;
        //取消按钮
        TextView heyinquxiao_Texrview = (TextView) window.findViewById(R.id.heyinquxiao_Texrview);
        //确认按钮
        TextView heyinqueren_Texrview = (TextView) window.findViewById(R.id.heyinqueren_Texrview);
        // The label picks both the title text here and the action on confirm below, so the two
        // branches must stay in step.
        if("清空".equals(quedingtishi)){
            //删除数据标题
            heyinbiaoti_TextView.setText("您确认清空歌单吗？");
        }else  if("删除".equals(quedingtishi)){
            heyinbiaoti_TextView.setText("您确认删除歌曲吗？");
        }
        //取消按钮点击事件
        heyinquxiao_Texrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //确认按钮点击事件
        heyinqueren_Texrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not close this dialog itself. The clear and delete success handlers
                // dismiss it, and on a failure response it stays open beside the toast.
                if("清空".equals(quedingtishi)){
                    qingkonggequ();
                }else  if("删除".equals(quedingtishi)){
                    shanchugequ(idz, position, type21);
                }
            }
        });
    }

}
