/*
 * Fetches one page of items from the getPageHaoMai endpoint with type=1 and lists them in a single
 * column; tapping a row opens Guanggao_H5Activity for that item. onCreateView binds the views,
 * creates the adapter and its click handler in chushihua, then sends the POST in OkGoqingiqu. On
 * success the decoded body is parsed into lcpappHaomaiListBeans, the one list used by both the
 * adapter refresh and the click handler, so a tapped position is looked up in that list.
 */
package com.lanledex.charmmusic.Home4fragment.Fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.lanledex.charmmusic.Home4fragment.Home4Adapter.Home4_huay1Adapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home4_huaynFragment extends Fragment {
    @BindView(R.id.huayun_RecyclerView)
    RecyclerView huayunRecyclerView;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Host activity captured in onCreateView and used as the context for the adapter, layout
     * manager, preferences, toasts and intents.
     */
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private Home4_huay1Adapter home4_huay1Adapter;
    /**
     * Backing data for the list: it is cleared and refilled on each successful response and read
     * by position in the click handler.
     */
    private List<Home4_huaynJavabean.PayloadBean.LcpappHaomaiListBean> lcpappHaomaiListBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home4_huayn, container, false);
        // Binding must come before chushihua, which uses the injected huayunRecyclerView.
        unbinder = ButterKnife.bind(this, inflate);
        oThis = getActivity();
        // The adapter must exist before the request starts, because the success callback refreshes
        // it.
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
        // type=1 selects this fragment's items; the other request values match
        // Home4_huayn1Fragment.
        xxx.params("type", "1", new boolean[0]);
        xxx.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String soapString1 = response.body();
                LogUtil.i(" Home4renzheng123", soapString1 + "  登录");
                try {
                    // The body goes through MyUtil.geturl, and the result must parse as a JSON
                    // object containing lcpappHaomaiList, read as text and parsed again as an
                    // array.
                    String url = MyUtil.geturl(soapString1);//解析密文
                    JSONObject jsonObject = new JSONObject(url);
                    String lcpappHaomaiList = jsonObject.getString("lcpappHaomaiList");
                    JSONArray jsonArray = new JSONArray(lcpappHaomaiList);
                    // Clearing first replaces the old items; an empty array leaves the list empty.
                    lcpappHaomaiListBeans.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Home4_huaynJavabean.PayloadBean.LcpappHaomaiListBean lcpappHaomaiListBean = new Home4_huaynJavabean.PayloadBean.LcpappHaomaiListBean();
                        Home4_huaynJavabean1.PayloadBean.LcpappHaomaiListBean lcpappHaomaiListBean1 = new Home4_huaynJavabean1.PayloadBean.LcpappHaomaiListBean();
                        // A missing key makes getString throw JSONException mid-loop. The list
                        // then keeps only the items added so far, and shuaxin is skipped.
                        JSONObject object = new JSONObject(jsonArray.get(i).toString());
                        lcpappHaomaiListBean.setId(object.getString("id"));
                        lcpappHaomaiListBean.setType(object.getString("type"));
                        lcpappHaomaiListBean.setTitle(object.getString("title"));
                        lcpappHaomaiListBean.setJdUrl(object.getString("jdUrl"));
                        lcpappHaomaiListBean.setNumber(object.getString("number"));
                        lcpappHaomaiListBean.setPublishYear(object.getString("publishYear"));
                        lcpappHaomaiListBean.setPrice(object.getString("price"));
                        lcpappHaomaiListBean.setSongs(object.getString("songs"));
                        lcpappHaomaiListBean.setCoverImage(object.getString("coverImage"));
                        lcpappHaomaiListBean.setPublish(object.getString("publish"));
                        lcpappHaomaiListBean.setContentHtmlUrl(object.getString("contentHtmlUrl"));
                        lcpappHaomaiListBean.setGeneralize(object.getString("generalize"));
                        lcpappHaomaiListBeans.add(lcpappHaomaiListBean);
                    }
                    // Passes the same list instance that the click handler reads by position.
                    home4_huay1Adapter.shuaxin(lcpappHaomaiListBeans);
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
        home4_huay1Adapter = new Home4_huay1Adapter(oThis);
        // A span count of 1 makes the grid a single column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        huayunRecyclerView.setLayoutManager(gridLayoutManager);
        huayunRecyclerView.setAdapter(home4_huay1Adapter);
        home4_huay1Adapter.setOnClicHomeAdapter(new Home4_huay1Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int i) {
                String url = lcpappHaomaiListBeans.get(i).getContentHtmlUrl();
                String jdUrl = lcpappHaomaiListBeans.get(i).getJdUrl();
                String pian = lcpappHaomaiListBeans.get(i).getPrice();
                Intent intent = new Intent(oThis, Guanggao_H5Activity.class);
                // The detail URL, jdUrl and price reach Guanggao_H5Activity as extras under
                // Guanggao_H5, jdUrl and pian.
                intent.putExtra("Guanggao_H5", url);
                intent.putExtra("jdUrl", jdUrl);//书籍链接
                intent.putExtra("pian", pian);//价格
                startActivity(intent);
            }
        });
        // Attaches the list while it is still empty, before any response arrives.
        home4_huay1Adapter.shuaxin(lcpappHaomaiListBeans);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }
}
