/*
 * Runs a keyword search and shows the diantaiList hits in a one-column list, or a message quoting
 * the keyword when the server returns an empty array. onCreateView binds the views, then
 * chushibuju wires the adapter and its row-click handler; the host later calls diantai with a
 * keyword, which posts the request with the stored user id as the xtoken header. On success the
 * shared diantaiListBeans list is cleared, refilled from JSON and handed to the adapter, and the
 * click handler reads that same list to open GonggyueActivity with the tapped row's materialId.
 * Pending requests are cancelled by tag when the view is destroyed.
 */
package com.lanledex.charmmusic.Sousuo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Blanksisousuo5Fragment extends Fragment {


    @BindView(R.id.diantai1_RecyclerView)
    RecyclerView diantai1RecyclerView;
    @BindView(R.id.diantai_meiyshujuTextView)
    TextView diantaimeiyshujuTextView;
    /**
     * Holds the ButterKnife binding so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;

    private Blanksisousuo5Adapter blanksisousuo5Adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * One list instance shared with the adapter; it is cleared and refilled in place, so the
     * adapter and the click handler read the latest results through the same reference.
     */
    private List<ZongBlanksisousuobean.PayloadBean.DiantaiListBean> diantaiListBeans = new ArrayList<>();
    /**
     * Captured in onCreateView and used as the context for the request, dialog, toasts and
     * intents; null before the view is created.
     */
    private Activity oThis;

    public Blanksisousuo5Fragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blanksisousuo5, container, false);
        // Binding has to come before chushibuju, which uses diantai1RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        oThis = getActivity();

        chushibuju();

        return view;
    }

    /**
     * Entry point for the host; onCreateView must have run first, since the request uses oThis and
     * the callback touches the bound views and the adapter.
     */
    public void diantai(String sousuoview) {
        OkGoqingiqu(sousuoview);
    }

    private void OkGoqingiqu(final String sousuo) {

        String userId = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Tagged with this fragment so onDestroyView can cancel it; retried up to 3 times, with a
        // cache time of 60 * 1000 ms, that is one minute.
        PostRequest<String> HttpMessage_REQUEST = OkGo.<String>post("https://api.example/LpApp/LpApp/lcpappSearch")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);
        HttpMessage_REQUEST.headers("xtoken", userId);
        HttpMessage_REQUEST.params("keyword", sousuo);
        // The fixed type value "5" goes with every search from this screen; only page 1 with up to
        // 50 records is requested, so results beyond 50 are not fetched.
        HttpMessage_REQUEST.params("type", "5");
        HttpMessage_REQUEST.params("size", "50");//每页记录数
        HttpMessage_REQUEST.params("no", "" + 1);//第几页
        // The callback shows a loading dialog while the request runs.
        HttpMessage_REQUEST.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("shouuuudsad123", body + "  登录");
                try {
                    // The body goes through MyUtil.geturl before parsing; geturl1 on that result
                    // gives a status array where element 0 equal to "0" counts as success and
                    // otherwise element 1 is shown as a toast.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] url1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (url1[0].equals("0")) {
                        // Clearing before refilling stops results from an earlier keyword piling
                        // up; the clear happens even when the new array turns out empty.
                        if (diantaiListBeans.size() > 0) {
                            diantaiListBeans.clear();
                        }
                        String diantaijsonArray1 = jsonObject.getString("diantaiList");
                        JSONArray diantaijsonArray = new JSONArray(diantaijsonArray1);
                        // Emptiness is decided by comparing the raw string with "[]", so the list
                        // is hidden and the message shown only when the server sends exactly that
                        // text.
                        if ("[]".equals(diantaijsonArray1)) {
                            diantai1RecyclerView.setVisibility(View.GONE);
                            diantaimeiyshujuTextView.setVisibility(View.VISIBLE);
                            diantaimeiyshujuTextView.setText("未找到" + "“" + sousuo + "”" + "相关内容");
                        } else {
                            diantai1RecyclerView.setVisibility(View.VISIBLE);
                            diantaimeiyshujuTextView.setVisibility(View.GONE);
                            // Each element is re-parsed into its own JSONObject; getString throws
                            // JSONException if any of the listed keys is missing, which ends the
                            // loop with the list only partly filled.
                            for (int i = 0; i < diantaijsonArray.length(); i++) {
                                JSONObject jsonObject1 = new JSONObject(diantaijsonArray.get(i).toString());
                                ZongBlanksisousuobean.PayloadBean.DiantaiListBean diantaiListBean = new ZongBlanksisousuobean.PayloadBean.DiantaiListBean();
                                diantaiListBean.setId(jsonObject1.getString("id"));
                                diantaiListBean.setSinger(jsonObject1.getString("singer"));
                                diantaiListBean.setSubject(jsonObject1.getString("subject"));
                                diantaiListBean.setMaterialType(jsonObject1.getString("materialType"));
                                diantaiListBean.setModelType(jsonObject1.getString("modelType"));
                                diantaiListBean.setType(jsonObject1.getString("type"));
                                diantaiListBean.setMaterialId(jsonObject1.getString("materialId"));
                                diantaiListBean.setTitle(jsonObject1.getString("title"));
                                diantaiListBean.setSideCode(jsonObject1.getString("sideCode"));
                                diantaiListBean.setSpeed(jsonObject1.getString("speed"));
                                diantaiListBean.setLongTime(jsonObject1.getString("longTime"));
                                diantaiListBean.setPublishYear(jsonObject1.getString("publishYear"));
                                diantaiListBean.setCoverImage(jsonObject1.getString("coverImage"));
                                diantaiListBean.setPublish(jsonObject1.getString("publish"));
                                diantaiListBean.setInfo(jsonObject1.getString("info"));
                                diantaiListBeans.add(diantaiListBean);
                            }
                            // Hands the refilled shared list to the adapter, which redraws every
                            // row.
                            blanksisousuo5Adapter.shuxin(diantaiListBeans);
                        }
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

    //初始化布局

    private void chushibuju() {
        // GridLayoutManager with a span count of 1 lays rows out as a single column.
        blanksisousuo5Adapter = new Blanksisousuo5Adapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        diantai1RecyclerView.setLayoutManager(gridLayoutManager);
        diantai1RecyclerView.setAdapter(blanksisousuo5Adapter);
        blanksisousuo5Adapter.setOnClicHomeAdapter(new Blanksisousuo5Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                // The adapter position indexes the same shared list last passed to shuxin.
                String materialId = diantaiListBeans.get(position).getMaterialId();
                Intent intent = new Intent(oThis, GonggyueActivity.class);
                // The album screen receives the materialId under "gealbumId" plus a fixed "homeji"
                // value.
                intent.putExtra("gealbumId", materialId);
                intent.putExtra("homeji", "发现1");
                startActivity(intent);

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views become null after this, so a pending search is cancelled before unbinding.
        OkGo.getInstance().cancelTag(this);
        // unbind nulls the view fields; calling it a second time throws.
        unbinder.unbind();
    }
}
