/*
 * Fetches one page of items from the getPageHaoMai endpoint with type=2 and shows them in a single
 * column. Each row offers two actions: opening a detail page, or handing the item's jdUrl to an
 * external store app. onCreateView binds the views, builds the adapter and its click handlers in
 * chushihua, then sends the POST in OkGoqingiqu. On success the response is parsed into
 * lcpappHaomaiListBeans, the one list used by both the adapter refresh and the click handlers, so
 * a click position is looked up in that list. openJD launches a deep link only after checkPackage
 * finds the app installed.
 */
package com.lanledex.charmmusic.Home4fragment.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Guanggao_H5Activity;
import com.lanledex.charmmusic.Home4fragment.Home4Adapter.Home4_huayAdapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home4_huayn1Fragment extends Fragment {
    @BindView(R.id.huayun1_RecyclerView)
    RecyclerView huayun1RecyclerView;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so onDestroyView
     * relies on onCreateView having run.
     */
    Unbinder unbinder;
    /**
     * Host activity captured in onCreateView and used as the context for the adapter, layout
     * manager, preferences, toasts, intents and package lookup; it is null before onCreateView.
     */
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private Home4_huayAdapter home4HuayAdapter;

    /**
     * Backing data for the list: it is cleared and refilled on each successful response and read
     * by position in both click handlers.
     */
    private List<Home4_huaynJavabean1.PayloadBean.LcpappHaomaiListBean> lcpappHaomaiListBeans = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_home4_huayn1, container, false);
        // Binding must happen before chushihua, which uses the injected huayun1RecyclerView.
        unbinder = ButterKnife.bind(this, inflate);
        oThis = getActivity();
        // The adapter is created and attached before the request starts, because the success
        // callback calls home4HuayAdapter.shuaxin.
        chushihua();
        OkGoqingiqu();
        return inflate;
    }

    /***
     * OkGo
     */
    private void OkGoqingiqu() {

        // The value stored as the user id is sent as the X-token header.
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> xxx = OkGo.post("https://music-server.example/LpApp/LpApp/getPageHaoMai");//请求方式和请求url
        xxx.tag(this);//请求的 tag, 主要用于取消对应的请求
        xxx.retryCount(3);//重试次数
        // 30 * 1000 * 2l is the long 60000, so a cached response is kept for 60 seconds.
        xxx.cacheTime(30 * 1000 * 2l);//缓存时间
        xxx.headers("X-token", token);
        xxx.params("size", "10", new boolean[0]);
        xxx.params("no", "1", new boolean[0]);
        // Paging is fixed at size=10 and no=1; type=2 is the only request value that differs from
        // Home4_huaynFragment, which sends type=1.
        xxx.params("type", "2", new boolean[0]);
        xxx.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String soapString1 = response.body();
                LogUtil.i(" Home4renzheng123", soapString1 + "  登录");
                try {
                    // The raw body goes through MyUtil.geturl, and the returned string must be a
                    // JSON object holding lcpappHaomaiList; otherwise a JSONException is raised
                    // and handled below.
                    String url = MyUtil.geturl(soapString1);//解析密文
                    JSONObject jsonObject = new JSONObject(url);
                    String lcpappHaomaiList = jsonObject.getString("lcpappHaomaiList");
                    // getString returns the array as text, which is then parsed again into a
                    // JSONArray.
                    JSONArray jsonArray = new JSONArray(lcpappHaomaiList);
                    // Clearing before the loop replaces the previous items instead of appending to
                    // them; an empty array leaves the list empty.
                    lcpappHaomaiListBeans.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Home4_huaynJavabean.PayloadBean.LcpappHaomaiListBean lcpappHaomaiListBean = new Home4_huaynJavabean.PayloadBean.LcpappHaomaiListBean();
                        Home4_huaynJavabean1.PayloadBean.LcpappHaomaiListBean lcpappHaomaiListBean1 = new Home4_huaynJavabean1.PayloadBean.LcpappHaomaiListBean();
                        // Every field is read with getString, so a missing key throws
                        // JSONException mid-loop. The list then keeps only the items parsed so
                        // far, and shuaxin is not called.
                        JSONObject object = new JSONObject(jsonArray.get(i).toString());
                        lcpappHaomaiListBean1.setId(object.getString("id"));
                        lcpappHaomaiListBean1.setType(object.getString("type"));
                        lcpappHaomaiListBean1.setTitle(object.getString("title"));
                        lcpappHaomaiListBean1.setJdUrl(object.getString("jdUrl"));
                        lcpappHaomaiListBean1.setNumber(object.getString("number"));
                        lcpappHaomaiListBean1.setPublishYear(object.getString("publishYear"));
                        lcpappHaomaiListBean1.setPrice(object.getString("price"));
                        lcpappHaomaiListBean1.setSongs(object.getString("songs"));
                        lcpappHaomaiListBean1.setCoverImage(object.getString("coverImage"));
                        lcpappHaomaiListBean1.setPublish(object.getString("publish"));
                        lcpappHaomaiListBean1.setContentHtmlUrl(object.getString("contentHtmlUrl"));
                        lcpappHaomaiListBean1.setGeneralize(object.getString("generalize"));
                        lcpappHaomaiListBeans.add(lcpappHaomaiListBean1);
                    }
                    // Passes the same list instance that the click handlers index into.
                    home4HuayAdapter.shuaxin(lcpappHaomaiListBeans);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Home4renzheng123", e.getMessage() + "  信息失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                String jclie = response.body();
                LogUtil.i("Home4renzheng123", jclie + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /***
     * 初始化
     */
    private void chushihua() {
        home4HuayAdapter = new Home4_huayAdapter(oThis);
        // A span count of 1 makes the grid a single column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        huayun1RecyclerView.setLayoutManager(gridLayoutManager);
        huayun1RecyclerView.setAdapter(home4HuayAdapter);
        home4HuayAdapter.setOnClicHomeAdapter(new Home4_huayAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int i) {
                //查看书籍详情=============================
                String url = lcpappHaomaiListBeans.get(i).getContentHtmlUrl();
                // The item's content URL, jdUrl and price are passed to Guanggao_H5Activity as
                // extras under the keys Guanggao_H5, jdUrl and pian.
                String jdUrl = lcpappHaomaiListBeans.get(i).getJdUrl();
                String pian = lcpappHaomaiListBeans.get(i).getPrice();
                Intent intent = new Intent(oThis, Guanggao_H5Activity.class);
                intent.putExtra("Guanggao_H5", url);
                intent.putExtra("jdUrl", jdUrl);//书籍链接
                intent.putExtra("pian", pian);//价格
                startActivity(intent);
            }

            @Override
            public void onClicblank1TIAOPP(int i) {
                String jdUrl = lcpappHaomaiListBeans.get(i).getJdUrl();
                // The item's jdUrl value is what openJD inserts as its gskuId.
                openJD(jdUrl);
            }
        });
        // Attaches the list while it is still empty, before any response arrives.
        home4HuayAdapter.shuaxin(lcpappHaomaiListBeans);
    }

    /***
     * 跳转京东
     * skuId
     */
    public void openJD(String gskuId) {
        // When the check fails no deep link is launched; the only thing shown is the market page
        // that checkPackage opens.
        if (checkPackage("com.jingdong.app.mall")) {//判断京东app是否存在
            // gskuId is placed between the fixed parts of the deep-link string.
            String uri = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + gskuId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";//指定特殊商品的页面；
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(uri);
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    /**
     * 检查应用是否存在
     */
    public boolean checkPackage(String uri) {
        // A null or empty package name returns false with no lookup and no market redirect.
        if (uri == null || "".equals(uri)) {
            return false;
        }
        try {
            // The returned info is not used: the call only serves to check whether the package
            // exists, and it throws NameNotFoundException when it does not.
            oThis.getPackageManager().getApplicationInfo(uri, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Uri marketUri = Uri.parse("market://details?id=" + uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(intent);
            return false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
