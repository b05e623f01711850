/*
 * Shows a paged list of albums loaded by POST from the server, with pull-down to reload the first
 * page and pull-up to fetch the next one. onCreateView binds the views, starts the first-page
 * request and wires the refresh layout, and onActivityCreated builds the two adapters and layout
 * managers. Both request paths fill the shared bean list and hand the whole list to
 * d_huayun2Adapter.shuaxin, with the page counter fenye choosing which page is asked for. Tapping
 * a row of the second list opens KechengActivity with that row's id.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gonggongshipin.KechengActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home2fragment.Huayun4Adapter.D_Huayun1Adapter;
import com.lanledex.charmmusic.Home2fragment.Huayun4Adapter.D_Huayun2Adapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Huayun4Fragment extends Fragment {
    /**
     * Horizontal first list, given an adapter in onActivityCreated but no data in this class.
     */
    @BindView(R.id.DHuayun4_RecyclerView)
    RecyclerView DHuayun4RecyclerView;
    /**
     * Second list, a one-column grid that shows appHaoXueAlbumPageDTOListBeans.
     */
    @BindView(R.id.DHuayun4_RecyclerView1)
    RecyclerView DHuayun4RecyclerView1;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    /**
     * Host activity captured in onCreateView and used as the Context for adapters, headers,
     * preferences, requests and toasts.
     */
    private Activity oThis;
    private D_Huayun1Adapter d_huayun1Adapter;
    private D_Huayun2Adapter d_huayun2Adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Shared by both request callbacks and the row click handler; the adapter is always passed
     * this same list, so a clicked position indexes straight into it.
     */
    private List<Huayun4FragmentBean.PayloadBean.AppHaoXueAlbumPageDTOListBean> appHaoXueAlbumPageDTOListBeans = new ArrayList<>();

    public static String qingqiujie4 = "1";
    /**
     * One-based page number sent as "no": reset to 1 on pull-down and raised by one on each
     * pull-up, so two pull-ups after a refresh request page 3.
     */
    private int fenye = 1;
    @BindView(R.id.huayun4_TwinklingRefreshLayout)
    TwinklingRefreshLayout huayun4TwinklingRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huayun4, container, false);
        // Must run before shanglaxiala, which uses the bound refresh layout.
        unbinder = ButterKnife.bind(this, view);
        oThis = getActivity();
        //访问网络数据
        OkGoqingiqu();
        //上拉下拉
        shanglaxiala();

        return view;
    }

    //上拉下拉
    private void shanglaxiala() {
        // Pull-down header with a custom arrow drawable, and a loading view as the pull-up footer.
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView loadingView = new LoadingView(oThis);
        huayun4TwinklingRefreshLayout.setEnableRefresh(true);
        huayun4TwinklingRefreshLayout.setEnableLoadmore(true);
        huayun4TwinklingRefreshLayout.setHeaderView(headerView);
        huayun4TwinklingRefreshLayout.setBottomView(loadingView);
        // Both directions are enabled, but overscroll does not show the refresh header.
        huayun4TwinklingRefreshLayout.setOverScrollRefreshShow(false);
        huayun4TwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The work is posted with a 1 ms delay to the calling thread's looper, so it runs
                // after this callback returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator is closed at once, before the response arrives; resetting
                        // fenye makes OkGoqingiqu fetch page 1 and replace the list.
                        refreshLayout.finishRefreshing();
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
                        // The counter is advanced before the call, so after page 1 the request
                        // asks for page 2 and its rows are appended.
                        refreshLayout.finishLoadmore();
                        fenye++;
                        okgoguzhushuaixin(fenye);

                    }
                }, 1);
            }
        });
    }

    //下啦上啦底部加载调用
    private void okgoguzhushuaixin(int fenye) {
        // Load-more request; the parameter fenye shadows the field and carries the page to fetch.
        SharedPreferencesManager NANIA = SharedPreferencesManager.getIntance(oThis);
        String spAccount = NANIA.getUSER_ID();
        // Tagged with this fragment, retried up to 3 times, with a cache time of 60 seconds.
        PostRequest request = OkGo.<String>post("https://app.example/LpApp/LpApp/getPageHaoXue")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);
        // The user id from shared preferences is sent as the X-token header.
        request.headers("X-token", spAccount);
        // Each page asks for 10 items; the empty boolean array passes no value for the varargs
        // flag.
        request.params("size", "10", new boolean[0]);
        request.params("no", fenye, new boolean[0]);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {

                String jsonString = response.body();
                LogUtil.i("Huayun2Fragment123", jsonString + "  sadh12sa");
                try {
                    // The body is first passed through MyUtil.geturl; geturl1 then yields an array
                    // whose element 0 equal to "0" marks success and whose element 1 is the
                    // message shown otherwise.
                    JSONObject jsonObject12 = new JSONObject(MyUtil.geturl(jsonString));
                    //过滤两端的无效信息=获取code相关信息
                    String[] accur2 = MyUtil.geturl1(MyUtil.geturl(jsonString), oThis);
                    if (accur2[0].equals("0")) {
                        String jsonString1 = jsonObject12.getString("appHaoXueAlbumPageDTOList");
                        // An empty string or "[]" means no more rows, so the list and adapter are
                        // left as they are.
                        if (!"".equals(jsonString1) && !"[]".equals(jsonString1)) {
                            JSONArray jsonArray = new JSONArray(jsonString1);
                            List<String> aa = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = new JSONObject(jsonArray.get(i).toString());
                                Huayun4FragmentBean.PayloadBean.AppHaoXueAlbumPageDTOListBean appHaoXueAlbumPageDTOListBean
                                        = new Huayun4FragmentBean.PayloadBean.AppHaoXueAlbumPageDTOListBean();
                                appHaoXueAlbumPageDTOListBean.setId(jsonObject1.getString("id"));
                                appHaoXueAlbumPageDTOListBean.setLongTime(jsonObject1.getString("longTime"));
                                appHaoXueAlbumPageDTOListBean.setTitle(jsonObject1.getString("title"));
                                appHaoXueAlbumPageDTOListBean.setAppImage(jsonObject1.getString("appImage"));
                                appHaoXueAlbumPageDTOListBean.setSongs(jsonObject1.getString("songs"));
                                // getInt throws a JSONException if studys is not numeric; rows
                                // parsed before that stay in the list, but shuaxin is not called
                                // for this response.
                                appHaoXueAlbumPageDTOListBean.setStudys(jsonObject1.getInt("studys"));
                                // Rows are appended to what earlier pages loaded, so after three
                                // full pages the adapter gets 30 items.
                                appHaoXueAlbumPageDTOListBeans.add(appHaoXueAlbumPageDTOListBean);
                            }
                            d_huayun2Adapter.shuaxin(appHaoXueAlbumPageDTOListBeans);
                        }
                        //提示信息
                    } else {
                        // Shows element 1 of the same status array as a short toast.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(jsonString), oThis)[1]);
                    }
                } catch (JSONException e) {
                    // A missing key or malformed body lands here and is only logged; the list is
                    // not changed beyond rows already added.
                    e.printStackTrace();
                    LogUtil.i("Huayun2Fragment123", e.getMessage() + "  shuju3");
                }

            }

            @Override
            public void onError(Response<String> response) {
                String json = response.body();
                LogUtil.i("Xinxirenzheng123", json + "  信息失败");
                // Failed requests only log the body and toast; the list and fenye are left as they
                // are.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    //访问网络数据
    private void OkGoqingiqu() {
        SharedPreferencesManager NANIA = SharedPreferencesManager.getIntance(oThis);
        String spAccount = NANIA.getUSER_ID();
        // Same endpoint, headers and page size as the load-more request; it differs in how the
        // result is merged.
        PostRequest request = OkGo.<String>post("https://app.example/LpApp/LpApp/getPageHaoXue")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);
        request.headers("X-token", spAccount);
        request.params("size", "10", new boolean[0]);
        request.params("no", fenye, new boolean[0]);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {

                String jsonString = response.body();
                LogUtil.i("Huayun2Fragment123", jsonString + "  sadh12sa");
                try {
                    JSONObject jsonObject12 = new JSONObject(MyUtil.geturl(jsonString));
                    //过滤两端的无效信息=获取code相关信息
                    String[] accur2 = MyUtil.geturl1(MyUtil.geturl(jsonString), oThis);
                    if (accur2[0].equals("0")) {
                        // Unlike the load-more path there is no empty check, so "[]" clears the
                        // list and shows no rows.
                        String jsonString1 = jsonObject12.getString("appHaoXueAlbumPageDTOList");
                        JSONArray jsonArray = new JSONArray(jsonString1);
                        // Clearing before adding makes a refresh replace the list instead of
                        // appending page 1 again.
                        if (appHaoXueAlbumPageDTOListBeans.size() > 0) {
                            appHaoXueAlbumPageDTOListBeans.clear();
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = new JSONObject(jsonArray.get(i).toString());
                            Huayun4FragmentBean.PayloadBean.AppHaoXueAlbumPageDTOListBean appHaoXueAlbumPageDTOListBean
                                    = new Huayun4FragmentBean.PayloadBean.AppHaoXueAlbumPageDTOListBean();
                            appHaoXueAlbumPageDTOListBean.setId(jsonObject1.getString("id"));
                            appHaoXueAlbumPageDTOListBean.setLongTime(jsonObject1.getString("longTime"));
                            appHaoXueAlbumPageDTOListBean.setTitle(jsonObject1.getString("title"));
                            appHaoXueAlbumPageDTOListBean.setAppImage(jsonObject1.getString("appImage"));
                            appHaoXueAlbumPageDTOListBean.setSongs(jsonObject1.getString("songs"));
                            appHaoXueAlbumPageDTOListBean.setStudys(jsonObject1.getInt("studys"));
                            appHaoXueAlbumPageDTOListBeans.add(appHaoXueAlbumPageDTOListBean);
                        }
                        // The whole rebuilt list goes to the second adapter.
                        d_huayun2Adapter.shuaxin(appHaoXueAlbumPageDTOListBeans);
                        //提示信息
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(jsonString), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun2Fragment123", e.getMessage() + "  shuju3");
                }

            }

            @Override
            public void onError(Response<String> response) {
                String json = response.body();
                LogUtil.i("Xinxirenzheng123", json + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //第二个列表
        d_huayun2Adapter = new D_Huayun2Adapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        DHuayun4RecyclerView1.setLayoutManager(gridLayoutManager);
        DHuayun4RecyclerView1.setAdapter(d_huayun2Adapter);
        // The click position indexes appHaoXueAlbumPageDTOListBeans, which matches the rows
        // because the adapter was given that list.
        d_huayun2Adapter.setOnClicHomeAdapter(new D_Huayun2Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                String idid = appHaoXueAlbumPageDTOListBeans.get(position).getId();
                Intent intent = new Intent(oThis, KechengActivity.class);
                // The album id is passed to KechengActivity under the extra key "juebanjuyuan".
                intent.putExtra("juebanjuyuan", idid);
                startActivity(intent);
            }
        });

        //第一个列表
        d_huayun1Adapter = new D_Huayun1Adapter(oThis);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(oThis);
        // The first list scrolls sideways.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        DHuayun4RecyclerView.setLayoutManager(mLinearLayoutManager);
        DHuayun4RecyclerView.setAdapter(d_huayun1Adapter);
        // A listener is set but does nothing on click.
        d_huayun1Adapter.setOnClicHomeAdapter(new D_Huayun1Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // butterknife 绑定 fragment 时需要加上：
        unbinder.unbind();//解绑
    }
}
