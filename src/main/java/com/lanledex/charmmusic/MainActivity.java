/*
 * Builds the app's main screen: four tab fragments stacked in one FrameLayout and switched by a
 * RadioGroup, plus a playback-bar image that opens the player activity. Tab state is two indexes
 * into the fragment list: xian is the one currently shown and yingca is the target, and
 * changeFragment hides the first, shows the second, then copies yingca into xian. At the end of
 * onCreate, a POST request fills the static collectListBeans list with recently played tracks and
 * loads the first cover into the bar. Clicks on the bar later read that same list. A static
 * Handler and Runnable run a sleep timer that counts down minutes and seconds once per second and
 * pauses playback when it expires. Several members are static (oThis, yinyueImageView, the list
 * and the timer fields), so other screens read and drive them through this class and they depend
 * on onCreate having run.
 */
package com.lanledex.charmmusic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.DeviceUtils;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home1fragment.Home1Fragment;
import com.lanledex.charmmusic.Home2fragment.Home2Fragment;
import com.lanledex.charmmusic.Home4fragment.Home4Fragment;
import com.lanledex.charmmusic.Home5fragment.Activity.DingshiguanbiActivity;
import com.lanledex.charmmusic.Home5fragment.Home5Fragment;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.gengxin.UpdateFragment;
import com.lanledex.charmmusic.service.MusicPlayer;
import com.lanledex.charmmusic.yinyue.BofangzongActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment indexes 0 to 3 refer to fragment1, fragment2, fragment4 and fragment5 in that order,
 * because chushuhua adds them to list in that sequence.
 */
public class MainActivity extends BasezitiActivity {
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.button_1)
    RadioButton button1;
    @BindView(R.id.button_2)
    RadioButton button2;
    @BindView(R.id.button_4)
    RadioButton button4;
    @BindView(R.id.button_5)
    RadioButton button5;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private List<Fragment> list;
    public Home1Fragment fragment1;
    public Home2Fragment fragment2;
    public Home4Fragment fragment4;
    private Home5Fragment fragment5;
    private View contentViewGroup;
    /**
     * 播放条
     */
    public static List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    private long exitTime = 0;
    /**
     * Static so shudas and the request callback can reload the bar cover. It stays null until
     * onCreate assigns it.
     */
    public static RoundImageView yinyueImageView;
    /**
     * Set in onCreate and used as the Context for preferences, toasts, Glide and intents,
     * including from static methods.
     */
    public static Activity oThis;
    private String typezs;
    private String materialIdzs;
    /**
     * Target tab index; it only matches xian right after changeFragment or the Home5 callback
     * finishes.
     */
    public int yingca = 1;
    /**
     * Index of the fragment that is visible now, starting at 1, so the second fragment is the
     * first one shown.
     */
    public int xian = 1;
    /*定时关闭*/
    public static int nagedingshi = 0;//获取哪个定时请求
    /**
     * Seconds part of the sleep countdown. Each tick lowers it by one, and going below zero wraps
     * it to 59 and takes one from fenzhong.
     */
    public static int recLen = 60;
    /**
     * Minutes left on the sleep timer. The timer stops once this is 0 and the seconds wrap again.
     */
    public static int fenzhong;
    public static int dijishou;

    //定时器
    public static Handler handler = new Handler();
    /**
     * Each tick reposts itself one second later, so the countdown continues until the return in
     * the expiry branch. Example with fenzhong 1 and recLen 0: recLen becomes -1, then wraps to
     * 59, fenzhong drops to 0 and the label shows "0:59". Sixty ticks later the seconds wrap again
     * with fenzhong at 0, and playback is paused.
     */
    public static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            // A negative value marks the end of a minute, so 0 is still shown as a full second
            // before the wrap.
            if (recLen < 0) {
                recLen = 59;
                if (fenzhong > 0) {
                    fenzhong = fenzhong - 1;
                } else {
                    // Expiry path: pause the music, release any video players and clear
                    // nagedingshi. The method returns before postDelayed, which ends the loop.
                    MusicPlayer.getPlayer().pause();
                    /* 释放所有*/
                    GSYVideoManager.releaseAllVideos();
                    nagedingshi = 0;
                    return;
                }

            }
            /*看哪个的时间*/
            if (nagedingshi == 1) {
                // nagedingshi chooses which label in DingshiguanbiActivity shows the time. Values
                // other than 1 to 6 update no label, but the timer keeps ticking. Seconds are not
                // zero-padded, so five seconds left in minute 3 shows "3:5".
                DingshiguanbiActivity.guanbiApp10.setText(fenzhong + ":" + recLen);
            } else if (nagedingshi == 2) {
                DingshiguanbiActivity.guanbiApp20.setText(fenzhong + ":" + recLen);

            } else if (nagedingshi == 3) {
                DingshiguanbiActivity.guanbiApp30.setText(fenzhong + ":" + recLen);

            } else if (nagedingshi == 4) {
                DingshiguanbiActivity.guanbiApp60.setText(fenzhong + ":" + recLen);

            } else if (nagedingshi == 5) {
                DingshiguanbiActivity.guanbiApp90.setText(fenzhong + ":" + recLen);

            } else if (nagedingshi == 6) {
                DingshiguanbiActivity.guanbiAppZidingyi.setText(fenzhong + ":" + recLen);
            }
            Log.i("MainActivity", recLen + "  123");
            // Posting this same Runnable on the shared static handler is what keeps the countdown
            // going.
            handler.postDelayed(this, 1000);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind and findViewById, or the bound
        // views would be missing.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        oThis = this;
        //获取控件
        yinyueImageView = findViewById(R.id.yinyue_ImageView);
        Glide.with(oThis)
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(R.mipmap.shouyetu) //异常时候显示的图片
                        .placeholder(R.mipmap.shouyetu))//加载成功前显示的图片
                .load("")
                .into(yinyueImageView);
        /*获取碎片管理*/
        fragmentManager = getSupportFragmentManager();
        // An installation id is generated once from DeviceUtils and stored. Later launches reuse
        // the stored value because it is no longer null or empty.
        if (SharedPreferencesManager.getIntance(oThis).getinstallationId() == null || "".equals(SharedPreferencesManager.getIntance(oThis).getinstallationId())) {
            String m_szAndroidID = DeviceUtils.getUniqueId(oThis);
            SharedPreferencesManager.getIntance(oThis).setinstallationId(m_szAndroidID);
            Log.e("adsjkdjj121", m_szAndroidID);
        }
        // chushuhua creates fragment5, so it has to run before the setOnhome5Fragmentrenwu call
        // below. Otherwise fragment5 would still be null.
        chushuhua();
        yinyueImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty recent list, for example before the request has finished or after it
                // failed, only shows a toast.
                if (collectListBeans.size() <= 0) {
                    //目前没有歌曲
                    ToastUtil.showShort(oThis, "快去添加您喜欢的歌曲吧！");
                } else {
                    Bundle mBundle = new Bundle();
                    // The cast holds because collectListBeans is created as an ArrayList, which
                    // implements Serializable.
                    mBundle.putSerializable("liebiao", (Serializable) collectListBeans); //序列化
                    Intent intent = new Intent(oThis, BofangzongActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If a track is already playing, the player activity gets MusicPlayer's
                    // current type and id. Otherwise it gets the first track of the list, with
                    // "bofangdijige" set to "0".
                    if (null != MusicPlayer.mMediaPlayer && MusicPlayer.mMediaPlayer.isPlaying()) {
                        typezs = MusicPlayer.typeS;
                        materialIdzs = MusicPlayer.qingqiuid;
                    } else {
                        if (collectListBeans.size() > 0) {
                            intent.putExtra("bofangdijige", "0");
                            typezs = collectListBeans.get(0).getType();
                            materialIdzs = collectListBeans.get(0).getMaterialId();
                        } else {
                            typezs = "";
                            materialIdzs = "";
                        }
                    }
                    intent.putExtra("typez", typezs);
                    intent.putExtra("materialIdz", materialIdzs);
                    intent.putExtra("shouyey1", "首页");
                    intent.putExtras(mBundle);
                    startActivity(intent);

                }
            }
        });
        // Lets Home5Fragment switch tabs directly. zhi is the index of the fragment to show, and i
        // is passed on to fragment2.renweu after the switch.
        fragment5.setOnhome5Fragmentrenwu(new Home5Fragment.Home5Fragmentrenwu() {
            @Override
            public void onClicblank1adapter(int zhi, int i) {
                yingca = zhi;
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                /*使某一个 碎片展示*/
                transaction.hide(list.get(xian));
                // Same hide and show steps as changeFragment, done inline. xian is updated after
                // the commit so the next switch hides the correct fragment.
                transaction.show(list.get(yingca));
                transaction.commit();
                xian = yingca;
                fragment2.renweu(i);

            }
        });
        // Each tab maps its button id to a list index. Every switch also releases all video
        // players, so no video keeps playing in a hidden fragment.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.button_1:
                        yingca = 0;
                        changeFragment();
                        GSYVideoManager.releaseAllVideos();
                        break;
                    case R.id.button_2:
                        yingca = 1;
                        changeFragment();
                        GSYVideoManager.releaseAllVideos();
                        break;

                    case R.id.button_4:
                        yingca = 2;
                        changeFragment();
                        GSYVideoManager.releaseAllVideos();

                        break;

                    case R.id.button_5:
                        yingca = 3;
                        changeFragment();
                        GSYVideoManager.releaseAllVideos();
                        // The last tab reloads fragment5's list only when a stored user id exists.
                        // With a null or empty id it just switches tabs.
                        String USER_ID1 = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                        if (!"".equals(USER_ID1) && USER_ID1 != null) {
                            fragment5.shuaxinliebiao();
                        }

                        break;
                }
            }
        });
        //版本更新
        if (!MainApplication.panduangengxin.equals("V1.0.7")) {
            // The update flow is skipped only when MainApplication.panduangengxin equals the fixed
            // version string. After this, the recent-tracks request always runs.
            banben();
        }

        //网络请求
        OkGoqingiquzuijin();
    }

    /**
     * 版本更新
     */
    private void banben() {
        // Passes the activity, MainApplication.dizhipata, the "apk" type and the package name to
        // UpdateFragment.showFragment, which handles the rest.
        UpdateFragment.showFragment(MainActivity.this, true, MainApplication.dizhipata, "apk", "", "com.lanledex.charmmusic");
    }

    /**
     * Fills list in index order, then in a single transaction adds all four fragments to the
     * FrameLayout and shows only list.get(xian), which is index 1 here.
     */
    private void chushuhua() {
        list = new ArrayList<>();
        fragment1 = new Home1Fragment();
        fragment2 = new Home2Fragment();
        fragment4 = new Home4Fragment();
        fragment5 = new Home5Fragment();
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment4);
        list.add(fragment5);
        transaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the FragmentManager may already hold these fragment
        // types. Removing them in the same transaction stops old copies from stacking under the
        // new ones.
        List<Fragment> restored = fragmentManager.getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (f instanceof Home1Fragment || f instanceof Home2Fragment || f instanceof Home4Fragment || f instanceof Home5Fragment) {
                    transaction.remove(f);
                }
            }
        }
        /*给某个界面添加碎片*/
        transaction.add(R.id.framelayout, list.get(0))
                .add(R.id.framelayout, list.get(1))
                .add(R.id.framelayout, list.get(2))
                .add(R.id.framelayout, list.get(3))
                .hide(list.get(0))
                .hide(list.get(2))
                .hide(list.get(3))
                .show(list.get(xian));

        // Removals, adds, hides and the show are all applied together by this one commit.
        transaction.commit();

    }

    /**
     * Hides xian and shows yingca. When both are the same index, the hide is followed by a show of
     * that fragment in the same transaction, so it stays visible.
     */
    public void changeFragment() {
//        获取fragmagent对象
        FragmentManager fm = getSupportFragmentManager();
//       让fragment 进行事务
        FragmentTransaction transaction = fm.beginTransaction();
//        隐藏原来的 ，显示想要的
        transaction.hide(list.get(xian));
        transaction.show(list.get(yingca));

//        让事务提交
        transaction.commit();
        // Without this line, the next switch would hide the wrong fragment and leave two visible.
        xian = yingca;
    }

    /**
     * 播放条图片
     */
    public static void shudas(String s) {
        // Stores the cover value in preferences and loads it into the bar with the bundled image
        // as placeholder and error image. It requires onCreate to have set oThis and
        // yinyueImageView.
        SharedPreferencesManager.getIntance(oThis).setyinyuetu(s);
        Glide.with(oThis)
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(R.mipmap.shouyetu) //异常时候显示的图片
                        .placeholder(R.mipmap.shouyetu))//加载成功前显示的图片
                .load(s)
                .into(yinyueImageView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Brings the activity back on the second tab. If button2 was not already checked, the
        // group listener also fires and performs the same switch and video release.
        button2.setChecked(true);
        yingca = 1;
        changeFragment();
    }

    protected void setFitSystemWindow(boolean fitSystemWindow) {
        //获取View的根布局
        if (contentViewGroup == null) {
            // Takes the first child of the content frame, which is the root of the inflated
            // layout, and caches it so later calls skip the lookup.
            contentViewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        contentViewGroup.setFitsSystemWindows(fitSystemWindow);
    }

    protected void setStatusBarFullTransparent() {
        // On API 21 and up, the layout extends under a status bar that is fully transparent. On
        // API 19 and 20 only the translucent flag is available. Below that, nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /*按下退出键之后的操作*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back event is handled, so holding the key cannot count as
        // two presses.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // Leaving full-screen video uses up the press and does not count toward exiting.
            if (GSYVideoManager.backFromWindowFull(this)) {
                return true;
            }
            // Exiting takes two presses less than 2000 ms apart. Because exitTime starts at 0, the
            // first press always shows the toast. Example: a press at 10000 ms records the time,
            // and a second at 11500 ms calls finish. A second at 12500 ms would show the toast
            // again and reset the time.
            if ((System.currentTimeMillis() - exitTime) >= 2000) {
                ToastUtil.showShort(this, "双击退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Full-screen video exits first. Only when none is full screen does the normal back
        // handling run.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Video playback is stopped and released whenever the activity leaves the foreground.
        super.onPause();
        /*里面有停止和释放*/
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 最近播放列表
     */
    public void OkGoqingiquzuijin() {
        // The stored user id goes in the X-token header and the installation id goes in the body,
        // so recent tracks are requested with both identities.
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String id = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // The request is tagged with this activity, retried up to three times on connection
        // failure, and cached for 60000 ms.
        PostRequest<String> request = OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/getPlayerList")
                .tag(this)// 请求的 tag, 用于统一控制请求的取消
                .retryCount(3)// 网络连接失败后重试3次
                .cacheTime(60000);// 缓存存活时间，单位为毫秒。
        request.headers("X-token", USER_ID);
        request.headers("referer", "http://www.musicapp.example");
        // Fixed parameters: type "0", no "1" and size "10".
        request.params("type", "0", new boolean[0]);
        request.params("no", "1", new boolean[0]);
        request.params("size", "10", new boolean[0]);
        request.params("installationId", id, new boolean[0]);
        // StringDialogCallback is built with oThis, true and a loading text. Both result callbacks
        // run on the anonymous subclass below.
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = null;
                body = response.body();
                LogUtil.i("歌曲列表", body + "  歌曲  " + id);
                // The list is cleared before parsing, so a failure result or a parse error leaves
                // it empty or only partly filled, not holding stale data.
                if (collectListBeans.size() > 0) {
                    collectListBeans.clear();
                }
                try {
                    // MyUtil.geturl unwraps the body first. MyUtil.geturl1 then returns an array
                    // whose element 0 is compared with "0" to pick the success path and whose
                    // element 1 is shown as a toast otherwise.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                        String string = jsonObject.getString("appPlayerListDTOList");
                        // An empty array text or empty string leaves the list empty and the bar
                        // cover unchanged.
                        if (!"[]".equals(string) && string != null && !"".equals(string)) {
                            JSONArray jsonArray = new JSONArray(string);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Every field is read with getString, so a missing key throws
                                // JSONException. The loop stops there and keeps only the tracks
                                // added before it.
                                JSONObject jsonObject1 = new JSONObject(jsonArray.get(i).toString());
                                Gequhome5Javabean.PayloadBean.CollectListBean userBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                userBean.setId(jsonObject1.getString("id"));
                                userBean.setLongTime(jsonObject1.getString("longTime"));
                                userBean.setSinger(jsonObject1.getString("singer"));
                                userBean.setUserId(jsonObject1.getString("userId"));
                                userBean.setSubject(jsonObject1.getString("subject"));
                                userBean.setMaterialType(jsonObject1.getString("materialType"));
                                userBean.setType(jsonObject1.getString("type"));
                                userBean.setMaterialId(jsonObject1.getString("materialId"));
                                userBean.setTitle(jsonObject1.getString("title"));
                                userBean.setSideCode(jsonObject1.getString("sideCode"));
                                userBean.setSpeed(jsonObject1.getString("speed"));
                                userBean.setPublishYear(jsonObject1.getString("publishYear"));
                                userBean.setCoverImage(jsonObject1.getString("coverImage"));
                                userBean.setPublish(jsonObject1.getString("publish"));
                                userBean.setInfo(jsonObject1.getString("info"));
                                userBean.setIsAdd(jsonObject1.getString("isAdd"));
                                userBean.setSongs(jsonObject1.getString("songs"));
                                userBean.setAlbumId(jsonObject1.getString("albumId"));
                                // The regex matches one backslash, so escaped slashes are removed;
                                // for example "a\/b" becomes "a/b".
                                userBean.setPlayUrl(jsonObject1.getString("playUrl").replaceAll("\\\\", ""));
                                collectListBeans.add(userBean);
                            }
                            // The first track's cover becomes the bar image and is also stored in
                            // preferences, the same as shudas does.
                            SharedPreferencesManager.getIntance(oThis).setyinyuetu(collectListBeans.get(0).getCoverImage());
                            Glide.with(oThis)
                                    .setDefaultRequestOptions(new RequestOptions()
                                            .frame(1000000)
                                            .centerCrop()
                                            .error(R.mipmap.shouyetu) //异常时候显示的图片
                                            .placeholder(R.mipmap.shouyetu))//加载成功前显示的图片
                                    .load(collectListBeans.get(0).getCoverImage())
                                    .into(yinyueImageView);

                        }
                    } else {
                        // For a non-success code, the text in element 1 of the geturl1 result is
                        // shown to the user.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);

                    }
                } catch (JSONException e) {
                    // Parse errors are only printed and logged. The user sees no toast, and the
                    // list keeps whatever was added before the error.
                    e.printStackTrace();
                    LogUtil.i("歌曲列表", e.getMessage() + "  信息失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Network or server failure leaves collectListBeans as it was before the request,
                // logs the body and shows a retry toast.
                LogUtil.i("歌曲列表", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }


}
