/*
 * Shows the user's radio subscriptions in a one-column list and removes an entry when it is tapped
 * and the server agrees. onCreate binds the views, sets the title, and builds the adapter with its
 * tap callback. It then posts getTLcpappDiantaiUserSubscription and appends each returned entry to
 * diantaiUserSubscriptionDTOListBeans. A tap posts subscribeDianTai with that entry's id; on
 * status "0" the entry is dropped and the adapter refreshed. The back arrow returns the remaining
 * count to the caller.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Adapter.Dingyue2Adaoter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WodedingyueActivity extends BasezitiActivity {

    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.dingyue_RecyclerView)
    RecyclerView dingyueRecyclerView;
    private Activity oThis;
    private Dingyue2Adaoter dingyue2Adaoter;
    /**
     * Source list for the adapter. Tap positions index into it, so every change to it is followed
     * by shuaxin to keep the two aligned.
     */
    private List<WodedingyueJavabean.PayloadBean.DiantaiUserSubscriptionDTOListBean> diantaiUserSubscriptionDTOListBeans = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds 1; nothing in this class reads or changes it.
     */
    private int fenye = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wodedingyue);
        ButterKnife.bind(this);
        oThis = this;

        lanmu2TextView.setText("我的订阅");

        // Back button: return the remaining subscription count to the caller
        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count of entries left after any removals, as text. For example, 4 loaded and
                // one removed gives "3", returned under the key dingyue with result code 700.
                String size = diantaiUserSubscriptionDTOListBeans.size() + "";
                Intent intent = new Intent();
                intent.putExtra("dingyue", size);
                setResult(700, intent);
                finish();
            }
        });

        // The adapter must be set up before the list request, because that request's success
        // handler passes its results to the adapter.
        chushihua();
        okgodingyueliebiao();

    }

    private void chushihua() {
        dingyue2Adaoter = new Dingyue2Adaoter(oThis);
        // A span count of 1 makes the grid a single column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        dingyueRecyclerView.setLayoutManager(gridLayoutManager);
        dingyueRecyclerView.setAdapter(dingyue2Adaoter);

        dingyue2Adaoter.setOnClicHomeAdapter(new Dingyue2Adaoter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int i) {
                // i is the adapter position. It is passed on as well, so the success handler
                // removes the same index it read the id from.
                String id = diantaiUserSubscriptionDTOListBeans.get(i).getId();
                OkGodingyue(id, i);
            }
        });

    }

    private void OkGodingyue(String albumId, int position) {

        String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest postRequest = OkGo.post("https://api.musicapp.example/LpApp/LpApp/subscribeDianTai")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        postRequest.headers("X-token", user_id);
        // albumId is sent as a form parameter. The empty boolean array leaves OkGo's replace
        // option at its default.
        postRequest.params("albumId", albumId, new boolean[0]);

        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] stringgeturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // Only a "0" status from geturl1 removes the entry. Any other status shows the
                    // server's message and leaves the list unchanged.
                    if (stringgeturl1[0].equals("0")) {
                        LogUtil.i("shoucang123", "订阅");
                        // Removing an entry shifts every later entry down by one; for example,
                        // removing index 1 of 4 moves the old index 2 to 1. shuaxin passes the new
                        // order to the adapter so later taps match.
                        diantaiUserSubscriptionDTOListBeans.remove(position);
                        dingyue2Adaoter.shuaxin(diantaiUserSubscriptionDTOListBeans);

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

    private void okgodingyueliebiao() {

        String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // The cache time here is also 1000 * 60 = 60000 ms, with up to three retries.
        PostRequest postRequest = OkGo.post("https://api.musicapp.example/LpApp/LpApp/getTLcpappDiantaiUserSubscription")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        postRequest.headers("X-token", user_id);

        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("dingyueliebiao", body + "  参数");
                try {
                    // Unlike the other replies here, this one is not checked for a status. A
                    // missing diantaiUserSubscriptionDTOList key throws, and the catch only prints
                    // the trace, leaving the list empty.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    JSONArray jsonArray = new JSONArray(jsonObject.getString("diantaiUserSubscriptionDTOList"));
                    for (int awe = 0; awe < jsonArray.length(); awe++) {
                        // Each element is turned into text and parsed again as an object. Every
                        // entry needs coverImage, id, info and title, or parsing stops, keeping
                        // earlier entries but skipping the adapter refresh.
                        JSONObject jsonob = new JSONObject(jsonArray.get(awe).toString());
                        WodedingyueJavabean.PayloadBean.DiantaiUserSubscriptionDTOListBean diantaiUserSubscriptionDTOListBean = new WodedingyueJavabean.PayloadBean.DiantaiUserSubscriptionDTOListBean();
                        diantaiUserSubscriptionDTOListBean.setCoverImage(jsonob.getString("coverImage"));
                        diantaiUserSubscriptionDTOListBean.setId(jsonob.getString("id"));
                        diantaiUserSubscriptionDTOListBean.setInfo(jsonob.getString("info"));
                        diantaiUserSubscriptionDTOListBean.setTitle(jsonob.getString("title"));
                        diantaiUserSubscriptionDTOListBeans.add(diantaiUserSubscriptionDTOListBean);
                    }
                    dingyue2Adaoter.shuaxin(diantaiUserSubscriptionDTOListBeans);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On failure only a log line and a retry prompt are produced. The list stays
                // empty, so backing out returns "0".
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }

        });
    }


}
