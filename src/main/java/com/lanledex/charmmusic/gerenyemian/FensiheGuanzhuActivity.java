/*
 * Shows either the follow list or the fan list of a user as a paged, pull-to-refresh list, chosen
 * by the "粉丝关注" intent extra. onCreate picks the mode and fires the first page request, then
 * builds the RecyclerView and the refresh layout. The refresh and load-more callbacks change fenye
 * and call the same request method again. Each successful response is parsed into FollowListBean
 * objects that are added to followListBeans, the one list shared by reference with
 * FensiheGuanzhuAdapter, which is then told to redraw. A row tap opens GerenyemianActivity for the
 * tapped entry.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.yinyue.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FensiheGuanzhuActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.guanzhuhefensi_RelativeLayout)
    RecyclerView guanzhuhefensiRelativeLayout;
    @BindView(R.id.fensiguanzhu_TwinklingRefreshLayout)
    TwinklingRefreshLayout fensiguanzhuTwinklingRefreshLayout;
    @BindView(R.id.meiyoushuju_TextView)
    TextView meiyoushujuTextView;
    /**
     * Context used for requests, toasts, views and intents; it is set in onCreate before any
     * request or view setup uses it.
     */
    private Activity oThis;
    private FensiheGuanzhuAdapter fensiheGuanzhuAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the rows for both modes: a page-1 response clears it, and later pages add to it. The
     * click handler indexes this list with adapter positions, so the two stay in step only while
     * the adapter holds this same object.
     */
    private List<FensiheGuanzhuJavabean.PayloadBean.FollowListBean> followListBeans = new ArrayList<>();
    /**
     * Mode taken from the "粉丝关注" extra; only "关注" and "粉丝" start requests, and any other value or
     * null leaves the list empty because the comparisons are null-safe.
     */
    private String fensiguanzu;
    /**
     * Page number sent as "no", starting at 1; refresh resets it to 1 and load-more increments it.
     */
    private int fenye = 1 ;
    /**
     * User whose lists are fetched, read from the "UserIdsd" extra and sent as "userId"; it is
     * separate from the logged-in ID sent in the X-token header.
     */
    private String UserIdsds ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fensihe_guanzhu);
        ButterKnife.bind(this);
        fensiguanzu = getIntent().getStringExtra("粉丝关注");
        UserIdsds = getIntent().getStringExtra("UserIdsd");
        oThis = FensiheGuanzhuActivity.this;
        if ("关注".equals(fensiguanzu)){
            lanmu2TextView.setText("我的关注");
            meiyoushujuTextView.setText("没有关注的用户");
            // The request starts before the adapter is set below. It relies on the response
            // arriving after onCreate returns, since the callback uses it.
            OkGoqingiquguanzhu(fenye);
        }else if ("粉丝".equals(fensiguanzu)){
            lanmu2TextView.setText("我的粉丝");
            meiyoushujuTextView.setText("暂时没有粉丝关注");
            OkGoqingiqufensi(fenye);
        }
        updateQueue("", "", "");
        lanmu2Fanhui.setOnClickListener(this);
        bujuchushihua();

        shanglaxiala();
    }

    /**
     * Enables both pull-down refresh and pull-up load-more with their header and footer views, and
     * routes both gestures back into the page request for the current mode.
     */
    private void shanglaxiala() {
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView bottomView = new LoadingView(oThis);
        /**开启刷新与加载更多功能*/
        fensiguanzhuTwinklingRefreshLayout.setEnableRefresh(true);
        fensiguanzhuTwinklingRefreshLayout.setEnableLoadmore(true);

        fensiguanzhuTwinklingRefreshLayout.setHeaderView(headerView);
        fensiguanzhuTwinklingRefreshLayout.setBottomView(bottomView);

        fensiguanzhuTwinklingRefreshLayout.setOverScrollRefreshShow(false);
        /**
         * 设置刷新回调
         * */
        fensiguanzhuTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The 1 ms post runs the body on the main thread after this callback returns; the
                // spinner is closed before the request is sent, not when it completes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // Page 1 makes the success callback clear followListBeans before adding
                        // rows, so a refresh replaces the list instead of appending to it.
                        fenye = 1 ;
                        if ("关注".equals(fensiguanzu)){
                            OkGoqingiquguanzhu(fenye);
                        }else if ("粉丝".equals(fensiguanzu)){
                            OkGoqingiqufensi(fenye);
                        }
                    }
                }, 1);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // Advanced before the request is sent; for example, after the first page
                        // two pulls ask for no=2 and then no=3, each added after the existing
                        // rows.
                        fenye++;
                        if ("关注".equals(fensiguanzu)){
                            OkGoqingiquguanzhu(fenye);
                        }else if ("粉丝".equals(fensiguanzu)){
                            OkGoqingiqufensi(fenye);
                        }
                    }
                }, 1);
            }
        });
    }

    /**
     * Fetches one page of fans for UserIdsds; fenyefensi is final so the callback can compare it
     * with 1.
     */
    private void OkGoqingiqufensi(final int fenyefensi) {
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // The request is tagged with the activity so it can be cancelled by tag, is retried up to
        // 3 times, and is cached for 60000 ms.
        PostRequest postRequest = OkGo.post("https://api.musicapp.example/User/AppUser/getUserFansList").tag(this);
        postRequest.retryCount(3);
        postRequest.cacheTime(60000);
        postRequest.headers("X-token", user_ID);
        postRequest.params("no", fenyefensi);
        // Page size is fixed at 10 rows.
        postRequest.params("size", "10");
        postRequest.params("userId", UserIdsds);
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtil.i("GerenyemianActivity123", s + "  sadh12sa");
                // Only a page-1 response clears the old rows, and it does so before the body is
                // parsed.
                if (fenyefensi<=1){
                    if (followListBeans.size() > 0){
                        followListBeans.clear();
                    }
                }
                try {
                    // The body passes through MyUtil.geturl before parsing. MyUtil.geturl1 on the
                    // same text gives a status array: element 0 equal to "0" selects the success
                    // branch, and otherwise element 1 is shown as a toast.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(s));
                    final String[] split = MyUtil.geturl1(MyUtil.geturl(s), oThis);
                    if (split[0].equals("0")) {
                        JSONArray recordList = new JSONArray(jsonObject.getString("followList"));
                        // The empty-state text is hidden whenever rows arrive but shown only for
                        // an empty page 1, so an empty later page keeps the existing rows and
                        // shows no placeholder.
                        if (recordList.length() > 0) {
                            meiyoushujuTextView.setVisibility(View.GONE);
                        } else {
                            if (fenyefensi == 1) {
                                meiyoushujuTextView.setVisibility(View.VISIBLE);
                            }
                        }
                        // Each of the seven keys is read with getString, so a missing key throws
                        // JSONException and ends the loop; rows added before that stay in the
                        // list, but this call skips the adapter update.
                        for (int i = 0; i < recordList.length(); i++) {
                            FensiheGuanzhuJavabean.PayloadBean.FollowListBean followListBean = new FensiheGuanzhuJavabean.PayloadBean.FollowListBean();
                            JSONObject jsonObject1 = new JSONObject(recordList.get(i).toString());
                            followListBean.setId(jsonObject1.getString("id"));
                            followListBean.setFollowUserId(jsonObject1.getString("followUserId"));
                            followListBean.setFollowUserImageUrl(jsonObject1.getString("followUserImageUrl"));
                            followListBean.setFollowUserName(jsonObject1.getString("followUserName"));
                            followListBean.setUserId(jsonObject1.getString("userId"));
                            followListBean.setUserName(jsonObject1.getString("userName"));
                            followListBean.setUserImageUrl(jsonObject1.getString("userImageUrl"));
                            followListBeans.add(followListBean);
                        }
                        // Redraws every row; the adapter keeps the same list reference.
                        fensiheGuanzhuAdapter.fnotifyDataSetChanged(followListBeans);
                    } else {
                        LogUtil.i("GerenyemianActivity", "  shibai");
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(s), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("GerenyemianActivity", e.getMessage() + "  shuju3");
                }
            }

            // On failure the list stays as it is and only a fixed toast is shown.
            @Override
            public void onError(Response<String> response) {
                String s = response.body();
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Same flow as OkGoqingiqufensi but calls getUserFollowList; its response also carries the
     * rows under "followList".
     */
    private void OkGoqingiquguanzhu(final int fenyeguanzhu) {
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest postRequest = OkGo.post("https://api.musicapp.example/User/AppUser/getUserFollowList").tag(this);
        postRequest.retryCount(3);
        postRequest.cacheTime(60000);
        postRequest.headers("X-token", user_ID);
        postRequest.params("no", fenyeguanzhu);
        postRequest.params("size", "10");
        postRequest.params("userId", UserIdsds);
        LogUtil.i("GerenyemianActivity123", fenyeguanzhu + "  sadh12sa");
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtil.i("GerenyemianActivity123", s + "  sadh12sa");
                if (fenyeguanzhu <= 1){
                    if (followListBeans.size() > 0){
                        followListBeans.clear();
                    }
                }
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(s));
                    final String[] split = MyUtil.geturl1(MyUtil.geturl(s), oThis);
                    if (split[0].equals("0")) {
                        JSONArray recordList = new JSONArray(jsonObject.getString("followList"));
                        if (recordList.length() > 0) {
                            meiyoushujuTextView.setVisibility(View.GONE);
                        } else {
                            if (fenyeguanzhu == 1) {
                                meiyoushujuTextView.setVisibility(View.VISIBLE);
                            }
                        }
                        for (int i = 0; i < recordList.length(); i++) {
                            FensiheGuanzhuJavabean.PayloadBean.FollowListBean followListBean = new FensiheGuanzhuJavabean.PayloadBean.FollowListBean();
                            JSONObject jsonObject1 = new JSONObject(recordList.get(i).toString());
                            followListBean.setId(jsonObject1.getString("id"));
                            followListBean.setFollowUserId(jsonObject1.getString("followUserId"));
                            followListBean.setFollowUserImageUrl(jsonObject1.getString("followUserImageUrl"));
                            followListBean.setFollowUserName(jsonObject1.getString("followUserName"));
                            followListBean.setUserId(jsonObject1.getString("userId"));
                            followListBean.setUserName(jsonObject1.getString("userName"));
                            followListBean.setUserImageUrl(jsonObject1.getString("userImageUrl"));
                            followListBeans.add(followListBean);
                        }
                        fensiheGuanzhuAdapter.fnotifyDataSetChanged(followListBeans);
                    } else {
                        LogUtil.i("GerenyemianActivity", "  shibai");
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(s), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("GerenyemianActivity", e.getMessage() + "  shuju3");
                }

            }

            @Override
            public void onError(Response<String> response) {
                String s = response.body();
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }

        });
    }

    /**
     * A grid with a span of 1 acts as a vertical list. The click listener maps a row position back
     * to followListBeans and opens GerenyemianActivity with that entry's userId. The "guanzhu"
     * extra is "" when that ID equals the logged-in user's ID and "关注" otherwise.
     */
    private void bujuchushihua() {
        fensiheGuanzhuAdapter = new FensiheGuanzhuAdapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        guanzhuhefensiRelativeLayout.setLayoutManager(gridLayoutManager);

        guanzhuhefensiRelativeLayout.setAdapter(fensiheGuanzhuAdapter);
        fensiheGuanzhuAdapter.setOnClicHomeAdapter(new FensiheGuanzhuAdapter.OnClicGonggyueAdapter() {
            @Override
            public void onClicxuanzhong(int i) {
                String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                String userId = followListBeans.get(i).getUserId();
                // The ID compared here is the entry's userId field, while the adapter draws the
                // followUser image and name fields.
                if (userId.equals(user_ID)){
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId",userId);
                    intent.putExtra("guanzhu","");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId",userId);
                    intent.putExtra("guanzhu","关注");
                    startActivity(intent);
                }
            }
        });
        // Gives the adapter the list reference up front, so getItemCount returns the list's size
        // instead of 0 for a null list.
        fensiheGuanzhuAdapter.fnotifyDataSetChanged(followListBeans);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.lanmu2_fanhui:
                finish();
                break;
        }
    }
}
