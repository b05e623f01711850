/*
 * Shows a video detail page in one of three modes chosen by the "sanbuju" extra, plays the
 * returned sources in a GSYVideoPlayer-based view and lists paged comments underneath. onCreate
 * fixes the endpoint and material type, then OkGoqinghaoting fetches the detail, fills the header,
 * stores the comment target in piankuid, starts the page-1 comment load and finally calls init to
 * build the player. userCommentsBeans is shared by both comment loaders, the like handler and the
 * adapter callbacks, which index it by row position. Replies, likes, collecting and sharing all
 * post back with piankuid and the values kept from the last detail response, while LoginPingid
 * links the keyboard detector to the reply flow.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Transition;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggonggequleibiao.CommentActivity;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.gerenyemian.GerenyemianActivity;
import com.lanledex.charmmusic.holder.LandLayoutVideo;
import com.lanledex.charmmusic.holder.SwitchVideoModel;
import com.lanledex.charmmusic.kechengdati.Kechengdati1Activity;
import com.lanledex.charmmusic.service.MusicPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/*
* 视频公共页面
* */

public class VideogonggActivity extends BasezitiActivity implements View.OnLayoutChangeListener {
    public static final String IMG_TRANSITION = "IMG_TRANSITION";

    public static final String TRANSITION = "TRANSITION";
    /**
     * Holds this activity as the Context for dialogs, intents, toasts and preferences, so
     * anonymous listeners and callbacks can reach it without qualifying this.
     */
    private Activity oThis;
    /**
     * Embedded player bound by ButterKnife; init configures it after each detail load, and
     * getCurPlay falls back to it when no fullscreen player is showing.
     */
    @BindView(R.id.detail_player)
    LandLayoutVideo detailPlayer;
    /**
     * Becomes true only in the player's onPrepared callback; onDestroy releases the player and
     * onConfigurationChanged forwards rotation only once it is set.
     */
    private boolean isPlay;
    /**
     * Follows onPause and onResume so that a rotation arriving while the activity is paused is not
     * passed to the player.
     */
    private boolean isPause;
    /**
     * Created anew on each init call and disabled until playback is prepared; it is null before
     * the first successful detail response, which is why onBackPressed, onDestroy and the
     * fullscreen-exit callback test it first.
     */
    OrientationUtils orientationUtils;
    /**
     * Share dialog last opened by fenxiangtankuang; Share dismisses it through this field, so
     * Share must only run after that dialog has been created. kechengliebiao uses a local dialog
     * of the same name instead.
     */
    private AlertDialog alertDialog1;
    View InquireAbout;
    @BindView(R.id.sanpinglun_RecyclerView)
    RecyclerView sanpinglunRecyclerView;
    /**
     * One-column vertical manager for the comment list; kechengliebiao later reassigns this field
     * for its own list.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Comment adapter created in initRecyclerView; every comment response handler refreshes it, so
     * it has to exist before any comment response is handled.
     */
    private VideogonggAdaoter videogonggAdaoter;
    /**
     * Mode string from the "sanbuju" extra; "1", "2" and "3" are the only values acted on, and it
     * chooses the detail request parameters, the response branch that parses the detail and the
     * materialId sent when collecting.
     */
    private String sangebuju;
    /**
     * Detail id from the "juyuanid" extra, sent as singleId in mode 1 and as id in modes 2 and 3.
     */
    private String juyuanids;
    /**
     * Endpoint used by OkGoqinghaoting; set per mode in onCreate and switched by a course pick in
     * kechengliebiao.
     */
    private String urlshuju;
    private String commentss;
    /**
     * lovess and isLovess are the counts and flag from the last detail response; OkGoshoucang
     * derives its displayed count from them and never updates them, so every toggle starts from
     * the load-time values.
     */
    private String lovess;
    private String isLovess;
    /*
    * 共用 ========================
    * */
    private List<VideogonggActivity_Javabean.PayloadBean.AppShipinDTOBean> appShipinDTOBeans = new ArrayList<>();
    /**
     * Playable sources that init turns into the player's switch list; the mode 1 branch clears it
     * before refilling, the mode 2/3 branch appends to it.
     */
    private List<VideogonggActivity_Javabean.PayloadBean.AppShipinVideoListBean> appShipinVideoListBeans = new ArrayList<>();
    private List<KechengActivityJavabean1.PayloadBean.AppHxCourseDTOBean> appHxCourseDTOBeans = new ArrayList<>();
    /**
     * Id of the item whose comments are shown, taken from the nested DTO in either response
     * branch. Comment, reply and like requests send it as singleId, collect sends it as materialId
     * in modes 2 and 3, and the dati button passes it as kechengid. It is null until a detail
     * response has been parsed.
     */
    private String piankuid;
    @BindView(R.id.fenxiangshuju_LinearLayout2)
    LinearLayout fenxiangshujuLinearLayout2;
    /**
     * Share rows handled in onClick: fenxiangshuju_LinearLayout shares haoxueid,
     * fenxiangshuju_LinearLayout2 shares the id of the first loaded appShipinDTO entry.
     */
    @BindView(R.id.fenxiangshuju_LinearLayout)
    LinearLayout fenxiangshujuLinearLayout;
    @BindView(R.id.fenxiangshuju_LinearLayout3)
    LinearLayout fenxiangshujuLinearLayout3;
    /**
     * Mode 1 detail id, title and image; the first comment row and the first share row read them,
     * and haoxuetitlie is also set by the mode 2/3 branch for the player title.
     */
    private String haoxueid;
    private String haoxuetitlie;
    private String haoxueappImage;
    /**
     * Thumbnail URL for init: appImage in mode 1, coverImage in modes 2 and 3.
     */
    private String beijinf;
    private Transition transition;
    private boolean isTransition;

    /*
     *共用========================
     * */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to precede ButterKnife.bind so that every @BindView field, including
        // those declared lower in the class, is found and non-null before the code below touches
        // them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videogongg);
        ButterKnife.bind(this);
        oThis = this;
        /*
         * 判断登录
         * */

        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // USER_ID is the login token sent as the X-token header on every request. A null token
        // also lands in the else branch: !"".equals(null) is true, but xtoken != null is false.
        LogUtil.e("wqjwqjj12", xtoken + "    xtoken   ");
        //        判断是否登录，没有登录就跳转到登录页面
        if (!"".equals(xtoken) && xtoken != null) {
            //          已登录
            LoginPinglunLEditText.setFocusable(true);//获取焦点

        } else {
            // When logged out the box cannot take focus, so a tap reaches the click listener below
            // and opens LogActivity rather than the keyboard. Only onClicgerenpinglun makes it
            // focusable again.
            LoginPinglunLEditText.setFocusable(false);//失去焦点
            //            没有登录，跳转到登录页面
            LoginPinglunLEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);
                }
            });

        }
        /*
         * 底部编辑框弹出隐藏
         * */
        InquireAbout = findViewById(R.id.InquireAbout);

//        头部返回键
        lanmu4Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any value other than "1", "2" or "3", or a missing extra, leaves urlshuju null and sends
        // no detail request, so the page stays empty.
        sangebuju = getIntent().getStringExtra("sanbuju");

        juyuanids = getIntent().getStringExtra("juyuanid");
        // Replaces the field's empty list with the course list passed in; getSerializableExtra
        // returns null when the extra is absent. Only kechengliebiao reads this list.
        appHxCourseListDTOListBeans = (List<KechengActivityJavabean.PayloadBean.AppHxCourseListDTOListBean>) getIntent().getSerializableExtra("appHxCourseListDTOListBeansc");
        // Each mode sets the endpoint, shows its own header panel and fixes materialTypes to "2",
        // "6" or "7" for the share and collect requests. Mode 3 shares mode 2's endpoint and panel
        // but hides the creator views. sangebuju and urlshuju are both assigned before
        // OkGoqinghaoting, which reads them.
        if ("1".equals(sangebuju)) {
            urlshuju = "https://app.backend.example/LpApp/LpApp/getJBSXSingleInfo";
            /*基本素养*/
            jiebanjiemianLinearLayout3.setVisibility(View.VISIBLE);
            materialTypes = "2";
            OkGoqinghaoting(juyuanids);
        } else if ("2".equals(sangebuju)) {
            /*课程*/
            urlshuju = "https://app.backend.example/LpApp/LpApp/getShipinInfo";
            juyuanshengkuangLinearLayout2.setVisibility(View.VISIBLE);
            materialTypes = "6";
            OkGoqinghaoting(juyuanids);
        } else if ("3".equals(sangebuju)) {
//        课程视频
            video2creatorLinearLayout.setVisibility(View.GONE);
            zhuchuangTextView.setVisibility(View.GONE);
            materialTypes = "7";
            juyuanshengkuangLinearLayout2.setVisibility(View.VISIBLE);
            urlshuju = "https://app.backend.example/LpApp/LpApp/getShipinInfo";
            OkGoqinghaoting(juyuanids);
            Log.i("dsajj21", "3333");

        }


        // Screen height in pixels feeds the keyboard threshold; for example 1920 gives keyHeight
        // 640, so onLayoutChange reacts only when the content's bottom edge moves by more than 640
        // pixels.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3
        // The root content view's bottom edge moves when the window is resized around the soft
        // keyboard; onLayoutChange compares its old and new bottoms.
        findViewById(android.R.id.content).addOnLayoutChangeListener(this);

        // Builds videogonggAdaoter and its row callbacks; the comment response handlers call its
        // shuaxin method.
        initRecyclerView();

        shanglaxiala();
        //        底部评论栏评论条目
        pinglunLinearLayoutquanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 row: passes the mode 1 image, title and id, which stay null until the
                // detail response has been parsed.
                Intent intent = new Intent(oThis, CommentActivity.class);
                intent.putExtra("tupians", haoxueappImage);
                intent.putExtra("titles", haoxuetitlie);
                intent.putExtra("jianjies", "");
                intent.putExtra("changf", "");
                intent.putExtra("zhuanf", "");
                intent.putExtra("nianfenpinf", "");
                intent.putExtra("xiangqingfnefudoid", haoxueid);
                intent.putExtra("xiangqingid", "");
                startActivity(intent);
            }
        });
        // Needs at least one appShipinDTO entry, added by the mode 2/3 branch of OkGoqinghaoting;
        // the first entry supplies cover, title, introduction and id.
        pinglunLinearLayoutquanbu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, CommentActivity.class);
                intent.putExtra("tupians", appShipinDTOBeans.get(0).getCoverImage());
                intent.putExtra("titles", appShipinDTOBeans.get(0).getTitle());
                intent.putExtra("jianjies", "");
                intent.putExtra("changf", appShipinDTOBeans.get(0).getIntroduce());
                intent.putExtra("zhuanf", "");
                intent.putExtra("nianfenpinf", "");
                intent.putExtra("xiangqingfnefudoid", appShipinDTOBeans.get(0).getId());
                intent.putExtra("xiangqingid", "");
                startActivity(intent);
            }
        });
        // Sends exactly the same extras as pinglunLinearLayoutquanbu2.
        pinglunLinearLayoutquanbu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, CommentActivity.class);
                intent.putExtra("tupians", appShipinDTOBeans.get(0).getCoverImage());
                intent.putExtra("titles", appShipinDTOBeans.get(0).getTitle());
                intent.putExtra("jianjies", "");
                intent.putExtra("changf", appShipinDTOBeans.get(0).getIntroduce());
                intent.putExtra("zhuanf", "");
                intent.putExtra("nianfenpinf", "");
                intent.putExtra("xiangqingfnefudoid", appShipinDTOBeans.get(0).getId());
                intent.putExtra("xiangqingid", "");
                startActivity(intent);
            }
        });
    }

    /**
     * Sets up pull-to-refresh and load-more for the comment list. Pulling down reloads page 1
     * through OkGoqinghaotinghuifu, which replaces the list; pulling up asks okgoguzhushuaixin for
     * the next page, which appends. fenye is the only state the two paths share.
     */
    private void shanglaxiala() {
        final SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        final LoadingView loadingView = new LoadingView(oThis);
        pinglunTwinklingRefreshLayout.setEnableRefresh(true);
        pinglunTwinklingRefreshLayout.setEnableLoadmore(true);
        pinglunTwinklingRefreshLayout.setHeaderView(headerView);
        pinglunTwinklingRefreshLayout.setBottomView(loadingView);
        pinglunTwinklingRefreshLayout.setOverScrollRefreshShow(false);
        pinglunTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
//                刷新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh spinner is closed right away instead of waiting for the
                        // response. Resetting fenye to 1 makes the next load-more ask for page 2.
                        refreshLayout.finishRefreshing();

                        fenye = 1;

                        OkGoqinghaotinghuifu();


                    }
                }, 1);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                //加载更多
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // fenye goes up before the request and whether or not the page has data:
                        // after a refresh it is 1, so the first load-more asks for page 2 and the
                        // next for page 3.
                        refreshLayout.finishLoadmore();
                        fenye++;
                        okgoguzhushuaixin(fenye);


                    }
                }, 1);
            }
        });
    }

    /**
     * Fetches page no of 15 top-level comments for piankuid and appends each one, with its nested
     * replies, to userCommentsBeans, then gives the whole list to the adapter. It never clears the
     * list, so page 1 and page 2 of 15 each make 30 rows.
     */
    private void okgoguzhushuaixin(int no) {
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        // tag(this) groups the request under this activity, retryCount(3) lets OkGo retry a failed
        // call up to three times, and cacheTime(60000) is a cache lifetime in milliseconds; every
        // request in this class is built this way.
        PostRequest<String> busniess = (PostRequest<String>) OkGo
                .<String>post("https://app.backend.example/Special/Special/getComment")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        // The stored USER_ID travels as the X-token header; albumId is sent empty and mode is
        // fixed at "1", matching the page-1 loader.
        busniess.headers("X-token", xtoken);
        busniess.params("specialCode", "LCPAPP");
        busniess.params("albumId", "");
        busniess.params("singleId", piankuid);
        busniess.params("mode", "1");
        busniess.params("no", no);
        busniess.params("size", "15");

        busniess.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                LogUtil.i("OkGoqinghjuyuanpinglun", body + "  登录");
                try {
                    // Fields are read from the object MyUtil.geturl yields; element 0 of
                    // MyUtil.geturl1 is treated as a status where "0" means success, and element 1
                    // is the message toasted otherwise.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    // totalPages and totalElements are read before the status check; getString
                    // throws JSONException for an absent key, which the catch below only logs.
                    // totalElements is shown as the comment count.
                    totalPagesS = jsonObject.getString("totalPages");
                    totalElementsS = jsonObject.getString("totalElements");
                    pinglunshuTextView.setText(totalElementsS);

                    String error1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (error1.equals("0")) {
                        String userComments = jsonObject.getString("userComments");
                        // An empty string or "[]" means the page holds no comments: a toast
                        // appears and the list and adapter stay as they were.
                        if ("".equals(userComments) || "[]".equals(userComments)) {
                            ToastUtil.showShort(oThis, "暂无数据！");
                        } else {
                            JSONArray jsonArray1 = new JSONArray(userComments);
                            for (int i = 0; i < jsonArray1.length(); i++) {
                                // Every listed key must be present in each element, otherwise
                                // getString throws and the catch ends processing of this page.
                                JSONObject jsonObject1 = new JSONObject(jsonArray1.get(i).toString());
                                Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean userCommentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean();
                                userCommentsBean.setId(jsonObject1.getString("id"));
                                userCommentsBean.setUserId(jsonObject1.getString("userId"));
                                userCommentsBean.setAccount(jsonObject1.getString("account"));
                                userCommentsBean.setComment(jsonObject1.getString("comment"));
                                userCommentsBean.setCommentLove(jsonObject1.getString("commentLove"));
                                userCommentsBean.setCommentReply(jsonObject1.getString("commentReply"));
                                userCommentsBean.setSpecialAlbumId(jsonObject1.getString("specialAlbumId"));
                                userCommentsBean.setSpecialSingleId(jsonObject1.getString("specialSingleId"));
                                userCommentsBean.setSpecialSingleTitle(jsonObject1.getString("specialSingleTitle"));
                                userCommentsBean.setCreatedAt(jsonObject1.getString("createdAt"));
                                userCommentsBean.setIsLove(jsonObject1.getString("isLove"));
                                userCommentsBean.setSingle(jsonObject1.getString("single"));
                                userCommentsBean.setUserImage(jsonObject1.getString("userImage"));
                                List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean> commentsBeans = new ArrayList<>();
                                // The comments field holds the replies under this comment, parsed
                                // into CommentsBean objects with the same keys as the parent.
                                JSONArray comments = new JSONArray(jsonObject1.getString("comments"));
                                Log.i("sajdj21", jsonObject1.getString("comments") + "  6666");
                                for (int j = 0; j < comments.length(); j++) {
                                    JSONObject jsonObject2 = new JSONObject(comments.get(j).toString());
                                    Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean commentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean();
                                    commentsBean.setId(jsonObject2.getString("id"));
                                    commentsBean.setUserId(jsonObject2.getString("userId"));
                                    commentsBean.setAccount(jsonObject2.getString("account"));
                                    commentsBean.setComment(jsonObject2.getString("comment"));
                                    commentsBean.setCommentLove(jsonObject2.getString("commentLove"));
                                    commentsBean.setCommentReply(jsonObject2.getString("commentReply"));
                                    commentsBean.setSpecialAlbumId(jsonObject2.getString("specialAlbumId"));
                                    commentsBean.setSpecialSingleId(jsonObject2.getString("specialSingleId"));
                                    commentsBean.setSpecialSingleTitle(jsonObject2.getString("specialSingleTitle"));
                                    commentsBean.setCreatedAt(jsonObject2.getString("createdAt"));
                                    commentsBean.setIsLove(jsonObject2.getString("isLove"));
                                    commentsBean.setSingle(jsonObject2.getString("single"));
                                    commentsBean.setUserImage(jsonObject2.getString("userImage"));
                                    commentsBeans.add(commentsBean);
                                }
                                userCommentsBean.setComments(commentsBeans);

                                userCommentsBeans.add(userCommentsBean);
                            }
                            // shuaxin receives the accumulated list, not only the page just
                            // fetched.
                            videogonggAdaoter.shuaxin(userCommentsBeans);
                        }

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }


            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //悬浮判断评论
    private int keyHeight = 0;
    //屏幕高度,默认为0,首次进入布局会赋值,后面会做比较用
    private int screenHeight = 0;
    /**
     * Rows currently shown in the comment list in adapter order; the row callbacks and Okgodianzan
     * look entries up by the position they receive, so this list must match what shuaxin last
     * displayed.
     */
    private List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean> userCommentsBeans = new ArrayList<>();
    /**
     * Id of the comment being replied to: set by onClicgerenpinglun, cleared after a successful
     * send and when onLayoutChange sees the keyboard close. Null or empty makes OkGoqinghuifu post
     * a top-level comment.
     */
    private String LoginPingid;
    /**
     * Mode 1 status from the detail; a value above 0 shows datibutton.
     */
    private int statuss;

    /**
     * Loads the detail for yuangongid from urlshuju, fills the header for the current mode, sets
     * piankuid and starts the page-1 comment load, gathers the video sources and then builds the
     * player with init. It runs once from onCreate and again each time a course is picked in
     * kechengliebiao.
     */
    private void OkGoqinghaoting(String yuangongid) {
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // installationId is only added in modes 2 and 3.
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();


        PostRequest<String> busniess = (PostRequest<String>) OkGo
                .<String>post(urlshuju)
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        busniess.headers("X-token", xtoken);
        // The parameter set follows sangebuju, not urlshuju: mode 1 sends singleId, modes 2 and 3
        // send id plus installationId. A course pick swaps urlshuju but leaves sangebuju, so that
        // request keeps the current mode's parameters.
        if ("1".equals(sangebuju)) {
            busniess.params("singleId", yuangongid);
        } else if ("2".equals(sangebuju)) {
//一级
            busniess.params("id", yuangongid);
            busniess.params("installationId", installationId);

        } else if ("3".equals(sangebuju)) {
//课程视频id
            busniess.params("id", yuangongid);
            busniess.params("installationId", installationId);
        }

        busniess.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                LogUtil.i("OkGoqinghjuyuan456", body + "  登录");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    // The response layout also follows sangebuju: mode 1 reads top-level fields,
                    // appHxCourseDTO and appHaoXueSingleVideoDTOList, while modes 2 and 3 read
                    // appShipinDTO and appShipinVideoList.
                    if ("1".equals(sangebuju)) {

                        String error1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                        if (error1.equals("0")) {
                            // Kept as the baseline for the count OkGoshoucang shows after
                            // collecting or uncollecting.
                            lovess = jsonObject.getString("loves");
                            isLovess = jsonObject.getString("isLove");

                            haoxueid = jsonObject.getString("id");

                            haoxuetitlie = jsonObject.getString("title");
                            tiaoti.setText(haoxuetitlie);
                            haoxueappImage = jsonObject.getString("appImage");
                            beijinf = jsonObject.getString("appImage");
                            String studys = jsonObject.getString("studys");
                            commentss = jsonObject.getString("comments");
                            statuss = jsonObject.getInt("status");
                            // statuss above 0 shows datibutton, 0 or less hides it; getInt throws
                            // JSONException when status cannot be read as a number.
                            if (statuss > 0) {
                                datibutton.setVisibility(View.VISIBLE);
                            } else {
                                datibutton.setVisibility(View.GONE);
                            }
                            pinglunTextView1.setText(commentss);
                            xuegouTextView.setText(studys);
                            shoucangTextView1.setText(lovess);

                            // An empty isLove means not collected and shows the xinheise heart;
                            // any other value shows hongxin.
                            if ("".equals(isLovess)) {
                                shoucangImageView1.setImageResource(R.mipmap.xinheise);

                            } else {
                                shoucangImageView1.setImageResource(R.mipmap.hongxin);
                            }
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("appHxCourseDTO"));
                            KechengActivityJavabean1.PayloadBean.AppHxCourseDTOBean appHxCourseDTOBean = new KechengActivityJavabean1.PayloadBean.AppHxCourseDTOBean();
                            // piankuid has to be set before OkGoqinghaotinghuifu, which sends it
                            // as singleId; the comment request starts here while the rest of this
                            // response is still being parsed.
                            piankuid = jsonObject1.getString("id");
                            appHxCourseDTOBean.setId(piankuid);
//                    评论查找
                            OkGoqinghaotinghuifu();
                            appHxCourseDTOBean.setKeynote(jsonObject1.getString("keynote"));
                            appHxCourseDTOBean.setSpecialAlbumId(jsonObject1.getString("specialAlbumId"));
                            // In mode 1 the collect request sends this specialSingleId as
                            // materialId instead of piankuid.
                            specialSingleIdshoucang = jsonObject1.getString("specialSingleId");
                            appHxCourseDTOBean.setSpecialSingleId(specialSingleIdshoucang);
                            appHxCourseDTOBean.setIntroduction(jsonObject1.getString("introduction"));
                            appHxCourseDTOBeans.add(appHxCourseDTOBean);
                            jianjieneirongTextView.setText(jsonObject1.getString("introduction"));
                            JSONArray appHaoXueSingleVideoDTOList = new JSONArray(jsonObject.getString("appHaoXueSingleVideoDTOList"));
                            // Clearing first lets a course picked in kechengliebiao replace the
                            // previous sources instead of adding to them.
                            appShipinVideoListBeans.clear();
                            for (int j = 0; j < appHaoXueSingleVideoDTOList.length(); j++) {
                                JSONObject jsonObject2 = new JSONObject(appHaoXueSingleVideoDTOList.get(j).toString());
                                VideogonggActivity_Javabean.PayloadBean.AppShipinVideoListBean appShipinVideoListBean = new VideogonggActivity_Javabean.PayloadBean.AppShipinVideoListBean();
                                appShipinVideoListBean.setId(jsonObject2.getString("id"));
                                appShipinVideoListBean.setFname(jsonObject2.getString("fname"));
                                appShipinVideoListBean.setMediaId(jsonObject2.getString("mediaId"));
                                appShipinVideoListBean.setType(jsonObject2.getString("type"));
                                String playUrl = jsonObject2.getString("playUrl");
                                // The regex matches one backslash and removes every occurrence, so
                                // an escaped a\/b.mp4 becomes a/b.mp4.
                                String s = playUrl.replaceAll(("\\\\"), "");
                                appShipinVideoListBean.setPlayUrl(s);
                                appShipinVideoListBeans.add(appShipinVideoListBean);
                            }
                            Log.i("dsjadhg2321", "111");
                            // init reads the first source for the title and start URL, so it
                            // expects at least one entry in appShipinVideoListBeans.
                            init();
                        } else {
                            ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                        }

                    } else {
                        // Modes 2 and 3: same status check, but counts go to the video2 views and
                        // the detail sits in appShipinDTO.
                        String error1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                        if (error1.equals("0")) {
                            lovess = jsonObject.getString("loves");
                            isLovess = jsonObject.getString("isLove");
                            commentss = jsonObject.getString("comments");
                            video2shoucangTextView.setText(lovess);
                            video2pinglunTextview.setText(commentss);
                            // Same heart rule as mode 1, applied to video2shoucangImageView.
                            if ("".equals(isLovess)) {
                                video2shoucangImageView.setImageResource(R.mipmap.xinheise);

                            } else {
                                video2shoucangImageView.setImageResource(R.mipmap.hongxin);
                            }
                            // Each response appends a new bean to appShipinDTOBeans, while the
                            // comment rows and the second share row always read entry 0, the first
                            // one loaded.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("appShipinDTO"));

                            VideogonggActivity_Javabean.PayloadBean.AppShipinDTOBean appShipinDTOBean = new VideogonggActivity_Javabean.PayloadBean.AppShipinDTOBean();
                            piankuid = jsonObject1.getString("id");
                            // As in mode 1, piankuid is assigned before the page-1 comment load
                            // that uses it.
                            appShipinDTOBean.setId(piankuid);
//                    评论查找
                            OkGoqinghaotinghuifu();
                            appShipinDTOBean.setCreator(jsonObject1.getString("creator"));
                            appShipinDTOBean.setInitial(jsonObject1.getString("initial"));
                            appShipinDTOBean.setIntroduce(jsonObject1.getString("introduce"));
                            appShipinDTOBean.setSource(jsonObject1.getString("source"));
                            appShipinDTOBean.setType(jsonObject1.getString("type"));
                            haoxuetitlie = jsonObject1.getString("title");
                            appShipinDTOBean.setTitle(haoxuetitlie);
                            appShipinDTOBean.setMaterialName(jsonObject1.getString("materialName"));
                            appShipinDTOBean.setPinyin(jsonObject1.getString("pinyin"));
                            appShipinDTOBean.setLongTime(jsonObject1.getString("longTime"));
                            // coverImage becomes the player thumbnail in init.
                            beijinf = jsonObject1.getString("coverImage");
                            appShipinDTOBean.setCoverImage(beijinf);
                            appShipinDTOBean.setId(jsonObject1.getString("id"));
                            appShipinDTOBeans.add(appShipinDTOBean);
                            video2shoucangTextView.setText(lovess);
                            video2creatorTextView.setText(jsonObject1.getString("creator"));
                            video2introduceTextView.setText(jsonObject1.getString("introduce"));
                            //标题
                            tiaoti.setText(jsonObject1.getString("title"));
                            JSONArray appHaoXueSingleVideoDTOList = new JSONArray(jsonObject.getString("appShipinVideoList"));
                            // Unlike mode 1 this branch appends without clearing first.
                            // specialSingleIdshoucang ends as the last video's shipinId, though
                            // collect in modes 2 and 3 sends piankuid.
                            for (int j = 0; j < appHaoXueSingleVideoDTOList.length(); j++) {
                                JSONObject jsonObject2 = new JSONObject(appHaoXueSingleVideoDTOList.get(j).toString());
                                VideogonggActivity_Javabean.PayloadBean.AppShipinVideoListBean appShipinVideoListBean = new VideogonggActivity_Javabean.PayloadBean.AppShipinVideoListBean();
                                appShipinVideoListBean.setId(jsonObject2.getString("id"));
                                appShipinVideoListBean.setFname(jsonObject2.getString("fname"));
                                appShipinVideoListBean.setMediaId(jsonObject2.getString("mediaId"));
                                appShipinVideoListBean.setDuration(jsonObject2.getString("duration"));
                                appShipinVideoListBean.setFsize(jsonObject2.getString("fsize"));
                                specialSingleIdshoucang = jsonObject2.getString("shipinId");
                                appShipinVideoListBean.setShipinId(specialSingleIdshoucang);
                                appShipinVideoListBean.setType(jsonObject2.getString("type"));
                                String playUrl = jsonObject2.getString("playUrl");
                                // Strips every backslash from the play URL, as in mode 1.
                                String s = playUrl.replaceAll("\\\\", "");
                                appShipinVideoListBean.setPlayUrl(s);
                                appShipinVideoListBeans.add(appShipinVideoListBean);
                            }
                            init();
                        } else {
                            ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }


            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * materialId for collect in mode 1; null until a mode 1 detail has been parsed.
     */
    private String specialSingleIdshoucang;

    /*
     *
     * 评论查找
     * */
    private void OkGoqinghaotinghuifu() {
        // Loads page 1 of 15 comments for piankuid and replaces userCommentsBeans with it; called
        // after each detail load, on pull-to-refresh and after a successful send so that a new
        // comment appears.
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> busniess = (PostRequest<String>) OkGo
                .<String>post("https://app.backend.example/Special/Special/getComment")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);

        busniess.headers("X-token", xtoken);
        busniess.params("specialCode", "LCPAPP");
        busniess.params("albumId", "");
        busniess.params("singleId", piankuid);
        busniess.params("mode", "1");
        busniess.params("no", "1");
        busniess.params("size", "15");

        busniess.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                LogUtil.i("OkGoqinghjuyuanpinglun", body + "  登录");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    // The list is emptied as soon as the payload parses and before the status is
                    // checked, so page 1 always starts from nothing and later load-more pages
                    // append after it.
                    if (userCommentsBeans.size() > 0) {
                        userCommentsBeans.clear();
                    }
                    totalPagesS = jsonObject.getString("totalPages");
                    totalElementsS = jsonObject.getString("totalElements");
                    pinglunshuTextView.setText(totalElementsS);

                    String error1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (error1.equals("0")) {
                        // Unlike okgoguzhushuaixin, userComments is parsed directly: an empty
                        // string throws JSONException into the catch, while "[]" yields zero rows
                        // and an empty list on screen.
                        JSONArray userComments = new JSONArray(jsonObject.getString("userComments"));
                        for (int i = 0; i < userComments.length(); i++) {
                            JSONObject jsonObject1 = new JSONObject(userComments.get(i).toString());
                            Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean userCommentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean();
                            userCommentsBean.setId(jsonObject1.getString("id"));
                            userCommentsBean.setUserId(jsonObject1.getString("userId"));
                            userCommentsBean.setAccount(jsonObject1.getString("account"));
                            userCommentsBean.setComment(jsonObject1.getString("comment"));
                            userCommentsBean.setCommentLove(jsonObject1.getString("commentLove"));
                            userCommentsBean.setCommentReply(jsonObject1.getString("commentReply"));
                            userCommentsBean.setSpecialAlbumId(jsonObject1.getString("specialAlbumId"));
                            userCommentsBean.setSpecialSingleId(jsonObject1.getString("specialSingleId"));
                            userCommentsBean.setSpecialSingleTitle(jsonObject1.getString("specialSingleTitle"));
                            userCommentsBean.setCreatedAt(jsonObject1.getString("createdAt"));
                            userCommentsBean.setIsLove(jsonObject1.getString("isLove"));
                            userCommentsBean.setSingle(jsonObject1.getString("single"));
                            userCommentsBean.setUserImage(jsonObject1.getString("userImage"));
                            List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean> commentsBeans = new ArrayList<>();
                            JSONArray comments = new JSONArray(jsonObject1.getString("comments"));
                            Log.i("sajdj21", jsonObject1.getString("comments") + "  6666");
                            for (int j = 0; j < comments.length(); j++) {
                                JSONObject jsonObject2 = new JSONObject(comments.get(j).toString());
                                Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean commentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean();
                                commentsBean.setId(jsonObject2.getString("id"));
                                commentsBean.setUserId(jsonObject2.getString("userId"));
                                commentsBean.setAccount(jsonObject2.getString("account"));
                                commentsBean.setComment(jsonObject2.getString("comment"));
                                commentsBean.setCommentLove(jsonObject2.getString("commentLove"));
                                commentsBean.setCommentReply(jsonObject2.getString("commentReply"));
                                commentsBean.setSpecialAlbumId(jsonObject2.getString("specialAlbumId"));
                                commentsBean.setSpecialSingleId(jsonObject2.getString("specialSingleId"));
                                commentsBean.setSpecialSingleTitle(jsonObject2.getString("specialSingleTitle"));
                                commentsBean.setCreatedAt(jsonObject2.getString("createdAt"));
                                commentsBean.setIsLove(jsonObject2.getString("isLove"));
                                commentsBean.setSingle(jsonObject2.getString("single"));
                                commentsBean.setUserImage(jsonObject2.getString("userImage"));
                                commentsBeans.add(commentsBean);
                            }
                            userCommentsBean.setComments(commentsBeans);
                            userCommentsBeans.add(userCommentsBean);
                        }
                        // Hands the freshly built page-1 list to the adapter.
                        videogonggAdaoter.shuaxin(userCommentsBeans);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }


            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    /**
     * Builds the comment adapter in a one-column vertical grid and wires its row callbacks; each
     * callback receives an adapter position pito that indexes userCommentsBeans.
     */
    private void initRecyclerView() {
        videogonggAdaoter = new VideogonggAdaoter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1, GridLayoutManager.VERTICAL, false);
        sanpinglunRecyclerView.setLayoutManager(gridLayoutManager);
        sanpinglunRecyclerView.setAdapter(videogonggAdaoter);
        videogonggAdaoter.setOnClicHomeAdapter(new VideogonggAdaoter.OnClicBlank1Adapter() {
            @Override
            public void onClicgerenzhuye(int pito) {
                // Opening a profile needs a token; a null token opens LogActivity because
                // "".equals(null) is false and xtoken == null is true.
                String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                //        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);
                } else {
                    //          已登录
                    String xtoken1 = userCommentsBeans.get(pito).getUserId();
                    Intent it_compay1 = new Intent(oThis, GerenyemianActivity.class);
                    it_compay1.putExtra("UserId", xtoken1);
                    /*查看个人*/
                    it_compay1.putExtra("guanzhu", "");
                    startActivity(it_compay1);
                }

            }

            @Override
            public void onClicgerenpinglun(int pito) {
//                评论数弹出软键盘，并显示评论条目
                LoginPinglunLEditText.setFocusable(true);
                LoginPinglunLEditText.setFocusableInTouchMode(true);
                LoginPingid = userCommentsBeans.get(pito).getId();
                LoginPinglunLEditText.setHint("评论");
            }

            @Override
            public void onClicgerenpinglundianzan(int pito, int stoutest) {
                String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
//        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);
                } else {
//          已登录
                    String id = userCommentsBeans.get(pito).getId();

                    // stoutest is passed through unchanged; Okgodianzan uses it as the base count
                    // when the server answers.
                    Okgodianzan(id, pito, stoutest);
                }

            }

            @Override
            public void onClicblank1adapter(int pito, String wechatId) {

            }
        });
    }

    /**
     * One ButterKnife handler for the send button, two share rows, six collect views and the
     * kecheng and dati buttons. The token is read once up front, and every collect, kecheng and
     * dati action sends a logged-out user to LogActivity.
     */
    @OnClick({R.id.Fasong_ANNIU, R.id.fenxiangshuju_LinearLayout, R.id.fenxiangshuju_LinearLayout2, R.id.shoucang_TextView1, R.id.shoucang_TextView3, R.id.shoucang_ImageView3, R.id.shoucang_ImageView1, R.id.video2shoucang_ImageView, R.id.video2shoucang_TextView, R.id.kecheng_button, R.id.dati_button})
    public void onClick(View view) {
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        switch (view.getId()) {
//            评论回复
            case R.id.Fasong_ANNIU:
                // Only an empty box is rejected; OkGoqinghuifu chooses between a reply and a
                // top-level comment from LoginPingid.
                String reply = LoginPinglunLEditText.getText().toString();
                //        评论内容为空时提示
                if ("".equals(reply) || reply == null) {
                    ToastUtil.showShort(oThis, "评论内容不能为空！");
                } else {
                    OkGoqinghuifu(reply);
                }

                break;
            //分享
            case R.id.fenxiangshuju_LinearLayout:
                // The first row shares the mode 1 id; the second shares the first loaded
                // appShipinDTO id, so it needs a mode 2/3 detail to have been parsed.
                fenxiangtankuang(haoxueid);
                break;
            case R.id.fenxiangshuju_LinearLayout2:
                fenxiangtankuang(appShipinDTOBeans.get(0).getId());
                break;
//            收藏事件
            case R.id.shoucang_TextView1:
                //        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    oThis.startActivity(new Intent(oThis, LogActivity.class));
                } else {
//          已登录
                    OkGoshoucang();
                }
                break;
            case R.id.shoucang_TextView3:
                //        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    oThis.startActivity(new Intent(oThis, LogActivity.class));
                } else {
//          已登录
                    OkGoshoucang();
                }
                break;
            case R.id.shoucang_ImageView3:
                //        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    oThis.startActivity(new Intent(oThis, LogActivity.class));
                } else {
//          已登录
                    OkGoshoucang();
                }
                break;
            case R.id.shoucang_ImageView1:
                /*收藏*/
                //        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    oThis.startActivity(new Intent(oThis, LogActivity.class));
                } else {
//          已登录
                    OkGoshoucang();
                }
                break;
            case R.id.video2shoucang_ImageView:
                /*收藏*/
                //        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    oThis.startActivity(new Intent(oThis, LogActivity.class));
                } else {
//          已登录
                    OkGoshoucang();
                }
                break;
            case R.id.video2shoucang_TextView:
                //        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    oThis.startActivity(new Intent(oThis, LogActivity.class));
                } else {
//          已登录
                    OkGoshoucang();
                }
                break;

            case R.id.kecheng_button:
                //        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    oThis.startActivity(new Intent(oThis, LogActivity.class));
                } else {
//          已登录
                    kechengliebiao();
                }

                break;
            case R.id.dati_button:
                //        判断是否登录，没有登录就跳转到登录页面
                if ("".equals(xtoken) || xtoken == null) {
                    oThis.startActivity(new Intent(oThis, LogActivity.class));
                } else {
//          已登录
                    Intent it_compay1 = new Intent(oThis, Kechengdati1Activity.class);
                    // piankuid comes from the detail response, so this screen gets a null
                    // kechengid until that response has been parsed.
                    it_compay1.putExtra("kechengid", piankuid);
                    startActivity(it_compay1);
                }

                break;
        }
    }

    /**
     * Opens a bottom sheet with six share targets and a cancel label; each target only passes its
     * label to OkGofenxiangqingiqu, which fetches share data before anything is shared. The dialog
     * is kept in alertDialog1 so Share can close it.
     */
    private void fenxiangtankuang(String haoxueids) {
        alertDialog1 = new AlertDialog.Builder(oThis).create();
        alertDialog1.getWindow().setWindowAnimations(R.style.mystyle1);
        final AlertDialog.Builder builder = new AlertDialog.Builder(oThis);
        alertDialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));

        alertDialog1.getWindow().setGravity(Gravity.BOTTOM);

        // setContentView follows show because AlertDialog installs its own content when first
        // shown, which would replace a layout set earlier; the row views are then found in the
        // same window.
        alertDialog1.show();
        Window window = alertDialog1.getWindow();
        window.setContentView(R.layout.fenxiang_jiemian);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        alertDialog1.getWindow().setLayout(-1, -2);
        LinearLayout fenxiang_LinearLayout1 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout1);
        LinearLayout fenxiang_LinearLayout2 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout2);
        LinearLayout fenxiang_LinearLayout3 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout3);
        LinearLayout fenxiang_LinearLayout4 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout4);
        LinearLayout fenxiang_LinearLayout5 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout5);

        LinearLayout fenxiang_LinearLayout6 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout6);
        TextView fenxiang_TextViewquxiao = (TextView) window.findViewById(R.id.fenxiang_TextViewquxiao);
        // The label strings passed below are matched verbatim in OkGofenxiangqingiqu, so changing
        // one here needs the same change there.
        fenxiang_LinearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(haoxueids, "微信好友");

            }
        });

        fenxiang_LinearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(haoxueids, "微信朋友圈");

            }
        });
        fenxiang_LinearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(haoxueids, "QQ好友");

            }
        });
        fenxiang_LinearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(haoxueids, "QQ空间");

            }
        });
        fenxiang_LinearLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(haoxueids, "微博");

            }
        });
        fenxiang_LinearLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(haoxueids, "复制链接");

            }
        });
        fenxiang_TextViewquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();


            }
        });
    }

    /**
     * Set per mode in onCreate to "2", "6" or "7" and sent by the share and collect requests; null
     * when the mode was not recognised.
     */
    private String materialTypes;//详情类型

    /**
     * Asks the server for share data for id, then routes by the chosen label: five labels reach
     * Share with a ShareSDK platform name, and "复制链接" copies the link.
     */
    private void OkGofenxiangqingiqu(String id, final String shareTypes) {
        LogUtil.i("Gonggyuesasas123", id + "  id");

        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        PostRequest<String> busniess = (PostRequest<String>) OkGo
                .<String>post("https://app.backend.example/LpApp/LpApp/lcpappShare")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);

        busniess.headers("X-token", xtoken);
        busniess.params("materialType", materialTypes);
        busniess.params("modelType", "2");
        busniess.params("id", id);
        // shareType is "1" for "微信好友" and "微信朋友圈" and "2" for the other four labels.
        if ("微信好友".equals(shareTypes) || "微信朋友圈".equals(shareTypes)) {
            busniess.params("shareType", "1");
        } else {
            busniess.params("shareType", "2");
        }


        busniess.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                LogUtil.i("Gonggyuesasas123", body + "  登录");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));

                    String error1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (error1.equals("0")) {

                        String id = jsonObject.getString("id");
                        String title = jsonObject.getString("title");
                        String coverImage = jsonObject.getString("coverImage");
                        String shareUrl = jsonObject.getString("shareUrl");
                        String desc = jsonObject.getString("desc");
                        String wechatId = jsonObject.getString("wechatId");
                        // Only the two 微信 targets forward wechatId; the others pass an empty
                        // string in that slot.
                        if ("微信好友".equals(shareTypes)) {
                            Share(shareUrl, Wechat.NAME, coverImage, title, desc, wechatId);
                        } else if ("微信朋友圈".equals(shareTypes)) {
                            Share(shareUrl, WechatMoments.NAME, coverImage, title, desc, wechatId);
                        } else if ("QQ好友".equals(shareTypes)) {
                            Share(shareUrl, QQ.NAME, coverImage, title, desc, "");
                        } else if ("QQ空间".equals(shareTypes)) {
                            Share(shareUrl, QZone.NAME, coverImage, title, desc, "");
                        } else if ("微博".equals(shareTypes)) {
                            Share(shareUrl, SinaWeibo.NAME, coverImage, title, desc, "");
                        } else if ("复制链接".equals(shareTypes)) {
                            // The clipboard gets shareUrl with title as the clip label; the share
                            // dialog stays open here because only Share dismisses it.
                            ClipboardManager clipboardManager = (ClipboardManager) oThis.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(title, shareUrl));
                            ToastUtil.showShort(oThis, "链接已复制");
                        }

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }


            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Closes the share dialog, fills a web-page ShareParams and hands it to the named ShareSDK
     * platform; outcomes only reach the listener below, which logs errors and cancels and does
     * nothing on success.
     */
    private void Share(String shareUrl, String platform, String coverImageurl, String title, String desc, String shareType) {
        alertDialog1.dismiss();
        cn.sharesdk.framework.Platform.ShareParams sp = new cn.sharesdk.framework.Platform.ShareParams();

        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(desc);//文本内容
        // Backslashes are stripped from the link and the image URL as with play URLs, so a\/b
        // becomes a/b; setTitleUrl receives shareUrl unchanged.
        String replace1 = shareUrl.replaceAll("\\\\", "");
        sp.setUrl(replace1);//你要分享的链接
        sp.setTitle(title);//你要分享的文本,标题
        sp.setTitleUrl(shareUrl); // 标题的超链接
        sp.setImageUrl(coverImageurl.replaceAll("\\\\", ""));//封面图
        cn.sharesdk.framework.Platform wechat = ShareSDK.getPlatform(platform);
        wechat.setPlatformActionListener(new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> HashMap) {
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                Log.e("分享----------no", throwable.getMessage() + "1111");
                Log.e("分享----------no", throwable.getLocalizedMessage() + "2222");
                Log.e("分享----------no", throwable.getCause() + "3333");
                Log.e("分享----------no", throwable.getStackTrace() + "4444");
                Log.e("分享----------no", throwable.getSuppressed() + "5555");

            }

            @Override
            public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
                Log.e("分享----------no", i + "99999");
            }
        });
        wechat.share(sp);
    }

    private String totalPagesS;

    /**
     * Total comment count as text, shown in pinglunshuTextView by both comment loaders.
     */
    private String totalElementsS;

    /**
     * Posts reply on piankuid, as a reply when LoginPingid is set; on success it restores the
     * default hint, empties the box, drops the reply target and reloads page 1 so the new comment
     * appears.
     */
    private void OkGoqinghuifu(String reply) {
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        // get_ID supplies the user id sent as userId, separate from the USER_ID token used in the
        // header.
        String userId = SharedPreferencesManager.getIntance(oThis).get_ID();

        PostRequest<String> busniess = (PostRequest<String>) OkGo
                .<String>post("https://app.backend.example/Special/Special/tooComment")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);

        busniess.headers("X-token", xtoken);
        busniess.params("specialCode", "LCPAPP");
        busniess.params("albumId", "");
        busniess.params("singleId", piankuid);
        busniess.params("userId", userId);
        // commentId is added only when LoginPingid is neither empty nor null; for null the first
        // test is true and the second false, so a top-level comment is posted.
        busniess.params("content", reply);
//        回复评论id为空的时候不传它
        if (!"".equals(LoginPingid) && LoginPingid != null) {
            Log.i("sahdhi12o12i3", piankuid + " LoginPingid  " + LoginPingid);
            busniess.params("commentId", LoginPingid);
        }

        busniess.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                LogUtil.i("OkGoqinghuifu三大", body + "  登录");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));

                    String error1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (error1.equals("0")) {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                        LoginPinglunLEditText.setHint("发表评论");
                        LoginPinglunLEditText.setText("");
                        // Clearing the target makes the next send top-level unless another comment
                        // row is tapped first.
                        LoginPingid = "";
                        OkGoqinghaotinghuifu();
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }


            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Detects the soft keyboard from the root view's bottom edge: a drop of more than keyHeight
     * counts as opening, a rise of more than keyHeight as closing, and zero bottoms, as on the
     * first layout pass, are skipped. With keyHeight 640, a bottom going from 1920 to 1100 (drop
     * 820) is opening, 1100 back to 1920 is closing, and a 200-pixel change matches neither.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
//现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            LogUtil.i("djsajds", "123键盘");


        }

        //当键盘关闭的时候，会执行此逻辑，清空回复的评论id
        else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {

            // Closing the keyboard drops any reply target, so text sent afterwards is posted as a
            // top-level comment.
            LoginPingid = "";

        }

    }

    /**
     * Toggles collection of the current item; the server's collectId gives the new state, empty
     * meaning not collected. All three heart images switch, and the counts in shoucangTextView1
     * and video2shoucangTextView are recomputed from lovess and isLovess as loaded.
     */
    private void OkGoshoucang() {
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        String userId = SharedPreferencesManager.getIntance(oThis).get_ID();

        PostRequest<String> busniess = (PostRequest<String>) OkGo
                .<String>post("https://app.backend.example/User/AppUserCollect/collect")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);

        busniess.headers("X-token", xtoken);
        // Id carries the user id; materialId is specialSingleIdshoucang in mode 1 and piankuid
        // otherwise, and materialType comes from the mode.
        busniess.params("Id", userId);
        if ("1".equals(sangebuju)) {
            busniess.params("materialId", specialSingleIdshoucang);
        } else {
            busniess.params("materialId", piankuid);

        }
        busniess.params("materialType", materialTypes);
        busniess.params("type", "2");


        busniess.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                LogUtil.i("shoucang123", body + "  shoucang");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));

                    String error1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (error1.equals("0")) {

                        String collectId = jsonObject.getString("collectId");
                        if ("".equals(collectId)) {
                            shoucangImageView3.setImageResource(R.mipmap.xinheise);
                            video2shoucangImageView.setImageResource(R.mipmap.xinheise);
                            shoucangImageView1.setImageResource(R.mipmap.xinheise);

                            // Uncollected: if the item was not collected at load, lovess already
                            // excludes this user and is shown as is; otherwise one is taken off,
                            // so an item loaded as collected with loves 10 shows 9.
                            int i1 = Integer.parseInt(lovess);
                            if ("".equals(isLovess)) {

                                shoucangTextView1.setText(lovess);
                                video2shoucangTextView.setText(lovess);
                            } else {
                                shoucangTextView1.setText((i1 - 1) + "");
                                video2shoucangTextView.setText((i1 - 1) + "");
                            }

                        } else {
                            shoucangImageView3.setImageResource(R.mipmap.hongxin);
                            shoucangImageView1.setImageResource(R.mipmap.hongxin);
                            video2shoucangImageView.setImageResource(R.mipmap.hongxin);
                            // Collected: loaded as uncollected with loves 10 shows 11, loaded as
                            // collected shows 10. Both branches start from the load-time values,
                            // so repeated toggles alternate between the same two counts.
                            int i = Integer.parseInt(lovess);
                            if ("".equals(isLovess)) {
                                shoucangTextView1.setText((i + 1) + "");
                                video2shoucangTextView.setText((i + 1) + "");
                            } else {
                                shoucangTextView1.setText(lovess);
                                video2shoucangTextView.setText(lovess);
                            }
                        }
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }


            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Toggles a like on comment id at row pito; the server's status gives the outcome, empty
     * meaning not liked. The row's isLove and count are set from stoutest, and only that row is
     * redrawn.
     */
    private void Okgodianzan(String id, final int pito, final int stoutest) {
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        String userId = SharedPreferencesManager.getIntance(oThis).get_ID();

        PostRequest<String> busniess = (PostRequest<String>) OkGo
                .<String>post("https://app.backend.example/Special/Special/tooLove")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);

        busniess.headers("X-token", xtoken);
        busniess.params("specialCode", "LCPAPP");
        busniess.params("commentId", id);
        busniess.params("singleId", piankuid);
        busniess.params("userId", userId);


        busniess.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                LogUtil.i("shoucang123", body + "  shoucang");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));

                    String error1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (error1.equals("0")) {

                        String status = jsonObject.getString("status");

                        // stoutest is treated as the count without this user's like: with 4, an
                        // unlike shows 4 and a like shows 5.
                        if ("".equals(status)) {
                            userCommentsBeans.get(pito).setIsLove("");
                            userCommentsBeans.get(pito).setCommentLove(stoutest + "");

                        } else {
                            userCommentsBeans.get(pito).setIsLove(status);
                            userCommentsBeans.get(pito).setCommentLove((stoutest + 1) + "");
                        }

                        // notifyItemChanged redraws just row pito, which must still point at the
                        // same entry in userCommentsBeans.
                        videogonggAdaoter.notifyItemChanged(pito);
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }


            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * The video2 views are filled only by the mode 2/3 branch of OkGoqinghaoting, and the views
     * ending in 1 together with xuegouTextView only by the mode 1 branch.
     */
    @BindView(R.id.video2shoucang_TextView)
    TextView video2shoucangTextView;
    @BindView(R.id.video2pinglun_Textview)
    TextView video2pinglunTextview;
    @BindView(R.id.video2creator_TextView)
    TextView video2creatorTextView;
    @BindView(R.id.video2introduce_TextView)
    TextView video2introduceTextView;
    @BindView(R.id.yinyuejianying_LinearLayout1)
    LinearLayout yinyuejianyingLinearLayout1;
    @BindView(R.id.video2creator_LinearLayout)
    LinearLayout video2creatorLinearLayout;
    @BindView(R.id.video2shoucang_ImageView)
    ImageView video2shoucangImageView;
    @BindView(R.id.tiaoti)
    TextView tiaoti;
    @BindView(R.id.kecheng_button)
    Button kechengbutton;
    /**
     * shoucangTextView1 and video2shoucangTextView are the counts OkGoshoucang rewrites;
     * shoucang_TextView3 only triggers collecting, and shoucang_ImageView3 also has its heart
     * switched.
     */
    @BindView(R.id.shoucang_TextView1)
    TextView shoucangTextView1;
    @BindView(R.id.pinglun_TextView1)
    TextView pinglunTextView1;
    @BindView(R.id.shoucang_ImageView1)
    ImageView shoucangImageView1;

    @BindView(R.id.jianjieneirong_TextView)
    TextView jianjieneirongTextView;
    @BindView(R.id.shoucang_ImageView3)
    ImageView shoucangImageView3;
    @BindView(R.id.shoucang_TextView3)
    TextView shoucangTextView3;
    @BindView(R.id.pinglunshu_TextView)
    TextView pinglunshuTextView;

    @BindView(R.id.pinglun_LinearLayoutquanbu)
    LinearLayout pinglunLinearLayoutquanbu;
    @BindView(R.id.pinglun_LinearLayoutquanbu2)
    LinearLayout pinglunLinearLayoutquanbu2;
    @BindView(R.id.pinglun_LinearLayoutquanbu3)
    LinearLayout pinglunLinearLayoutquanbu3;

    @BindView(R.id.juyuanshengkuang_LinearLayout2)
    LinearLayout juyuanshengkuangLinearLayout2;
    /**
     * Wraps the comment list; shanglaxiala attaches the refresh and load-more handlers.
     */
    @BindView(R.id.pinglun_TwinklingRefreshLayout)
    TwinklingRefreshLayout pinglunTwinklingRefreshLayout;
    @BindView(R.id.jiebanjiemian_LinearLayout3)
    LinearLayout jiebanjiemianLinearLayout3;
    /**
     * Comment input: its focusability reflects login in onCreate, and its hint switches to "评论"
     * when a reply target is chosen and back to "发表评论" after a successful send.
     */
    @BindView(R.id.Login_pinglunL_editText)
    EditText LoginPinglunLEditText;
    @BindView(R.id.Fasong_ANNIU)
    Button FasongANNIU;
    @BindView(R.id.lanmu4_fanhui)
    ImageView lanmu4Fanhui;

    @BindView(R.id.qinglun_TextView3)
    TextView qinglunTextView3;

    @BindView(R.id.xuegou_TextView)
    TextView xuegouTextView;
    @BindView(R.id.dati_button)
    Button datibutton;
    @BindView(R.id.zhuchuang_TextView)
    TextView zhuchuangTextView;
    /**
     * Last comment page requested: reset to 1 on refresh and increased before each load-more.
     */
    private int fenye = 1;

    /**
     * Returns the orientation to portrait first, then lets GSYVideoManager leave fullscreen; when
     * that reports true the press is consumed and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // getCurPlay targets the fullscreen player when one exists, so pausing acts on the visible
        // player; isPause is then set so that rotations while paused are ignored.
        getCurPlay().onVideoPause();

        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes whichever player is visible; clearing isPause lets rotations reach the player
        // again.
        getCurPlay().onVideoResume(false);

        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isPlay is only set in onPrepared, so a page whose video never got prepared skips
        // release; the orientation listener is released whenever one was created.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation reaches the player only while a prepared video is not paused; the two true
        // flags hide the action bar and status bar, as the fullscreen button does.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * 普通样式
     */
    @TargetApi(21)
    private void init() {

        // Builds the player from appShipinVideoListBeans: each source becomes a SwitchVideoModel
        // labelled by its type, the first source is the start URL and the first fname the title
        // given to setUp. It runs after every successful detail load and creates a new
        // OrientationUtils each time.
        List<SwitchVideoModel> list = new ArrayList<>();
        /*
         * type 为 2 的视频为清晰，其余为普通
         * */
        for (int i = 0; i < appShipinVideoListBeans.size(); i++) {
            String url = appShipinVideoListBeans.get(i).getPlayUrl();
            String startType;
            // Type "2" is labelled "清晰" and every other type "普通", so sources of types 1 and 2
            // give [普通, 清晰] in list order.
            if (appShipinVideoListBeans.get(i).getType().equals("2")) {
                startType = "清晰";
            } else {
                startType = "普通";
            }
            list.add(new SwitchVideoModel(startType, url));
        }

        LogUtil.e("dsjadhg23216666", haoxuetitlie);
        //设置切换的地址
        detailPlayer.setUp(list, true, appShipinVideoListBeans.get(0).getFname());

//        //过度图片
        ImageView imageView = new ImageView(this);
        //设置适配的类型
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads beijinf into a fresh ImageView that serves as the thumbnail until playback
        // starts.
        Glide.with(oThis).load(beijinf).into(imageView);

        resolveNormalVideoUI();

        //设置旋转
        orientationUtils = new OrientationUtils(this, detailPlayer);
        // Rotation stays off until onPrepared turns it on, so the screen cannot turn before a
        // video is ready.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // setUrl starts with the first source, and setVideoTitle uses haoxuetitlie, which either
        // response branch sets before init runs.
        gsyVideoOption
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(list.get(0).getUrl())
                .setCacheWithPlay(false)
                .setVideoTitle(haoxuetitlie)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // From here onDestroy releases the player and onConfigurationChanged
                        // forwards rotations.
                        isPlay = true;
                        if (detailPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    // Pauses the shared MusicPlayer media player when it is playing, so audio and
                    // video do not overlap; the audio is paused, not released.
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
//停止音频播放
                        if (MusicPlayer.mMediaPlayer != null && MusicPlayer.mMediaPlayer.isPlaying()) {
                            MusicPlayer.mMediaPlayer.pause();
                        }

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            // Locking the screen turns auto-rotation off and unlocking turns it back on.
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(detailPlayer);

        // Lets orientationUtils rotate first, then opens the window fullscreen player, which
        // getCurPlay returns while it is showing.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(VideogonggActivity.this, true, true);

            }
        });
    }

    /**
     * 普通样式UI
     */
    private void resolveNormalVideoUI() {
        //隐藏title
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        // The player's own back button closes the whole activity, not just the fullscreen view.
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns the fullscreen window player while it exists, otherwise the embedded detailPlayer,
     * so lifecycle calls reach the visible player.
     */
    private GSYVideoPlayer getCurPlay() {
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }

    private KechengAdapetr kechengAdapetr;
    /**
     * Course list shown by kechengliebiao; onCreate replaces this empty list with the
     * "appHxCourseListDTOListBeansc" extra.
     */
    private List<KechengActivityJavabean.PayloadBean.AppHxCourseListDTOListBean> appHxCourseListDTOListBeans = new ArrayList<>();

    /**
     * Opens a full-screen bottom dialog listing appHxCourseListDTOListBeans; picking a row reloads
     * this page for that course and closes the dialog. The local alertDialog1 hides the field of
     * the same name, so Share never dismisses this dialog.
     */
    private void kechengliebiao() {
        final AlertDialog alertDialog1 = new AlertDialog.Builder(oThis).create();
        alertDialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));

        alertDialog1.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog1.show();
        Window window = alertDialog1.getWindow();
        window.setContentView(R.layout.kechengliebiao);
        // -1 by -1 is MATCH_PARENT in both directions, filling the screen.
        alertDialog1.getWindow().setLayout(-1, -1);

        RecyclerView recyclerView = window.findViewById(R.id.kecheng_liebiao);
        ImageView guanbikecheng_ImageView = window.findViewById(R.id.guanbikecheng_ImageView);

        kechengAdapetr = new KechengAdapetr(oThis);
        // Reassigns the gridLayoutManager field; the comment list keeps the manager it was given
        // in initRecyclerView.
        gridLayoutManager = new GridLayoutManager(oThis, 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(kechengAdapetr);
        kechengAdapetr.setOnClicHomeAdapter(new KechengAdapetr.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int pito) {
                String id = appHxCourseListDTOListBeans.get(pito).getId();

                // Only urlshuju changes; sangebuju stays, so OkGoqinghaoting still picks its
                // parameters and response branch by the original mode.
                urlshuju = "https://app.backend.example/LpApp/LpApp/getJBSXSingleInfo";
                OkGoqinghaoting(id);
                alertDialog1.dismiss();
            }
        });
        // shuaan hands the whole list to the adapter; the positions delivered to the row callback
        // index into this same list.
        kechengAdapetr.shuaan(appHxCourseListDTOListBeans);
        guanbikecheng_ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();

            }
        });
    }

}
