/*
 * Shows a paged list of the user's player-list songs from the music service and lets each row add
 * its song to the album whose id arrives in the "haichuan" intent extra. onCreate binds the views,
 * wires the adapter's row callback to the add request, loads page 1 and sets up pull-to-refresh
 * and load-more. Refresh resets the shared page counter fenye to 1 and replaces the list, while
 * load-more raises fenye and appends the next page to the same list. After each successful change
 * the adapter gets collectListBeans again, and a successful add sets that row's isAdd to "1" so it
 * redraws.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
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
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Adapter.TianjiazuijinAdapter;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//最近添加 专辑
public class TianjiazuijinActivity extends BasezitiActivity {
    @BindView(R.id.lanmu3_fanhui)
    ImageView lanmu3Fanhui;
    @BindView(R.id.TextView_lanmu3)
    TextView TextViewLanmu3;
    @BindView(R.id.right_TextViewlanmu3)
    TextView rightTextViewlanmu3;
    @BindView(R.id.tianjiazuijin_RecyclerView)
    RecyclerView tianjiazuijinRecyclerView;
    @BindView(R.id.tianjiazuijin_TwinklingRefreshLayout)
    TwinklingRefreshLayout tianjiazuijinTwinklingRefreshLayout;
    /**
     * Adapter that receives collectListBeans through shauxin after every change; its row callback
     * reports an index into that list.
     */
    private TianjiazuijinAdapter dingyue2Adaoter;
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    /**
     * 1-based page number sent as "no"; reset to 1 by refresh and raised by one on each load-more,
     * so pages 1, 2 and 3 at size 10 give up to 30 rows.
     */
    private int fenye=1;
    /**
     * Rows shown by the adapter: a successful refresh replaces its contents, load-more appends,
     * and the add reply updates one entry by index.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    /**
     * Album id from the "haichuan" extra, sent as albumId by every add request; getStringExtra
     * gives null when the extra is absent.
     */
    private String zhongyubuchuanid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianjiazuijin);
        ButterKnife.bind(this);
        oThis=this;
        zhongyubuchuanid=getIntent().getStringExtra("haichuan");
        TextViewLanmu3.setText("最近播放");
        rightTextViewlanmu3.setText("关闭");
        dingyue2Adaoter=new TianjiazuijinAdapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        tianjiazuijinRecyclerView.setLayoutManager(gridLayoutManager);
        tianjiazuijinRecyclerView.setAdapter(dingyue2Adaoter);
        //每个歌曲后边的添加歌曲
        dingyue2Adaoter.setOnClicHomeAdapter(new TianjiazuijinAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int i) {
                    // i indexes collectListBeans directly, so the adapter must show rows in the
                    // same order as this list; the index is passed on so the reply can update the
                    // same entry.
                    String materialId = collectListBeans.get(i).getMaterialId();

                    //添加歌曲到专辑
                    OkGoqingiqu(materialId, i);
            }
        });
        // Page 1 is requested before shanglaxiala installs the listener, so refresh and load-more
        // exist only after the first request is queued.
        okhttpqingqiu();
        shanglaxiala();
    }

    private void shanglaxiala() {
        //上拉加载-下拉刷新
        SinaRefreshView sinaRefreshView = new SinaRefreshView(oThis);
        sinaRefreshView.setArrowResource(R.drawable.arrow);
        LoadingView loadingView = new LoadingView(oThis);
        tianjiazuijinTwinklingRefreshLayout.setEnableRefresh(true);
        tianjiazuijinTwinklingRefreshLayout.setEnableLoadmore(true);
        tianjiazuijinTwinklingRefreshLayout.setHeaderView(sinaRefreshView);//设置头
        tianjiazuijinTwinklingRefreshLayout.setBottomView(loadingView);//设置尾
        tianjiazuijinTwinklingRefreshLayout.setOverScrollRefreshShow(false);//是否越界回弹
        tianjiazuijinTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The 1 ms post runs this on a later pass of the main-thread queue, after the
                // gesture callback has returned; the spinner closes before the request starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //结束刷新
                        refreshLayout.finishRefreshing();
                        // Reset before okhttpqingqiu reads the field, so a refresh always asks for
                        // page 1.
                        fenye=1;
                        //刷新数据
                        okhttpqingqiu();
                    }
                }, 1);

            }
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //结束加载更多
                        refreshLayout.finishLoadmore();
                        //加载更多
                        fenye++;
                        // The new page is passed as an argument: from page 1, the first load-more
                        // sends no=2 and the second no=3.
                        okgoguzhushuaixin(fenye);
                    }
                }, 1);

            }

        });

    }
    //上拉加载
    private void okgoguzhushuaixin(int mfenye) {

        //用户的ID
        String user_iD = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        //客户端跟服务器的唯一ID
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // Same request as okhttpqingqiu except that the page comes from the argument; the results
        // are appended without clearing, so earlier pages stay above the new rows.
        PostRequest<String> post = OkGo.<String>post("https://app.musicservice.example/LpApp/LpApp/getPlayerList");
        post.tag(this);
        post.retryCount(3);
        // Cache lifetime of 1000 * 60 = 60 000 ms, one minute; the request also retries up to 3
        // times and is tagged with this activity.
        post.cacheTime(1000 * 60);
        // The stored user id goes out as the X-token header, and the device's installationId goes
        // out as a parameter.
        post.headers("X-token",user_iD);
        //必写的类型
        post.params("type","0",new boolean[0]);
        //第几页
        post.params("no",mfenye,new boolean[0]);
        //每页多少
        post.params("size","10",new boolean[0]);
        //唯一设备ID
        post.params("installationId",installationId,new boolean[0]);

        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                final String url = response.body();
                LogUtil.i("歌曲列表", url + "  歌曲");
                try {
                    // MyUtil.geturl turns the raw body into the JSON text parsed here; a body that
                    // is not a JSON object throws JSONException and ends up in the catch.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(url));
                    final String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(url), oThis);
                    // Index 0 of the array from geturl1 is compared with "0" to take the data
                    // path; any other value shows index 1 as a toast and leaves the list
                    // unchanged.
                    if (geturl1[0].equals("0")) {
                        String payload = jsonObject.getString("appPlayerListDTOList");
                        // Only the exact text "[]" skips parsing; an empty array written any other
                        // way still parses, and the loop adds nothing.
                        if (!"[]".equals(payload)) {
                            JSONArray payloadobj = new JSONArray(payload);

                            for (int i = 0; i < payloadobj.length(); i++) {
                                // getString throws if any of these keys is missing, which stops
                                // the loop; rows added before that stay in the list, but this
                                // catch does not refresh the adapter.
                                JSONObject payloadobjs = new JSONObject(payloadobj.get(i).toString());
                                Gequhome5Javabean.PayloadBean.CollectListBean PayloadBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                PayloadBean.setId(payloadobjs.getString("id"));
                                PayloadBean.setLongTime(payloadobjs.getString("longTime"));
                                PayloadBean.setSinger(payloadobjs.getString("singer"));
                                PayloadBean.setUserId(payloadobjs.getString("userId"));
                                PayloadBean.setSubject(payloadobjs.getString("subject"));
                                PayloadBean.setMaterialType(payloadobjs.getString("materialType"));
                                PayloadBean.setMaterialId(payloadobjs.getString("materialId"));
                                PayloadBean.setTitle(payloadobjs.getString("title"));
                                PayloadBean.setSideCode(payloadobjs.getString("sideCode"));
                                PayloadBean.setSpeed(payloadobjs.getString("speed"));
                                PayloadBean.setPublishYear(payloadobjs.getString("publishYear"));
                                PayloadBean.setCoverImage(payloadobjs.getString("coverImage"));
                                PayloadBean.setPublish(payloadobjs.getString("publish"));
                                PayloadBean.setInfo(payloadobjs.getString("info"));
                                PayloadBean.setIsAdd(payloadobjs.getString("isAdd"));
                                PayloadBean.setSongs(payloadobjs.getString("songs"));
                                PayloadBean.setAlbumId(payloadobjs.getString("albumId"));
                                PayloadBean.setPlayUrl(payloadobjs.getString("playUrl"));
                                collectListBeans.add(PayloadBean);
                            }
                        }


                            // Also runs for an empty page, handing the unchanged list back to the
                            // adapter.
                            dingyue2Adaoter.shauxin(collectListBeans);

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(url), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("歌曲列表", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // Called once the request fails; the list is left as it was.
                LogUtil.i("歌曲列表", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }

        });

    }

    /**
     * Requests the page held in fenye and, on status "0", replaces collectListBeans with it; used
     * for the first load and for every refresh.
     */
    private void okhttpqingqiu() {
        //用户的ID
        String user_iD = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        //客户端跟服务器的唯一ID
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        PostRequest<String> post = OkGo.<String>post("https://app.musicservice.example/LpApp/LpApp/getPlayerList");
        post.tag(this);
        post.retryCount(3);
        post.cacheTime(1000 * 60);
        post.headers("X-token",user_iD);
        //必写的类型
        post.params("type","0",new boolean[0]);
        //第几页
        post.params("no",fenye,new boolean[0]);
        //每页多少
        post.params("size","10",new boolean[0]);
        //唯一设备ID
        post.params("installationId",installationId,new boolean[0]);

        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                final String url = response.body();
                LogUtil.i("歌曲列表", url + "  歌曲");

                // The list is cleared only after a success status, and the adapter is refreshed
                // even when parsing fails, so it always shows the current list.
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(url));
                    final String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(url), oThis);
                    if (geturl1[0].equals("0")) {
                        String payload = jsonObject.getString("appPlayerListDTOList");
                        // The size check only skips clearing an empty list; because clearing
                        // happens before parsing, a later JSONException leaves only the rows
                        // parsed up to that point.
                        if (collectListBeans.size() > 0) {
                            collectListBeans.clear();
                        }
                        if (!"[]".equals(payload)) {
                            JSONArray payloadobj = new JSONArray(payload);

                            for (int i = 0; i < payloadobj.length(); i++) {
                                JSONObject payloadobjs = new JSONObject(payloadobj.get(i).toString());
                                Gequhome5Javabean.PayloadBean.CollectListBean PayloadBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                PayloadBean.setId(payloadobjs.getString("id"));
                                PayloadBean.setLongTime(payloadobjs.getString("longTime"));
                                PayloadBean.setSinger(payloadobjs.getString("singer"));
                                PayloadBean.setUserId(payloadobjs.getString("userId"));
                                PayloadBean.setSubject(payloadobjs.getString("subject"));
                                PayloadBean.setMaterialType(payloadobjs.getString("materialType"));
                                PayloadBean.setMaterialId(payloadobjs.getString("materialId"));
                                PayloadBean.setTitle(payloadobjs.getString("title"));
                                PayloadBean.setSideCode(payloadobjs.getString("sideCode"));
                                PayloadBean.setSpeed(payloadobjs.getString("speed"));
                                PayloadBean.setPublishYear(payloadobjs.getString("publishYear"));
                                PayloadBean.setCoverImage(payloadobjs.getString("coverImage"));
                                PayloadBean.setPublish(payloadobjs.getString("publish"));
                                PayloadBean.setInfo(payloadobjs.getString("info"));
                                PayloadBean.setIsAdd(payloadobjs.getString("isAdd"));
                                PayloadBean.setSongs(payloadobjs.getString("songs"));
                                PayloadBean.setAlbumId(payloadobjs.getString("albumId"));
                                PayloadBean.setPlayUrl(payloadobjs.getString("playUrl"));
                                collectListBeans.add(PayloadBean);
                            }
                        }
                            dingyue2Adaoter.shauxin(collectListBeans);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(url), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("歌曲列表", e.getMessage() + "  信息失败");
                    dingyue2Adaoter.shauxin(collectListBeans);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("歌曲列表", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }

        });
    }

    /**
     * Adds one song, by materialId, to the album zhongyubuchuanid; position is the row whose isAdd
     * becomes "1" when the server answers with status "0".
     */
    private void OkGoqingiqu(String materialId, final int position) {
        String user_iD = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> post = OkGo.<String>post("https://app.musicservice.example/LpApp/LpApp/addYinyueSingle");
        post.tag(this);
        post.retryCount(3);
        post.cacheTime(1000 * 60);
        post.headers("X-token", user_iD);
        //所属专辑 id
        post.params("albumId", zhongyubuchuanid, new boolean[0]);
        //歌曲的ID
        post.addUrlParams("addYinyueSingleIDList[]", Collections.singletonList(materialId));
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                final String body = response.body();
                try {
                    // Parsed only to check that the body is a JSON object; a failure skips the
                    // status check and leaves the row as it was.
                    new JSONObject(MyUtil.geturl(body));
                    final String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {
                        // Updates the entry at the index captured at click time, then hands the
                        // whole list to the adapter so that row redraws.
                        collectListBeans.get(position).setIsAdd("1");
                        dingyue2Adaoter.shauxin(collectListBeans);
                    } else {

                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });


    }

    /**
     * The annotation ties this handler to the back icon; each case in the switch finishes the
     * activity.
     */
    @OnClick(R.id.lanmu3_fanhui)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu3_fanhui:
                oThis.finish();
                break;
            case R.id.right_TextViewlanmu3:
                oThis.finish();
                break;
        }
    }
}
