/*
 * Shows the video results of a search in a single-column list. A caller passes the keyword to
 * shipin, which posts a search request with the stored user id as a header. On a success code, the
 * response's videoList array is turned into beans in videoListBeans, the same list instance the
 * adapter is given, and row taps look items up there to open VideogonggActivity. An empty array
 * swaps the list for a no-results text naming the keyword. onCreateView must have bound the views
 * before shipin is called, and onDestroyView cancels pending requests before unbinding.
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
import com.lanledex.charmmusic.Gonggongshipin.VideogonggActivity;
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

public class Blanksisousuo2Fragment extends Fragment {
    @BindView(R.id.shipin1_RecyclerView)
    RecyclerView shipin1RecyclerView;
    @BindView(R.id.shipin_meiyshujuTextView)
    TextView shipinmeiyshujuTextView;
    Unbinder unbinder;
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private Blanksisousuo2Adapter blanksisousuo2Adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blanksisousuo2, container, false);
        // Binding comes first because chushibuju uses shipin1RecyclerView, which is filled in
        // here.
        unbinder = ButterKnife.bind(this, view);
        // oThis must be set before chushibuju, since the adapter and layout manager are built with
        // it.
        oThis = getActivity();
        chushibuju();
        return view;
    }
    /**
     * Entry point for a search; each call issues a new request and, on success, replaces the shown
     * results.
     */
    public void shipin(String content) {
        OkGoqingiqu(content);
    }
/**
 * Shared between the response parser and the click listener; the adapter is handed this very list,
 * so a tapped position indexes the same item here.
 */
private List<ZongBlanksisousuobean.PayloadBean.VideoListBean> videoListBeans=new ArrayList<>();
    private void OkGoqingiqu(final String sousuo) {
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // tag(this) ties the request to this fragment so onDestroyView can cancel it; cacheTime is
        // 60000 ms, i.e. one minute.
        PostRequest<String> request = OkGo.<String>post("https://api.example/LpApp/LpApp/lcpappSearch")
                .tag(this)
                .retryCount(3)  //重试次数
                .cacheTime(60000);
        // The token header is the user id stored through SharedPreferencesManager.
        request.headers("xtoken", token);
        request.params("keyword", sousuo);
        // Only the keyword varies between calls; type, size and no are fixed strings.
        request.params("type", "2");
        request.params("size", "50");
        request.params("no", "1");
        request.execute(new StringDialogCallback(oThis, true, "\u52a0\u8f7d\u6570\u636e\u4e2d...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("shouuuudsad123", body + "  \u767b\u5f55");
                try {
                    // The body is passed through MyUtil.geturl and the result parsed as JSON.
                    // geturl1 on the same text yields a String array whose element 0 is compared
                    // as a status code and whose element 1 is shown as the toast text in the else
                    // branch.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] split = MyUtil.geturl1(MyUtil.geturl(body), oThis);

                    // Only status "0" counts as success; any other code shows element 1 as a toast
                    // and leaves the list and views as they were.
                    if (split[0].equals("0")) {
                        // getString throws JSONException if videoList is absent, which sends
                        // control to the catch block below.
                        String videoList = jsonObject.getString("videoList");
                        JSONArray jsonArray = new JSONArray(videoList);

                            // Old results are dropped before refilling, so a new search replaces
                            // the previous results rather than appending to them.
                            if (videoListBeans.size()>0){
                                videoListBeans.clear();
                            }
                        // An empty array arrives as the text "[]"; the list is hidden and the
                        // no-results text is built around the keyword sousuo.
                        if ("[]"==videoList||"[]".equals(videoList)){
                            shipin1RecyclerView.setVisibility(View.GONE);
                            shipinmeiyshujuTextView.setVisibility(View.VISIBLE);
                            shipinmeiyshujuTextView.setText("\u672a\u627e\u5230\u201c"+sousuo+"\u201d\u76f8\u5173\u5185\u5bb9");
                        }else {
                            shipin1RecyclerView.setVisibility(View.VISIBLE);
                            shipinmeiyshujuTextView.setVisibility(View.GONE);
                            // Each element is reparsed from its string form and all fifteen fields
                            // are read with getString, so a missing key throws and stops the loop.
                            // For example, if the third item lacks coverImage, only the first two
                            // are in the list when the catch block runs.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = new JSONObject(jsonArray.get(i).toString());
                                ZongBlanksisousuobean.PayloadBean.VideoListBean videoListBean = new ZongBlanksisousuobean.PayloadBean.VideoListBean();
                                videoListBean.setId(jsonObject2.getString("id"));
                                videoListBean.setSinger(jsonObject2.getString("singer"));
                                videoListBean.setSubject(jsonObject2.getString("subject"));
                                videoListBean.setMaterialType(jsonObject2.getString("materialType"));
                                videoListBean.setModelType(jsonObject2.getString("modelType"));
                                videoListBean.setType(jsonObject2.getString("type"));
                                videoListBean.setMaterialId(jsonObject2.getString("materialId"));
                                videoListBean.setTitle(jsonObject2.getString("title"));
                                videoListBean.setSideCode(jsonObject2.getString("sideCode"));
                                videoListBean.setSpeed(jsonObject2.getString("speed"));
                                videoListBean.setLongTime(jsonObject2.getString("longTime"));
                                videoListBean.setPublishYear(jsonObject2.getString("publishYear"));
                                videoListBean.setCoverImage(jsonObject2.getString("coverImage"));
                                videoListBean.setPublish(jsonObject2.getString("publish"));
                                videoListBean.setInfo(jsonObject2.getString("info"));
                                videoListBeans.add(videoListBean);
                            }
                            // Notifying once after the loop redraws the adapter with the full list
                            // in one pass.
                            blanksisousuo2Adapter.shuaxin(videoListBeans);
                        }

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  \u4fe1\u606f\u5931\u8d25");
                    // On a parse failure the adapter is still refreshed and shows whatever items
                    // were added before the exception, none if it came before the loop.
                    blanksisousuo2Adapter.shuaxin(videoListBeans);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or server failure: the body is logged, a fixed toast is shown, and the
                // current list and views stay unchanged.
                LogUtil.i("Xinxirenzheng123", response.body() + "  \u4fe1\u606f\u5931\u8d25");
                ToastUtil.showShort(oThis, "\u4e3b\u4eba\uff1a\u8bf7\u6c42\u5931\u8d25\u4e86\uff0c\u518d\u6765\u4e00\u6b21\u5427");
            }
        });
    }

    private void chushibuju() {
        blanksisousuo2Adapter = new Blanksisousuo2Adapter(oThis);
        // A span count of 1 lays the grid out as a single column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        shipin1RecyclerView.setLayoutManager(gridLayoutManager);
        shipin1RecyclerView.setAdapter(blanksisousuo2Adapter);
        blanksisousuo2Adapter.setOnClicHomeAdapter(new Blanksisousuo2Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                // position comes from the adapter, which reads this same videoListBeans, so the
                // lookup finds the tapped item.
                String materialId =videoListBeans.get(position).getMaterialId();
                Intent intent=new Intent(oThis, VideogonggActivity.class);
                // The extras are "sanbuju" set to "1" and "juyuanid" set to the item's materialId.
                intent.putExtra("sanbuju","1");
                intent.putExtra("juyuanid",materialId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests tagged with this fragment are cancelled before unbind, so a late response does
        // not reach views whose fields are about to be nulled.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
