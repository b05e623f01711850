/*
 * Lets the user pick listening preferences from a grid and sends the picks to the server when
 * leaving. onCreate binds the views and wires the adapter's tap callback. It then posts
 * getUserLoveList with the stored user id as the X-token header and fills the bean list from the
 * reply. Each tap appends that item's id to xihuanid and marks its bean selected. The back arrow
 * posts the collected ids to updateUserSystemLove and closes only on a success status, or closes
 * at once when nothing was tapped.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Adapter.TinggeaihaoListening_musicAdapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TinggeaihaoListening_musicActivity extends BasezitiActivity {

    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.MyGridView_enniu)
    GridView MyGridViewEnniu;
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private TinggeaihaoListening_musicAdapter tinggeaihaoListening_musicAdapter;
    /**
     * Beans parsed from getUserLoveList. Grid positions from the adapter are used directly as
     * indexes into this list, so it must keep the order the adapter was last given.
     */
    private List<TinggeaihaoListening_musicJavabean.PayloadBean.AppSystemLoveDTOListBean> appSystemLoveDTOListBeans = new ArrayList<>();
    /**
     * Ids tapped during this visit, in tap order. Items the server already reports as selected are
     * not added here, and tapping the same item twice appends its id twice.
     */
    private List<String> xihuanid = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tinggeaihao_listening_music);
        ButterKnife.bind(this);
        oThis = this;

        // Back button: save the chosen preferences first if any were picked
        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is set after ButterKnife.bind, so it replaces the listener bound
                // for onClick at the bottom of the class. The back arrow therefore takes this
                // path: with no taps the screen closes straight away, otherwise closing waits for
                // the update request.
                if (xihuanid.size() > 0) {
                    OkGoqingiqugenghuan();
                } else {
                    finish();
                }
            }
        });

        // The adapter and its callback must exist before the request starts, because the success
        // handler hands the parsed list to this adapter.
        dsadchushi();
        OkGoqingiqu();
    }

    private void dsadchushi() {

        tinggeaihaoListening_musicAdapter = new TinggeaihaoListening_musicAdapter(oThis);
        MyGridViewEnniu.setAdapter(tinggeaihaoListening_musicAdapter);
        // i is the tapped grid position and indexes appSystemLoveDTOListBeans directly.
        // notifyDataSetChanged redraws the grid so the new isSelect value of "1" shows.
        tinggeaihaoListening_musicAdapter.setOnClicJobCategory(new TinggeaihaoListening_musicAdapter.OnClicJob_categorysad() {
            @Override
            public void OnClickJob_category(int i) {
                String id = appSystemLoveDTOListBeans.get(i).getId();
                Log.i("听歌偏好", id+"    1213");
                xihuanid.add(id);
                appSystemLoveDTOListBeans.get(i).setIsSelect("1");
                tinggeaihaoListening_musicAdapter.notifyDataSetChanged();

            }
        });
    }

    private void OkGoqingiqu() {
        String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // retryCount(3) allows up to three retries, and cacheTime is 1000 * 60 = 60000 ms, one
        // minute.
        PostRequest postRequest = OkGo.post("https://api.musicapp.example/LpApp/LpApp/getUserLoveList")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        postRequest.headers("X-token", user_id);
        LogUtil.i("听歌偏好", "  参数");
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("听歌偏好", body + "  参数");
                try {
                    // The body passes through MyUtil.geturl before parsing. geturl1 of the same
                    // text returns an array whose first entry is compared with "0" for success and
                    // whose second is the message toasted below.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] stringgeturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (stringgeturl1[0].equals("0")) {
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("appUserLoveDTOList"));
                        // Each element needs id, loveName and isSelect. A missing key throws into
                        // the catch, which keeps the beans added so far but skips the adapter
                        // refresh.
                        for (int awe = 0; awe < jsonArray.length(); awe++) {
                            JSONObject jsonob = jsonArray.getJSONObject(awe);
                            TinggeaihaoListening_musicJavabean.PayloadBean.AppSystemLoveDTOListBean appSystemLoveDTOListBean = new TinggeaihaoListening_musicJavabean.PayloadBean.AppSystemLoveDTOListBean();
                            appSystemLoveDTOListBean.setId(jsonob.getString("id"));
                            appSystemLoveDTOListBean.setLoveName(jsonob.getString("loveName"));
                            appSystemLoveDTOListBean.setIsSelect(jsonob.getString("isSelect"));
                            appSystemLoveDTOListBeans.add(appSystemLoveDTOListBean);
                        }
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                        // The adapter is refreshed only on status "0". Any other status only shows
                        // the server's message and leaves the grid empty.
                        tinggeaihaoListening_musicAdapter.shuaxin(appSystemLoveDTOListBeans);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("听歌偏好", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                // A failure after the retries only logs the body and shows a retry prompt. The
                // list stays as it was.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    private void OkGoqingiqugenghuan() {
        String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest postRequest = OkGo.post("https://api.musicapp.example/LpApp/LpApp/updateUserSystemLove")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);


        String[] strings = xihuanid.toArray(new String[xihuanid.size()]);

        LogUtil.i("听歌偏好", "  参数");

        postRequest.headers("X-token", user_id);
        // addUrlParams with a list puts each id on the URL under the same key. For example, ids 3
        // and 7 give idList[]=3&idList[]=7, and repeated ids are included.
        postRequest.addUrlParams("idList[]", xihuanid);

        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("听歌偏好", body + "  参数");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] stringgeturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);

                    if (stringgeturl1[0].equals("0")) {
                        // The screen closes only on status "0". finish does not stop this method,
                        // so the toast after it still shows. On any other status or a failed
                        // request the user stays here with xihuanid unchanged, and pressing back
                        // again resends the same ids.
                        finish();
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("听歌偏好", e.getMessage() + "  信息失败");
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
     * ButterKnife binds this to the back arrow, but the listener set in onCreate after binding
     * takes its place on that view.
     */
    @OnClick(R.id.lanmu2_fanhui)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu2_fanhui:
                oThis.finish();
                break;
        }
    }
}
