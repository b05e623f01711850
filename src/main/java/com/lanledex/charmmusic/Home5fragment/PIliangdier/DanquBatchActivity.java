/*
 * Runs a batch-selection screen over a song list handed in through the launching Intent. Each row
 * tap or the select-all toggle updates three things together: the row flags, the list of selected
 * ids and the selected count. The action buttons then act on those ids: delete, add to a playlist
 * screen, or add to the player list. After a successful delete, the server response drives a local
 * rebuild of the list. On close or back, the screen hands the current list back to its caller as
 * result code 10.
 */
package com.lanledex.charmmusic.Home5fragment.PIliangdier;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggonggequleibiao.Bulk_operationActivity;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DanquBatchActivity extends BasezitiActivity implements View.OnClickListener {

    /**
     * The activity itself, kept so that anonymous listeners and callbacks can use it as a Context.
     */
    private Activity oThis;
    @BindView(R.id.danqubatch_zuijinshanchu)
    TextView danqubatchZuijinshanchu;
    @BindView(R.id.danqubatch_zuijinshanchuImageView)
    ImageView danqubatchZuijinshanchuImageView;
    @BindView(R.id.gedanzuijin_wode)
    LinearLayout gedanzuijinWode;
    @BindView(R.id.batch_zuijinjiadaoliebiao)
    TextView batchZuijinjiadaoliebiao;
    @BindView(R.id.batch_zuijinjiadaogedan)
    TextView batchZuijinjiadaogedan;
    @BindView(R.id.gedanbatch_zuijinshanchuLinearLayout)
    LinearLayout gedanbatchZuijinshanchuLinearLayout;
    @BindView(R.id.batch_zuijinjiadaogedanImageView)
    ImageView batchZuijinjiadaogedanImageView;
    @BindView(R.id.batch_zuijinjiadaoliebiaoImageView)
    ImageView batchZuijinjiadaoliebiaoImageView;
    @BindView(R.id.batch_jzuijiniadaogedanLinearLayout)
    LinearLayout batchJzuijiniadaogedanLinearLayout;
    @BindView(R.id.batch_zuijinjiadaoliebiaoLinearLayout)
    LinearLayout batchZuijinjiadaoliebiaoLinearLayout;
    @BindView(R.id.Left_TextViewlanmu5)
    TextView LeftTextViewlanmu5;
    @BindView(R.id.right_TextViewlanmu5)
    TextView rightTextViewlanmu5;
    @BindView(R.id.TextView_lanmu5)
    TextView TextViewLanmu5;
    @BindView(R.id.gedanbatch_RecyclerView)
    RecyclerView gedanbatchRecyclerView;
    /**
     * One-column grid, so the RecyclerView shows the songs as a plain vertical list.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Ids of the selected songs in the order they were picked; every delete and add request sends
     * this list, and the actions do nothing while it is empty.
     */
    private ArrayList<String> stringss = new ArrayList<>();
    private DanquBatchAdapter batchAdapter;
    /**
     * Number of selected rows; compared with the list size to decide whether the left label reads
     * "全不选".
     */
    private int chekcCount = 0;
    /**
     * Song list received under the "liebiao" extra; the adapter is given this same list, and its
     * rows carry both a boolean flag (zhenjia) and a string state ("1" selected, "0" not) for each
     * song.
     */
    List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    /**
     * Scratch list used only while rebuilding collectListBeans after a delete.
     */
    List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans1 = new ArrayList<>();
    /**
     * Mode string from the "zhuangtais" extra; "shoucang1" and "zuijin1" choose which delete
     * endpoint is called, and any other value makes the delete buttons do nothing.
     */
    private String zhuangtaif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound by ButterKnife right after setContentView, so the @BindView fields are
        // null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gedanbatch);
        ButterKnife.bind(this);
        oThis = this;
        // Must be read before bujuaDAPTER runs, because the adapter and its click listener index
        // into this list.
        collectListBeans = (List<Gequhome5Javabean.PayloadBean.CollectListBean>) getIntent().getSerializableExtra("liebiao");
        zhuangtaif = getIntent().getStringExtra("zhuangtais");

        // Before anything is selected, both add icons show their "...wei" resources.
        batchZuijinjiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaogedanwei);
        batchZuijinjiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaobofangwei);
        LeftTextViewlanmu5.setText("全选");
        rightTextViewlanmu5.setText("关闭");
        TextViewLanmu5.setText("批量操作");
        bujuaDAPTER();
    }

    /**
     * Builds the list view and wires the row-tap listener; the final fnotifyDataSetChanged hands
     * the adapter the intent list.
     */
    private void bujuaDAPTER() {
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        gedanbatchRecyclerView.setLayoutManager(gridLayoutManager);
        batchAdapter = new DanquBatchAdapter(oThis);
        gedanbatchRecyclerView.setAdapter(batchAdapter);
        batchAdapter.setOnClicHomeAdapter(new DanquBatchAdapter.OnClicGonggyueAdapter() {
            @Override
            public void onClicxuanzhong(int i) {
                if (collectListBeans.get(i).isZhenjia()) {
                    chekcCount--;
                    collectListBeans.get(i).setZhenjia(false);
                    // List.remove(Object) drops the first matching id string, so the selection
                    // list shrinks by one entry for that song.
                    stringss.remove(collectListBeans.get(i).getId());
                    collectListBeans.get(i).setState("0");
                    if (stringss.size() > 0) {
                        TextViewLanmu5.setText("已选" + stringss.size() + "首");
                    } else {
                        TextViewLanmu5.setText("批量操作");
                    }
                } else {
                    chekcCount++;
                    collectListBeans.get(i).setZhenjia(true);
                    stringss.add(collectListBeans.get(i).getId());
                    collectListBeans.get(i).setState("1");
                    if (stringss.size() > 0) {
                        TextViewLanmu5.setText("已选" + stringss.size() + "首");
                    } else {
                        TextViewLanmu5.setText("批量操作");
                    }
                }
                batchAdapter.notifyDataSetChanged();
                // Scans for any selected row. A selected row sets the dark styles and icons, then
                // returns at once. Every unselected row before it resets the grey ones. For
                // example, with rows [off, on, off], j=0 sets grey, j=1 sets dark and stops. If no
                // row is selected, the loop ends with the grey look.
                for (int j = 0; j < collectListBeans.size(); j++) {
                    if (collectListBeans.get(j).isZhenjia()) {
                        danqubatchZuijinshanchu.setTextAppearance(oThis, R.style.heise14);
                        batchZuijinjiadaoliebiao.setTextAppearance(oThis, R.style.heise14);
                        batchZuijinjiadaogedan.setTextAppearance(oThis, R.style.heise14);
                        danqubatchZuijinshanchuImageView.setImageResource(R.mipmap.heiseshanchu);
                        batchZuijinjiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaogedan);
                        batchZuijinjiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaobofang);
                        // The left label switches to "全不选" only when every row is selected; for
                        // example, with 3 rows it happens when chekcCount reaches 3.
                        if (chekcCount==collectListBeans.size()){
                            LeftTextViewlanmu5.setText("全不选");
                        }else {
                            LeftTextViewlanmu5.setText("全选");
                        }
                        return;
                    } else {
                        danqubatchZuijinshanchu.setTextAppearance(oThis, R.style.huise14);
                        batchZuijinjiadaoliebiao.setTextAppearance(oThis, R.style.huise14);
                        batchZuijinjiadaogedan.setTextAppearance(oThis, R.style.huise14);
                        danqubatchZuijinshanchuImageView.setImageResource(R.mipmap.shanchu);
                        batchZuijinjiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaogedanwei);
                        batchZuijinjiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaobofangwei);
                    }
                }
            }
        });
        batchAdapter.fnotifyDataSetChanged(collectListBeans);

    }

    /**
     * A single handler serves all six bound views. The user id is read once at the start and
     * reused by the add-to-player branch and the playlist branch.
     */
    @OnClick({R.id.right_TextViewlanmu5, R.id.Left_TextViewlanmu5, R.id.batch_zuijinjiadaoliebiaoLinearLayout, R.id.danqubatch_zuijinshanchuImageView, R.id.batch_jzuijiniadaogedanLinearLayout, R.id.danqubatch_zuijinshanchu})
    @Override
    public void onClick(View view) {
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        switch (view.getId()) {
            case R.id.right_TextViewlanmu5:
                // Close clears only the boolean flags before returning the list; the state strings
                // are left as they are.
                for (int i = 0; i < collectListBeans.size(); i++) {
                    collectListBeans.get(i).setZhenjia(false);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("liebiaof1", (Serializable) collectListBeans);
                Intent intenta = new Intent();
                intenta.putExtras(bundle2);
                // Result code 10 with the list under "liebiaof1" is the same reply the back key
                // sends.
                setResult(10, intenta);
                oThis.finish();
                break;
            // The delete text and the delete icon run the same branch: with a non-empty selection,
            // the mode string picks the endpoint.
            case R.id.danqubatch_zuijinshanchu:
                if (stringss.size() > 0) {
                    if ("shoucang1".equals(zhuangtaif)) {
                        shanchugequshoucang();
                    } else if ("zuijin1".equals(zhuangtaif)) {
                        shanchugequ();
                    }
                }
                break;
            case R.id.danqubatch_zuijinshanchuImageView:
                if (stringss.size() > 0) {
                    if ("shoucang1".equals(zhuangtaif)) {
                        shanchugequshoucang();
                    } else if ("zuijin1".equals(zhuangtaif)) {
                        shanchugequ();
                    }
                }
                break;
            case R.id.batch_jzuijiniadaogedanLinearLayout:
                if (stringss.size() > 0) {
                    // With no stored user id (null or empty), the user goes straight to the login
                    // screen. Otherwise the selected ids go to Bulk_operationActivity under the
                    // "stringss" extra.
                    String loadPacketType1 = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                    if ("".equals(loadPacketType1) || loadPacketType1 == null) {
                        startActivity(new Intent(oThis, LogActivity.class));
                        return;
                    } else {
                        if (USER_ID == null || USER_ID.length() == 0) {
                            chanfanhui();
                        } else {
                            Intent intenhh = new Intent(oThis, Bulk_operationActivity.class);
                            intenhh.putStringArrayListExtra("stringss", stringss);
                            startActivity(intenhh);
                        }
                    }
                }
                break;
            case R.id.Left_TextViewlanmu5:
                // The label text itself holds the toggle state: "全选" means the next tap selects
                // everything, and anything else means it clears everything.
                if ("全选".equals(LeftTextViewlanmu5.getText().toString())) {
                    LeftTextViewlanmu5.setText("全不选");
                    chekcCount = collectListBeans.size();
                    // The selection list is cleared before refilling, so ids that were already
                    // selected are not added twice. For example, 4 rows with 1 already picked
                    // yield 4 ids, not 5.
                    stringss.clear();
                    for (int i = 0; i < collectListBeans.size(); i++) {
                        collectListBeans.get(i).setZhenjia(true);
                        stringss.add(collectListBeans.get(i).getId());
                        collectListBeans.get(i).setState("1");
                    }

                    danqubatchZuijinshanchu.setTextAppearance(oThis, R.style.heise14);
                    batchZuijinjiadaoliebiao.setTextAppearance(oThis, R.style.heise14);
                    batchZuijinjiadaogedan.setTextAppearance(oThis, R.style.heise14);
                    danqubatchZuijinshanchuImageView.setImageResource(R.mipmap.heiseshanchu);
                    batchZuijinjiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaogedan);
                    batchZuijinjiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaobofang);
                } else {
                    LeftTextViewlanmu5.setText("全选");
                    chekcCount = 0;
                    for (int i = 0; i < collectListBeans.size(); i++) {
                        collectListBeans.get(i).setZhenjia(false);
                        stringss.clear();
                        collectListBeans.get(i).setState("0");
                    }
                    danqubatchZuijinshanchu.setTextAppearance(oThis, R.style.huise14);
                    batchZuijinjiadaoliebiao.setTextAppearance(oThis, R.style.huise14);
                    batchZuijinjiadaogedan.setTextAppearance(oThis, R.style.huise14);
                    danqubatchZuijinshanchuImageView.setImageResource(R.mipmap.shanchu);
                    batchZuijinjiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaogedanwei);
                    batchZuijinjiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaobofangwei);
                }
                // Both branches end by refreshing the adapter and the title from the new selection
                // size.
                batchAdapter.fnotifyDataSetChanged(collectListBeans);
                if (stringss.size() > 0) {
                    TextViewLanmu5.setText("已选" + stringss.size() + "首");
                } else {
                    TextViewLanmu5.setText("批量操作");
                }
                break;
            case R.id.batch_zuijinjiadaoliebiaoLinearLayout:
                if (stringss.size() > 0) {
                    // Adding to the player list needs a user id; without one, a login prompt
                    // dialog appears instead of a request.
                    if (USER_ID == null || USER_ID.length() == 0) {
                        chanfanhui();
                    } else {
                        OkGoqingiquBOFANGLIEBIAP();
                    }
                }
                break;
        }
    }

    /**
     * Deletes the selected songs from the collection. On a success code, only rows whose state is
     * "0" are kept, and the selection and count are reset to empty.
     */
    private void shanchugequshoucang() {
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        LogUtil.i("收藏歌曲删除", stringss + "  请求");
        String url = "https://app.musicservice.example/User/AppUserCollect/deleteCollect";
        // Tagged with the activity, retried up to 3 times, with a cache time of 1000*60 ms, which
        // is one minute.
        PostRequest<String> post = OkGo.<String>post(url).tag(this).retryCount(3).cacheTime(1000 * 60);
        post.headers("X-token", USER_ID);
        // The list form adds one "ids[]" query parameter per selected id; for example, two ids
        // give two ids[] entries in the URL.
        post.addUrlParams("ids[]", stringss);
        // StringDialogCallback shows the "加载数据中..." loading dialog while the request runs.
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("收藏歌曲删除", body + "  请求");
                LogUtil.i("收藏歌曲删除", collectListBeans.size() + "  请求");
                try {
                    // The parsed object is discarded; the parse only serves to throw JSONException
                    // on a body that is not JSON, which skips straight to the catch block.
                    new JSONObject(MyUtil.geturl(body));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // Element 0 of the helper's result is treated as a status code where "0" means
                    // success; element 1 is the message shown on any other code.
                    if (geturl1[0].equals("0")) {
                        // keep only the songs that were not selected for deletion
                        collectListBeans1.clear();
                        for (int i = 0; i < collectListBeans.size(); i++) {
                            // Selection is read from the state string, not the boolean flag. For
                            // example, 5 rows with 2 in state "1" leave 3 rows after the rebuild.
                            if (collectListBeans.get(i).getState().equals("0")) {
                                collectListBeans1.add(collectListBeans.get(i));
                            }
                        }
                        // The list is cleared and refilled in place rather than replaced, so the
                        // adapter and the list later returned to the caller keep the same
                        // instance.
                        collectListBeans.clear();
                        collectListBeans.addAll(collectListBeans1);
                        stringss.clear();
                        chekcCount = 0;
                        batchAdapter.fnotifyDataSetChanged(collectListBeans);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("收藏歌曲删除", e.getMessage() + "  json");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("收藏歌曲删除", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Deletes the selected songs from the play records. It sends the ids as repeated "idList[]"
     * query parameters along with type, location and the stored installation id. A success code
     * rebuilds the list the same way as the collection delete.
     */
    private void shanchugequ() {
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String registrationID = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        String url = "https://app.musicservice.example/LpApp/LpApp/deletePlayerData";
        PostRequest<String> post = OkGo.<String>post(url).tag(this).retryCount(3).cacheTime(1000 * 60);
        post.headers("X-token", USER_ID);
        post.addUrlParams("idList[]", stringss);
        post.params("type", "1");
        post.params("location", "1");
        post.params("installationId", registrationID);
        post.params("location", "1");
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("播放歌曲删除", body + "  请求");
                LogUtil.i("播放歌曲删除", collectListBeans.size() + "  请求");
                try {
                    new JSONObject(MyUtil.geturl(body));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {
                        // keep only the songs that were not selected for deletion
                        collectListBeans1.clear();
                        for (int i = 0; i < collectListBeans.size(); i++) {
                            // Same filter as the collection delete: rows whose state is "0"
                            // survive.
                            if (collectListBeans.get(i).getState().equals("0")) {
                                collectListBeans1.add(collectListBeans.get(i));
                            }
                        }
                        collectListBeans.clear();
                        collectListBeans.addAll(collectListBeans1);
                        stringss.clear();
                        chekcCount = 0;
                        batchAdapter.fnotifyDataSetChanged(collectListBeans);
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
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Sends the selected ids to the add-to-player-list endpoint with type and materialType "5".
     * The list on screen is not changed; the server's message is shown for success and failure
     * alike.
     */
    private void OkGoqingiquBOFANGLIEBIAP() {

        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String registrationID = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        String url = "https://app.musicservice.example/LpApp/LpApp/addToPlayerList";
        PostRequest<String> post = OkGo.<String>post(url).tag(this).retryCount(3).cacheTime(1000 * 60);
        post.headers("X-token", USER_ID);
        post.params("materialType", "5");
        post.addUrlParams("idList[]", stringss);
        post.params("type", "5");
        post.params("installationId", registrationID);
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("shouuuudsad123", body + "  登录");
                try {
                    new JSONObject(MyUtil.geturl(body));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // Both branches show element 1 of the parsed response, so the user sees the
                    // server message whatever the code.
                    if (geturl1[0].equals("0")) {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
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
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }


    /**
     * Shows a bottom-anchored, full-screen login prompt on a semi-transparent background. The view
     * held in quxiao dismisses it, and the view held in tuichu opens LogActivity.
     */
    private void chanfanhui() {
        final AlertDialog alertDialog = new AlertDialog.Builder(oThis).create();
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        // The custom layout is set on the window after show(), so it replaces the content
        // AlertDialog installs when the dialog is first shown.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.fanhuitishi);
        // The size is set after the content so the custom layout fills the whole window.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView quxiao = (TextView) window.findViewById(R.id.tuichu_Texrview);
        TextView tuichu = (TextView) window.findViewById(R.id.quexiao_Texrviewsa);
        TextView tile_biaoyu = (TextView) window.findViewById(R.id.tile_baise);
        TextView tilebiaoyu_baise = (TextView) window.findViewById(R.id.tilebiaoyu_baise);
        tile_biaoyu.setText("登录");
        tilebiaoyu_baise.setText("请登录账户");
        quxiao.setText("取消");
        tuichu.setText("登录");
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(oThis, LogActivity.class));
            }
        });
    }

    /**
     * Back returns the list under "liebiaof1" with result code 10, like the close button, but
     * leaves the row flags as they are; returning true stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("liebiaof1", (Serializable) collectListBeans);
            Intent intenta = new Intent();
            intenta.putExtras(bundle2);
            setResult(10, intenta);
            oThis.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
