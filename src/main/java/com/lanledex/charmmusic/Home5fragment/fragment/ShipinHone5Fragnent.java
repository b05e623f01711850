/*
 * Shows a one-column list of entries for one of two modes held in zhuangtai, either "shoucang2" or
 * "zuijin2", and keeps that list in collectListBeans. onCreateView sets up the adapter, then
 * requests page one for the current mode and wires pull-to-refresh and load-more. Refresh fetches
 * page one again and replaces the list, while load-more asks for the next page and appends to it.
 * Each fetch parses a JSON array into CollectListBean objects and passes the same list to the
 * adapter through shuaxin. Tapping an item opens VideogonggActivity, and the batch screen can hand
 * back a replaced list in onActivityResult.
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
import com.lanledex.charmmusic.Gonggongshipin.VideogonggActivity;
import com.lanledex.charmmusic.Gongjulei.DeviceUtils;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Adapter.ShipinHone5FragnentAdapter;
import com.lanledex.charmmusic.Home5fragment.PIliangdier.ShipinBatchActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list, the page counter and the mode are shared by the four request methods, the click
 * handlers and the result handler, so every path reads and writes the same state.
 */
public class ShipinHone5Fragnent extends Fragment {


    @BindView(R.id.genghuan_TextView)
    TextView genghuanTextView;
    @BindView(R.id.shoucang_ImageViewshipin)
    ImageView shoucangImageViewshipin;
    @BindView(R.id.bofangquanbu_LinearLayout)
    LinearLayout bofangquanbuLinearLayout;
    @BindView(R.id.shipin_zongshu)
    TextView shipinZongshu;
    @BindView(R.id.shiping_RecyclerView)
    RecyclerView shipingRecyclerView;
    @BindView(R.id.shiping_TwinklingRefreshLayout)
    TwinklingRefreshLayout shipingTwinklingRefreshLayout;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * can only be used between those two calls.
     */
    Unbinder unbinder;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the rows the adapter shows. The click listener reads it when a tap happens, so
     * replacing this reference also changes which rows taps resolve to.
     */
    List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans=new ArrayList<>();
    private ShipinHone5FragnentAdapter gequHone5FragnentAdapter;
    /**
     * The host activity, captured in onCreateView and used as the Context for requests, toasts,
     * intents and views.
     */
    private Activity oThis;
    /**
     * Page number for load-more. It starts at 1 because the first request asks for page 1, so the
     * first load-more asks for page 2. Refresh sets it back to 1.
     */
    private int fenye = 1;
    /**
     * Must be set before onCreateView runs, because it picks the first request there. Any value
     * other than "shoucang2" or "zuijin2" starts no request, and refresh and load-more then only
     * change fenye.
     */
    public String zhuangtai = "zuijin2";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipin_hone5_fragnent, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getActivity() is read here, while the fragment is attached, because every later step
        // uses oThis as its Context.
        oThis = getActivity();
        // The adapter must exist before a request starts, because each success callback calls
        // shuaxin on it.
        chushihua();
        // In "shoucang2" the image button is shown and the text button hidden, and "zuijin2" does
        // the reverse. Both buttons go to the same handler in onClick.
        if ("shoucang2".equals(zhuangtai)) {
            genghuanTextView.setVisibility(View.GONE);
            shoucangImageViewshipin.setVisibility(View.VISIBLE);
            OkGoqingiqu();

        } else if ("zuijin2".equals(zhuangtai)) {
            genghuanTextView.setVisibility(View.VISIBLE);
            shoucangImageViewshipin.setVisibility(View.GONE);
            OkGoqingiquzuijin();
        }
        // Wires refresh and load-more after the first request has been queued. Those gestures
        // re-read zhuangtai when they fire, so a later change to it takes effect.
        shanglaxiala();
        return view;
    }

    /**
     * Loads page 1 for the "zuijin2" mode and replaces the list. It also updates the count label,
     * which the other three request methods leave untouched.
     */
    private void OkGoqingiquzuijin() {
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Reads the installation id stored in SharedPreferences. okgoguzhushuaixin sends
        // DeviceUtils.getUniqueId under the same parameter name.
        String ruanjianid = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // retryCount(3) retries a failed call up to three more times. cacheTime(1000 * 60) is
        // 60,000 ms, which is one minute.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.musicapi.example/LpApp/LpApp/getPlayerList")
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .retryCount(3)
                .cacheTime(1000 * 60);
        // The X-token header carries the stored user id, and every request in this fragment sends
        // it the same way.
        stringPostRequest.headers("X-token", userid);
        stringPostRequest.params("type", "2", new boolean[0]);
        // Always page 1 with a page size of 10, so this first load holds at most ten rows until
        // load-more adds more.
        stringPostRequest.params("no", "1", new boolean[0]);
        stringPostRequest.params("size", "10", new boolean[0]);
        stringPostRequest.params("installationId", ruanjianid, new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
                                      @Override
                                      public void onSuccess(Response<String> response) {
                                          String gequshiping = response.body();
                                          LogUtil.i("GequHone5Fragnent123", gequshiping + "  视频");

                                          // Clears the list before parsing, so it is replaced
                                          // rather than appended to. If parsing then throws, the
                                          // list stays cleared or holds the rows added so far, and
                                          // the adapter is not told.
                                          if (collectListBeans.size() > 0) {
                                              collectListBeans.clear();

                                          }

                                          try {
                                              // The body is first passed through MyUtil.geturl.
                                              // The result is parsed as a JSON object for the data
                                              // and also passed to MyUtil.geturl1 for the status
                                              // pair.
                                              JSONObject dongxijson = new JSONObject(MyUtil.geturl(gequshiping));
                                              String[] stringerteng = MyUtil.geturl1(MyUtil.geturl(gequshiping), oThis);


                                              // Only a first element equal to "0" takes the parse
                                              // branch. Any other value shows the second element
                                              // of a fresh geturl1 call as a toast and leaves the
                                              // already-cleared list as it is.
                                              if (stringerteng[0].equals("0")) {

                                                  // Reads the array as a string and parses it again. A
                                                  // missing "appPlayerListDTOList" key throws
                                                  // JSONException, which the catch below handles.
                                                  String musicdm = dongxijson.getString("appPlayerListDTOList");
                                                  //解析明细
                                                  JSONArray jsonArray = new JSONArray(musicdm);
                                                  // An empty array adds nothing, so the adapter gets
                                                  // an empty list and the label reads "(0)".
                                                  for (int i = 0; i < jsonArray.length(); i++) {
                                                      // Each element is turned back into a string and
                                                      // parsed again as a JSONObject. Every getString
                                                      // below throws if its key is absent, and that stops
                                                      // the loop partway through.
                                                      JSONObject xiangqingdxi = new JSONObject(jsonArray.get(i).toString());
                                                      Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                                      // This endpoint's rows carry songs and albumId. The
                                                      // "shoucang2" parsers read modelType and type
                                                      // instead.
                                                      collectListBean.setId(xiangqingdxi.getString("id"));
                                                      collectListBean.setLongTime(xiangqingdxi.getString("longTime"));
                                                      collectListBean.setSinger(xiangqingdxi.getString("singer"));
                                                      collectListBean.setUserId(xiangqingdxi.getString("userId"));
                                                      collectListBean.setSubject(xiangqingdxi.getString("subject"));
                                                      collectListBean.setMaterialType(xiangqingdxi.getString("materialType"));
                                                      collectListBean.setMaterialId(xiangqingdxi.getString("materialId"));
                                                      collectListBean.setTitle(xiangqingdxi.getString("title"));
                                                      collectListBean.setSideCode(xiangqingdxi.getString("sideCode"));
                                                      collectListBean.setSpeed(xiangqingdxi.getString("speed"));
                                                      collectListBean.setPublishYear(xiangqingdxi.getString("publishYear"));
                                                      collectListBean.setCoverImage(xiangqingdxi.getString("coverImage"));
                                                      collectListBean.setPublish(xiangqingdxi.getString("publish"));
                                                      collectListBean.setInfo(xiangqingdxi.getString("info"));
                                                      collectListBean.setIsAdd(xiangqingdxi.getString("isAdd"));
                                                      collectListBean.setSongs(xiangqingdxi.getString("songs"));
                                                      collectListBean.setAlbumId(xiangqingdxi.getString("albumId"));

                                                      collectListBeans.add(collectListBean);
                                                  }
                                                  // The adapter receives this fragment's own list
                                                  // object rather than a snapshot, so later appends
                                                  // change the same list it holds.
                                                  gequHone5FragnentAdapter.shuaxin(collectListBeans);
                                                  // Shows the row count in brackets. For example, ten
                                                  // parsed rows give "(10)".
                                                  shipinZongshu.setText("(" + collectListBeans.size() + ")");

                                              } else {
                                                  // geturl1 is called again here, just to read the
                                                  // message in element 1 for the toast.
                                                  ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(gequshiping), oThis)[1]);
                                              }

                                          } catch (JSONException e) {
                                              // JSON errors are only printed and logged, and no
                                              // toast is shown for them.
                                              e.printStackTrace();
                                              LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                                          }
                                      }

                                      // Runs when the request fails, after the retries set above.
                                      // It logs the response body and shows a fixed toast, and the
                                      // list stays unchanged.
                                      @Override
                                      public void onError(Response<String> response) {

                                          LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                                          ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
                                      }
                                  }
        );
    }

    /**
     * Builds the adapter and layout and connects the item-tap callback. It runs before any
     * request, and a request's success callback would fail on a null adapter without it.
     */
    private void chushihua() {
        gequHone5FragnentAdapter = new ShipinHone5FragnentAdapter(oThis);
        // A GridLayoutManager with a span count of 1 lays rows out in a single column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        shipingRecyclerView.setLayoutManager(gridLayoutManager);
        shipingRecyclerView.setAdapter(gequHone5FragnentAdapter);
        // The position is used directly as an index into collectListBeans. This depends on the
        // adapter showing that list in the same order, which holds because shuaxin is passed the
        // same list.
        gequHone5FragnentAdapter.setOnClicHomeAdapter(new ShipinHone5FragnentAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                String juyuanid = collectListBeans.get(position).getId();
                Intent intent = new Intent(oThis, VideogonggActivity.class);
                // Passes the tapped row's id as "juyuanid" together with a fixed "sanbuju" value
                // of "3".
                intent.putExtra("sanbuju", "3");
                intent.putExtra("juyuanid", juyuanid);
                startActivity(intent);
            }
        });
    }

    /**
     * Loads page 1 for the "shoucang2" mode and replaces the list. It does not change the count
     * label.
     */
    private void OkGoqingiqu() {
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.musicapi.example/User/AppUserCollect/getUserCollectList")
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .retryCount(3)
                .cacheTime(1000 * 60);
        stringPostRequest.headers("X-token", userid);
        // Sends the same type, page and size values as the "zuijin2" request, but sends no
        // installationId.
        stringPostRequest.params("type", "2", new boolean[0]);
        stringPostRequest.params("no", "1", new boolean[0]);
        stringPostRequest.params("size", "10", new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
                                      @Override
                                      public void onSuccess(Response<String> response) {
                                          String gequshiping = response.body();
                                          LogUtil.i("ShipinHone5Frag123", gequshiping + "  登录");
                                          // Clears the list before parsing, as OkGoqingiquzuijin
                                          // does, so a refresh replaces the list rather than
                                          // growing it.
                                          if (collectListBeans.size() > 0) {
                                              collectListBeans.clear();
                                          }
                                          try {
                                              JSONObject dongxijson = new JSONObject(MyUtil.geturl(gequshiping));
                                              String[] stringerteng = MyUtil.geturl1(MyUtil.geturl(gequshiping), oThis);
                                              if (stringerteng[0].equals("0")) {
                                                  // This endpoint returns its rows under
                                                  // "collectList", not "appPlayerListDTOList".
                                                  String musicdm = dongxijson.getString("collectList");
                                                  //解析明细
                                                  JSONArray jsonArray = new JSONArray(musicdm);
                                                  for (int i = 0; i < jsonArray.length(); i++) {
                                                      JSONObject xiangqingdxi = new JSONObject(jsonArray.get(i).toString());
                                                      Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                                      // Besides the shared fields, these rows read
                                                      // modelType and type and do not read songs or
                                                      // albumId. A row without one of these keys fails the
                                                      // whole parse.
                                                      collectListBean.setId(xiangqingdxi.getString("id"));
                                                      collectListBean.setSinger(xiangqingdxi.getString("singer"));
                                                      collectListBean.setUserId(xiangqingdxi.getString("userId"));
                                                      collectListBean.setSubject(xiangqingdxi.getString("subject"));
                                                      collectListBean.setMaterialType(xiangqingdxi.getString("materialType"));
                                                      collectListBean.setModelType(xiangqingdxi.getString("modelType"));
                                                      collectListBean.setType(xiangqingdxi.getString("type"));
                                                      collectListBean.setMaterialId(xiangqingdxi.getString("materialId"));
                                                      collectListBean.setTitle(xiangqingdxi.getString("title"));
                                                      collectListBean.setSideCode(xiangqingdxi.getString("sideCode"));
                                                      collectListBean.setSpeed(xiangqingdxi.getString("speed"));
                                                      collectListBean.setLongTime(xiangqingdxi.getString("longTime"));
                                                      collectListBean.setPublishYear(xiangqingdxi.getString("publishYear"));
                                                      collectListBean.setCoverImage(xiangqingdxi.getString("coverImage"));
                                                      collectListBean.setPublish(xiangqingdxi.getString("publish"));
                                                      collectListBean.setInfo(xiangqingdxi.getString("info"));
                                                      collectListBean.setIsAdd(xiangqingdxi.getString("isAdd"));
                                                      collectListBeans.add(collectListBean);
                                                  }
                                                  // Unlike the "zuijin2" path, this does not update
                                                  // shipinZongshu, so the label keeps whatever it
                                                  // showed before.
                                                  gequHone5FragnentAdapter.shuaxin(collectListBeans);
                                              } else {
                                                  ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(gequshiping), oThis)[1]);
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
                                  }
        );
    }

    /**
     * Connects the refresh and load-more gestures to the request methods. The mode is checked on
     * each gesture, so one listener serves both modes.
     */
    private void shanglaxiala() {
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView loadingView = new LoadingView(oThis);
        shipingTwinklingRefreshLayout.setEnableRefresh(true);
        shipingTwinklingRefreshLayout.setEnableLoadmore(true);
        shipingTwinklingRefreshLayout.setHeaderView(headerView);
        shipingTwinklingRefreshLayout.setBottomView(loadingView);
        // Turns off the refresh header's display on overscroll, while pull-to-refresh and
        // load-more stay enabled as set above.
        shipingTwinklingRefreshLayout.setOverScrollRefreshShow(false);
        shipingTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The work is posted with a 1 ms delay through a Handler on the current thread's
                // looper. The spinner is closed first, and then the request starts with its own
                // callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // Resetting to 1 keeps the next load-more in step with the list, because
                        // the reload below replaces it with page 1.
                        fenye = 1;
                        // Refresh goes back to the same page-one methods that onCreateView uses,
                        // so the list is cleared and filled again.
                        if ("shoucang2".equals(zhuangtai)) {
                            OkGoqingiqu();
                        } else if ("zuijin2".equals(zhuangtai)) {
                            OkGoqingiquzuijin();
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
                        // The counter goes up before the request and does not go back down. An
                        // empty or failed page still moves it, so the next gesture asks for the
                        // page after that.
                        fenye++;
                        // Load-more calls the paged methods, which append to the list and do not
                        // clear it.
                        if ("shoucang2".equals(zhuangtai)) {
                            okgoguzhushuaixinshoucang(fenye);
                        } else if ("zuijin2".equals(zhuangtai)) {
                            okgoguzhushuaixin(fenye);
                        }

                    }
                }, 1);
            }
        });
    }

    /**
     * Fetches one page for "shoucang2" and appends its rows to collectListBeans. The parameter
     * shadows the field, so the value sent is the one passed in from onLoadMore.
     */
    private void okgoguzhushuaixinshoucang(int fenye) {
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.musicapi.example/User/AppUserCollect/getUserCollectList")
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .retryCount(3)
                .cacheTime(1000 * 60);
        stringPostRequest.headers("X-token", userid);
        stringPostRequest.params("type", "2", new boolean[0]);
        // The page number goes through the int overload of params, while the other paged values
        // are sent as strings.
        stringPostRequest.params("no", fenye, new boolean[0]);
        stringPostRequest.params("size", "10", new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
                                      @Override
                                      public void onSuccess(Response<String> response) {
                                          String gequshiping = response.body();
                                          LogUtil.i("ShipinHone5Frag123", gequshiping + "  登录");

                                          // No clear happens here. For example, with 10 rows held,
                                          // page 2 adds up to 10 more, giving up to 20.
                                          try {
                                              JSONObject dongxijson = new JSONObject(MyUtil.geturl(gequshiping));
                                              String[] stringerteng = MyUtil.geturl1(MyUtil.geturl(gequshiping), oThis);
                                              if (stringerteng[0].equals("0")) {
                                                  String musicdm = dongxijson.getString("collectList");
                                                  //解析明细
                                                  if ("".equals(musicdm) || "[]".equals(musicdm)) {
                                                      ToastUtil.showShort(oThis, "暂无数据！");
                                                  } else {
                                                      JSONArray jsonArray = new JSONArray(musicdm);
                                                      for (int i = 0; i < jsonArray.length(); i++) {
                                                          JSONObject xiangqingdxi = new JSONObject(jsonArray.get(i).toString());
                                                          Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                                          collectListBean.setId(xiangqingdxi.getString("id"));
                                                          collectListBean.setSinger(xiangqingdxi.getString("singer"));
                                                          collectListBean.setUserId(xiangqingdxi.getString("userId"));
                                                          collectListBean.setSubject(xiangqingdxi.getString("subject"));
                                                          collectListBean.setMaterialType(xiangqingdxi.getString("materialType"));
                                                          collectListBean.setModelType(xiangqingdxi.getString("modelType"));
                                                          collectListBean.setType(xiangqingdxi.getString("type"));
                                                          collectListBean.setMaterialId(xiangqingdxi.getString("materialId"));
                                                          collectListBean.setTitle(xiangqingdxi.getString("title"));
                                                          collectListBean.setSideCode(xiangqingdxi.getString("sideCode"));
                                                          collectListBean.setSpeed(xiangqingdxi.getString("speed"));
                                                          collectListBean.setLongTime(xiangqingdxi.getString("longTime"));
                                                          collectListBean.setPublishYear(xiangqingdxi.getString("publishYear"));
                                                          collectListBean.setCoverImage(xiangqingdxi.getString("coverImage"));
                                                          collectListBean.setPublish(xiangqingdxi.getString("publish"));
                                                          collectListBean.setInfo(xiangqingdxi.getString("info"));
                                                          collectListBean.setIsAdd(xiangqingdxi.getString("isAdd"));
                                                          // Appends to the shared list and does not check for
                                                          // rows already held, so a page fetched twice shows
                                                          // its rows twice.
                                                          collectListBeans.add(collectListBean);
                                                      }
                                                      // Passes the same grown list to the adapter. The
                                                      // count label is not changed here.
                                                      gequHone5FragnentAdapter.shuaxin(collectListBeans);
                                                  }
                                              } else {
                                                  ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(gequshiping), oThis)[1]);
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
                                  }
        );
    }

    /**
     * The "zuijin2" counterpart of okgoguzhushuaixinshoucang, sending the same request parameters
     * as OkGoqingiquzuijin except for the page and where the installation id comes from.
     */
    private void okgoguzhushuaixin(int fenye) {
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // The id comes from DeviceUtils.getUniqueId here, while the page-one request uses the id
        // stored in SharedPreferences.
        String ruanjianid = DeviceUtils.getUniqueId(oThis);

        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.musicapi.example/LpApp/LpApp/getPlayerList")
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .retryCount(3)
                .cacheTime(1000 * 60);
        stringPostRequest.headers("X-token", userid);
        stringPostRequest.params("type", "2", new boolean[0]);
        // The page comes from the fenye parameter, which is the incremented field value passed in
        // by onLoadMore.
        stringPostRequest.params("no", fenye, new boolean[0]);
        stringPostRequest.params("size", "10", new boolean[0]);
        stringPostRequest.params("installationId", ruanjianid, new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
                                      @Override
                                      public void onSuccess(Response<String> response) {
                                          String gequshiping = response.body();
                                          LogUtil.i("GequHone5Fragnent123", gequshiping + "  视频");

                                          try {
                                              JSONObject dongxijson = new JSONObject(MyUtil.geturl(gequshiping));
                                              String[] stringerteng = MyUtil.geturl1(MyUtil.geturl(gequshiping), oThis);


                                              if (stringerteng[0].equals("0")) {

                                                  String musicdm = dongxijson.getString("appPlayerListDTOList");
                                                  //解析明细
                                                  if ("".equals(musicdm) || "[]".equals(musicdm)) {
                                                      ToastUtil.showShort(oThis, "暂无数据！");
                                                  } else {
                                                      JSONArray jsonArray = new JSONArray(musicdm);
                                                      for (int i = 0; i < jsonArray.length(); i++) {
                                                          JSONObject xiangqingdxi = new JSONObject(jsonArray.get(i).toString());
                                                          Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                                          collectListBean.setId(xiangqingdxi.getString("id"));
                                                          collectListBean.setLongTime(xiangqingdxi.getString("longTime"));
                                                          collectListBean.setSinger(xiangqingdxi.getString("singer"));
                                                          collectListBean.setUserId(xiangqingdxi.getString("userId"));
                                                          collectListBean.setSubject(xiangqingdxi.getString("subject"));
                                                          collectListBean.setMaterialType(xiangqingdxi.getString("materialType"));
                                                          collectListBean.setMaterialId(xiangqingdxi.getString("materialId"));
                                                          collectListBean.setTitle(xiangqingdxi.getString("title"));
                                                          collectListBean.setSideCode(xiangqingdxi.getString("sideCode"));
                                                          collectListBean.setSpeed(xiangqingdxi.getString("speed"));
                                                          collectListBean.setPublishYear(xiangqingdxi.getString("publishYear"));
                                                          collectListBean.setCoverImage(xiangqingdxi.getString("coverImage"));
                                                          collectListBean.setPublish(xiangqingdxi.getString("publish"));
                                                          collectListBean.setInfo(xiangqingdxi.getString("info"));
                                                          collectListBean.setIsAdd(xiangqingdxi.getString("isAdd"));
                                                          collectListBean.setSongs(xiangqingdxi.getString("songs"));
                                                          collectListBean.setAlbumId(xiangqingdxi.getString("albumId"));
                                                          // Appended rows take the same fields as the page-one
                                                          // "zuijin2" parse, including songs and albumId.
                                                          collectListBeans.add(collectListBean);
                                                      }
                                                      // Refreshes the adapter with the longer list and
                                                      // leaves the bracketed count as set by the last
                                                      // page-one load or returned result.
                                                      gequHone5FragnentAdapter.shuaxin(collectListBeans);

                                                  }
                                              } else {
                                                  ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(gequshiping), oThis)[1]);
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
                                  }
        );
    }


    /**
     * Both buttons start the same batch screen. Only one is visible in a given mode, as set in
     * onCreateView.
     */
    @OnClick({R.id.genghuan_TextView, R.id.shoucang_ImageViewshipin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.genghuan_TextView:
                // With an empty list nothing opens, so the batch screen always receives at least
                // one row.
                if (collectListBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The cast needs the list's runtime type to be Serializable. ArrayList is, and
                    // the list that comes back from the batch screen replaces this field later.
                    bundle.putSerializable("liebiao", (Serializable) collectListBeans);
                    Intent intent = new Intent(oThis, ShipinBatchActivity.class);
                    // The current mode goes along as "zhuangtais", and requestCode 20 is what
                    // onActivityResult checks.
                    intent.putExtra("zhuangtais", zhuangtai);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 20);
                }
                break;
            case R.id.shoucang_ImageViewshipin:
                if (collectListBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("liebiao", (Serializable) collectListBeans);
                    Intent intent = new Intent(oThis, ShipinBatchActivity.class);
                    intent.putExtra("zhuangtais", zhuangtai);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 20);
                }
                break;
        }
    }

    /**
     * Accepts a new list only when both the request code and the result code are 20. Any other
     * result, such as backing out, keeps the current list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20 && resultCode == 20) {
            // The result intent must be non-null and must carry "liebiaof2". A missing extra gives
            // null, and size() below would then throw.
            List<Gequhome5Javabean.PayloadBean.CollectListBean> list = (List<Gequhome5Javabean.PayloadBean.CollectListBean>) data.getSerializableExtra("liebiaof2");
            // Replaces the field's reference rather than copying into the old list, so later
            // appends, clears and taps all use the returned list.
            collectListBeans=list;
            // The adapter and the count label are updated from the returned list. For example, if
            // three rows come back, the label reads "(3)".
            gequHone5FragnentAdapter.shuaxin(list);
            shipinZongshu.setText("(" + collectListBeans.size() + ")");
        }
    }

    /**
     * Runs when the fragment's view is torn down, and in-flight callbacks would otherwise touch
     * views and the adapter after that point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null, so requests tagged with this fragment are
        // cancelled first.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
