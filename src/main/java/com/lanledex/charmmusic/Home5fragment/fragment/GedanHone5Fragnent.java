/*
 * Shows a paged list of CollectListBean items in a RecyclerView inside a pull-to-refresh layout,
 * fetched from one of two POST endpoints chosen by the zhuangtai field ("shoucang4" or "zuijin4").
 * onCreateView binds the views, builds the adapter and refresh listeners, then requests page
 * fenye. Pull-down resets fenye to 1 and pull-up increments it, and both then repeat the same
 * branch. Both response handlers write parsed items into the shared collectListBeans list, update
 * the count text and hand the list to the adapter. Tapping either header control sends the list to
 * GedanBatchActivity with request code 30, and a matching result replaces the list; onDestroyView
 * cancels pending requests and unbinds the views.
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
import com.lanledex.charmmusic.Home5fragment.Adapter.GedanHone5FragnentAdapter;
import com.lanledex.charmmusic.Home5fragment.PIliangdier.GedanBatchActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GedanHone5Fragnent extends Fragment {

    Unbinder unbinder;
    /**
     * Page number sent as the "no" parameter; it starts at 1 and only the two refresh listeners
     * change it, so the request callbacks never adjust it.
     */
    private int fenye = 1;
    private Activity oThis;
    private GedanHone5FragnentAdapter gequHone5FragnentAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Shared by both fetch paths and handed by reference to the adapter; onActivityResult replaces
     * the reference with the list returned by the batch activity.
     */
    List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    @BindView(R.id.gedan_RecyclerView)
    RecyclerView gedanRecyclerView;
    @BindView(R.id.gedan_TwinklingRefreshLayout)
    TwinklingRefreshLayout gedanTwinklingRefreshLayout;
    @BindView(R.id.genghuan_TextView)
    TextView genghuanTextView;
    @BindView(R.id.shoucang_ImageViewgedan)
    ImageView shoucangImageViewgedan;
    @BindView(R.id.gedanshuliang_TextView)
    TextView gedanshuliangTextView;
    /**
     * Selects the data source; any value other than the two literal strings makes onCreateView and
     * the refresh listeners send no request and leave both header controls at their layout
     * visibility.
     */
    public String zhuangtai = "zuijin4";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gedan_hone5_fragnent, container, false);
        // Binding must come before chushihua and shanglaxiala, which use the bound fields; the
        // Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        // Captured once and used as the context for the adapter, preferences, toasts and intents.
        oThis = getActivity();
        chushihua();
        shanglaxiala();
        // For "shoucang4" the image control is shown and the text hidden; for "zuijin4" it is the
        // reverse. Each branch calls its own fetch method.
        if ("shoucang4".equals(zhuangtai)) {
            shoucangImageViewgedan.setVisibility(View.VISIBLE);
            genghuanTextView.setVisibility(View.GONE);
            OkGoqingiqu(fenye);
        } else if ("zuijin4".equals(zhuangtai)) {
            shoucangImageViewgedan.setVisibility(View.GONE);
            genghuanTextView.setVisibility(View.VISIBLE);
            OkGoqingiquzuijin(fenye);
        }

        return view;
    }

    /**
     * 最近播放的歌单列表（按页请求）
     */
    private void OkGoqingiquzuijin(int zuijinfenye) {
        // The stored user ID goes in the X-token header; only this endpoint also sends
        // installationId.
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // tag(this) lets onDestroyView cancel the request; it is retried up to 3 times and cached
        // for 60 * 1000 ms, which is one minute.
        PostRequest<String> stringStringPostRequest = OkGo.<String>post("https://app.music-api.example/LpApp/LpApp/getPlayerList")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);
        stringStringPostRequest.headers("X-token", user_ID);
        stringStringPostRequest.params("type", "4");
        stringStringPostRequest.params("no", zuijinfenye);
        // The page size is fixed at 10 items per request.
        stringStringPostRequest.params("size", "10");
        stringStringPostRequest.params("installationId", installationId);
        stringStringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {

                String body = response.body();
                LogUtil.i("GequHone5Fragnent123", body + "  登录");

                // Clears only for page 1 or below, so a refresh rebuilds the list while page 2
                // appends to page 1's items. The clear runs before parsing, so a first-page
                // response with a non-"0" code still leaves the list empty.
                if (zuijinfenye <= 1 && collectListBeans.size() > 0) {
                    //集合清空
                    collectListBeans.clear();
                }

                try {
                    // The body goes through MyUtil.geturl; that result is parsed as JSON here and
                    // passed to geturl1, whose element 0 equal to "0" selects the success branch.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String arrcode = MyUtil.geturl(body);
                    String[] arr = MyUtil.geturl1(arrcode, oThis);
                    if (arr[0].equals("0")) {
                        // The array is read with getString and parsed again. Any missing key in an
                        // element makes getString throw, which ends the loop: items added so far
                        // stay in the list, but the count and adapter are not updated.
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("appPlayerListDTOList"));
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject2 = new JSONObject(jsonArray.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean appPlayerListDTOListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            appPlayerListDTOListBean.setId(jsonObject2.getString("id"));
                            appPlayerListDTOListBean.setSinger(jsonObject2.getString("singer"));
                            appPlayerListDTOListBean.setUserId(jsonObject2.getString("userId"));
                            appPlayerListDTOListBean.setSubject(jsonObject2.getString("subject"));
                            appPlayerListDTOListBean.setMaterialType(jsonObject2.getString("materialType"));
                            appPlayerListDTOListBean.setMaterialId(jsonObject2.getString("materialId"));
                            appPlayerListDTOListBean.setTitle(jsonObject2.getString("title"));
                            appPlayerListDTOListBean.setSideCode(jsonObject2.getString("sideCode"));
                            appPlayerListDTOListBean.setSpeed(jsonObject2.getString("speed"));
                            appPlayerListDTOListBean.setLongTime(jsonObject2.getString("longTime"));
                            appPlayerListDTOListBean.setPublishYear(jsonObject2.getString("publishYear"));
                            appPlayerListDTOListBean.setCoverImage(jsonObject2.getString("coverImage"));
                            appPlayerListDTOListBean.setPublish(jsonObject2.getString("publish"));
                            appPlayerListDTOListBean.setInfo(jsonObject2.getString("info"));
                            appPlayerListDTOListBean.setIsAdd(jsonObject2.getString("isAdd"));
                            appPlayerListDTOListBean.setSongs(jsonObject2.getString("songs"));
                            appPlayerListDTOListBean.setAlbumId(jsonObject2.getString("albumId"));
                            collectListBeans.add(appPlayerListDTOListBean);

                        }
                        // The count shows the total collected across pages, e.g. "(20)" after two
                        // full pages of 10.
                        gedanshuliangTextView.setText("(" + collectListBeans.size() + ")");
                        gequHone5FragnentAdapter.shuaxin(collectListBeans);
                    } else {
                        // On a non-"0" code, element 1 of geturl1's result is shown as a toast.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the handler logs and shows a toast, leaving the list and
                // page number unchanged.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    /**
     * A GridLayoutManager with span count 1 gives a single-column list. The item click callback
     * has an empty body, so taps on items do nothing in this fragment.
     */
    private void chushihua() {
        gequHone5FragnentAdapter = new GedanHone5FragnentAdapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        gedanRecyclerView.setLayoutManager(gridLayoutManager);
        gedanRecyclerView.setAdapter(gequHone5FragnentAdapter);
        gequHone5FragnentAdapter.setOnClicHomeAdapter(new GedanHone5FragnentAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {


            }
        });
    }

    /**
     * 歌单收藏列表
     * type :4
     * no :页数
     * size: 个数
     */

    private void OkGoqingiqu(int fenyeshoucang) {
        // Mirrors OkGoqingiquzuijin with these differences: no installationId is sent, items come
        // from "collectList", modelType and type are filled, and songs and albumId are not.
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> stringStringPostRequest = OkGo.<String>post("https://app.music-api.example/User/AppUserCollect/getUserCollectList")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);
        stringStringPostRequest.headers("X-token", user_ID);
        stringStringPostRequest.params("type", "4");
        stringStringPostRequest.params("no", fenyeshoucang);
        stringStringPostRequest.params("size", "10");
        stringStringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {

                String body = response.body();
                LogUtil.i("ShipinHone5Frag123", body + "  登录");

                // Same first-page clearing rule as the other fetch path, applied before parsing.
                if (fenyeshoucang <= 1 && collectListBeans.size() > 0) {
                    //集合清空
                    collectListBeans.clear();
                }

                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String arrcode = MyUtil.geturl(body);
                    String[] arr = MyUtil.geturl1(arrcode, oThis);
                    if (arr[0].equals("0")) {
                        // As in the other path, any missing key throws and stops the loop, leaving
                        // the items parsed so far in the list without a UI update.
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("collectList"));
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject2 = new JSONObject(jsonArray.get(i).toString());
                            Gequhome5Javabean.PayloadBean.CollectListBean appPlayerListDTOListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                            appPlayerListDTOListBean.setId(jsonObject2.getString("id"));
                            appPlayerListDTOListBean.setSinger(jsonObject2.getString("singer"));
                            appPlayerListDTOListBean.setUserId(jsonObject2.getString("userId"));
                            appPlayerListDTOListBean.setSubject(jsonObject2.getString("subject"));
                            appPlayerListDTOListBean.setMaterialType(jsonObject2.getString("materialType"));
                            appPlayerListDTOListBean.setModelType(jsonObject2.getString("modelType"));
                            appPlayerListDTOListBean.setType(jsonObject2.getString("type"));
                            appPlayerListDTOListBean.setMaterialId(jsonObject2.getString("materialId"));
                            appPlayerListDTOListBean.setTitle(jsonObject2.getString("title"));
                            appPlayerListDTOListBean.setSideCode(jsonObject2.getString("sideCode"));
                            appPlayerListDTOListBean.setSpeed(jsonObject2.getString("speed"));
                            appPlayerListDTOListBean.setLongTime(jsonObject2.getString("longTime"));
                            appPlayerListDTOListBean.setPublishYear(jsonObject2.getString("publishYear"));
                            appPlayerListDTOListBean.setCoverImage(jsonObject2.getString("coverImage"));
                            appPlayerListDTOListBean.setPublish(jsonObject2.getString("publish"));
                            appPlayerListDTOListBean.setInfo(jsonObject2.getString("info"));
                            appPlayerListDTOListBean.setIsAdd(jsonObject2.getString("isAdd"));
                            collectListBeans.add(appPlayerListDTOListBean);

                        }
                        // Shows the accumulated item count and pushes the same list instance to
                        // the adapter.
                        gedanshuliangTextView.setText("(" + collectListBeans.size() + ")");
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


    /**
     * Sets up the header and footer views and enables both pull-down refresh and pull-up
     * load-more.
     */
    private void shanglaxiala() {
        //刷新数据
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView bottomView = new LoadingView(oThis);
        gedanTwinklingRefreshLayout.setEnableRefresh(true);
        gedanTwinklingRefreshLayout.setEnableLoadmore(true);
        gedanTwinklingRefreshLayout.setHeaderView(headerView);
        gedanTwinklingRefreshLayout.setBottomView(bottomView);
        gedanTwinklingRefreshLayout.setOverScrollRefreshShow(false);
        gedanTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The 1 ms delay runs the work on a later main-thread message. The refresh
                // animation finishes at once, so it never waits for the network request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // Page 1 makes the response handler clear the list before adding items.
                        fenye = 1;
                        if ("shoucang4".equals(zhuangtai)) {
                            shoucangImageViewgedan.setVisibility(View.VISIBLE);
                            genghuanTextView.setVisibility(View.GONE);
                            OkGoqingiqu(fenye);
                        } else if ("zuijin4".equals(zhuangtai)) {
                            shoucangImageViewgedan.setVisibility(View.GONE);
                            genghuanTextView.setVisibility(View.VISIBLE);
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
                        // Advances to the next page; the response handler appends because the page
                        // is above 1.
                        fenye++;
                        if ("shoucang4".equals(zhuangtai)) {
                            shoucangImageViewgedan.setVisibility(View.VISIBLE);
                            genghuanTextView.setVisibility(View.GONE);
                            OkGoqingiqu(fenye);
                        } else if ("zuijin4".equals(zhuangtai)) {
                            shoucangImageViewgedan.setVisibility(View.GONE);
                            genghuanTextView.setVisibility(View.VISIBLE);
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
        // Cancels requests tagged with this fragment so their callbacks do not reach views that
        // unbind is about to null.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * Both controls open the same activity, and only when the list is non-empty.
     */
    @OnClick({R.id.genghuan_TextView, R.id.shoucang_ImageViewgedan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.genghuan_TextView:
                if (collectListBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The cast requires the runtime list to be Serializable; the field's initial
                    // ArrayList is.
                    bundle.putSerializable("liebiao", (Serializable) collectListBeans);
                    Intent gediantent = new Intent(oThis, GedanBatchActivity.class);
                    // Passes a fixed "4" and the current zhuangtai under these keys.
                    gediantent.putExtra("nageyemian", "4");
                    gediantent.putExtra("zhuangtais", zhuangtai);
                    gediantent.putExtras(bundle);
                    // Request code 30 is the value checked in onActivityResult.
                    startActivityForResult(gediantent, 30);
                }
                break;
            case R.id.shoucang_ImageViewgedan:
                if (collectListBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("liebiao", (Serializable) collectListBeans);
                    Intent gediantent = new Intent(oThis, GedanBatchActivity.class);
                    gediantent.putExtra("nageyemian", "4");
                    gediantent.putExtra("zhuangtais", zhuangtai);
                    gediantent.putExtras(bundle);
                    startActivityForResult(gediantent, 30);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and the result code must both be 30; the list under "liebiaof3" then
        // replaces the field and is pushed to the adapter.
        if (requestCode == 30 && resultCode == 30) {
            collectListBeans = (List<Gequhome5Javabean.PayloadBean.CollectListBean>) data.getSerializableExtra("liebiaof3");
            gequHone5FragnentAdapter.shuaxin(collectListBeans);
        }
    }
}
