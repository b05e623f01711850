/*
 * Shows the detail page for one sung work: it loads the work by the id passed in the intent, fills
 * the header views, sets up a video player for it and loads its comment list. onCreate starts the
 * work request. When that reply succeeds, it stores the work id in opusId, starts the comment
 * request and builds the player in init(). The like, follow, comment, reply and comment-screen
 * actions all send opusId or fields of lcpappHwUserOpusBean, so they only carry real values once
 * the first reply has arrived. Each network action runs an OkGo POST with the stored user id as
 * the X-token header. It then checks element 0 of MyUtil.geturl1 against "0" before touching the
 * views.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun5FragmentBean2;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Z_heyin.XiazaigequActivity;
import com.lanledex.charmmusic.gerenyemian.GerenyemianActivity;
import com.lanledex.charmmusic.holder.LandLayoutVideo;
import com.lanledex.charmmusic.holder.SwitchVideoModel;
import com.lanledex.charmmusic.yinyue.PlayEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Activity for the work detail page; header buttons, the send button and the comment-count icon
 * all route through the single onClick switch below, while comment rows report clicks through the
 * adapter callback set in initCommentAdapter.
 */
public class Haochang_kgeActivity extends BasezitiActivity implements View.OnClickListener {

    /**
     * These views are filled by ButterKnife.bind in onCreate; they stay null until that call, so
     * nothing may touch them before it.
     */
    @BindView(R.id.lanmu4_fanhui)
    ImageView lanmu4fanhui;
    @BindView(R.id.haochangdetail_player)
    LandLayoutVideo haochangdetailplayer;
    @BindView(R.id.userImage_kchangRoundImageView)
    RoundImageView userImagekchangRoundImageView;
    @BindView(R.id.account_mingzi)
    TextView accountmingzi;
    @BindView(R.id.guanzhu_Button)
    TextView guanzhuButton;
    @BindView(R.id.loves_dianzan)
    TextView lovesdianzan;
    @BindView(R.id.dianzan_yesno)
    ImageView dianzanyesno;
    @BindView(R.id.quyanchang_ImageView)
    ImageView quyanchangImageView;
    @BindView(R.id.introduction_te)
    TextView introductionte;
    @BindView(R.id.createdAt_shijian)
    TextView createdAtshijian;
    @BindView(R.id.listens_shiting)
    TextView listensshiting;
    @BindView(R.id.zong_pinglun)
    TextView zongpinglun;
    @BindView(R.id.pinglunshu_ImageView)
    ImageView pinglunshuImageView;
    @BindView(R.id.pinglunshu_TextView)
    TextView pinglunshuTextView;
    @BindView(R.id.Login_pinglunL_editText)
    EditText LoginpinglunLeditText;
    @BindView(R.id.haochangFasong_ANNIU)
    Button haochangFasongANNIU;
    @BindView(R.id.haochangpinglun_RecyclerView)
    RecyclerView haochangpinglunRecyclerView;

    /**
     * Local copy of the work's fields from the first reply; the like and follow handlers read and
     * overwrite isLove, loves and isFollow here so the icons track the latest server answer
     * without reloading the page.
     */
    private Haochang_kgeJavabean.PayloadBean.LcpappHwUserOpusBean lcpappHwUserOpusBean = new Haochang_kgeJavabean.PayloadBean.LcpappHwUserOpusBean();
    /**
     * Cleared and refilled on every comment load and passed whole to the adapter; adapter
     * callbacks index into it by row position, so it must match what the adapter last received.
     */
    private List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean> userCommentsBeans = new ArrayList<>();//评论
    /**
     * Receives one entry built from the work reply (audio url, length, accompaniment id, lyric);
     * the accompaniment click sends the whole list on to the download screen.
     */
    private List<Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean> lcpappHwAccompanyListBeans = new ArrayList<>();//伴奏的参数
    /**
     * Set true only in the player's onPrepared callback; onDestroy releases the player and
     * onConfigurationChanged forwards rotation only when it is true.
     */
    private boolean isPlay;
    /**
     * Toggled by onPause and onResume so a rotation while the page is in the background is not
     * passed to the player.
     */
    private boolean isPause;
    private Activity oThis;
    private VideogonggAdaoter videogonggAdaoter;

    //上一个播放视频页面传递来的视频ID
    private String canshuid;
    /**
     * Id of the work taken from the work reply; stays null until that reply succeeds, and is sent
     * as singleId or id by the comment, like and reply requests.
     */
    private String opusId;
    /**
     * Id of the top-level comment being replied to; set by the reply callback on a comment row and
     * reset to null after a successful post, so when null the next post is a new comment.
     */
    private String LoginPingid;
    private GridLayoutManager gridLayoutManager;
    /**
     * Page count and total count from the latest comment reply; the total is also shown in the
     * comment header.
     */
    private String totalPagesS;
    private String totalElementsS;


    PlayEvent playEvent = new PlayEvent();
    /**
     * Created in init(), so it is null until the work reply has been handled; the back, lock,
     * fullscreen-exit and destroy paths check for null for that reason.
     */
    OrientationUtils orientationUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haochang_kge);
        ButterKnife.bind(this);
        // Id of the work to show, read from the "CANSHUID" extra and sent as the "id" parameter of
        // the work request; getStringExtra gives null when the extra is absent.
        canshuid = getIntent().getStringExtra("CANSHUID");
        oThis = this;
        //先看是否有登录
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        LogUtil.e("wqjwqjj12", user_ID + "    xtoken   ");
        // A stored user id that is empty or null counts as logged out; "".equals(null) is false,
        // so checking the empty string first cannot throw.
        if ("".equals(user_ID) || user_ID == null) {//跳转去登录
            // Logged out: the input box cannot take focus, so tapping it opens no keyboard and
            // instead runs the click listener that opens the login screen.
            LoginpinglunLeditText.setFocusable(false);
            LoginpinglunLeditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            // Logged in: the box takes focus normally; focusableInTouchMode is set later only when
            // a comment row's reply action is used.
            LoginpinglunLeditText.setFocusable(true);
        }
        lanmu4fanhui.setOnClickListener(this);
        dianzanyesno.setOnClickListener(this);
        guanzhuButton.setOnClickListener(this);
        haochangFasongANNIU.setOnClickListener(this);
        quyanchangImageView.setOnClickListener(this);
        pinglunshuImageView.setOnClickListener(this);
        pinglunshuTextView.setOnClickListener(this);


        // The work request is started before the adapter is created, but OkGo delivers its reply
        // later on the main thread, after onCreate has returned, so videogonggAdaoter already
        // exists when the comment reply calls shuaxin.
        OkGoqingiqu();


        initCommentAdapter();
    }

    //刚进来，请求好唱界面作品数据
    private void OkGoqingiqu() {
        //先看是否有登录
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Tagged with this activity, retried up to 3 times, with a 60000 ms cache time; the other
        // requests on this page use the same settings.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.songs.example/LpApp/LpApp/getUserOpus")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        // The stored user id goes out as the X-token header even when it is empty, so a logged-out
        // visitor can still load the work.
        stringPostRequest.headers("X-token", user_ID);
        stringPostRequest.params("id", canshuid);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("kchangxiangqign123", body + "  登录");

                try {
                    // The body is first passed through MyUtil.geturl; geturl1 on the same text
                    // yields an array whose element 0 is the result code and element 1 the message
                    // shown on failure.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String string = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (string.equals("0")) {

                        JSONObject lcpappHwUserOpus1 = new JSONObject(jsonObject.getString("lcpappHwUserOpus"));
                        // opusId is saved first because the comment request, the like actions and
                        // the comment screen all send it.
                        opusId = lcpappHwUserOpus1.getString("id");

                        lcpappHwUserOpusBean.setId(opusId);
                        // The comment request starts here, before the remaining fields are read,
                        // so comments still load even if a later getString throws for a missing
                        // key.
                        OkGoqinghaotinghuifu(opusId);
                        String userId = lcpappHwUserOpus1.getString("userId");
                        lcpappHwUserOpusBean.setUserId(userId);

                        String account = lcpappHwUserOpus1.getString("account");
                        lcpappHwUserOpusBean.setAccount(account);

                        String userImage = lcpappHwUserOpus1.getString("userImage");
                        lcpappHwUserOpusBean.setUserImage(userImage);

                        String coverImage = lcpappHwUserOpus1.getString("coverImage");
                        lcpappHwUserOpusBean.setCoverImage(coverImage);

                        String introduction = lcpappHwUserOpus1.getString("introduction");
                        lcpappHwUserOpusBean.setIntroduction(introduction);

                        String loves = lcpappHwUserOpus1.getString("loves");
                        lcpappHwUserOpusBean.setLoves(loves);

                        String videoUrl = lcpappHwUserOpus1.getString("videoUrl");
                        lcpappHwUserOpusBean.setVideoUrl(videoUrl);

                        String listens = lcpappHwUserOpus1.getString("listens");
                        lcpappHwUserOpusBean.setListens(listens);

                        String isLove = lcpappHwUserOpus1.getString("isLove");
                        lcpappHwUserOpusBean.setIsLove(isLove);

                        String isFollow = lcpappHwUserOpus1.getString("isFollow");
                        lcpappHwUserOpusBean.setIsFollow(isFollow);

                        String createdAt = lcpappHwUserOpus1.getString("createdAt");
                        lcpappHwUserOpusBean.setCreatedAt(createdAt);

                        String comments = lcpappHwUserOpus1.getString("comments");
                        lcpappHwUserOpusBean.setComments(comments);


                        // A second bean, of the accompaniment type, is built from the same JSON
                        // object with the audio url, length, accompaniment id and lyric, for the
                        // download screen.
                        Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean lcpappHwAccompanyListBean = new Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean();
                        String audioUrl = lcpappHwUserOpus1.getString("audioUrl");
                        lcpappHwAccompanyListBean.setAudioUrl(audioUrl);
                        String longTime = lcpappHwUserOpus1.getString("longTime");
                        lcpappHwAccompanyListBean.setLongTime(longTime);
                        String accompanyId = lcpappHwUserOpus1.getString("accompanyId");
                        lcpappHwAccompanyListBean.setId(accompanyId);

                        String lyric = lcpappHwUserOpus1.getString("lyric");
                        lcpappHwAccompanyListBean.setLyric(lyric);

                        // Only this method adds to the list, and it runs once from onCreate, so
                        // the list holds at most one entry.
                        lcpappHwAccompanyListBeans.add(lcpappHwAccompanyListBean);


                        //如果不为空，就是登录状态，就显示已关注
                        if ("".equals(isFollow) || isFollow == null) {
                            guanzhuButton.setText("关注");
                            guanzhuButton.setTextColor(Color.parseColor("#af2d2d"));
                        } else {
                            guanzhuButton.setText("已关注");
                            guanzhuButton.setTextColor(Color.parseColor("#999999"));
                        }
                        // A non-empty isLove shows the hongzan icon, otherwise heizan;
                        // OkGowanfgmiamdianzan flips between the same two images.
                        if (!"".equals(isLove) && isLove != null) {
                            dianzanyesno.setImageResource(R.mipmap.hongzan);
                        } else {
                            dianzanyesno.setImageResource(R.mipmap.heizan);
                        }
                        //评论条数
                        pinglunshuTextView.setText(comments);
                        //用户头像
                        Glide.with(oThis).load(userImage).into(userImagekchangRoundImageView);
                        // An account made only of digits is shown through MyUtil.Number instead of
                        // as-is; any other account text is shown unchanged.
                        boolean numeric = MyUtil.isNumericshou(account);//判断是不是全是数字。
                        if (numeric) {
                            String number = MyUtil.Number(account);
                            accountmingzi.setText(number);
                        } else {
                            //用户名字
                            accountmingzi.setText(account);
                        }
                        //简介文字
                        introductionte.setText(introduction);
                        //发布时间
                        createdAtshijian.setText(createdAt);
                        //播放量
                        listensshiting.setText(listens);
                        //点赞数
                        lovesdianzan.setText(loves);
                        //初始化视频播放器
                        init();


                    } else {
                        // A non-"0" code shows the server's message from element 1 and leaves all
                        // views and fields untouched.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("kchangxiangqign123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("kchangxiangqign123", body + "  信息失败");
                // Network or server failure only logs and shows a retry toast; opusId stays null,
                // so later actions send no work id.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //请求评论数据
    private void OkGoqinghaotinghuifu(String jsonId) {
        //先看是否有登录
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Loads the comment list for the given work id; it runs once after the work loads and
        // again after each successful post.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.songs.example/Special/Special/getComment")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        stringPostRequest.headers("X-token", user_ID);
        // Fixed query: special code "LCPAPP", an empty album id, the work id as singleId, mode
        // "1", page "1" and 15 items per page; only the first page is ever requested here.
        stringPostRequest.params("specialCode", "LCPAPP");
        stringPostRequest.params("albumId", "");
        stringPostRequest.params("singleId", jsonId);
        stringPostRequest.params("mode", "1");
        stringPostRequest.params("no", "1");
        stringPostRequest.params("size", "15");
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("OkGoqinghjuyuanpinglun", body + "  登录");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    // The old list is emptied before the new reply is parsed, so a reload after
                    // posting replaces the rows instead of appending to them.
                    if (userCommentsBeans.size() > 0) {
                        userCommentsBeans.clear();
                    }
                    // Both totals are read and the total is shown before the result code is
                    // checked, so the header count updates whenever these keys are present.
                    totalPagesS = jsonObject.getString("totalPages");//页数
                    totalElementsS = jsonObject.getString("totalElements");//总条数
                    //显示总评论
                    zongpinglun.setText(totalElementsS);

                    String code = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (code.equals("0")) {
                        // userComments is read as a string and parsed again into an array; each
                        // element is likewise rebuilt from its text form into its own JSONObject.
                        JSONArray userComments = new JSONArray(jsonObject.getString("userComments"));
                        for (int i = 0; i < userComments.length(); i++) {
                            JSONObject jsonObject1 = new JSONObject(userComments.get(i).toString());

                            Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean userCommentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean();
                            String id = jsonObject1.getString("id");//评论ID---------------------------
                            userCommentsBean.setId(id);
                            String userId = jsonObject1.getString("userId");//评论用户Id--------------------------
                            userCommentsBean.setUserId(userId);
                            String account = jsonObject1.getString("account");//评论的人-用户名字------------------------------s
                            userCommentsBean.setAccount(account);
                            String comment = jsonObject1.getString("comment");//评论的内容-------------------------------
                            userCommentsBean.setComment(comment);
                            String commentLove = jsonObject1.getString("commentLove");//评论点赞数量-------------------------
                            userCommentsBean.setCommentLove(commentLove);
                            String commentReply = jsonObject1.getString("commentReply");//评论回复数量----------------------
                            userCommentsBean.setCommentReply(commentReply);
                            String specialAlbumId = jsonObject1.getString("specialAlbumId");//专辑ID------------------------
                            userCommentsBean.setSpecialAlbumId(specialAlbumId);
                            String specialSingleId = jsonObject1.getString("specialSingleId");//单曲id---------------------
                            userCommentsBean.setSpecialSingleId(specialSingleId);
                            String specialSingleTitle = jsonObject1.getString("specialSingleTitle");
                            userCommentsBean.setSpecialSingleTitle(specialSingleTitle);
                            String createdAt = jsonObject1.getString("createdAt");//评论时间---------------------------------s
                            userCommentsBean.setCreatedAt(createdAt);
                            String isLove = jsonObject1.getString("isLove");//是否点赞---------------------------
                            userCommentsBean.setIsLove(isLove);
                            String single = jsonObject1.getString("single");
                            userCommentsBean.setSingle(single);
                            String userImage = jsonObject1.getString("userImage");//用户的头像--------------------------s
                            userCommentsBean.setUserImage(userImage);
                            //二级别评论的数据
                            List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean> commentsBeans = new ArrayList<>();
                            JSONArray comments = new JSONArray(jsonObject1.getString("comments"));
                            Log.i("sajdj21", jsonObject1.getString("comments") + "  6666");
                            for (int j = 0; j < comments.length(); j++) {
                                JSONObject jsonObject2 = new JSONObject(comments.get(j).toString());
                                Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean commentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean();
                                String id1 = jsonObject2.getString("id");//评论ID---------------------------
                                commentsBean.setId(id1);
                                String userId1 = jsonObject2.getString("userId");//评论用户Id--------------------------
                                commentsBean.setUserId(userId1);
                                String account1 = jsonObject2.getString("account");//评论的人-用户名字------------------------------
                                commentsBean.setAccount(account1);
                                String comment1 = jsonObject2.getString("comment");//评论的内容-------------------------------
                                commentsBean.setComment(comment1);
                                String commentLove1 = jsonObject2.getString("commentLove");//评论点赞数量-------------------------
                                commentsBean.setCommentLove(commentLove1);
                                String commentReply1 = jsonObject2.getString("commentReply");//评论回复数量----------------------
                                commentsBean.setCommentReply(commentReply1);
                                String specialAlbumId1 = jsonObject2.getString("specialAlbumId");//专辑ID------------------------
                                commentsBean.setSpecialAlbumId(specialAlbumId1);
                                String specialSingleId1 = jsonObject2.getString("specialSingleId");//单曲id---------------------
                                commentsBean.setSpecialSingleId(specialSingleId1);
                                String specialSingleTitle1 = jsonObject2.getString("specialSingleTitle");//单曲标题---------------
                                commentsBean.setSpecialSingleTitle(specialSingleTitle1);
                                String createdAt1 = jsonObject2.getString("createdAt");//评论时间---------------------------------
                                commentsBean.setCreatedAt(createdAt1);
                                String isLove1 = jsonObject2.getString("isLove");//是否点赞---------------------------
                                commentsBean.setIsLove(isLove1);
                                String single1 = jsonObject2.getString("single");
                                commentsBean.setSingle(single1);
                                String userImage1 = jsonObject2.getString("userImage");//用户的头像--------------------------
                                commentsBean.setUserImage(userImage1);
                                commentsBeans.add(commentsBean);

                            }
                            // Replies are attached to their parent before the parent joins the
                            // list, so the adapter always sees complete rows.
                            userCommentsBean.setComments(commentsBeans);
                            userCommentsBeans.add(userCommentsBean);

                        }
                        // The whole refilled list is handed to the adapter in one call, which the
                        // later row-position callbacks depend on.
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
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //评论recycleview的的适配器初化加载
    private void initCommentAdapter() {
        // A GridLayoutManager with a span count of 1 lays the comments out as a single column.
        videogonggAdaoter = new VideogonggAdaoter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        haochangpinglunRecyclerView.setLayoutManager(gridLayoutManager);
        haochangpinglunRecyclerView.setAdapter(videogonggAdaoter);
        // Each callback receives the adapter row position as which, used directly as an index into
        // userCommentsBeans.
        videogonggAdaoter.setOnClicHomeAdapter(new VideogonggAdaoter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int which, String idd) {

            }

            @Override
            public void onClicgerenzhuye(int which) {

                // If the comment's author is the logged-in user, the profile screen gets an empty
                // "guanzhu" extra; for anyone else it gets the follow label text.
                String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                String idd = userCommentsBeans.get(which).getUserId();
                //判断是不是自己的主页
                if (idd.equals(user_ID)) {
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId", idd);
                    intent.putExtra("guanzhu", "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId", idd);
                    intent.putExtra("guanzhu", "关注");
                    startActivity(intent);
                }


            }

            @Override
            public void onClicgerenpinglun(int which) {

                // Reply mode: the box becomes focusable even when logged out, the parent comment
                // id is kept in LoginPingid, and the hint changes; the next send posts a reply to
                // that comment.
                LoginpinglunLeditText.setFocusable(true);
                LoginpinglunLeditText.setFocusableInTouchMode(true);
                LoginPingid = userCommentsBeans.get(which).getId();
                LoginpinglunLeditText.setHint("评论");

            }

            @Override
            public void onClicgerenpinglundianzan(int which, int count) {
                // Liking a comment needs a login; without one the login screen opens and no
                // request is sent.
                String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                if ("".equals(user_ID) || user_ID == null) {//如果没有登录
                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);
                } else {
                    String idd = userCommentsBeans.get(which).getId();
                    // Passes the row position and the adapter's count so the reply handler can
                    // update that row in place.
                    Okgodianzan(idd, which, count);
                }


            }

        });
    }

    //点赞视频评论区
    private void Okgodianzan(String commID, int i, int count) {
        //先看是否有登录
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // A second stored identifier, get_ID, is sent as userId, while the X-token header carries
        // the user id as in the other requests.
        String _ID = SharedPreferencesManager.getIntance(oThis).get_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.songs.example/Special/Special/tooLove")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        stringPostRequest.headers("X-token", user_ID);
        stringPostRequest.params("specialCode", "LCPAPP");//专辑code
        stringPostRequest.params("commentId", commID);//评论id
        stringPostRequest.params("singleId", opusId);///u唱id
        stringPostRequest.params("userId", _ID);//User__id
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("shoucang123", body + "  shoucang");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (geturl1.equals("0")) {
                        // The server's status decides the new state: empty means the like is now
                        // off, anything else means it is on and is stored as isLove.
                        String status = jsonObject.getString("status");

                        // Worked example with count 5: an empty status stores "5" with isLove "";
                        // a non-empty status stores "6" with isLove set to the status.
                        if ("".equals(status)) {
                            userCommentsBeans.get(i).setIsLove("");
                            userCommentsBeans.get(i).setCommentLove("" + count);
                        } else {
                            userCommentsBeans.get(i).setIsLove(status);
                            userCommentsBeans.get(i).setCommentLove("" + (count + 1));
                        }
                        // Only the touched row is redrawn; the rest of the list is not rebuilt.
                        videogonggAdaoter.notifyItemChanged(i);

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    @Override
    public void onClick(View v) {
        //先看是否有登录
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // The user id is read once per click and reused by every branch that needs a login check.
        switch (v.getId()) {
            case R.id.lanmu4_fanhui://返回
                finish();
                break;
            case R.id.quyanchang_ImageView://去伴奏
                if ("".equals(user_ID) || user_ID == null) {//如果没有登录
                    startActivity(new Intent(oThis, LogActivity.class));
                } else {//登录了

                    // The download screen opens only when the accompaniment list has an entry with
                    // a non-empty audio url; before the work loads, or when the url is empty, a
                    // toast is shown instead.
                    if (!lcpappHwAccompanyListBeans.isEmpty() && lcpappHwAccompanyListBeans.get(0).getAudioUrl() != null && !"".equals(lcpappHwAccompanyListBeans.get(0).getAudioUrl())) {
                        //传值跳转去下载歌曲页面
                        Bundle bundle = new Bundle();
                        // The field is an ArrayList, which implements Serializable, so the cast
                        // succeeds; the bundle carries the whole list under "xiazaigequ".
                        bundle.putSerializable("xiazaigequ", (Serializable) lcpappHwAccompanyListBeans);
                        Intent intent = new Intent(oThis, XiazaigequActivity.class);
                        intent.putExtras(bundle);
                        intent.putExtra("shuliang", "0");
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort(oThis, "没有播放链接");
                    }

                }
                break;
            case R.id.guanzhu_Button://关注
                if ("".equals(user_ID) || user_ID == null) {//如果没有登录
                    startActivity(new Intent(oThis, LogActivity.class));
                } else {//登录了


                    //请求关注
                    OkGoguanzhu(lcpappHwUserOpusBean.getUserId());
                }
                break;
            case R.id.dianzan_yesno://去点赞

                if ("".equals(user_ID) || user_ID == null) {//如果没有登录
                    startActivity(new Intent(oThis, LogActivity.class));
                } else {//登录了


                    //请求点赞
                    OkGowanfgmiamdianzan(opusId);
                }

                break;
            case R.id.haochangFasong_ANNIU://好唱发送按钮
                //获取输入框里的内容
                String pinglunneirong = LoginpinglunLeditText.getText().toString();
                if ("".equals(pinglunneirong) || pinglunneirong == null) {
                    ToastUtil.showShort(oThis, "评论内容不能为空！");
                } else {
                    // Posts either a new comment or, when LoginPingid is set, a reply to that
                    // comment.
                    OkGoqinghuifu(pinglunneirong);
                }
                break;
            case R.id.pinglunshu_ImageView://去评论页面
                // Opens the full comment screen, passing opusId under "xiangqingfnefudoid" and
                // empty strings for the other extras.
                Intent intentp = new Intent(oThis, CommentActivity.class);
                intentp.putExtra("tupians", "");
                intentp.putExtra("titles", "");
                intentp.putExtra("changf", "");
                intentp.putExtra("xiangqingfnefudoid", opusId);
                intentp.putExtra("xiangqingid", "");
                startActivity(intentp);
                break;

        }
    }

    private void OkGoqinghuifu(String pinglunneirong) {
        //先看是否有登录
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Sends the same identifiers as the comment-like request: the user id as X-token and
        // get_ID as userId.
        String _ID = SharedPreferencesManager.getIntance(oThis).get_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.songs.example/Special/Special/tooComment")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        stringPostRequest.headers("X-token", user_ID);
        stringPostRequest.params("specialCode", "LCPAPP");//专辑code
        stringPostRequest.params("albumId", "");
        stringPostRequest.params("singleId", opusId);///u唱id
        stringPostRequest.params("userId", _ID);//User__id
        stringPostRequest.params("content", pinglunneirong);//内容
        // commentId is added only in reply mode; without it the post is a new top-level comment on
        // the work.
        if (!"".equals(LoginPingid) && LoginPingid != null) {
            stringPostRequest.params("commentId", LoginPingid);// commentId- 回复：回复评论的ID
        }

        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    new JSONObject(MyUtil.geturl(body));
                    String geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (geturl1.equals("0")) {

                        // After a successful post the hint is reset, the text is cleared and
                        // LoginPingid is nulled so the next post is top-level; the list is then
                        // reloaded to show the new entry.
                        LoginpinglunLeditText.setHint("发表评论");
                        LoginpinglunLeditText.setText("");
                        LoginPingid = null;
                        OkGoqinghaotinghuifu(opusId);

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    private void OkGoguanzhu(final String idd) {
        //先看是否有登录
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Toggles following of the given user; the reply's isFollow value decides which state the
        // button shows.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.songs.example/User/AppUser/follow")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        stringPostRequest.headers("X-token", user_ID);
        stringPostRequest.params("followUserId", idd);

        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    // isFollow is read before the result code is checked, so a reply without that
                    // key ends in the JSONException handler rather than the failure toast.
                    String isFollow = jsonObject.getString("isFollow");
                    String geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (geturl1.equals("0")) {
                        // "1" means now following: the followed user's id is stored so isFollow is
                        // non-empty; "2" means unfollowed and clears it; any other value leaves
                        // the button unchanged.
                        if ("1".equals(isFollow)) {
                            lcpappHwUserOpusBean.setIsFollow(idd);
                            guanzhuButton.setText("已关注");
                            guanzhuButton.setTextColor(Color.parseColor("#999999"));
                        }
                        if ("2".equals(isFollow)) {
                            lcpappHwUserOpusBean.setIsFollow("");
                            guanzhuButton.setText("关注");
                            guanzhuButton.setTextColor(Color.parseColor("#af2d2d"));
                        }

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun5Fragment123", e.getMessage() + "  shuju3");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Huayun5Fragment123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    private void OkGowanfgmiamdianzan(String sdaas) {
        //先看是否有登录
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Toggles the like on the work; the server reply's "love" field says whether the like was
        // added.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.songs.example/LpApp/LpApp/loveUserOpus")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        stringPostRequest.headers("X-token", user_ID);
        stringPostRequest.params("id", sdaas);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Huayun5guan123", body + "  sadh12sa");

                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];
                    if (geturl1.equals("0")) {
                        String love = jsonObject.getString("love");
                        // Assumes loves holds a decimal integer. Worked example: loves "12" with
                        // love "1" gives "13"; any other love value gives "11".
                        lcpappHwUserOpusBean.setLoves((Integer.parseInt(lcpappHwUserOpusBean.getLoves()) + ("1".equals(love) ? 1 : -1)) + "");

                        // The icon flips on the locally stored isLove, not on the reply: an empty
                        // value becomes "1" with hongzan, a set value becomes "" with heizan.
                        String isLove = lcpappHwUserOpusBean.getIsLove();
                        if ("".equals(isLove) || isLove == null) {
                            dianzanyesno.setImageResource(R.mipmap.hongzan);
                            lcpappHwUserOpusBean.setIsLove("1");
                        } else {
                            lcpappHwUserOpusBean.setIsLove("");
                            dianzanyesno.setImageResource(R.mipmap.heizan);
                        }
                        lovesdianzan.setText(lcpappHwUserOpusBean.getLoves());

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun5Fragment123", e.getMessage() + "  shuju3");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Huayun5Fragment123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        // The player gets a one-entry list holding the work's video url with an empty name, and
        // that entry also supplies the url and title for the option builder below.
        List<SwitchVideoModel> list = new ArrayList<>();
        String coverImage = lcpappHwUserOpusBean.getCoverImage();
        String urlS = lcpappHwUserOpusBean.getVideoUrl();
        list.add(new SwitchVideoModel("", urlS));


        Log.i("dsjadhg2321", coverImage);
        haochangdetailplayer.setUp(list, true, "");
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(oThis).load(coverImage).into(imageView);
        //隐藏标题和返回按钮
        resolveNormalVideoUI();
        //设置旋转
        orientationUtils = new OrientationUtils(this, haochangdetailplayer);
        //开始播放前不能旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The builder applies these options to haochangdetailplayer in build(); auto-rotation and
        // the landscape lock are off, touch gestures are on, and playing does not also cache the
        // file.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(list.get(0).getUrl())
                .setCacheWithPlay(false)
                .setVideoTitle(list.get(0).getName())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Logs the first two callback arguments, so it relies on the player
                        // passing at least two objects.
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;

                        // This branch only logs when the ExoPlayer-based manager is active; it
                        // changes no settings.
                        if (haochangdetailplayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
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

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the screen to portrait through the
                            // orientation helper.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the lock button is on, rotation is turned off so the screen orientation
                // cannot change; unlocking turns it back on.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Progress is only logged; nothing on the page reacts to it.
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(haochangdetailplayer);

        // Replaces the default fullscreen click: the orientation helper rotates the screen first,
        // then the player opens its fullscreen window.
        haochangdetailplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                haochangdetailplayer.startWindowFullscreen(oThis, true, true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first; if backFromWindowFull closes a fullscreen window it returns
        // true and the back press is consumed, otherwise the activity closes.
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
        // Pauses whichever player is showing, fullscreen or inline, and marks the page paused so
        // rotations are ignored until onResume.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player with false passed to onVideoResume, then clears the pause
        // flag.
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if it ever reached onPrepared; the orientation helper's
        // listener is released whenever init() created it.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            haochangdetailplayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    private void resolveNormalVideoUI() {
        //隐藏标题和返回按钮
        haochangdetailplayer.getTitleTextView().setVisibility(View.GONE);
        haochangdetailplayer.getBackButton().setVisibility(View.GONE);
    }

    private GSYVideoPlayer getCurPlay() {
        // Returns the fullscreen window player when one is open, otherwise the inline player, so
        // pause, resume and release reach the view that is actually playing.
        if (haochangdetailplayer.getFullWindowPlayer() != null) {
            return haochangdetailplayer.getFullWindowPlayer();
        }
        return haochangdetailplayer;
    }
}
