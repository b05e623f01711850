/*
 * Same search flow as the type "3" fragment, but with type "4": it posts the keyword, parses the
 * "gedanList" array into beans, and fills a one-column list or shows a "no results" message.
 * onCreateView binds the views and calls chushibuju to set up the adapter, so the host may call
 * gequ only after that. gedanListBeans is filled by the reply callback and read by the click
 * listener, which turns a tapped row into an intent for GonggyueActivity. onDestroyView cancels
 * this fragment's pending requests, then unbinds.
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

public class Blanksisousuo4Fragment extends Fragment {


    /**
     * ButterKnife binding handle, created in onCreateView and unbound in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.gedan1_RecyclerView)
    RecyclerView gedan1RecyclerView;
    @BindView(R.id.gedan_meiyshujuTextView)
    TextView gedanmeiyshujuTextView;
    /**
     * Activity stored in onCreateView; all network, toast and intent calls use it as their
     * Context, so it stays null until then.
     */
    private Activity oThis;
    /**
     * Cleared and refilled by each successful reply; the adapter and the click listener both read
     * it by the same positions.
     */
    private List<ZongBlanksisousuobean.PayloadBean.GedanListBean> gedanListBeans = new ArrayList<>();
    private Blanksisousuo4Adapter blanksisousuo4Adapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blanksisousuo4, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set before chushibuju because the adapter and layout manager are built from it.
        oThis = getActivity();

        chushibuju();
        return view;
    }

    /**
     * Public trigger for a search; it relies on the views and adapter from onCreateView.
     */
    public void gequ(String sousuo) {
        OkGoqingiqu(sousuo);
    }

    private void OkGoqingiqu(String sousuo) {

        // The saved user id is sent as the "xtoken" header.
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        // Tagged with this fragment so onDestroyView can cancel it; cache time is 60 * 1000 =
        // 60,000 ms.
        PostRequest<String> request = OkGo.<String>post("https://api.example/LpApp/LpApp/lcpappSearch")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60 * 1000);

        request.headers("xtoken", userid);
        request.params("keyword", sousuo, new boolean[0]);
        // Type "4" matches the "gedanList" key read below; only page "1" of at most "50" items is
        // requested.
        request.params("type", "4", new boolean[0]);
        request.params("size", "50", new boolean[0]);
        request.params("no", "1", new boolean[0]);

        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {

                String geturl = response.body();
                LogUtil.i("shouuuudsad123", geturl + "  登录");

                try {
                    // MyUtil.geturl transforms the body, and geturl1 on that text yields a code in
                    // element 0 that gates the success path.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(geturl));
                    String[] geturl12ltid = MyUtil.geturl1(MyUtil.geturl(geturl), oThis);

                    if (geturl12ltid[0].equals("0")) {

                        // Emptying the list first makes a new keyword replace the previous
                        // results.
                        if (gedanListBeans.size() > 0) {
                            gedanListBeans.clear();
                        }

                        // If "gedanList" is absent, JSONException is thrown after the clear, and
                        // the adapter keeps its old rows.
                        String payload = jsonObject.getString("gedanList");
                        JSONArray jsonArray = new JSONArray(payload);
                        // The raw string must be exactly "[]" for the empty message; other empty
                        // forms reach the loop and give zero rows.
                        if ("[]".equals(payload)) {
                            LogUtil.i("shouuuudsad123", "  没有数据");
                            gedan1RecyclerView.setVisibility(View.GONE);
                            gedanmeiyshujuTextView.setVisibility(View.VISIBLE);
                            gedanmeiyshujuTextView.setText("未找到“" + sousuo + "”相关内容");
                        } else {
                            gedan1RecyclerView.setVisibility(View.VISIBLE);
                            gedanmeiyshujuTextView.setVisibility(View.GONE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is reparsed from its text; a missing field makes
                                // getString throw, ending the loop before shuxin runs.
                                JSONObject jsonObject1 = new JSONObject(jsonArray.get(i).toString());
                                ZongBlanksisousuobean.PayloadBean.GedanListBean gedanListBean = new ZongBlanksisousuobean.PayloadBean.GedanListBean();

                                gedanListBean.setId(jsonObject1.getString("id"));
                                gedanListBean.setSinger(jsonObject1.getString("singer"));
                                gedanListBean.setSubject(jsonObject1.getString("subject"));
                                gedanListBean.setMaterialType(jsonObject1.getString("materialType"));
                                gedanListBean.setModelType(jsonObject1.getString("modelType"));
                                gedanListBean.setType(jsonObject1.getString("type"));
                                gedanListBean.setMaterialId(jsonObject1.getString("materialId"));
                                gedanListBean.setTitle(jsonObject1.getString("title"));
                                gedanListBean.setSideCode(jsonObject1.getString("sideCode"));
                                gedanListBean.setSpeed(jsonObject1.getString("speed"));
                                gedanListBean.setLongTime(jsonObject1.getString("longTime"));
                                gedanListBean.setPublishYear(jsonObject1.getString("publishYear"));
                                gedanListBean.setCoverImage(jsonObject1.getString("coverImage"));
                                gedanListBean.setPublish(jsonObject1.getString("publish"));
                                gedanListBean.setInfo(jsonObject1.getString("info"));
                                gedanListBeans.add(gedanListBean);
                            }
                            // Refreshes the adapter with the newly built list.
                            blanksisousuo4Adapter.shuxin(gedanListBeans);
                        }
                    } else {
                        // A non-"0" code shows element 1 of a fresh geturl1 call as the toast.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(geturl), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                String geturl = response.body();

                LogUtil.i("Xinxirenzheng123", geturl + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }

        });

    }

    /**
     * Runs after binding because it configures gedan1RecyclerView.
     */
    private void chushibuju() {

        blanksisousuo4Adapter = new Blanksisousuo4Adapter(oThis);
        // One span gives a plain vertical list.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        gedan1RecyclerView.setLayoutManager(gridLayoutManager);
        gedan1RecyclerView.setAdapter(blanksisousuo4Adapter);

        blanksisousuo4Adapter.setOnClicHomeAdapter(new Blanksisousuo4Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {

                // The tapped position indexes gedanListBeans directly to get its materialId.
                String materialId = gedanListBeans.get(position).getMaterialId();
                Intent intent = new Intent(oThis, GonggyueActivity.class);
                // Uses the same "gealbumId" key as the type "3" fragment, but its "homeji" value
                // differs.
                intent.putExtra("gealbumId", materialId);
                intent.putExtra("homeji", "发现");
                startActivity(intent);

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before the unbind, so no callback writes to released
        // views.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
