/*
 * Shows one playlist (album) whose ID arrives in the zuanjiid extra, and lets the user play its
 * songs or open screens that change it. onCreate requests the album with OkGoqingiqu and sets up
 * the list adapter. The response refills appYinyueSingleListBeans, passes it to the adapter, and
 * switches between the song list and the empty-state views. onRestart repeats the request, so the
 * list is reloaded whenever the user comes back from another screen. Tapping a song or the
 * play-all text queues song IDs in bofangstringss and calls OkGoqingiquliebiao. That method posts
 * the IDs to the play list, clears them on success and opens BofangzongActivity.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean.GongyueJavabean;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.ZijiangedanAdapter;
import com.lanledex.charmmusic.Home5fragment.ZijiangedanpiliangActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.yinyue.BaseActivity;
import com.lanledex.charmmusic.yinyue.BofangzongActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZichuanggedanActivity extends BaseActivity {
    private GridLayoutManager gridLayoutManager;
    private Activity oThis;
    @BindView(R.id.lanmu2_TextView1)
    TextView lanmu2TextView;
    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.zijiangedan_RecyclerView)
    RecyclerView zijiangedanRecyclerView;
    @BindView(R.id.zijiangedan_ImageView)
    ImageView zijiangedanImageView;
    @BindView(R.id.zijiangedan_TextView)
    TextView zijiangedanTextView;
    @BindView(R.id.piliang_TextView)
    TextView piliangTextView;
    /**
     * This is the album ID from the intent. It is reused for every reload and passed to the edit
     * screens. It is null if the extra is absent.
     */
    private String zuanjidi;
    private ZijiangedanAdapter zijiangedanAdapter;
    /**
     * Songs from the latest album response. The adapter's click positions index into this list,
     * and the list is the one sent to the batch screen.
     */
    private List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean> appYinyueSingleListBeans = new ArrayList<>();
    /**
     * Song IDs waiting for the next add-to-play-list request. They are cleared only when the
     * server answers with code "0". After any other answer they stay and are sent again with the
     * IDs added next.
     */
    private ArrayList<String> bofangstringss = new ArrayList<>();
    @BindView(R.id.tianjiagequ_Button)
    Button tianjiagequButton;
    @BindView(R.id.tinajiagequ_TextView)
    TextView tinajiagequTextView;
    @BindView(R.id.youshuju_LinearLayout)
    LinearLayout youshujuLinearLayout;
    @BindView(R.id.aniu_LinearLayout)
    LinearLayout aniuLinearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zichuanggedan);
        ButterKnife.bind(this);
        zuanjidi = getIntent().getStringExtra("zuanjiid");
        oThis = this;
        lanmu2TextView.setText("歌单");
        // The request runs asynchronously, so its callback can still reach zijiangedanAdapter,
        // which is created just below, after this call returns.
        OkGoqingiqu(zuanjidi);
        zijiangedanAdapter = new ZijiangedanAdapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        zijiangedanRecyclerView.setLayoutManager(gridLayoutManager);
        zijiangedanRecyclerView.setAdapter(zijiangedanAdapter);
        // position comes from the adapter and indexes appYinyueSingleListBeans. The tapped song's
        // ID is added to the queue and also kept in gequid, so the player opens on that song.
        zijiangedanAdapter.setOnClicHomeAdapter(new ZijiangedanAdapter.OnClicGonggyueAdapter() {
            @Override
            public void onCliczijiantingge(final int position) {
                bofangstringss.add(appYinyueSingleListBeans.get(position).getId());
                gequid = appYinyueSingleListBeans.get(position).getId();//ID
                OkGoqingiquliebiao();

            }
        });

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on restart lets changes made in the batch or add-song screens show up when the
        // user returns.
        OkGoqingiqu(zuanjidi);

    }
    /**
     * Holds the ID of the last tapped song and is sent as materialIdz. Play-all does not set it,
     * so there it keeps the previous tap's value or stays null.
     */
    String gequid;

    /**
     * 把选中的歌曲加入播放列表并打开播放页
     */
    private void OkGoqingiquliebiao() {
        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        PostRequest<String> postRequest = OkGo.<String>post("https://api.service.example/LpApp/LpApp/addToPlayerList")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        postRequest.headers("X-token", userID);
        // addUrlParams puts every queued ID in the query under the same key. For example, the IDs
        // a and b become idList[]=a&idList[]=b.
        postRequest.addUrlParams("idList[]",bofangstringss);
        postRequest.params("installationId", installationId);
        postRequest.params("materialType", "3");
        // The type value "4" is the same fixed value that is later passed to the player as the
        // typez extra.
        postRequest.params("type", "4");

        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final Response<String> response) {
                String body = response.body();
                LogUtil.i("shouuuudsad123", body + "  登录");
                try {
                    JSONObject json = new JSONObject(MyUtil.geturl(body));
                    // The body is first passed through MyUtil.geturl. geturl1 returns an array
                    // whose element 0 is compared with "0" to mean success and whose element 1 is
                    // the message shown on failure.
                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (strings[0].equals("0")) {
                        ToastUtil.showShort(oThis, "成功");
                        // The queue is cleared before the player opens, so the next tap starts a
                        // new batch. The full response body is handed to
                        // BaseActivity.updateQueuetianjia.
                        bofangstringss.clear();
                        BaseActivity.updateQueuetianjia(body,"");
                        Intent intent = new Intent(oThis, BofangzongActivity.class);
                        intent.putExtra("typez", "4");
                        intent.putExtra("materialIdz",gequid);//ID
                        intent.putExtra("shouyey1", "2");
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(final Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * 请求歌单详情及其歌曲列表
     */
    private void OkGoqingiqu(String string) {

        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> postRequest = OkGo.<String>post("https://api.service.example/LpApp/LpApp/getYinyueAlbumInfo")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        postRequest.headers("X-token", userID);
        postRequest.params("albumId", string);
        LogUtil.i("Gonggyuesasas123", string + "  albumId");
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final Response<String> response) {
                String body = response.body();
                LogUtil.i("Gonggyuesasas123", body + "  登录");
                try {
                    // The payload comes from MyUtil.geturl. Its appYinyueSingleList field is read
                    // as raw text, so the empty check below can compare strings.
                    JSONObject json = new JSONObject(MyUtil.geturl(body));
                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (strings[0].equals("0")) { //成功
                        // Clearing before the refill keeps reloads from onRestart from adding the
                        // same songs twice.
                        if (appYinyueSingleListBeans.size() > 0)
                            appYinyueSingleListBeans.clear();
                        String appYinyueSingleList = json.getString("appYinyueSingleList");
                        // Only the exact text "[]" counts as empty. In that case the list is
                        // hidden, the add-song button area is shown, and the add text is hidden.
                        // Any other value shows the list and the add text.
                        if ("[]".equals(appYinyueSingleList)){
                            youshujuLinearLayout.setVisibility(View.GONE);
                            aniuLinearLayout.setVisibility(View.VISIBLE);
                            tinajiagequTextView.setVisibility(View.GONE);
                        }else{
                            youshujuLinearLayout.setVisibility(View.VISIBLE);
                            aniuLinearLayout.setVisibility(View.GONE);
                            tinajiagequTextView.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = new JSONArray(appYinyueSingleList);
                            // Each field is read with getString, so a song that lacks a key throws
                            // JSONException. The loop stops there, keeping the songs added so far,
                            // and the adapter refresh below is skipped.
                            for (int i = 0; i < jsonArray.length(); i++) {   //逐条解析歌曲
                                JSONObject jsonpinlun = new JSONObject(jsonArray.get(i).toString());
                                GongyueJavabean.PayloadBean.AppYinyueSingleListBean appYinyueSingleListBean = new GongyueJavabean.PayloadBean.AppYinyueSingleListBean();
                                appYinyueSingleListBean.setId(jsonpinlun.getString("id"));
                                appYinyueSingleListBean.setYinyueAlbumId(jsonpinlun.getString("yinyueAlbumId"));
                                appYinyueSingleListBean.setLongTime(jsonpinlun.getString("longTime"));
                                appYinyueSingleListBean.setMaterialSingleId(jsonpinlun.getString("materialSingleId"));
                                appYinyueSingleListBean.setTitle(jsonpinlun.getString("title"));
                                appYinyueSingleListBean.setInfo(jsonpinlun.getString("info"));
                                appYinyueSingleListBean.setComments(jsonpinlun.getString("comments"));
                                appYinyueSingleListBeans.add(appYinyueSingleListBean);
                            }
                            // The adapter receives this activity's own list instance, not a copy
                            // made here.
                            zijiangedanAdapter.shauxin(appYinyueSingleListBeans);
                        }
                    } else {
                        // geturl1 is called again just to get the failure message at index 1.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(final Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    @OnClick({R.id.lanmu2_fanhui, R.id.zijiangedan_TextView, R.id.piliang_TextView, R.id.tianjiagequ_Button, R.id.tinajiagequ_TextView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lanmu2_fanhui:
                ZichuanggedanActivity.this.finish();
                break;
            case R.id.zijiangedan_TextView:
                // Play-all appends every loaded song ID to the queue in list order and leaves
                // gequid unchanged.
                for (int i = 0; i < appYinyueSingleListBeans.size(); i++) {
                    bofangstringss.add(appYinyueSingleListBeans.get(i).getId());
                }
                OkGoqingiquliebiao();
                break;
            case R.id.piliang_TextView:   //跳转
                Bundle bundle = new Bundle();
                // The list is an ArrayList, which is Serializable, so the cast succeeds. The batch
                // screen receives the songs under liebiao and the album ID under gedanid.
                bundle.putSerializable("liebiao",
                        (Serializable) appYinyueSingleListBeans);
                Intent intent = new Intent(
                        oThis, ZijiangedanpiliangActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("gedanid", zuanjidi);
                intent.putExtras(bundle);
                // 120 is the request code that all three edit screens are started with.
                startActivityForResult(intent, 120);
                break;
            case R.id.tianjiagequ_Button:
                // The button and the text below open the same category screen with the same album
                // ID. Any change they make shows up through the reload in onRestart.
                intent = new Intent(oThis, Tianjiagedan_fenleiActivity.class);
                intent.putExtra("zaizuanjidi", zuanjidi);
                startActivityForResult(intent, 120);
                break;
            case R.id.tinajiagequ_TextView:
                intent = new Intent(oThis, Tianjiagedan_fenleiActivity.class);
                intent.putExtra("zaizuanjidi", zuanjidi);
                startActivityForResult(intent, 120);
                break;
            default:
                break;
        }
    }
}
