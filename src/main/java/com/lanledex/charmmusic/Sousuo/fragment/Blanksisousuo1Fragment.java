/*
 * Runs the single-track search and turns a tap on a result into playback. danqu posts the keyword
 * to lcpappSearch, then either fills singleListBeans and hands them to the adapter or shows a
 * not-found message. Tapping a row stores that track's id and type fields and queues its
 * materialId in quanbofangstringss. It then calls addToPlayerList, and on success getPlayerList,
 * which starts BofangzongActivity with the returned list. Play-all queues every result's
 * materialId, clears the server player data first, then adds the queue with both type fields set
 * to "1" and passes the response to GonggongsousuoActivity2.quanbu. Every request is tagged with
 * the fragment so onDestroyView can cancel them.
 */
package com.lanledex.charmmusic.Sousuo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.MainApplication;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Sousuo.GonggongsousuoActivity2;
import com.lanledex.charmmusic.yinyue.BofangzongActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * oThis and the bound views are set only in onCreateView, so danqu and the request methods must
 * not run before the view exists.
 */
public class Blanksisousuo1Fragment extends Fragment {

    @BindView(R.id.danqu1_RecyclerView)
    RecyclerView danqu1RecyclerView;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which nulls the four bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.quanbubofang_LinearLayout)
    LinearLayout quanbubofangLinearLayout;
    @BindView(R.id.danqu_meiyshujuTextView)
    TextView danqumeiyshujuTextView;
    @BindView(R.id.danqusousuo_LinearLayout)
    LinearLayout danqusousuoLinearLayout;
    /**
     * Host activity captured in onCreateView. It is the context for preferences, the loading
     * dialogs and toasts.
     */
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private Blanksisousuo1Adapter blanksisousuo1Adapter;
    /**
     * Results of the latest search. Adapter click positions index straight into it, so it must
     * hold the same items in the same order as the list last passed to shuaxin.
     */
    private List<ZongBlanksisousuobean.PayloadBean.SingleListBean> singleListBeans = new ArrayList<>();
    /**
     * bofangstringss is the id (not the materialId) of the last tapped track and is sent to the
     * player as materialIdz. Types and MaterialTypes are read when addToPlayerList builds its
     * parameters. A tap copies them from the tapped track, and play-all forces both to "1".
     */
    private String bofangstringss,Types,MaterialTypes;
    /**
     * Material ids sent as idList[] to addToPlayerList. Single-track clicks and play-all append
     * here, and each successful add clears it.
     */
    private ArrayList<String> quanbofangstringss = new ArrayList<>();

    /**
     * Player list rebuilt on each successful getPlayerList and passed to the player activity as
     * the "liebiao" extra.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blanksisousuo1, container, false);
        unbinder = ButterKnife.bind(this, view);
        oThis = getActivity();
        chushibuju();
        // Play-all appends every current result's materialId to the pending queue before the clear
        // request. With no results it still clears the server data, and then sends whatever the
        // queue already holds.
        quanbubofangLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (int i = 0; i < singleListBeans.size(); i++) {
                    quanbofangstringss.add(singleListBeans.get(i).getMaterialId());
                    LogUtil.i("chuandeid ", singleListBeans.get(i).getId() + "  加到播放列表");
                }
                qingkonggequ();

            }
        });
        return view;
    }

    /**
     * 清空歌曲
     */
    private void qingkonggequ() {
        String tToken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // Three retries, one-minute cache time, and the fragment as tag so onDestroyView can
        // cancel it.
        PostRequest postRequest = OkGo.post("https://app.music.example/LpApp/LpApp/clearPlayerData").tag(this)
                .retryCount(3).cacheTime(60 * 1000);
                postRequest.headers("X-token", tToken);
                postRequest.params("type", "0", new boolean[0]);
                postRequest.params("installationId", installationId, new boolean[0]);
                postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("大撒大撒 ", body + "  请求");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    // geturl1 returns an array whose element 0 is the status, with "0" meaning
                    // success, and whose element 1 is the message shown otherwise. The same check
                    // appears in every callback below.
                    if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                        // Both fields must be set here because OkGoqingiquliebiao reads them when
                        // it builds its request. Without this, the values from the last single
                        // tap, or null, would be sent with the play-all add.
                        MaterialTypes = "1";
                        Types = "1";
                        OkGoqingiquliebiao("全部");
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放歌曲", e.getMessage() + "  json");
                }
            }


            @Override
            public void onError(Response<String> response) {
                //请求失败
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * 传过来 搜索 textview 内容
     */
    public void danqu(String sousuoneirong) {
        OkGoqingiqu(sousuoneirong);
    }

    /**
     * 单曲搜索 请求网络
     */
    private void OkGoqingiqu(String danqumean) {
        String tToken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        //请求

        PostRequest postRequest = OkGo.post("https://app.music.example/LpApp/LpApp/lcpappSearch").tag(this)
                .retryCount(3).cacheTime(60 * 1000);
                postRequest.headers("xtoken", tToken);
                postRequest.params("keyword", danqumean, new boolean[0]);
                postRequest.params("type", "1", new boolean[0]);
                postRequest.params("size", "50", new boolean[0]);
                postRequest.params("no", "1", new boolean[0]);
                postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("shouuuudsad123", body + "  登录");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] msg = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (msg[0].equals("0")) {

                        // The list is read as raw text so it can be compared with "[]" to pick the
                        // empty branch. The parsed array is used only in the non-empty branch.
                        String singleList = jsonObject.getString("singleList");
                        JSONArray appPlayerListDTOList = new JSONArray(singleList);

                        // Old results are dropped before refilling. On an empty result the adapter
                        // is not refreshed, so its previous rows stay, hidden along with their
                        // container.
                        if (singleListBeans.size() > 0) {
                            singleListBeans.clear();
                        }
                        if ("[]".equals(singleList)) {
                            LogUtil.i("shouuuudsad123", "  没有数据");
                            danqusousuoLinearLayout.setVisibility(View.GONE);
                            danqumeiyshujuTextView.setVisibility(View.VISIBLE);
                            danqumeiyshujuTextView.setText("未找到“" + danqumean + "”相关内容");
                        } else {
                            danqusousuoLinearLayout.setVisibility(View.VISIBLE);
                            danqumeiyshujuTextView.setVisibility(View.GONE);
                            // Each field is read with getString, which throws JSONException when a
                            // key is missing. That jumps to the catch before shuaxin runs, leaving
                            // the adapter without the new rows.
                            for (int i = 0; i < appPlayerListDTOList.length(); i++) {
                                JSONObject jsonObject2 = new JSONObject(appPlayerListDTOList.get(i).toString());
                                ZongBlanksisousuobean.PayloadBean.SingleListBean singleListBean = new ZongBlanksisousuobean.PayloadBean.SingleListBean();
                                singleListBean.setId(jsonObject2.getString("id"));
                                singleListBean.setSinger(jsonObject2.getString("singer"));
                                singleListBean.setSubject(jsonObject2.getString("subject"));
                                singleListBean.setMaterialType(jsonObject2.getString("materialType"));
                                singleListBean.setModelType(jsonObject2.getString("modelType"));
                                singleListBean.setType(jsonObject2.getString("type"));
                                singleListBean.setMaterialId(jsonObject2.getString("materialId"));
                                singleListBean.setTitle(jsonObject2.getString("title"));
                                singleListBean.setSideCode(jsonObject2.getString("sideCode"));
                                singleListBean.setSpeed(jsonObject2.getString("speed"));
                                singleListBean.setLongTime(jsonObject2.getString("longTime"));
                                singleListBean.setPublishYear(jsonObject2.getString("publishYear"));
                                singleListBean.setCoverImage(jsonObject2.getString("coverImage"));
                                singleListBean.setPublish(jsonObject2.getString("publish"));
                                singleListBean.setInfo(jsonObject2.getString("info"));
                                singleListBeans.add(singleListBean);
                            }
                            // The same list instance is handed to the adapter, so clicks and rows
                            // refer to one list.
                            blanksisousuo1Adapter.shuaxin(singleListBeans);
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
                //请求失败
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Sets up the result list: a one-column GridLayoutManager lays rows out vertically, and the
     * adapter's click callback reports the tapped position.
     */
    private void chushibuju() {

        blanksisousuo1Adapter = new Blanksisousuo1Adapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        danqu1RecyclerView.setLayoutManager(gridLayoutManager);
        danqu1RecyclerView.setAdapter(blanksisousuo1Adapter);
        blanksisousuo1Adapter.setOnClicHomeAdapter(new Blanksisousuo1Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                // For example, tapping position 2 stores row 2's id, materialType and type and
                // queues its materialId. The add request is then sent in "单曲" mode, which on
                // success opens the player.
                bofangstringss = singleListBeans.get(position).getId();
                MaterialTypes = singleListBeans.get(position).getMaterialType();
                Types = singleListBeans.get(position).getType();
                quanbofangstringss.add(singleListBeans.get(position).getMaterialId());
                Log.i("sahdhssa2esjad", MaterialTypes);
                Log.i("sahdhssa2esjad", Types);
                OkGoqingiquliebiao("单曲");
            }
        });

    }

    /**
     * 添加歌曲到播放列表，然后播放
     */
    private void OkGoqingiquliebiao(String danquhaishiquanbu) {
        String tToken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        //请求
        PostRequest postRequest = OkGo.post("https://app.music.example/LpApp/LpApp/addToPlayerList").tag(this)
                .retryCount(3).cacheTime(60 * 1000);
                postRequest.headers("X-token", tToken);
                // Each queued id becomes a repeated idList[] query parameter on the URL rather
                // than a form field.
                postRequest.addUrlParams("idList[]", quanbofangstringss);
                postRequest.params("materialType", MaterialTypes, new boolean[0]);
                postRequest.params("type", Types, new boolean[0]);
                postRequest.params("installationId", installationId, new boolean[0]);
                postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("shouuuudsad123", body + "  登录");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                        // Exact match on "全部" picks play-all. Any other string, including "单曲",
                        // takes the open-player branch.
                        if ("全部".equals(danquhaishiquanbu)) {
                            GonggongsousuoActivity2.quanbu(body,danquhaishiquanbu);
                            quanbofangstringss.clear();

                        } else {
                            quanbofangstringss.clear();
                            OkGoqingiquzuijin(Types);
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
                //请求失败
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * 获取播放列表并打开播放页
     */
    public void OkGoqingiquzuijin(String Leixing) {
        String tToken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        //请求
        PostRequest postRequest = OkGo.post("https://app.music.example/LpApp/LpApp/getPlayerList").tag(this)
                .retryCount(3).cacheTime(60 * 1000);
                postRequest.headers("X-token", tToken);
                postRequest.params("type","0",new boolean[0]);
                postRequest.params("no","1",new boolean[0]);
                postRequest.params("size","10",new boolean[0]);
                postRequest.params("installationId", installationId, new boolean[0]);
                postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("歌曲列表", body + "  歌曲");
                // The previous list is cleared as soon as any response arrives, before its body is
                // checked.
                if(collectListBeans.size()>0){
                    collectListBeans.clear();
                }
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] msg = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (msg[0].equals("0")) {
                        String appPlayerListDTOList = jsonObject.getString("appPlayerListDTOList");
                        // Compares the raw text with "[]" to detect an empty list, in the same way
                        // as the search response.
                        if (!"[]".equals(appPlayerListDTOList)) {
                            JSONArray jsonArray = new JSONArray(appPlayerListDTOList);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObjectvv = new JSONObject(jsonArray.get(i).toString());
                                Gequhome5Javabean.PayloadBean.CollectListBean collectListBean1 = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                collectListBean1.setId(jsonObjectvv.getString("id"));
                                collectListBean1.setLongTime(jsonObjectvv.getString("longTime"));
                                collectListBean1.setSinger(jsonObjectvv.getString("singer"));
                                collectListBean1.setUserId(jsonObjectvv.getString("userId"));
                                collectListBean1.setSubject(jsonObjectvv.getString("subject"));
                                collectListBean1.setMaterialType(jsonObjectvv.getString("materialType"));
                                collectListBean1.setMaterialId(jsonObjectvv.getString("materialId"));
                                collectListBean1.setTitle(jsonObjectvv.getString("title"));
                                collectListBean1.setSideCode(jsonObjectvv.getString("sideCode"));
                                collectListBean1.setSpeed(jsonObjectvv.getString("speed"));
                                collectListBean1.setPublishYear(jsonObjectvv.getString("publishYear"));
                                collectListBean1.setCoverImage(jsonObjectvv.getString("coverImage"));
                                collectListBean1.setPublish(jsonObjectvv.getString("publish"));
                                collectListBean1.setInfo(jsonObjectvv.getString("info"));
                                collectListBean1.setIsAdd(jsonObjectvv.getString("isAdd"));
                                collectListBean1.setSongs(jsonObjectvv.getString("songs"));
                                collectListBean1.setAlbumId(jsonObjectvv.getString("albumId"));
                                collectListBean1.setPlayUrl(jsonObjectvv.getString("playUrl"));
                                collectListBeans.add(collectListBean1);
                            }
                            Bundle bundle = new Bundle();
                            // ArrayList implements Serializable, so this cast holds for the list
                            // declared above.
                            bundle.putSerializable("liebiao", (Serializable) collectListBeans);
                            // The application context is used rather than the activity, and
                            // starting an activity from a non-activity context needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            Intent intent = new Intent(MainApplication.context, BofangzongActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("typez", Leixing);
                            intent.putExtra("bofangdijige", "0");
                            // This is the getId value of the last tapped track, not its
                            // materialId.
                            intent.putExtra("materialIdz", bofangstringss);
                            intent.putExtra("shouyey1", "2");
                            intent.putExtras(bundle);
                            MainApplication.context.startActivity(intent);
                        }
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("歌曲列表", e.getMessage() + "  信息失败");
                }
            }


            @Override
            public void onError(Response<String> response) {
                //请求失败
                LogUtil.i("歌曲列表", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views become null after this, so requests still pending from above are cancelled
        // first.
        OkGo.getInstance().cancelTag(this);
        // Must follow cancelTag. A callback arriving after unbind would find null view fields, and
        // a second unbind throws.
        unbinder.unbind();
    }
}
