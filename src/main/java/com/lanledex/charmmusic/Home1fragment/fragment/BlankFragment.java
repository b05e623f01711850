/*
 * Shows a paged list of albums fetched from a server in a single-column RecyclerView. Pulling down
 * reloads from page one and pulling up appends the next page. onCreateView binds the views, builds
 * the adapter, sends the first request and then wires up the refresh layout. Both request methods
 * post the stored user id as the X-token header along with size 10 and a page number. Each
 * successful reply is parsed into album beans kept in appDiantaiAlbumPageListBeans, which is the
 * list handed to the adapter and also the one the click handler reads album ids from.
 */
package com.lanledex.charmmusic.Home1fragment.fragment;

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
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home1fragment.Huayun1Adapter.Home1Adapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Zongjavabean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class BlankFragment extends Fragment {

    /**
     * Bound by ButterKnife in onCreateView, so it is null before that call and released again by
     * onDestroyView.
     */
    @BindView(R.id.huayun_RecyclerView)
    RecyclerView huayunRecyclerView;
    @BindView(R.id.yinyue_TwinklingRefreshLayout)
    TwinklingRefreshLayout yinyueTwinklingRefreshLayout;
    /**
     * Host activity captured in onCreateView and used as the Context for the adapter, preferences,
     * toasts and request callbacks.
     */
    private Activity oThis;
    /**
     * Endpoint shared by both request methods and assigned in onCreateView before the first
     * request.
     */
    private String urlshuju;
    private Home1Adapter home1Adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Handle returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Page number sent as "no". It starts at 1, is reset to 1 on pull-down and goes up by one
     * before each pull-up request, so after a refresh and two load-mores it reads 3.
     */
    private int fenye=1;
    /**
     * Accumulated albums. OkGoqingiqu clears and refills it, okgoguzhushuaixin appends to it, and
     * the click handler indexes it by adapter position.
     */
    private List<Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean>appDiantaiAlbumPageListBeans=new ArrayList<>();
    public BlankFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_blank, container, false);
        oThis=getActivity();
        // Binding must come before chushihua, because chushihua touches the bound RecyclerView.
        unbinder= ButterKnife.bind(this,view);
        // The adapter is created before the first request because the success callback calls
        // home1Adapter.shuaxin.
        chushihua();
        // Must be assigned before OkGoqingiqu runs, since that method posts to this URL.
        urlshuju= "https://app.musicserver.example/LpApp/LpApp/getPageSysYinyue";
        OkGoqingiqu();
        shanglaxiala();
        return view;
    }
    //上拉下拉
    private void shanglaxiala() {
        // Header with an arrow drawable for pull-down and a loading footer for pull-up, both
        // attached to the refresh layout below.
        SinaRefreshView headers = new SinaRefreshView(oThis);
        headers.setArrowResource(com.lanledex.charmmusic.R.drawable.arrow);
        LoadingView bottomView = new LoadingView(oThis);
        yinyueTwinklingRefreshLayout.setEnableRefresh(true);
        yinyueTwinklingRefreshLayout.setEnableLoadmore(true);
        yinyueTwinklingRefreshLayout.setHeaderView(headers);
        yinyueTwinklingRefreshLayout.setBottomView(bottomView);
        yinyueTwinklingRefreshLayout.setOverScrollRefreshShow(false);
        yinyueTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Posting with a 1 ms delay runs the work on a later pass of the main looper. The
                // pull animation is finished right away, and loading feedback comes from the
                // request's callback instead.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        //执行下拉刷新的具体任务
                        fenye=1;//从第一页开始查询
                        // With the page reset to 1, OkGoqingiqu replaces the whole list rather
                        // than appending to it.
                        OkGoqingiqu();
                    }
                },1);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        //执行上拉加载的具体任务
                        fenye++;
                        // fenye has just been incremented, so starting from page 1 this requests
                        // no=2.
                        okgoguzhushuaixin(fenye);
                    }
                },1);
            }
        });
    }
    //固住刷新的方法
    private void okgoguzhushuaixin(final int no) {
        // The user id from SharedPreferencesManager is sent as the X-token header.
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // tag(this) labels the request with this fragment, so OkGo can find or cancel it by that
        // tag.
        PostRequest post = OkGo.<String>post(urlshuju).tag(this);
        post.headers("X-token", userid);
        // The request is retried up to 3 times. The cache time is 1000*60 = 60000 ms, which is one
        // minute.
        post.retryCount(3);
        post.cacheTime(1000L*60);
        // Each page holds 10 items. The size value goes as the string "10" and the page number as
        // an int.
        post.params("size", "10", new boolean[0]);
        post.params("no", no, new boolean[0]);

        // The callback is built with the activity, true and a loading message shown while the
        // request runs.
        post.execute(new StringDialogCallback(oThis, true,"加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                //成功返回的数据，经过新的接口返回的新数据
                String returndate = response.body();
                LogUtil.i("shouuuudsad123", returndate + "  登录");
                try {
                    // The body is passed through MyUtil.geturl before parsing, and the same result
                    // feeds geturl1 on the next line.
                    JSONObject js=new JSONObject(MyUtil.geturl(returndate));
                    String [] returnstring= MyUtil.geturl1(MyUtil.geturl(returndate),oThis);
                    // Element 0 of geturl1's array equal to "0" marks success. Any other value
                    // shows element 1 as a toast instead.
                    if (returnstring[0].equals("0")){

                        // Items sit under "appYinyueAlbumPageList". A missing key or an unparsable
                        // value throws JSONException, which is caught below and only logged.
                        String appp=js.getString("appYinyueAlbumPageList");
                        JSONArray jsonArray_a=new JSONArray(appp);
                        //判断返回数据是否是空
                        if ("".equals(appp)||"[]".equals(appp)){
                            //说明没有数据
                            ToastUtil.showShort(oThis,"暂无数据！");
                        }else {
                            // Runs only when the array text was neither empty nor "[]". When it is
                            // "[]", a no-data toast appears and nothing is appended. Each element
                            // is added after the existing items, so pages accumulate.
                            for (int i=0;i<jsonArray_a.length();i++){
                                JSONObject jsonObject1=new JSONObject(jsonArray_a.get(i).toString());
                                Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean appDiantai=new Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean();
                                appDiantai.setTitle(jsonObject1.getString("title"));
                                appDiantai.setCoverImage(jsonObject1.getString("coverImage"));
                                appDiantai.setId(jsonObject1.getString("id"));

                                appDiantai.setInfo(jsonObject1.getString("info"));
                                // For this list the "songs" value is stored through setLongTime.
                                String songs=jsonObject1.getString("songs");
                                appDiantai.setLongTime(songs);
                                appDiantaiAlbumPageListBeans.add(appDiantai);
                            }
                        }
                        // The whole accumulated list is handed to the adapter, even when nothing
                        // new was appended.
                        home1Adapter.shuaxin(appDiantaiAlbumPageListBeans);
                    }  else {
                        ToastUtil.showShort(oThis,MyUtil.geturl1(MyUtil.geturl(returndate),oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Failure only logs and shows a toast, leaving the list unchanged.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }
        });
        //固住刷新的方法结束
    }
    //控件的初始化
    private void chushihua() {
        home1Adapter=new Home1Adapter(oThis);
        // A grid with a span count of 1 lays items out in one column.
        gridLayoutManager=new GridLayoutManager(oThis,1);
        huayunRecyclerView.setLayoutManager(gridLayoutManager);
        huayunRecyclerView.setAdapter(home1Adapter);
        home1Adapter.setOnClicHomeAdapter(new Home1Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                // position indexes the same list given to the adapter, so it assumes the adapter
                // shows rows in that list's order.
                String gealbumId=appDiantaiAlbumPageListBeans.get(position).getId();
                Intent intent=new Intent(oThis, GonggyueActivity.class);
                intent.putExtra("gealbumId",gealbumId);
                // The "homeji" extra is "发现" here, and the album id travels as "gealbumId".
                intent.putExtra("homeji","发现");
                startActivity(intent);
            }
        });
    }
    //加载第fenye页并替换当前列表
    private void OkGoqingiqu() {
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest post = OkGo.<String>post(urlshuju).tag(this);
        post.headers("X-token", userid);
        post.retryCount(3);
        post.cacheTime(1000L*60);
        post.params("size", "10", new boolean[0]);
        // Unlike the load-more method, this one sends the current fenye value directly.
        post.params("no", fenye, new boolean[0]);

        post.execute(new StringDialogCallback(oThis, true,"加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                //成功返回的数据，经过新的接口返回的新数据
                String returndate = response.body();
                LogUtil.i("shouuuudsad123", returndate + "  登录");
                try {
                    JSONObject js=new JSONObject(MyUtil.geturl(returndate));
                    String [] returnstring= MyUtil.geturl1(MyUtil.geturl(returndate),oThis);
                    if (returnstring[0].equals("0")){
                        // Clearing before refilling makes a pull-down replace the rows rather than
                        // duplicate them.
                        if (appDiantaiAlbumPageListBeans.size()>0){
                            appDiantaiAlbumPageListBeans.clear();
                        }
                        String appp=js.getString("appYinyueAlbumPageList");
                        JSONArray jsonArray_a=new JSONArray(appp);
                        // There is no empty check here: an empty array leaves the list empty, and
                        // the adapter is still refreshed with it.
                        for (int i=0;i<jsonArray_a.length();i++){
                            JSONObject jsonObject1=new JSONObject(jsonArray_a.get(i).toString());
                            Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean appDiantai=new Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean();
                          appDiantai.setTitle(jsonObject1.getString("title"));
                          appDiantai.setCoverImage(jsonObject1.getString("coverImage"));
                          appDiantai.setId(jsonObject1.getString("id"));

                          appDiantai.setInfo(jsonObject1.getString("info"));
                          String songs=jsonObject1.getString("songs");
                          appDiantai.setLongTime(songs);
                          appDiantaiAlbumPageListBeans.add(appDiantai);
                        }
                        // The adapter receives the same list object that the click handler reads
                        // from.
                        home1Adapter.shuaxin(appDiantaiAlbumPageListBeans);
                    }  else {
                        ToastUtil.showShort(oThis,MyUtil.geturl1(MyUtil.geturl(returndate),oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
