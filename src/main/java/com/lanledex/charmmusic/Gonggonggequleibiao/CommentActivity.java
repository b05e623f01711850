/*
 * Shows the comments for one album or single, lets the user post a comment or a reply, and toggles
 * likes on comments. onCreate reads the item's ids and display text from the launching Intent,
 * fills the header, sets up the adapter and pull-to-refresh, then fetches page 1. All comment rows
 * live in userCommentsBeans: the page-1 fetch clears and refills it, load-more appends to it, and
 * the adapter click callbacks index into it by row position. fenye tracks the last page requested
 * and LoginPingid the comment being replied to. Each request sends the stored USER_ID value as the
 * X-token header, and each success handler checks the first element from MyUtil.geturl1 against
 * "0" before using the payload, otherwise toasting its second element.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggongshipin.VideogonggAdaoter;
import com.lanledex.charmmusic.Gonggongshipin.Videogonggpinglun_Javabean;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.gerenyemian.GerenyemianActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields below are filled by ButterKnife.bind in onCreate, so none of them may be used
 * before that call runs.
 */
public class CommentActivity extends BasezitiActivity {
    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    /**
     * Holds this activity so the anonymous callbacks can use it as the Context for Glide, intents,
     * toasts and requests; it is set in onCreate right after binding.
     */
    private Activity oThis;
    @BindView(R.id.tupian_quanbupinglun)
    RoundImageView tupianQuanbupinglun;
    @BindView(R.id.mingzi_quanbupinglun)
    TextView mingziQuanbupinglun;
    @BindView(R.id.jianjie_quanbupinglun)
    TextView jianjieQuanbupinglun;
    @BindView(R.id.jianjie_quanbupinglun1)
    TextView jianjieQuanbupinglun1;
    @BindView(R.id.jianjie_quanbupinglun2)
    TextView jianjieQuanbupinglun2;
    @BindView(R.id.zuixinpinglun_TextView)
    TextView zuixinpinglunTextView;
    @BindView(R.id.pinglunjiazai_RecyclerView)
    RecyclerView pinglunjiazaiRecyclerView;
    @BindView(R.id.Login_pinglunL_editText)
    EditText LoginPinglunLEditText;
    @BindView(R.id.pinglunjiazai_TwinklingRefreshLayout)
    TwinklingRefreshLayout pinglunjiazaiTwinklingRefreshLayout;
    @BindView(R.id.meiyshuju_LinearLayout)
    LinearLayout meiyshujuLinearLayout;
    @BindView(R.id.shafa_TextView)
    TextView shafaTextView;
    @BindView(R.id.Fasong_ANNIU)
    Button FasongANNIU;
    /**
     * Intent extras read once in onCreate. piankuid is sent as albumId when fetching and posting,
     * and as singleId when liking; gengduoid is sent as singleId when fetching and posting.
     * tupianf, titlef, changfs, zhuanfs and nianfenpinfs fill the header views.
     */
    private String piankuid, gengduoid, tupianf, titlef, jianjief, changfs, zhuanfs, nianfenpinfs;
    /**
     * totalPagesS and totalElementsS hold the totals from the latest fetch, and the second one is
     * shown in the header as "最近评论(n)". LoginPingid is the id of the comment chosen for a reply;
     * while it is null or empty, the next post is sent as a top-level comment.
     */
    private String totalPagesS, totalElementsS, LoginPingid;
    private GridLayoutManager gridLayoutManager;
    /**
     * The current page number, starting at 1. It goes up on load-more and is reset to 1 by
     * pull-to-refresh and after a comment is posted.
     */
    private int fenye = 1;
    /**
     * Created in odsajjj, which onCreate calls before the first fetch, because every success
     * handler calls shuaxin or notifyItemChanged on it.
     */
    private VideogonggAdaoter videogonggAdaoter;
    /**
     * This is the single list behind the adapter. Positions reported by the click callbacks are
     * used directly as indexes into it, so it must stay in the same order as the list last passed
     * to shuaxin.
     */
    private List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean> userCommentsBeans = new ArrayList<>();//所有数据结果集合


    /**
     * Order matters here: ButterKnife.bind must run before any view field is touched, and odsajjj
     * must create the adapter before the response to OkGoqinghaotinghuifu can arrive. The comment
     * box takes focus only when a USER_ID is stored; otherwise it cannot take focus and a tap
     * opens LogActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        oThis = this;
        lanmu2TextView.setText("全部评论");
        // Each getStringExtra returns null when the caller did not put that key.
        piankuid = getIntent().getStringExtra("xiangqingid");//专辑ID
        gengduoid = getIntent().getStringExtra("xiangqingfnefudoid");//单曲ID
        tupianf = getIntent().getStringExtra("tupians");//图片data
        titlef = getIntent().getStringExtra("titles");
        jianjief = getIntent().getStringExtra("jianjies");//简介
        changfs = getIntent().getStringExtra("changf");
        zhuanfs = getIntent().getStringExtra("zhuanf");
        nianfenpinfs = getIntent().getStringExtra("nianfenpinf");
        LogUtil.e("changfchangf", changfs + "  1232");
        LogUtil.e("changfchangf", tupianf + "  2356");

        // Glide loads the "tupians" extra into the round header image. The three text lines below
        // show the changf, zhuanf and nianfenpinf extras, in that order.
        Glide.with(oThis).load(tupianf).into(tupianQuanbupinglun);
        mingziQuanbupinglun.setText(titlef);
        jianjieQuanbupinglun.setText(changfs);
        jianjieQuanbupinglun1.setText(zhuanfs);
        jianjieQuanbupinglun2.setText(nianfenpinfs);

        odsajjj();
        shanglaxiala();
        OkGoqinghaotinghuifu();
        // This is the logged-in test used throughout the file: a non-empty USER_ID counts as
        // signed in. The first test is written as "".equals(xtoken), so a null value does not
        // throw and then fails the second test.
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        LogUtil.e("wqjwqjj12", (!"".equals(xtoken) && xtoken != null) + "    xtoken   ");
        if (!"".equals(xtoken) && xtoken != null) {
            LoginPinglunLEditText.setFocusable(true);
        } else {
            LoginPinglunLEditText.setFocusable(false);
            // Because the box is not focusable in this branch, a tap fires this click listener
            // instead of opening the keyboard.
            LoginPinglunLEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);
                }
            });
        }


    }

    /**
     * Wires the TwinklingRefreshLayout with a SinaRefreshView header using the arrow drawable for
     * pull-down and a LoadingView footer for pull-up. Both gestures are enabled, and the
     * overscroll refresh display is turned off.
     */
    private void shanglaxiala() {
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        final LoadingView bottomView = new LoadingView(oThis);

        pinglunjiazaiTwinklingRefreshLayout.setEnableRefresh(true);
        pinglunjiazaiTwinklingRefreshLayout.setEnableLoadmore(true);
        pinglunjiazaiTwinklingRefreshLayout.setHeaderView(headerView);
        pinglunjiazaiTwinklingRefreshLayout.setBottomView(bottomView);
        pinglunjiazaiTwinklingRefreshLayout.setOverScrollRefreshShow(false);
        // Pull-down resets fenye to 1 and refetches page 1 through OkGoqinghaotinghuifu, which
        // replaces the list. Pull-up increments fenye and fetches that page through
        // okgoguzhushuaixin, which appends to the list.
        pinglunjiazaiTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // postDelayed with 1 ms runs the body on a later turn of the Handler's Looper,
                // after this callback has returned. The refresh spinner is finished at once,
                // before the request is even sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // -- 完成 刷新。
                        refreshLayout.finishRefreshing();
                        // Reset before the call so that the next pull-up asks for page 2.
                        fenye = 1;
                        OkGoqinghaotinghuifu();
                    }
                }, 1);


            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // -- 完成 加载更多。
                        refreshLayout.finishLoadmore();
                        // Incremented before the request and never decremented. For example, if
                        // fenye goes to 2 and that fetch fails or comes back empty, the next
                        // pull-up asks for page 3.
                        fenye++;
                        okgoguzhushuaixin(fenye);
                    }
                }, 1);

            }
        });
    }

    /**
     * Fetches page fennyei, 15 rows, from the same getComment endpoint the first-page fetch uses,
     * and appends the rows to userCommentsBeans. Unlike OkGoqinghaotinghuifu, it never clears the
     * list and never switches the empty-state views.
     */
    private void okgoguzhushuaixin(int fennyei) {//加载更多
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // retryCount(3) allows up to three retries. The cache time is 1 * 60 * 1000 = 60000 ms,
        // which is one minute.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.musicapp.example/Special/Special/getComment")//
                .tag(this)//
                .retryCount(3)//网络不好自动重试3次
                .cacheTime(1 * 60 * 1000); //添加缓存
        // The stored USER_ID goes in as the X-token header; a logged-out user can still browse, so
        // the header value may be empty.
        stringPostRequest.headers("X-token", xtoken);
        // Each params call passes an empty boolean array to OkGo's trailing varargs flag argument.
        stringPostRequest.params("specialCode", "LCPAPP", new boolean[0]);
        stringPostRequest.params("albumId", piankuid, new boolean[0]);
        stringPostRequest.params("singleId", gengduoid, new boolean[0]);
        stringPostRequest.params("mode", "1", new boolean[0]);
        // The page number is sent as an int here, while the first-page fetch sends the string "1".
        // size fixes each page at 15 rows.
        stringPostRequest.params("no", fennyei, new boolean[0]);
        stringPostRequest.params("size", "15", new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("OkGoqinghjuyuanpinglun", body + "  登录");
                try {
                    // The header total is updated before the empty check and before the code
                    // check, so it refreshes even when the page brings no rows.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    totalPagesS = jsonObject.getString("totalPages");
                    totalElementsS = jsonObject.getString("totalElements");
                    zuixinpinglunTextView.setText("最近评论(" + totalElementsS + ")");
                    String userComments = jsonObject.getString("userComments");
                    LogUtil.i("OkGoqinghjuyuanpinglun", userComments + "  数据");
                    // An empty page, "[]", adds nothing and leaves both the list and the adapter
                    // as they were.
                    if ("[]".equals(userComments)) {
                    } else {
                        // An h[0] of "0" means success; any other value shows h[1] as a toast and
                        // adds no rows.
                        String[] h = MyUtil.geturl1(MyUtil.geturl(body), oThis);//过滤一层，判定code的值
                        if (h[0].equals("0")) {
                            JSONArray jsonArray = new JSONArray(userComments);
                            for (int i = 0; i < jsonArray.length(); i++) {//遍历comments表
                                // Each entry is parsed again from its string form. getString
                                // throws JSONException when any listed key is missing. That ends
                                // the whole loop in the outer catch, so rows already added stay in
                                // the list but shuaxin is never called for them.
                                JSONObject jsonObjectcomments = new JSONObject(jsonArray.get(i).toString());
                                Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean userCommentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean();
                                userCommentsBean.setId(jsonObjectcomments.getString("id"));
                                userCommentsBean.setUserId(jsonObjectcomments.getString("userId"));
                                userCommentsBean.setAccount(jsonObjectcomments.getString("account"));
                                userCommentsBean.setComment(jsonObjectcomments.getString("comment"));
                                userCommentsBean.setCommentLove(jsonObjectcomments.getString("commentLove"));
                                userCommentsBean.setCommentReply(jsonObjectcomments.getString("commentReply"));
                                userCommentsBean.setSpecialAlbumId(jsonObjectcomments.getString("specialAlbumId"));
                                userCommentsBean.setSpecialSingleId(jsonObjectcomments.getString("specialSingleId"));
                                userCommentsBean.setSpecialSingleTitle(jsonObjectcomments.getString("specialSingleTitle"));
                                userCommentsBean.setCreatedAt(jsonObjectcomments.getString("createdAt"));
                                userCommentsBean.setIsLove(jsonObjectcomments.getString("isLove"));
                                userCommentsBean.setSingle(jsonObjectcomments.getString("single"));
                                userCommentsBean.setUserImage(jsonObjectcomments.getString("userImage"));
                                try {
                                    List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean> commentsBeans = new ArrayList<>();
                                    // Replies are read from the "comments" field and become
                                    // CommentsBean entries with the same thirteen fields as the
                                    // parent row. An empty array gives an empty reply list.
                                    JSONArray jsonArray1 = new JSONArray(jsonObjectcomments.getString("comments"));//回复信息
                                    Log.i("sajdj21", jsonObjectcomments.getString("comments") + "  6666");

                                    for (int j = 0; j < jsonArray1.length(); j++) {//所有回复信息
                                        JSONObject jsonObject1 = new JSONObject(jsonArray1.get(j).toString());
                                        Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean commentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean();
                                        commentsBean.setId(jsonObject1.getString("id"));
                                        commentsBean.setUserId(jsonObject1.getString("userId"));
                                        commentsBean.setAccount(jsonObject1.getString("account"));
                                        commentsBean.setComment(jsonObject1.getString("comment"));
                                        commentsBean.setCommentLove(jsonObject1.getString("commentLove"));
                                        commentsBean.setCommentReply(jsonObject1.getString("commentReply"));
                                        commentsBean.setSpecialAlbumId(jsonObject1.getString("specialAlbumId"));
                                        commentsBean.setSpecialSingleId(jsonObject1.getString("specialSingleId"));
                                        commentsBean.setSpecialSingleTitle(jsonObject1.getString("specialSingleTitle"));
                                        commentsBean.setCreatedAt(jsonObject1.getString("createdAt"));
                                        commentsBean.setIsLove(jsonObject1.getString("isLove"));
                                        commentsBean.setSingle(jsonObject1.getString("single"));
                                        commentsBean.setUserImage(jsonObject1.getString("userImage"));
                                        //添加单条回复数据
                                        commentsBeans.add(commentsBean);
                                    }

                                    userCommentsBean.setComments(commentsBeans);

                                } catch (JSONException e) {
                                    // The rethrown exception reaches the outer catch, which logs
                                    // it.
                                    throw e;
                                }
                                //添加评论信息
                                userCommentsBeans.add(userCommentsBean);
                            }
                            // The whole accumulated list, not just the new page, is passed to the
                            // adapter.
                            videogonggAdaoter.shuaxin(userCommentsBeans);//刷新RecyclerView


                        } else {
                            // The second element from geturl1 is shown as the toast text.
                            ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("OkGoqinghjuyuanpinglun", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("OkGoqinghjuyuanpinglun", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }


    /**
     * Sets up a one-column GridLayoutManager with the adapter and handles the adapter's four click
     * callbacks. Each callback receives a row position, which is used as an index into
     * userCommentsBeans.
     */
    private void odsajjj() {
        videogonggAdaoter = new VideogonggAdaoter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        pinglunjiazaiRecyclerView.setLayoutManager(gridLayoutManager);
        pinglunjiazaiRecyclerView.setAdapter(videogonggAdaoter);
        videogonggAdaoter.setOnClicHomeAdapter(new VideogonggAdaoter.OnClicBlank1Adapter() {
            @Override
            public void onClicgerenzhuye(int dianji) {//个人主页
                String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                String userId = userCommentsBeans.get(dianji).getUserId();
                // equals is called on the userId from the server, so a null xtoken for a
                // logged-out user simply compares as unequal.
                if (userId.equals(xtoken)) {
                    //评论是自己的个人主页
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId", userId);
                    intent.putExtra("guanzhu", "");
                    startActivity(intent);
                } else {
                    //其他人的个人主页
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId", userId);
                    intent.putExtra("guanzhu", "关注");
                    startActivity(intent);
                }


            }

            @Override
            public void onClicgerenpinglun(int dianji) {//评论点击
                // Turns the box into a reply box. It makes the box focusable, even for a
                // logged-out user whose box was made unfocusable in onCreate, stores the row's
                // comment id in LoginPingid and sets the hint to "评论". Tapping another row
                // overwrites the stored id.
                LoginPinglunLEditText.setFocusable(true);
                LoginPinglunLEditText.setFocusableInTouchMode(true);
                LoginPingid = userCommentsBeans.get(dianji).getId();
                LoginPinglunLEditText.setHint("评论");

            }

            @Override
            public void onClicgerenpinglundianzan(int dianji, int liangshu) {//评论点赞
                String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                if (!"".equals(xtoken) && xtoken != null) {
                    String id = userCommentsBeans.get(dianji).getId();
                    Okgodianzan(id, dianji, liangshu);
                } else {
                    //跳转到登录页面
                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onClicblank1adapter(int pos, String url) {

            }


        });
    }

    /**
     * Fetches page 1 (15 rows) and replaces the list with it; it is called from onCreate, from
     * pull-to-refresh and after a successful post. It also switches between shafaTextView, shown
     * when there are no comments, and meiyshujuLinearLayout, shown when there are some.
     */
    private void OkGoqinghaotinghuifu() {//请求获取数据
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.musicapp.example/Special/Special/getComment")//
                .tag(this)//
                .retryCount(3)//网络不好自动重试3次
                .cacheTime(1 * 60 * 1000); //添加缓存
        stringPostRequest.headers("X-token", xtoken);
        stringPostRequest.params("specialCode", "LCPAPP", new boolean[0]);
        stringPostRequest.params("albumId", piankuid, new boolean[0]);
        stringPostRequest.params("singleId", gengduoid, new boolean[0]);
        stringPostRequest.params("mode", "1", new boolean[0]);
        stringPostRequest.params("no", "1", new boolean[0]);
        stringPostRequest.params("size", "15", new boolean[0]);
        LogUtil.i("OkGoqinghjuyuanpinglun", piankuid + "  albumId");
        LogUtil.i("OkGoqinghjuyuanpinglun", gengduoid + "  singleId");
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("OkGoqinghjuyuanpinglun", body + "  登录");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    // The list is cleared as soon as the body parses and before the code check, so
                    // a nonzero code or a later parse error leaves the list empty; the adapter is
                    // given the emptied list so it shows no stale rows.
                    if (userCommentsBeans.size() > 0) {
                        userCommentsBeans.clear();
                        videogonggAdaoter.shuaxin(userCommentsBeans);//刷新RecyclerView
                    }
                    totalPagesS = jsonObject.getString("totalPages");
                    totalElementsS = jsonObject.getString("totalElements");
                    // The totals come from this response, so with no rows the header still shows
                    // the server count.
                    zuixinpinglunTextView.setText("最近评论(" + totalElementsS + ")");
                    String userComments = jsonObject.getString("userComments");
                    if ("[]".equals(userComments)) {
                        /*
                         *
                         * 没有数据
                         * */
                        shafaTextView.setVisibility(View.VISIBLE);
                        meiyshujuLinearLayout.setVisibility(View.GONE);
                    } else {
                        shafaTextView.setVisibility(View.GONE);
                        meiyshujuLinearLayout.setVisibility(View.VISIBLE);
                        // Same code check as in load-more, but it is made only when the page has
                        // rows.
                        String[] h = MyUtil.geturl1(MyUtil.geturl(body), oThis);//过滤一层，判定code的值
                        if (h[0].equals("0")) {
                            JSONArray jsonArray = new JSONArray(userComments);
                            for (int i = 0; i < jsonArray.length(); i++) {//遍历comments表
                                JSONObject jsonObjectcomments = new JSONObject(jsonArray.get(i).toString());
                                Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean userCommentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean();
                                userCommentsBean.setId(jsonObjectcomments.getString("id"));
                                userCommentsBean.setUserId(jsonObjectcomments.getString("userId"));
                                userCommentsBean.setAccount(jsonObjectcomments.getString("account"));
                                userCommentsBean.setComment(jsonObjectcomments.getString("comment"));
                                userCommentsBean.setCommentLove(jsonObjectcomments.getString("commentLove"));
                                userCommentsBean.setCommentReply(jsonObjectcomments.getString("commentReply"));
                                userCommentsBean.setSpecialAlbumId(jsonObjectcomments.getString("specialAlbumId"));
                                userCommentsBean.setSpecialSingleId(jsonObjectcomments.getString("specialSingleId"));
                                userCommentsBean.setSpecialSingleTitle(jsonObjectcomments.getString("specialSingleTitle"));
                                userCommentsBean.setCreatedAt(jsonObjectcomments.getString("createdAt"));
                                userCommentsBean.setIsLove(jsonObjectcomments.getString("isLove"));
                                userCommentsBean.setSingle(jsonObjectcomments.getString("single"));
                                userCommentsBean.setUserImage(jsonObjectcomments.getString("userImage"));
                                try {
                                    List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean> commentsBeans = new ArrayList<>();
                                    JSONArray jsonArray1 = new JSONArray(jsonObjectcomments.getString("comments"));//回复信息
                                    Log.i("sajdj21", jsonObjectcomments.getString("comments") + "  6666");

                                    for (int j = 0; j < jsonArray1.length(); j++) {//所有回复信息
                                        JSONObject jsonObject1 = new JSONObject(jsonArray1.get(j).toString());
                                        Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean commentsBean = new Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean();
                                        commentsBean.setId(jsonObject1.getString("id"));
                                        commentsBean.setUserId(jsonObject1.getString("userId"));
                                        commentsBean.setAccount(jsonObject1.getString("account"));
                                        commentsBean.setComment(jsonObject1.getString("comment"));
                                        commentsBean.setCommentLove(jsonObject1.getString("commentLove"));
                                        commentsBean.setCommentReply(jsonObject1.getString("commentReply"));
                                        commentsBean.setSpecialAlbumId(jsonObject1.getString("specialAlbumId"));
                                        commentsBean.setSpecialSingleId(jsonObject1.getString("specialSingleId"));
                                        commentsBean.setSpecialSingleTitle(jsonObject1.getString("specialSingleTitle"));
                                        commentsBean.setCreatedAt(jsonObject1.getString("createdAt"));
                                        commentsBean.setIsLove(jsonObject1.getString("isLove"));
                                        commentsBean.setSingle(jsonObject1.getString("single"));
                                        commentsBean.setUserImage(jsonObject1.getString("userImage"));
                                        //添加单条回复数据
                                        commentsBeans.add(commentsBean);
                                    }

                                    userCommentsBean.setComments(commentsBeans);

                                } catch (JSONException e) {
                                    throw e;
                                }
                                //添加评论信息
                                userCommentsBeans.add(userCommentsBean);
                            }
                            // Because the list was cleared above, it now holds only the rows of
                            // page 1.
                            videogonggAdaoter.shuaxin(userCommentsBeans);//刷新RecyclerView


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
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * The back arrow returns result code 258, with "suhzi" set to the number of rows loaded so
     * far. For example, after page 1 and one full load-more, that is "30", not the server total.
     */
    @OnClick({R.id.lanmu2_fanhui, R.id.Fasong_ANNIU})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu2_fanhui:
                Intent intent = new Intent();
                intent.putExtra("suhzi", "" + userCommentsBeans.size());
                setResult(258, intent);
                oThis.finish();
                break;
            case R.id.Fasong_ANNIU:
                // The text is sent exactly as typed; it is not trimmed, so a comment made only of
                // spaces passes the empty check.
                String trim = LoginPinglunLEditText.getText().toString();
                if ("".equals(trim) || trim == null) {
                    ToastUtil.showShort(oThis, "评论内容不能为空！");
                } else {
                    OkGoqinghuifu(trim);
                }
                break;
        }
    }

    /**
     * Posts the text to tooComment, with the stored USER_ID as X-token and the stored get_ID value
     * as userId. When LoginPingid is set, commentId is added and the post becomes a reply to that
     * comment; otherwise commentId is left out and the post is a new comment.
     */
    private void OkGoqinghuifu(String trim) {
        String autnum = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String userid = SharedPreferencesManager.getIntance(oThis).get_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.musicapp.example/Special/Special/tooComment")//
                .tag(this)//
                .retryCount(3)//网络不好自动重试3次
                .cacheTime(1 * 60 * 1000); //添加缓存
        stringPostRequest.headers("X-token", autnum);
        stringPostRequest.params("specialCode", "LCPAPP", new boolean[0]);
        stringPostRequest.params("albumId", piankuid, new boolean[0]);
        stringPostRequest.params("singleId", gengduoid, new boolean[0]);
        stringPostRequest.params("userId", userid, new boolean[0]);
        stringPostRequest.params("content", trim, new boolean[0]);
        if (!"".equals(LoginPingid) && LoginPingid != null) {
            stringPostRequest.params("commentId", LoginPingid, new boolean[0]);
        }
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] h = MyUtil.geturl1(MyUtil.geturl(body), oThis);//过滤一层，判定code的值
                    // On success the box goes back to top-level commenting: the hint is restored,
                    // the text is cleared, LoginPingid is emptied, and page 1 is fetched again
                    // with fenye reset so that the next load-more starts from page 2.
                    if (h[0].equals("0")) {
                        LoginPinglunLEditText.setHint("发表评论");
                        LoginPinglunLEditText.setText("");
                        LoginPingid = "";
                        fenye = 1;
                        OkGoqinghaotinghuifu();//刷新评论
                    } else {
                        // On a nonzero code the typed text and the reply target are kept, so the
                        // same post can be sent again.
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

    /**
     * Toggles a like on one comment and updates only that row, without fetching again. dianji is
     * the row index, and liangshu is the like count before the tap.
     */
    private void Okgodianzan(String id, int dianji, int liangshu) {
        String autnum = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String userid = SharedPreferencesManager.getIntance(oThis).get_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.musicapp.example/Special/Special/tooLove")//
                .tag(this)//
                .retryCount(3)//网络不好自动重试3次
                .cacheTime(1 * 60 * 1000); //添加缓存
        stringPostRequest.headers("X-token", autnum);
        stringPostRequest.params("specialCode", "LCPAPP", new boolean[0]);
        // The comment id goes in as commentId, and piankuid, which the other requests send as
        // albumId, goes in as singleId.
        stringPostRequest.params("commentId", id, new boolean[0]);
        stringPostRequest.params("singleId", piankuid, new boolean[0]);
        stringPostRequest.params("userId", userid, new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("shoucang123", body + "  shoucang");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] h = MyUtil.geturl1(MyUtil.geturl(body), oThis);//过滤一层，判定code的值
                    if (h[0].equals("0")) {
                        // An empty status means the comment is now un-liked: isLove is cleared and
                        // the count drops by one, so liangshu 5 gives "4". Any other status is
                        // stored as isLove and the count rises, so 5 gives "6". A missing "status"
                        // key throws into the outer catch, and the row is left unchanged.
                        String status = jsonObject.getString("status");
                        if ("".equals(status)) {
                            userCommentsBeans.get(dianji).setIsLove("");
                            userCommentsBeans.get(dianji).setCommentLove("" + (liangshu - 1));
                        } else {
                            userCommentsBeans.get(dianji).setIsLove(status);
                            userCommentsBeans.get(dianji).setCommentLove("" + (liangshu + 1));
                        }
                        // Only row dianji is redrawn.
                        videogonggAdaoter.notifyItemChanged(dianji);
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
}
