/*
 * Lets the user multi-select entries from a song list passed in through the Intent and delete them
 * on the server. Each tap reported by ShipinBatchAdapter flips an entry's isZhenjia flag and its
 * state string and adds or removes its id in stringss. The header text, the select-all label and
 * the delete-button style are then recomputed from that shared selection. A delete tap posts
 * stringss to one of two endpoints chosen by the zhuangtais extra, and on a success code keeps
 * only entries whose state is "0". Closing or pressing back hands the same list object back to the
 * caller with result code 20 under the key "liebiaof2".
 */
package com.lanledex.charmmusic.Home5fragment.PIliangdier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShipinBatchActivity extends BasezitiActivity {

    private Activity oThis;
    @BindView(R.id.Left_TextViewlanmu5)
    TextView LeftTextViewlanmu5;
    @BindView(R.id.TextView_lanmu5)
    TextView TextViewLanmu5;
    @BindView(R.id.right_TextViewlanmu5)
    TextView rightTextViewlanmu5;
    @BindView(R.id.shipinbatch_RecyclerView)
    RecyclerView shipinbatchRecyclerView;
    @BindView(R.id.shipinbatch_shanchuImageView)
    ImageView shipinbatchShanchuImageView;
    @BindView(R.id.shipinbatch_shanchu)
    TextView shipinbatchShanchu;
    @BindView(R.id.shipinbatch_shanchuLinearLayout)
    LinearLayout shipinbatchShanchuLinearLayout;
    @BindView(R.id.zuijin_wode)
    LinearLayout zuijinWode;
    /**
     * Ids of the selected entries in tap order; its size drives the "已选N首" header and its contents
     * are the ids sent by both delete requests.
     */
    private List<String> stringss = new ArrayList<>();
    /**
     * Count of selected entries, kept in step with stringss; when it equals the list size the left
     * label switches to "全不选".
     */
    private int chekcCount = 0;
    /**
     * The list shown by the adapter; it is edited in place (cleared and refilled) so the adapter
     * and the result Intent keep referring to one instance.
     */
    List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    /**
     * Scratch list for the unselected entries that survive a delete before they are copied back
     * into collectListBeans.
     */
    List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans1 = new ArrayList<>();
    private ShipinBatchAdapter batchAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Mode from the caller; only "shoucang2" and "zuijin2" lead to a delete request, and any other
     * value makes the delete buttons do nothing.
     */
    private String zhuangtais;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipinbatch);
        ButterKnife.bind(this);
        oThis = this;

        // Unchecked cast of the Serializable extra; the entries are expected to carry an id, the
        // isZhenjia flag and a state string.
        collectListBeans = (List<Gequhome5Javabean.PayloadBean.CollectListBean>) getIntent().getSerializableExtra("liebiao");

        zhuangtais = getIntent().getStringExtra("zhuangtais");

        LeftTextViewlanmu5.setText("全选");
        rightTextViewlanmu5.setText("关闭");
        TextViewLanmu5.setText("批量操作");

        bujuaDAPTER();


    }

    /**
     * Sets up a one-column grid and wires the per-item selection callback before handing the list
     * to the adapter.
     */
    private void bujuaDAPTER() {

        gridLayoutManager = new GridLayoutManager(oThis, 1);
        shipinbatchRecyclerView.setLayoutManager(gridLayoutManager);
        batchAdapter = new ShipinBatchAdapter(oThis);
        shipinbatchRecyclerView.setAdapter(batchAdapter);
        batchAdapter.setOnClicHomeAdapter(new ShipinBatchAdapter.OnClicGonggyueAdapter() {
            @Override
            public void onClicxuanzhong(final int position) {


                // The position is an index into collectListBeans, the list passed to the adapter
                // below, so both sides must refer to the same list.
                if (collectListBeans.get(position).isZhenjia()) {
                    //此时单选按钮状态为true,将其置为false
                    chekcCount--;
                    collectListBeans.get(position).setZhenjia(false);
                    // getId returns a String, so this removes by value (the first matching id),
                    // not by index.
                    stringss.remove(collectListBeans.get(position).getId());
                    collectListBeans.get(position).setState("0");

                    // Example: with items 0 and 2 selected stringss holds two ids and the header
                    // reads "已选2首"; after both are cleared it falls back to "批量操作".
                    if (stringss.size() > 0) {
                        TextViewLanmu5.setText("已选" + stringss.size() + "首");

                    } else {
                        TextViewLanmu5.setText("批量操作");
                    }


                } else {
                    //此时单选按钮状态为false,将其置为true
                    chekcCount++;
                    collectListBeans.get(position).setZhenjia(true);
                    stringss.add(collectListBeans.get(position).getId());
                    collectListBeans.get(position).setState("1");

                    if (stringss.size() > 0) {
                        TextViewLanmu5.setText("已选" + stringss.size() + "首");

                    } else {
                        TextViewLanmu5.setText("批量操作");
                    }

                }

                batchAdapter.notifyDataSetChanged();



                // Net effect of the loop: the delete text and icon end up in the black style if
                // any entry is selected and the grey style if none is, because an unselected entry
                // only sets grey and the first selected one sets black and stops the loop.
                for (int i = 0; i < collectListBeans.size(); i++) {
                    if (collectListBeans.get(i).isZhenjia()) {
                        shipinbatchShanchu.setTextAppearance(oThis, R.style.heise14);
                        shipinbatchShanchuImageView.setImageResource(R.mipmap.heiseshanchu);

                        // Example: in a 3-item list, selecting the third item after the first two
                        // makes chekcCount 3, equal to the size, so the label offers "全不选".
                        if (chekcCount == collectListBeans.size()) {
                            LeftTextViewlanmu5.setText("全不选");
                        } else {
                            LeftTextViewlanmu5.setText("全选");
                        }
                        // 跳出这个for循环
                        break;
                    } else {
                        shipinbatchShanchuImageView.setImageResource(R.mipmap.huisesahnchu);
                        shipinbatchShanchu.setTextAppearance(oThis, R.style.huise14);
                    }

                    }

            }

        });
        // The callback is registered before the data is supplied.
        batchAdapter.fnotifyDataSetChanged(collectListBeans);
    }



    /**
     * All three delete views run the same branch, so a tap anywhere on the delete row behaves
     * alike.
     */
    @OnClick({R.id.Left_TextViewlanmu5,  R.id.right_TextViewlanmu5,R.id.shipinbatch_shanchu,R.id.shipinbatch_shanchuImageView,R.id.shipinbatch_shanchuLinearLayout})
    public void onClick(View view) {

        SharedPreferencesManager instance = SharedPreferencesManager.getIntance(oThis);
        String USER_ID = instance.getUSER_ID();

        switch (view.getId()) {
            case R.id.Left_TextViewlanmu5://全选 / 全不选
                // The label text itself is the toggle state: "全选" means the next tap selects
                // everything, anything else clears the selection.
                if ("全选".equals(LeftTextViewlanmu5.getText().toString())) {

                    LeftTextViewlanmu5.setText("全不选");
                    chekcCount = collectListBeans.size();
                    // Cleared first so repeated select-all taps never put an id into stringss
                    // twice.
                    stringss.clear();
                    for (int i = 0; i < collectListBeans.size(); i++) {
                        collectListBeans.get(i).setZhenjia(true);
                        collectListBeans.get(i).setState("1");
                        stringss.add(collectListBeans.get(i).getId());
                    }
                    shipinbatchShanchu.setTextAppearance(oThis, R.style.heise14);
                    shipinbatchShanchuImageView.setImageResource(R.mipmap.heiseshanchu);

                } else {

                    LeftTextViewlanmu5.setText("全选");
                    chekcCount = 0;
                    for (int i = 0; i < collectListBeans.size(); i++) {
                        collectListBeans.get(i).setZhenjia(false);
                        collectListBeans.get(i).setState("0");
                    }
                    stringss.clear();

                    shipinbatchShanchuImageView.setImageResource(R.mipmap.huisesahnchu);

                    shipinbatchShanchu.setTextAppearance(oThis, R.style.huise14);

                }
                batchAdapter.fnotifyDataSetChanged(collectListBeans);
                if (stringss.size() > 0) {
                    TextViewLanmu5.setText("已选" + stringss.size() + "首");

                } else {
                    TextViewLanmu5.setText("批量操作");
                }

                break;




            case R.id.shipinbatch_shanchu://删除

                // Nothing is sent when the selection is empty, and the request is chosen by
                // zhuangtais.
                if (stringss.size()>0){
                    if ("shoucang2".equals(zhuangtais)){
                        shanchugequshoucang2();
                    }else if ("zuijin2".equals(zhuangtais)){
                        shanchugequ();
                    }

                }
                break;
            case R.id.shipinbatch_shanchuImageView://删除
                if (stringss.size()>0){
                    if ("shoucang2".equals(zhuangtais)){
                        shanchugequshoucang2();
                    }else if ("zuijin2".equals(zhuangtais)){
                        shanchugequ();
                    }

                }
                break;
            case R.id.shipinbatch_shanchuLinearLayout://删除
                if (stringss.size()>0){
                    if ("shoucang2".equals(zhuangtais)){
                        shanchugequshoucang2();
                    }else if ("zuijin2".equals(zhuangtais)){
                        shanchugequ();
                    }

                }
                break;
            case R.id.right_TextViewlanmu5://关闭

                // Only isZhenjia is reset here; each state string keeps its current value in the
                // returned list.
                for (int i = 0 ; i <collectListBeans.size() ; i ++){
                    collectListBeans.get(i).setZhenjia(false);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("liebiaof2", (Serializable) collectListBeans);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The caller receives collectListBeans, including any deletions made here, under
                // "liebiaof2".
                setResult(20, intent);
                oThis.finish();


                break;

            default:
                break;
        }
    }

    /**
     * Sends the selected ids as repeated "ids[]" URL parameters with the stored user id in the
     * "X-token" header, and prunes the local list only after a success code.
     */
    private void shanchugequshoucang2() {
        SharedPreferencesManager instance = SharedPreferencesManager.getIntance(oThis);
        String USER_ID = instance.getUSER_ID();
        // Tagged with this activity, retried up to 3 times, cache time 1000 * 60 = 60000 ms.
        PostRequest request = OkGo.<String>post("https://app.music-service.example/User/AppUserCollect/deleteCollect")//post请求数据
                .tag(this)//
                .retryCount(3).cacheTime(1000 * 60);
        request.headers("X-token", USER_ID);
        request.addUrlParams("ids[]", stringss);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {//请求成功
                String body = response.body();
                LogUtil.i("播放歌曲删除", body + "  请求");
                LogUtil.i("播放歌曲删除", collectListBeans.size() + "  请求");
                try {
                    // The JSONObject is not used afterwards, but building it makes a non-JSON
                    // reply throw JSONException and skip both the pruning and the error toast.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] split = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // The first element returned by MyUtil.geturl1 is compared to "0" to decide
                    // success; otherwise its second element is shown as the message.
                    if (split[0].equals("0")) {

                        // 保留未选中的条目
                        collectListBeans1.clear();
                        // Filters by the state string rather than isZhenjia; every selected entry
                        // has state "1" and is dropped.
                        for (int i = 0; i < collectListBeans.size(); i++) {

                            if (collectListBeans.get(i).getState().equals("0")){
                                collectListBeans1.add(collectListBeans.get(i));
                            }

                        }
                        // Refilled in place rather than reassigned so the adapter and the result
                        // Intent see the pruned list.
                        collectListBeans.clear();
                        collectListBeans.addAll(collectListBeans1);
                        stringss.clear();
                        chekcCount = 0;
                        TextViewLanmu5.setText("批量操作");
                        LeftTextViewlanmu5.setText("全选");
                        shipinbatchShanchuImageView.setImageResource(R.mipmap.huisesahnchu);
                        shipinbatchShanchu.setTextAppearance(oThis, R.style.huise14);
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
                // On a failed request the list and the selection are left untouched, so the user
                // can tap delete again.
                LogUtil.i("Xinxirenzheng123", (String) response.body() + "  信息失败");

                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");

            }
        });
    }

    /**
     * Same flow as shanchugequshoucang2 against the player-data endpoint, also sending the stored
     * installation id and fixed "type" and "location" values.
     */
    private void shanchugequ() {
        SharedPreferencesManager instance = SharedPreferencesManager.getIntance(oThis);
        String USER_ID = instance.getUSER_ID();
        String installationId = instance.getinstallationId();

        PostRequest request = OkGo.<String>post("https://app.music-service.example/LpApp/LpApp/deletePlayerData")//post请求数据
                .tag(this)
                .retryCount(3).cacheTime(1000 * 60);

        request.headers("X-token", USER_ID);
        // The ids go as repeated "idList[]" parameters here, not "ids[]".
        request.addUrlParams("idList[]", stringss);
        request.params("type", "2");
        request.params("installationId", installationId);
        request.params("location", "1");

        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {//请求成功
                String body = response.body();
                LogUtil.i("播放歌曲删除", body + "  请求");
                LogUtil.i("播放歌曲删除", collectListBeans.size() + "  请求");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] split = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (split[0].equals("0")) {

                        // 保留未选中的条目
                        collectListBeans1.clear();
                        for (int i = 0; i < collectListBeans.size(); i++) {

                            if (collectListBeans.get(i).getState().equals("0")){
                                collectListBeans1.add(collectListBeans.get(i));
                            }

                        }
                        collectListBeans.clear();
                        collectListBeans.addAll(collectListBeans1);
                        stringss.clear();
                        chekcCount = 0;
                        TextViewLanmu5.setText("批量操作");
                        LeftTextViewlanmu5.setText("全选");
                        shipinbatchShanchuImageView.setImageResource(R.mipmap.huisesahnchu);
                        shipinbatchShanchu.setTextAppearance(oThis, R.style.huise14);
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
                LogUtil.i("Xinxirenzheng123", (String) response.body() + "  信息失败");

                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");

            }
        });
    }



    /**
     * Back returns the list the same way as the close button but leaves each isZhenjia flag as it
     * is.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("liebiaof2", (Serializable) collectListBeans);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(20, intent);
            oThis.finish();


            // Returning true consumes the back key so the default handling in super does not also
            // run; finish is already called above.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
