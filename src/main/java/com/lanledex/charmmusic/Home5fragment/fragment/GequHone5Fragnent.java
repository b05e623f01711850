/*
 * Shows one page of the user's songs: the collected list or the recent-play list, chosen by the
 * zhuangtai field being "shoucang1" or "zuijin1". onCreateView binds the views, builds the
 * one-column list and its refresh layout, then requests the first page. Pull-down refresh and
 * pull-up load-more call the same requests with a reset or increased page number. Both reply
 * handlers parse the JSON into collectListBeans, which is shared by the adapter, the row tap
 * handler, the buttons that open DanquBatchActivity and the play-all button. DanquBatchActivity
 * can send back a replacement list through onActivityResult.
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
import android.widget.LinearLayout;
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
import com.lanledex.charmmusic.Home5fragment.Activity.ZuijinbofangActivity;
import com.lanledex.charmmusic.Home5fragment.Adapter.GequHone5FragnentAdapter;
import com.lanledex.charmmusic.Home5fragment.PIliangdier.DanquBatchActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//歌曲，五个界面
public class GequHone5Fragnent extends Fragment {
    /**
     * Returned by ButterKnife.bind; onDestroyView releases it, and that nulls the bound view
     * fields.
     */
    Unbinder unbinder;
    /**
     * Selects which list this fragment loads: "shoucang1" for collected songs, "zuijin1" for
     * recent plays. It is read in onCreateView, on refresh and on load-more, and forwarded to
     * DanquBatchActivity, so it must be set before the view is created. Any other value, including
     * null, loads nothing.
     */
    public String zhuangtai;
    /**
     * The host activity, captured in onCreateView; it is the context for the adapter, requests,
     * toasts and intents.
     */
    private Activity oThis;
    //播放列表的id
    private ArrayList<String> bofangstringss = new ArrayList<>();

    @BindView(R.id.gequ_RecyclerView)
    RecyclerView gequRecyclerView;//歌曲列表
    @BindView(R.id.gequ_TwinklingRefreshLayout)
    TwinklingRefreshLayout gequTwinklingRefreshLayout;
    @BindView(R.id.genghuan_TextView)
    TextView genghuanTextView;
    @BindView(R.id.shoucang_ImageView)
    ImageView shoucangImageView;
    @BindView(R.id.bofangquanbu_LinearLayout)
    LinearLayout bofangquanbuLinearLayout;
    @BindView(R.id.quanbu_bofangLinearLayout)
    LinearLayout quanbubofangLinearLayout;
    //声明列表适配器
    private GequHone5FragnentAdapter gequHone5FragnentAdapter;
    private GridLayoutManager gridLayoutManager;
    //收藏数据
    List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    /**
     * Page number sent as "no". It starts at 1, refresh sets it back to 1 and each load-more adds
     * 1, so after two load-mores it is 3 and the request asks for page 3 of size 10.
     */
    private int fenye = 1;//分页

    public GequHone5Fragnent() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gequ_hone5_fragnent, container,
                false);
        // Must run before CHUSHIHUA and shanglaxiala, which use the bound RecyclerView and refresh
        // layout.
        unbinder = ButterKnife.bind(this, view);
        oThis = getActivity();
        CHUSHIHUA();
        shanglaxiala();//上拉加载 和下拉刷新
        // First page load. The two branches differ only in which header control is visible and
        // which endpoint is called.
        if ("shoucang1".equals(zhuangtai)) {
            genghuanTextView.setVisibility(View.GONE);
            shoucangImageView.setVisibility(View.VISIBLE);
            OkGoqingiqu(fenye);
        } else if ("zuijin1".equals(zhuangtai)) {
            genghuanTextView.setVisibility(View.VISIBLE);
            shoucangImageView.setVisibility(View.GONE);
            OkGoqingiquzuijin(fenye);
        }
        return view;
    }

    /**
     * Creates the adapter and a one-span GridLayoutManager, which lays rows out as a single
     * column, and registers the row tap handler.
     */
    private void CHUSHIHUA() {
        //声明布局适配器
        gequHone5FragnentAdapter = new GequHone5FragnentAdapter(oThis);
        //声明管理器
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        //给列表设置管理器
        gequRecyclerView.setLayoutManager(gridLayoutManager);
        //设置列表适配器
        gequRecyclerView.setAdapter(gequHone5FragnentAdapter);
        gequHone5FragnentAdapter.setOnClicHomeAdapter(new GequHone5FragnentAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int q) {
                // Tapping row q appends that row's id to the shared play-id list and hands the
                // whole list to ZuijinbofangActivity with the label "单曲". The list is not cleared
                // here, so ids from earlier taps and from play-all stay in it. q indexes
                // collectListBeans, so adapter positions must match that list.
                bofangstringss.add(collectListBeans.get(q).getId());
                String gequi, shitingi;
                gequi = collectListBeans.get(q).getId();
                shitingi = collectListBeans.get(q).getMaterialId();
                ZuijinbofangActivity.zuijinbofanghuan(bofangstringss, "单曲");
            }
        });
    }

    //最近播放列表
    private void OkGoqingiquzuijin(final int fenyes) {
        // The value from getUSER_ID is sent as the X-token header; installationId is sent only by
        // this recent-play request.
        String X_token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId =SharedPreferencesManager.getIntance(oThis).getinstallationId();
        PostRequest postRequest = OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/getPlayerList").tag(this)
                .retryCount(3)//默认重试三次
                .cacheTime(1*60*1000);//缓存1分钟
        postRequest.headers("X-token", X_token);
        // type 1, page fenyes, size 10; the page comes from the caller, so refresh and load-more
        // can reuse this method.
        postRequest.params("type", "1",new boolean[0]);
        postRequest.params("no", fenyes,new boolean[0]);
        postRequest.params("size", "10",new boolean[0]);
        postRequest.params("installationId", installationId,new boolean[0]);
        postRequest.execute(new StringDialogCallback(oThis, true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String bafa = response.body();
                LogUtil.i("GequHone5Fragnent123", bafa + "  zuijin");
                // Page 1 replaces the list, and later pages append to it. The clear happens before
                // parsing, so a page-1 reply that fails to parse still leaves the list empty, and
                // the adapter is told at once.
                if (fenyes <= 1) {
                    if (collectListBeans.size() > 0) {
                        collectListBeans.clear();
                        gequHone5FragnentAdapter.shuaxin(collectListBeans);
                    }
                }
                try {
                    // The reply body goes through MyUtil.geturl before parsing. geturl1 on the
                    // same text returns a pair whose first element "0" selects the success branch;
                    // any other code shows its second element as a toast and leaves the list as it
                    // was after the page-1 clear.
                    JSONObject Hjsonobject = new JSONObject(MyUtil.geturl(bafa));
                    String[] Stringsg = new String[2];
                    Stringsg = MyUtil.geturl1(MyUtil.geturl(bafa), oThis);
                    if (Stringsg[0].equals("0")) {
                        // Each field is read with getString, so a missing key throws JSONException
                        // and ends the loop. Items added before that stay in collectListBeans, but
                        // the adapter is not refreshed with them, because shuaxin runs only after
                        // the loop.
                        JSONArray Hjsonarray = new JSONArray(Hjsonobject.getString("appPlayerListDTOList"));
                        for (int i = 0; i < Hjsonarray.length(); i++) {
                            JSONObject jobject = new JSONObject(Hjsonarray.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            collectListBean.setId(jobject.getString("id"));//歌曲id
                            collectListBean.setSinger(jobject.getString("singer"));//主播
                            collectListBean.setUserId(jobject.getString("userId"));
                            collectListBean.setSubject(jobject.getString("subject"));//歌曲主题
                            collectListBean.setMaterialType(jobject.getString("materialType"));
                            collectListBean.setMaterialId(jobject.getString("materialId"));
                            collectListBean.setTitle(jobject.getString("title"));
                            collectListBean.setSideCode(jobject.getString("sideCode"));
                            collectListBean.setSpeed(jobject.getString("speed"));
                            collectListBean.setLongTime(jobject.getString("longTime"));
                            collectListBean.setPublishYear(jobject.getString("publishYear"));
                            collectListBean.setCoverImage(jobject.getString("coverImage"));//地址
                            collectListBean.setPublish(jobject.getString("publish"));
                            collectListBean.setInfo(jobject.getString("info"));
                            collectListBean.setIsAdd(jobject.getString("isAdd"));
                            // Only this recent-play parser reads songs and albumId; the
                            // collected-list parser reads type instead.
                            collectListBean.setSongs(jobject.getString("songs"));
                            collectListBean.setAlbumId(jobject.getString("albumId"));//专辑id
                            collectListBeans.add(collectListBean);
                        }
                        // The adapter gets the whole list, so for page 2 it receives the first
                        // page's rows plus the appended ones.
                        gequHone5FragnentAdapter.shuaxin(collectListBeans);//刷新列表
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(bafa), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The body is logged and a fixed retry toast is shown; the list is left unchanged.
                String bafa = response.body();
                LogUtil.i("Xinxirenzheng123", bafa + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //收藏列表
    private void OkGoqingiqu(final int fenyes) {
        String X_token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Same X-token header and paging parameters as the recent-play request, but without
        // installationId.
        PostRequest postRequest = OkGo.<String>post("https://app.musicapp.example/User/AppUserCollect/getUserCollectList").tag(this)
                .retryCount(3)//默认重试三次
                .cacheTime(1*60*1000);//缓存1分钟
        postRequest.headers("X-token", X_token);
        postRequest.params("type", "1",new boolean[0]);
        postRequest.params("no", fenyes,new boolean[0]);
        postRequest.params("size", "10",new boolean[0]);
        postRequest.execute(new StringDialogCallback(oThis, true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String bafa = response.body();
                LogUtil.i("GequHone5Fragnent123", bafa + "  收藏");
                // Same page-1 clearing as the recent-play reply: refresh replaces the list,
                // load-more appends.
                if (fenyes <= 1) {
                    if (collectListBeans.size() > 0) {
                        collectListBeans.clear();
                        gequHone5FragnentAdapter.shuaxin(collectListBeans);
                    }
                }
                try {
                    JSONObject Hjsonobject = new JSONObject(MyUtil.geturl(bafa));
                    String[] Stringsg = new String[2];
                    Stringsg = MyUtil.geturl1(MyUtil.geturl(bafa), oThis);
                    if (Stringsg[0].equals("0")) {
                        // Items come from the "collectList" array. Unlike the recent-play parser,
                        // this one reads type and skips songs and albumId.
                        JSONArray Hjsonarray = new JSONArray(Hjsonobject.getString("collectList"));
                        for (int i = 0; i < Hjsonarray.length(); i++) {
                            JSONObject jobject = new JSONObject(Hjsonarray.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            collectListBean.setId(jobject.getString("id"));//歌曲id
                            collectListBean.setSinger(jobject.getString("singer"));//主播
                            collectListBean.setUserId(jobject.getString("userId"));
                            collectListBean.setSubject(jobject.getString("subject"));//歌曲主题
                            collectListBean.setMaterialType(jobject.getString("materialType"));
                            collectListBean.setType(jobject.getString("type"));
                            collectListBean.setMaterialId(jobject.getString("materialId"));
                            collectListBean.setTitle(jobject.getString("title"));
                            collectListBean.setSideCode(jobject.getString("sideCode"));
                            collectListBean.setSpeed(jobject.getString("speed"));
                            collectListBean.setLongTime(jobject.getString("longTime"));
                            collectListBean.setPublishYear(jobject.getString("publishYear"));
                            collectListBean.setCoverImage(jobject.getString("coverImage"));//地址
                            collectListBean.setPublish(jobject.getString("publish"));
                            collectListBean.setInfo(jobject.getString("info"));
                            collectListBean.setIsAdd(jobject.getString("isAdd"));
                            collectListBeans.add(collectListBean);
                        }
                        gequHone5FragnentAdapter.shuaxin(collectListBeans);//刷新列表
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(bafa), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String bafa = response.body();
                LogUtil.i("Xinxirenzheng123", bafa + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //上拉加载 和下拉刷新
    private void shanglaxiala() {
        // Sets a header with an arrow image and a LoadingView footer, enables both refresh and
        // load-more, and turns off the overscroll refresh display.
        SinaRefreshView Uheader = new SinaRefreshView(oThis);
        Uheader.setArrowResource(R.drawable.arrow);
        LoadingView footer = new LoadingView(oThis);
        gequTwinklingRefreshLayout.setEnableRefresh(true);
        gequTwinklingRefreshLayout.setEnableLoadmore(true);
        gequTwinklingRefreshLayout.setHeaderView(Uheader);
        gequTwinklingRefreshLayout.setBottomView(footer);
        gequTwinklingRefreshLayout.setOverScrollRefreshShow(false);
        gequTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The 1 ms delay posts the work to a handler on the current thread, so it runs on
                // a later message-loop pass. The refresh animation is ended at once, before the
                // request is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // Resetting to 1 makes the reply handler clear the list before adding, so
                        // refresh replaces rather than appends.
                        fenye = 1;
                        if ("shoucang1".equals(zhuangtai)) {
                            genghuanTextView.setVisibility(View.GONE);
                            shoucangImageView.setVisibility(View.VISIBLE);
                            OkGoqingiqu(fenye);
                        } else if ("zuijin1".equals(zhuangtai)) {
                            genghuanTextView.setVisibility(View.VISIBLE);
                            shoucangImageView.setVisibility(View.GONE);
                            OkGoqingiquzuijin(fenye);
                        }
                    }
                }, 1);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                //结束加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // Incremented before the request and not rolled back if the request fails
                        // or returns an empty page, so the next load-more asks for the following
                        // page.
                        fenye = fenye+1;
                        if ("shoucang1".equals(zhuangtai)) {
                            genghuanTextView.setVisibility(View.GONE);
                            shoucangImageView.setVisibility(View.VISIBLE);
                            OkGoqingiqu(fenye);
                        } else if ("zuijin1".equals(zhuangtai)) {
                            genghuanTextView.setVisibility(View.VISIBLE);
                            shoucangImageView.setVisibility(View.GONE);
                            OkGoqingiquzuijin(fenye);
                        }
                    }
                }, 1);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        unbinder.unbind();
    }

    @OnClick({R.id.genghuan_TextView, R.id.shoucang_ImageView, R.id.quanbu_bofangLinearLayout})
    public void onClick(View view) {
        // The genghuan text and the shoucang image both open DanquBatchActivity with request code
        // 10. They pass the current list under "liebiao" and zhuangtai under "zhuangtais". Nothing
        // opens while the list is empty.
        switch (view.getId()) {
            case R.id.shoucang_ImageView:
                if (collectListBeans.size()  > 0) {
                    Bundle bundle = new Bundle();
                    // The cast holds while the list is the initial ArrayList, which is
                    // Serializable.
                    bundle.putSerializable("liebiao", (Serializable) collectListBeans);
                    Intent intent = new Intent(oThis, DanquBatchActivity.class);
                    intent.putExtra("zhuangtais", zhuangtai);
                    intent.putExtras(bundle);
                    // 传递值 (包括onActivityResult)
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.genghuan_TextView:
                if (collectListBeans.size()  > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("liebiao", (Serializable) collectListBeans);
                    Intent intent = new Intent(oThis, DanquBatchActivity.class);
                    intent.putExtra("zhuangtais", zhuangtai);
                    intent.putExtras(bundle);
                    // 传递值 (包括onActivityResult)
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.quanbu_bofangLinearLayout:
                //全部播放 加入到最近实体类里
                for (int i = 0; i < collectListBeans.size(); i++) {
                    bofangstringss.add(collectListBeans.get(i).getId());
                    LogUtil.i("chuandeid ", collectListBeans.get(i).getId() + "  加到播放列表");
                }
                ZuijinbofangActivity.zuijinbofanghuan(bofangstringss, "全部");
                break;
        }
    }

    //跳转页面 后返回的方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both request code 10 and result code 10 is used. Its "liebiaof1" list
        // replaces collectListBeans, so later taps, batch opens and appended pages work on that
        // list.
        if (requestCode == 10 && resultCode == 10) {
            collectListBeans = (List<Gequhome5Javabean.PayloadBean.CollectListBean>) data.getSerializableExtra("liebiaof1");
            gequHone5FragnentAdapter.shuaxin(collectListBeans);
        }
    }
}
