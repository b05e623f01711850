/*
 * Shows a one-column list of items loaded from one of two server endpoints, chosen by zhuangtai,
 * with pull-down refresh and pull-up paging. onCreateView binds the views, builds the adapter in
 * chushihua, wires the refresh layout in shanglaxiala, then requests the first page. Both request
 * callbacks parse the response into the shared collectListBeans list, update the count label and
 * hand the list to the adapter. Tapping the text view or the image sends the whole list to
 * GedanBatchActivity, and a result with code 30 replaces the list. onDestroyView cancels pending
 * requests before the views are unbound.
 */
package com.lanledex.charmmusic.Home5fragment.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.lanledex.charmmusic.Home5fragment.Adapter.DiantaiHone5FragnentAdapter;
import com.lanledex.charmmusic.Home5fragment.PIliangdier.GedanBatchActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhuanjiHone5Fragnent extends Fragment {
    /**
     * Shared by both request callbacks and onActivityResult. A page-1 response clears it and later
     * pages append to it, so it holds every page loaded so far. A batch-screen result replaces the
     * whole object.
     */
    List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    /**
     * Picks the endpoint and the visible control. "shoucang3" calls OkGoqingiqu and shows the
     * image. "zuijin3" calls OkGoqingiquzuijin and shows the text view. Any other value loads
     * nothing. onCreateView reads it, so a value assigned from outside must be set before the view
     * is created to affect the first load.
     */
    public String zhuangtai = "zuijin3";
    @BindView(R.id.zuanji_shuliang)
    TextView zuanjishuliang;
    @BindView(R.id.genghuan_TextView)
    TextView genghuanTextView;
    @BindView(R.id.zhuanji_RecyclerView)
    RecyclerView zhuanjiRecyclerView;
    @BindView(R.id.zhuanji_TwinklingRefreshLayout)
    TwinklingRefreshLayout zhuanjiTwinklingRefreshLayout;
    @BindView(R.id.shoucang_ImageViewzuanji)
    ImageView shoucangImageViewzuanji;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    /**
     * Host activity captured in onCreateView and used as the context for requests, the loading
     * dialog, toasts, the adapter and the batch-screen intent.
     */
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private DiantaiHone5FragnentAdapter gequHone5FragnentAdapter;
    /**
     * Page number sent as the "no" parameter. It starts at 1, is reset to 1 on pull-down refresh
     * and goes up by one on each pull-up, so two load-mores after the first page send no=3.
     */
    private int fenye = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhuanji_hone5_fragnent, container, false);
        // Binding has to come before chushihua and shanglaxiala, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        oThis = getActivity();
        // The adapter must exist before any request is sent, since the success callbacks call
        // shuaxin on it.
        chushihua();
        shanglaxiala();//上拉下拉刷新
        // The same branch runs again in the refresh and load-more handlers: the visibility is set
        // to match the mode, then page fenye is requested.
        if ("shoucang3".equals(zhuangtai)) {
            genghuanTextView.setVisibility(View.GONE);
            shoucangImageViewzuanji.setVisibility(View.VISIBLE);
            OkGoqingiqu(fenye);
        } else if ("zuijin3".equals(zhuangtai)) {
            genghuanTextView.setVisibility(View.VISIBLE);
            shoucangImageViewzuanji.setVisibility(View.GONE);
            OkGoqingiquzuijin(fenye);
        }
        return view;
    }

    //获取专辑最近的
    private void OkGoqingiquzuijin(int fenyezuijin) {
        // Reads the stored X-token value and installation id. It posts type 3, page fenyezuijin
        // and size 10, so each page holds at most ten items.
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // tag(this) lets cancelTag in onDestroyView drop this request. It is retried up to three
        // times, and 1000 * 60 sets a 60000 ms cache time.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.service-host.example/LpApp/LpApp/getPlayerList").tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        stringPostRequest.headers("X-token", user_ID);
        stringPostRequest.params("type", "3");
        stringPostRequest.params("no", fenyezuijin);
        stringPostRequest.params("size", "10");
        stringPostRequest.params("installationId", installationId);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("GequHone5Fragnent123", body + "  登录");
                // A request for page 1 or lower empties the list first, so a refresh replaces the
                // content instead of appending to it. Higher pages keep what is already there.
                if (fenyezuijin <= 1) {
                    if (collectListBeans.size() > 0) {
                        collectListBeans.clear();
                    }
                }

                try {
                    // The body goes through MyUtil.geturl before parsing. geturl1 on the same text
                    // returns an array: element 0 equal to "0" means success, and otherwise
                    // element 1 is shown as a toast.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] geturl02 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl02[0].equals("0")) {
                        // Items are read from "appPlayerListDTOList". Each element is re-parsed
                        // from its string form. getString throws JSONException when a key is
                        // absent, which jumps to the catch block. Items added before that point
                        // stay in the list, but the label and the adapter are not refreshed.
                        JSONArray jieguoshuju = new JSONArray(jsonObject.getString("appPlayerListDTOList"));
                        for (int i = 0; i < jieguoshuju.length(); i++) {
                            JSONObject gequname = new JSONObject(jieguoshuju.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            collectListBean.setId(gequname.getString("id"));
                            collectListBean.setSinger(gequname.getString("singer"));
                            collectListBean.setUserId(gequname.getString("userId"));
                            collectListBean.setSubject(gequname.getString("subject"));
                            collectListBean.setMaterialType(gequname.getString("materialType"));
                            collectListBean.setMaterialId(gequname.getString("materialId"));

                            collectListBean.setTitle(gequname.getString("title"));
                            collectListBean.setSideCode(gequname.getString("sideCode"));
                            collectListBean.setSpeed(gequname.getString("speed"));
                            collectListBean.setLongTime(gequname.getString("longTime"));
                            collectListBean.setPublishYear(gequname.getString("publishYear"));
                            collectListBean.setCoverImage(gequname.getString("coverImage"));
                            collectListBean.setPublish(gequname.getString("publish"));
                            collectListBean.setInfo(gequname.getString("info"));
                            collectListBean.setIsAdd(gequname.getString("isAdd"));
                            // songs and albumId are filled only by this request. The collection
                            // request fills modelType and type instead.
                            collectListBean.setSongs(gequname.getString("songs"));
                            collectListBean.setAlbumId(gequname.getString("albumId"));
                            collectListBeans.add(collectListBean);
                        }
                        // The label shows the running total, not the page size. With two full
                        // pages it reads "(20)".
                        zuanjishuliang.setText("(" + collectListBeans.size() + ")");
                        // The adapter is given the list object itself, so later changes to
                        // collectListBeans are the ones shuaxin was handed.
                        gequHone5FragnentAdapter.shuaxin(collectListBeans);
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
                // A failed request only logs and toasts. The list, the label and fenye are left as
                // they were.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //条目布局Adapter
    private void chushihua() {
        gequHone5FragnentAdapter = new DiantaiHone5FragnentAdapter(oThis);
        // A span count of 1 makes the grid a single-column list.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        zhuanjiRecyclerView.setLayoutManager(gridLayoutManager);
        zhuanjiRecyclerView.setAdapter(gequHone5FragnentAdapter);
        //条目布局监听事件Adapter
        gequHone5FragnentAdapter.setOnClicHomeAdapter(new DiantaiHone5FragnentAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int ii) {
            }
        });
    }

    //获取数据
    private void OkGoqingiqu(int fenyesc) {
        // Works the same way as OkGoqingiquzuijin but uses getUserCollectList. It sends no
        // installationId and reads the array from "collectList".
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.service-host.example/User/AppUserCollect/getUserCollectList").tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        stringPostRequest.headers("X-token", user_ID);
        stringPostRequest.params("type", "3");
        stringPostRequest.params("no", fenyesc);
        stringPostRequest.params("size", "10");
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("ShipinHone5Frag123", body + "  登录");
                // Same clearing rule: page 1 or lower starts from an empty list.
                if (fenyesc <= 1) {
                    if (collectListBeans.size() > 0) {
                        collectListBeans.clear();
                    }
                }
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] geturl02 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // On success, each element fills the shared fields plus modelType and type,
                    // then the count and adapter are refreshed. Any other status shows the message
                    // from element 1.
                    if (geturl02[0].equals("0")) {
                        JSONArray jieguoshuju = new JSONArray(jsonObject.getString("collectList"));
                        for (int i = 0; i < jieguoshuju.length(); i++) {
                            JSONObject gequname = new JSONObject(jieguoshuju.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            collectListBean.setId(gequname.getString("id"));
                            collectListBean.setSinger(gequname.getString("singer"));
                            collectListBean.setUserId(gequname.getString("userId"));
                            collectListBean.setSubject(gequname.getString("subject"));
                            collectListBean.setMaterialType(gequname.getString("materialType"));
                            collectListBean.setModelType(gequname.getString("modelType"));
                            collectListBean.setType(gequname.getString("type"));
                            collectListBean.setMaterialId(gequname.getString("materialId"));

                            collectListBean.setTitle(gequname.getString("title"));
                            collectListBean.setSideCode(gequname.getString("sideCode"));
                            collectListBean.setSpeed(gequname.getString("speed"));
                            collectListBean.setLongTime(gequname.getString("longTime"));
                            collectListBean.setPublishYear(gequname.getString("publishYear"));
                            collectListBean.setCoverImage(gequname.getString("coverImage"));
                            collectListBean.setPublish(gequname.getString("publish"));
                            collectListBean.setInfo(gequname.getString("info"));
                            collectListBean.setIsAdd(gequname.getString("isAdd"));
                            collectListBeans.add(collectListBean);
                        }
                        // Shows the running total across the loaded pages, for example "(10)"
                        // after the first full page.
                        zuanjishuliang.setText("(" + collectListBeans.size() + ")");
                        gequHone5FragnentAdapter.shuaxin(collectListBeans);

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
                // Logs the error body and toasts, and leaves the current list untouched.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //上拉下拉刷新监听事件
    private void shanglaxiala() {
        // Header view for pull-down and loading footer for pull-up. Both gestures are enabled just
        // below.
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView loadingView = new LoadingView(oThis);
        zhuanjiTwinklingRefreshLayout.setEnableRefresh(true);
        zhuanjiTwinklingRefreshLayout.setEnableLoadmore(true);
        zhuanjiTwinklingRefreshLayout.setHeaderView(headerView);
        zhuanjiTwinklingRefreshLayout.setBottomView(loadingView);
        zhuanjiTwinklingRefreshLayout.setOverScrollRefreshShow(false);

        // Each handler posts a Runnable with a 1 ms delay. It first ends the gesture animation,
        // then picks the request by zhuangtai, the same way onCreateView does.
        zhuanjiTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();

                        // Going back to page 1 makes the response callback clear the list, so the
                        // refresh replaces the content.
                        fenye = 1;
                        if ("shoucang3".equals(zhuangtai)) {
                            genghuanTextView.setVisibility(View.GONE);
                            shoucangImageViewzuanji.setVisibility(View.VISIBLE);
                            OkGoqingiqu(fenye);
                        } else if ("zuijin3".equals(zhuangtai)) {
                            genghuanTextView.setVisibility(View.VISIBLE);
                            shoucangImageViewzuanji.setVisibility(View.GONE);
                            OkGoqingiquzuijin(fenye);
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

                        // Incremented before the request. For example, 1 becomes 2 and the next
                        // ten items are appended to the existing ones.
                        fenye++;
                        if ("shoucang3".equals(zhuangtai)) {
                            genghuanTextView.setVisibility(View.GONE);
                            shoucangImageViewzuanji.setVisibility(View.VISIBLE);
                            OkGoqingiqu(fenye);
                        } else if ("zuijin3".equals(zhuangtai)) {
                            genghuanTextView.setVisibility(View.VISIBLE);
                            shoucangImageViewzuanji.setVisibility(View.GONE);
                            OkGoqingiquzuijin(fenye);
                        }
                    }
                }, 1);
            }
        });
    }

    //点击事件
    @OnClick({R.id.genghuan_TextView, R.id.shoucang_ImageViewzuanji})
    public void onClick(View view) {
        // Both cases do the same thing. Only a non-empty list is sent, as a Serializable under
        // "liebiao", with "nageyemian" set to "3" and the current zhuangtai. Both use request code
        // 30.
        switch (view.getId()) {
            //跳转
            case R.id.genghuan_TextView:
                if (collectListBeans.size() > 0) {
                    Bundle bundleg = new Bundle();
                    // The cast holds for the ArrayList created at the field. After a batch-screen
                    // result, it is whatever object getSerializableExtra returned.
                    bundleg.putSerializable("liebiao", (Serializable) collectListBeans);
                    Intent intentgenghan1 = new Intent(oThis, GedanBatchActivity.class);
                    intentgenghan1.putExtra("nageyemian", "3");
                    intentgenghan1.putExtra("zhuangtais", zhuangtai);
                    intentgenghan1.putExtras(bundleg);
                    // Started from the fragment, so the result is delivered to this fragment's
                    // onActivityResult with request code 30.
                    startActivityForResult(intentgenghan1, 30);
                }
                break;
            case R.id.shoucang_ImageViewzuanji:
                if (collectListBeans.size() > 0) {
                    Bundle bundleg1 = new Bundle();
                    bundleg1.putSerializable("liebiao", (Serializable) collectListBeans);
                    Intent intentgenghan2 = new Intent(oThis, GedanBatchActivity.class);
                    intentgenghan2.putExtra("nageyemian", "3");
                    intentgenghan2.putExtra("zhuangtais", zhuangtai);
                    intentgenghan2.putExtras(bundleg1);
                    startActivityForResult(intentgenghan2, 30);
                }
                break;
        }
    }

    //返回监听事件
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 30 with result code 30 is handled. The list is replaced by the
        // "liebiaof3" extra, and the adapter and count are refreshed from it. fenye is left
        // unchanged.
        if (requestCode == 30) {
            if (resultCode == 30) {
                collectListBeans = (List<Gequhome5Javabean.PayloadBean.CollectListBean>) data.getSerializableExtra("liebiaof3");
                gequHone5FragnentAdapter.shuaxin(collectListBeans);
                zuanjishuliang.setText("(" + collectListBeans.size() + ")");
            }
        }
    }

    //销毁
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the tagged requests first keeps late callbacks from writing to views that
        // unbind is about to release.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
