/*
 * Shows a one-column list of entries for the current user in one of two modes, chosen by
 * zhuangtai. "shoucang5" posts to a collect-list endpoint, and "zuijin5" (the default) posts to a
 * player-list endpoint that also sends the installation id. Both loaders send the page number
 * fenye with size 10, parse each JSON item into a CollectListBean, and append it to the shared
 * collectListBeans list. They then show the list's count in diantaiTextView and hand the list to
 * the adapter. Pull-down resets fenye to 1, which clears the list; pull-up increments fenye so the
 * next page is appended.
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

/**
 * 电台
 */
public class DiantaiHone5Fragnent extends Fragment {

    @BindView(R.id.diantai_RecyclerView)
    RecyclerView diantaiRecyclerView;
    @BindView(R.id.diantai_TwinklingRefreshLayout)
    TwinklingRefreshLayout diantaiTwinklingRefreshLayout;
    @BindView(R.id.diantai_TextView)
    TextView diantaiTextView;
    Unbinder unbinder;
    /**
     * Read at every load, so a change takes effect on the next refresh; any value other than the
     * two handled strings makes loads do nothing.
     */
    public String zhuangtai = "zuijin5";
    private DiantaiHone5FragnentAdapter gequHone5FragnentAdapter;
    private GridLayoutManager gridLayoutManager;
    private Activity oThis;
    /**
     * Page number sent as "no"; a value of 1 or less makes the reply replace the list instead of
     * extending it.
     */
    private int fenye = 1;
    /**
     * Shared by both loaders and replaced wholesale by onActivityResult; the adapter receives this
     * same list object through shuaxin.
     */
    List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局
        View inflate = inflater.inflate(R.layout.fragment_diantai_hone5_fragnent, container, false);
        // Binding must come before chushihua, which dereferences diantaiRecyclerView.
        unbinder = ButterKnife.bind(this, inflate);
        oThis = getActivity();
        // The adapter must exist before the first load, because onSuccess calls shuaxin on it.
        chushihua();
        if ("shoucang5".equals(zhuangtai)) {
            OkGoqingiqu(fenye);
        } else if ("zuijin5".equals(zhuangtai)) {
            OkGoqingiquzuijin(fenye);
        }
        shanglaxiala();
        return inflate;
    }

    //最近请求网络
    private void OkGoqingiquzuijin(int zuijinfenye) {
        // The user id goes out as the X-token header; the installation id is sent only by this
        // loader.
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // tag(this) is what lets onDestroyView cancel this request; failed calls are retried up to
        // 3 times and the cache time is 60000 ms.
        PostRequest<String> post = OkGo.<String>post("https://app.example/LpApp/LpApp/getPlayerList")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        post.headers("X-token", userid);
        post.params("type", "5");
        post.params("no", zuijinfenye);
        post.params("size", "10");
        post.params("installationId", installationId);
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("GequHone5Fragnent123", body + "  最近");
                // Only a first-page reply clears the list. For example, with fenye at 2, the ten
                // items of page 2 are added after the ten of page 1.
                if (zuijinfenye <= 1) {
                    if (collectListBeans.size() > 0) {
                        collectListBeans.clear();
                    }
                }
                try {
                    // The string MyUtil.geturl derives from the body is parsed here, and again by
                    // geturl1 to get a status pair.
                    JSONObject jaon = new JSONObject(MyUtil.geturl(body));
                    String[] whitherror = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // A first element of "0" selects the success path; otherwise the second
                    // element is shown as a toast.
                    if (whitherror[0].equals("0")) {
                        // Items sit under "appPlayerListDTOList". getString throws JSONException
                        // for any missing key, which stops the loop; items already added stay in
                        // the list, but the count and adapter are not updated.
                        JSONArray jsonArray = new JSONArray(jaon.getString("appPlayerListDTOList"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = new JSONObject(jsonArray.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            collectListBean.setId(jsonObject1.getString("id"));
                            collectListBean.setSinger(jsonObject1.getString("singer"));
                            collectListBean.setUserId(jsonObject1.getString("userId"));
                            collectListBean.setSubject(jsonObject1.getString("subject"));
                            collectListBean.setMaterialType(jsonObject1.getString("materialType"));
                            collectListBean.setMaterialId(jsonObject1.getString("materialId"));
                            collectListBean.setTitle(jsonObject1.getString("title"));
                            collectListBean.setSideCode(jsonObject1.getString("sideCode"));
                            collectListBean.setSpeed(jsonObject1.getString("speed"));
                            collectListBean.setLongTime(jsonObject1.getString("longTime"));
                            collectListBean.setPublishYear(jsonObject1.getString("publishYear"));
                            collectListBean.setCoverImage(jsonObject1.getString("coverImage"));
                            collectListBean.setPublish(jsonObject1.getString("publish"));
                            collectListBean.setInfo(jsonObject1.getString("info"));
                            collectListBean.setIsAdd(jsonObject1.getString("isAdd"));
                            collectListBean.setSongs(jsonObject1.getString("songs"));
                            collectListBean.setAlbumId(jsonObject1.getString("albumId"));
                            collectListBeans.add(collectListBean);
                        }
                        // Shows the total gathered across pages, e.g. "(20)" after two full pages.
                        diantaiTextView.setText("(" + collectListBeans.size() + ")");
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
                // A failure leaves the list and fenye unchanged.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    private void chushihua() {
        gequHone5FragnentAdapter = new DiantaiHone5FragnentAdapter(oThis);
        // A span count of 1 lays the grid out as a single column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        diantaiRecyclerView.setLayoutManager(gridLayoutManager);
        diantaiRecyclerView.setAdapter(gequHone5FragnentAdapter);
        gequHone5FragnentAdapter.setOnClicHomeAdapter(new DiantaiHone5FragnentAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int i) {
            }
        });
    }

    //收藏请求网络
    private void OkGoqingiqu(int shoucangfenye) {
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> post = OkGo.<String>post("https://app.example/User/AppUserCollect/getUserCollectList")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        post.headers("X-token", userid);
        post.params("type", "5");
        post.params("no", shoucangfenye);
        post.params("size", "10");
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("ShipinHone5Frag123", body + "  收藏");
                if (shoucangfenye <= 1) {
                    if (collectListBeans.size() > 0) {
                        collectListBeans.clear();
                    }
                }
                try {
                    JSONObject jaon = new JSONObject(MyUtil.geturl(body));
                    String[] whitherror = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (whitherror[0].equals("0")) {
                        // Items sit under "collectList"; each sets modelType and type where the
                        // other loader sets songs and albumId.
                        JSONArray jsonArray = new JSONArray(jaon.getString("collectList"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = new JSONObject(jsonArray.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            collectListBean.setId(jsonObject1.getString("id"));
                            collectListBean.setSinger(jsonObject1.getString("singer"));
                            collectListBean.setUserId(jsonObject1.getString("userId"));
                            collectListBean.setSubject(jsonObject1.getString("subject"));
                            collectListBean.setMaterialType(jsonObject1.getString("materialType"));
                            collectListBean.setModelType(jsonObject1.getString("modelType"));
                            collectListBean.setType(jsonObject1.getString("type"));
                            collectListBean.setMaterialId(jsonObject1.getString("materialId"));
                            collectListBean.setTitle(jsonObject1.getString("title"));
                            collectListBean.setSideCode(jsonObject1.getString("sideCode"));
                            collectListBean.setSpeed(jsonObject1.getString("speed"));
                            collectListBean.setLongTime(jsonObject1.getString("longTime"));
                            collectListBean.setPublishYear(jsonObject1.getString("publishYear"));
                            collectListBean.setCoverImage(jsonObject1.getString("coverImage"));
                            collectListBean.setPublish(jsonObject1.getString("publish"));
                            collectListBean.setInfo(jsonObject1.getString("info"));
                            collectListBean.setIsAdd(jsonObject1.getString("isAdd"));
                            collectListBeans.add(collectListBean);
                        }
                        diantaiTextView.setText("(" + collectListBeans.size() + ")");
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
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //设置上拉下拉刷新
    private void shanglaxiala() {
        //使用新浪样式
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView loadingView = new LoadingView(oThis);
        diantaiTwinklingRefreshLayout.setEnableRefresh(true);//设置是否可以进行下拉刷新操作
        // Load-more is always enabled, so pull-up keeps requesting higher pages even after a short
        // page.
        diantaiTwinklingRefreshLayout.setEnableLoadmore(true);//设置是否可以进行上拉加载操作
        diantaiTwinklingRefreshLayout.setHeaderView(headerView);
        diantaiTwinklingRefreshLayout.setBottomView(loadingView);
        diantaiTwinklingRefreshLayout.setOverScrollRefreshShow(false); //设置越界时是否显示刷新控件
        diantaiTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The 1 ms delay runs the reload on a later main-thread pass. finishRefreshing
                // runs first, so the indicator closes before the request starts rather than when
                // it ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();//结束刷新
                        // Resetting to 1 makes the reply clear the list before adding items.
                        fenye = 1;//分页赋值为1
                        if ("shoucang5".equals(zhuangtai)) {
                            OkGoqingiqu(fenye);
                        } else if ("zuijin5".equals(zhuangtai)) {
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
                        // fenye advances before the request whatever earlier replies returned.
                        fenye++;
                        if ("shoucang5".equals(zhuangtai)) {
                            OkGoqingiqu(fenye);
                        } else if ("zuijin5".equals(zhuangtai)) {
                            OkGoqingiquzuijin(fenye);
                        }
                    }
                }, 1);
            }
        });
    }

    @OnClick(R.id.genghuan_TextView)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.genghuan_TextView:
                Bundle bundle = new Bundle();
                // The cast relies on the current list being Serializable, as the initial ArrayList
                // is; the mode and the key "5" travel along with it.
                bundle.putSerializable("liebiao", (Serializable) collectListBeans);
                Intent intent1 = new Intent(oThis, GedanBatchActivity.class);
                intent1.putExtra("nageyemian", "5");
                intent1.putExtra("zhuangtais", zhuangtai);
                intent1.putExtras(bundle);
                // Request code 30 pairs with the check in onActivityResult.
                startActivityForResult(intent1, 30);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 30 for request 30 is handled. The returned "liebiaof3" list becomes the
        // shared list, so later pages append to it, and the count text is not updated here.
        if (requestCode == 30 && resultCode == 30) {
            collectListBeans = (List<Gequhome5Javabean.PayloadBean.CollectListBean>) data.getSerializableExtra("liebiaof3");
            gequHone5FragnentAdapter.shuaxin(collectListBeans);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests still in flight so they cannot call back into diantaiTextView, then
        // clears the bound views.
        OkGo.getInstance().cancelTag(this);
        // After unbind the bound fields are null, so the cancel above must come first.
        unbinder.unbind();
    }
}
