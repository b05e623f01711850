/*
 * Shows the signed-in user's collected entries of type "1" in a one-column list, ten per page, and
 * lets a row's entry be sent to a second endpoint together with an id received from the launching
 * Intent. onCreate wires the adapter, loads the first page through OkGoqingiqu() and then installs
 * pull-to-refresh and load-more through shanglaxiala. Both list loaders post the same request and
 * parse the rows into the shared collectListBeans. The no-argument loader clears the list first,
 * while okgoguzhushuaixin appends the next page. A row tap calls the two-argument OkGoqingiqu,
 * which on success sets that entry's isAdd to "1" and hands the same list back to the adapter.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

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
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Adapter.TianjiashoucangAdapter;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TianjiashoucangActivity extends BasezitiActivity {

    @BindView(R.id.lanmu3_fanhui)
    ImageView lanmu3Fanhui;
    @BindView(R.id.TextView_lanmu3)
    TextView TextViewLanmu3;
    @BindView(R.id.right_TextViewlanmu3)
    TextView rightTextViewlanmu3;
    @BindView(R.id.tianjiashoucang_RecyclerView)
    RecyclerView tianjiashoucangRecyclerView;
    @BindView(R.id.tianjiashoucang_TwinklingRefreshLayout)
    TwinklingRefreshLayout tianjiashoucangTwinklingRefreshLayout;
    /**
     * Set in onCreate and used as the Context for the adapter, layout manager, requests and
     * toasts, including inside the anonymous callbacks.
     */
    private Activity oThis;
    /**
     * Backing list shared by all three requests and passed whole to the adapter through shuaxin;
     * row positions reported by the adapter index into it.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    private TianjiashoucangAdapter tianjiashoucangAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Value of the "haishoucchuan" Intent extra, sent as albumId when a row is added;
     * getStringExtra gives null if the extra is absent.
     */
    private String shoucangid;
    /**
     * 1-based page number sent as "no". Refresh resets it to 1, and each load-more adds 1 before
     * requesting, so starting from 1 the third load-more asks for page 4.
     */
    private int fenye = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianjiashoucang);
        ButterKnife.bind(this);   //绑定初始化
        oThis = this;   //将oThis赋值为当前的Activity
        TextViewLanmu3.setText("我的收藏");
        rightTextViewlanmu3.setText("关闭");
        Intent intent = getIntent();
        // Read once here; every later add request reuses this same value.
        shoucangid = intent.getStringExtra("haishoucchuan");
        tianjiashoucangAdapter = new TianjiashoucangAdapter(oThis);
        // A span count of 1 gives a single column, so rows stack like a vertical list.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        tianjiashoucangRecyclerView.setLayoutManager(gridLayoutManager);
        tianjiashoucangRecyclerView.setAdapter(tianjiashoucangAdapter);
        // The adapter reports the tapped row's index. It is used here to look up materialId and
        // again in the success handler to mark the same entry.
        tianjiashoucangAdapter.setOnClicHomeAdapter(new TianjiashoucangAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int fonot) {
                String MaterialId = collectListBeans.get(fonot).getMaterialId();
                OkGoqingiqu(MaterialId, fonot);
            }
        });
        // Initial load uses fenye = 1 and clears the list before filling it.
        OkGoqingiqu();
        shanglaxiala();
    }

    private void shanglaxiala() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(oThis);
        sinaRefreshView.setArrowResource(R.drawable.arrow);
        LoadingView loadingView = new LoadingView(oThis);
        tianjiashoucangTwinklingRefreshLayout.setEnableRefresh(true);
        tianjiashoucangTwinklingRefreshLayout.setEnableLoadmore(true);
        tianjiashoucangTwinklingRefreshLayout.setHeaderView(sinaRefreshView);
        tianjiashoucangTwinklingRefreshLayout.setBottomView(loadingView);
        tianjiashoucangTwinklingRefreshLayout.setOverScrollRefreshShow(false);
        tianjiashoucangTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Posted with a 1 ms delay on a Handler for the current thread. finishRefreshing
                // ends the pull animation, and only then is the page reset and the reload started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // Reset before the request so page 1 is fetched. OkGoqingiqu's success
                        // handler then clears the list, so a refresh replaces the rows rather than
                        // appending them.
                        fenye = 1;
                        OkGoqingiqu();
                    }
                }, 1);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // Advanced before the request. For example, after the first page the call
                        // asks for no=2, and those rows are appended after the first ten.
                        fenye = fenye + 1;
                        okgoguzhushuaixin(fenye);
                    }
                }, 1);
            }
        });
    }

    /**
     * Fetches page fenye, where the parameter shadows the field and holds the same value. Its rows
     * are appended to collectListBeans without clearing, so earlier pages stay above them.
     */
    private void okgoguzhushuaixin(int fenye) {
        String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Allows up to three retries and sets cacheTime to 60 * 1000 = 60000 ms, which is one
        // minute. tag(this) associates the request with this activity in OkGo.
        PostRequest<String> request = OkGo.<String>post("https://app.musicbackend.example/User/AppUserCollect/getUserCollectList")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000)
        ;
        // The stored user id travels as the X-token header; the other two requests send it the
        // same way.
        request.headers("X-token", user_id);
        request.params("type", "1");
        request.params("no", fenye);
        // Ten rows per page; "no" and "size" together select the slice of the collection.
        request.params("size", "10");
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("GequHone5Fragnent123", body + "  收藏");
                try {
                    // MyUtil.geturl turns the raw body into the JSON text parsed here. geturl1
                    // returns an array whose element 0 is the status compared with "0" below and
                    // whose element 1 is the message shown otherwise.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String substring = MyUtil.geturl(body);
                    String[] hfsj = MyUtil.geturl1(substring, oThis);
                    if (hfsj[0].equals("0")) {
                        // collectList is read as a string and re-parsed as an array. A missing
                        // key, in the payload or in any row field, throws JSONException, which
                        // skips the remaining rows and the adapter refresh.
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("collectList"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = new JSONObject(jsonArray.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            collectListBean.setId(object.getString("id"));
                            collectListBean.setSinger(object.getString("singer"));
                            collectListBean.setUserId(object.getString("userId"));
                            collectListBean.setSubject(object.getString("subject"));
                            collectListBean.setMaterialType(object.getString("materialType"));
                            collectListBean.setType(object.getString("type"));
                            collectListBean.setMaterialId(object.getString("materialId"));
                            collectListBean.setTitle(object.getString("title"));
                            collectListBean.setSideCode(object.getString("sideCode"));
                            collectListBean.setSpeed(object.getString("speed"));
                            collectListBean.setLongTime(object.getString("longTime"));
                            collectListBean.setPublishYear(object.getString("publishYear"));
                            collectListBean.setCoverImage(object.getString("coverImage"));
                            collectListBean.setPublish(object.getString("publish"));
                            collectListBean.setInfo(object.getString("info"));
                            collectListBean.setIsAdd(object.getString("isAdd"));
                            collectListBeans.add(collectListBean);
                        }
                        // The whole list, meaning earlier pages plus this one, is given to the
                        // adapter each time.
                        tianjiashoucangAdapter.shuaxin(collectListBeans);
                    } else {
                        // For any status other than "0", the body is decoded again and element 1
                        // of the result array is shown as a short toast.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }


    /**
     * Sends one entry's materialId together with the albumId from the Intent. On success it marks
     * the entry at position as added and passes the list to the adapter again.
     */
    private void OkGoqingiqu(String MaterialId, int position) {
        final String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> request = OkGo.<String>post("https://app.musicbackend.example/LpApp/LpApp/addYinyueSingle")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000)
        ;
        request.headers("X-token", user_id);
        request.params("albumId", shoucangid);
        // The id is added to the URL query under the array-style key as a one-element list, while
        // albumId goes as an ordinary request parameter.
        request.addUrlParams("addYinyueSingleIDList[]", Collections.singletonList(MaterialId));
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("GequHonegedan123", body + "  登录");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String substring = MyUtil.geturl(body);
                    String[] hfsj = MyUtil.geturl1(substring, oThis);
                    if (hfsj[0].equals("0")) {
                        // position is the index captured at tap time, so it relies on
                        // collectListBeans having the same order when the response arrives.
                        collectListBeans.get(position).setIsAdd("1");
                        tianjiashoucangAdapter.shuaxin(collectListBeans);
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
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Loads page fenye and replaces the list with its rows; used for the first load in onCreate
     * and for pull-to-refresh.
     */
    private void OkGoqingiqu() {
        final String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> request = OkGo.<String>post("https://app.musicbackend.example/User/AppUserCollect/getUserCollectList")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000)
        ;
        request.headers("X-token", user_id);
        request.params("type", "1");
        request.params("no", fenye);
        request.params("size", "10");
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("GequHone5Fragnent123", body + "  收藏");
                // Cleared before parsing, so the result holds only the page just fetched and drops
                // any pages added by load-more.
                if (collectListBeans.size() > 0) {
                    collectListBeans.clear();
                }
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String substring = MyUtil.geturl(body);
                    String[] hfsj = MyUtil.geturl1(substring, oThis);
                    if (hfsj[0].equals("0")) {
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("collectList"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = new JSONObject(jsonArray.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            collectListBean.setId(object.getString("id"));
                            collectListBean.setSinger(object.getString("singer"));
                            collectListBean.setUserId(object.getString("userId"));
                            collectListBean.setSubject(object.getString("subject"));
                            collectListBean.setMaterialType(object.getString("materialType"));
                            collectListBean.setType(object.getString("type"));
                            collectListBean.setMaterialId(object.getString("materialId"));
                            collectListBean.setTitle(object.getString("title"));
                            collectListBean.setSideCode(object.getString("sideCode"));
                            collectListBean.setSpeed(object.getString("speed"));
                            collectListBean.setLongTime(object.getString("longTime"));
                            collectListBean.setPublishYear(object.getString("publishYear"));
                            collectListBean.setCoverImage(object.getString("coverImage"));
                            collectListBean.setPublish(object.getString("publish"));
                            collectListBean.setInfo(object.getString("info"));
                            collectListBean.setIsAdd(object.getString("isAdd"));
                            collectListBeans.add(collectListBean);
                        }
                        // After a refresh the adapter receives at most the ten rows of page 1.
                        tianjiashoucangAdapter.shuaxin(collectListBeans);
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
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Only the back image is bound; tapping it finishes the activity and returns to the previous
     * screen.
     */
    @OnClick(R.id.lanmu3_fanhui)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu3_fanhui:
                oThis.finish();
                break;
        }
    }

}
