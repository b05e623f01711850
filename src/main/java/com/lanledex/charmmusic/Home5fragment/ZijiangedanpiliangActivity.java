/*
 * Shows a one-column checklist of entries from the intent extra "liebiao", each with a title and
 * an info line, lets the user tick rows one by one or all at once, and sends a delete request for
 * the ticked ones. The activity and ZijiangedanpiliangAdapter share one list. A checkbox tap comes
 * back through the adapter's callback, and the activity flips that row's is_zhenjia flag. It keeps
 * three things in step with the flags: the selected ids in stringss, the selected positions in
 * Integers and the count chekcCount. The left title text both labels and records the select-all
 * state. Only a reply whose first parsed element is "0" removes the rows locally and resets the
 * selection.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean.GongyueJavabean;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量进行操作
 */
public class ZijiangedanpiliangActivity extends BasezitiActivity {
    private Activity oThis;
    @BindView(R.id.Left_TextViewlanmu5)
    TextView LeftTextViewlanmu5;
    @BindView(R.id.TextView_lanmu5)
    TextView TextViewLanmu5;
    @BindView(R.id.right_TextViewlanmu5)
    TextView rightTextViewlanmu5;

    //批量操作的适配器
    private ZijiangedanpiliangAdapter zijiangedanpiliangAdapter;
    /**
     * Ids of the ticked entries in the order they were ticked; this list is sent as the delete
     * list.
     */
    private List<String> stringss = new ArrayList<>();
    /**
     * Positions of the ticked entries in appYinyueSingleListBeans, used to remove the same rows
     * locally after a successful delete.
     */
    private List<Integer> Integers = new ArrayList<>();
    /**
     * Number of ticked entries, compared with the list size to choose between the 全选 and 全不选
     * labels.
     */
    private int chekcCount = 0;
    @BindView(R.id.zuijingequbatch_RecyclerView)
    RecyclerView zuijingequbatchRecyclerView;
    @BindView(R.id.zuijingequbatch_zuijinshanchuImageView)
    ImageView zuijingequbatchZuijinshanchuImageView;
    @BindView(R.id.zuijingequbatch_zuijinshanchu)
    TextView zuijingequbatchZuijinshanchu;
    @BindView(R.id.zuijingequbatch_zuijinshanchuLinearLayout)
    LinearLayout zuijingequbatchZuijinshanchuLinearLayout;
    @BindView(R.id.gequzuijin_wode)
    LinearLayout gequzuijinWode;

    private String TEPY;
    private String zhuangtaif;
    private String gedanidid;
    private GridLayoutManager gridLayoutManager;


    /**
     * After shauxin the adapter holds this same list, so flag changes and removals made here are
     * what the rows show.
     */
    private List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean>
            appYinyueSingleListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zijiangedanpiliang);
        ButterKnife.bind(this);
        oThis = ZijiangedanpiliangActivity.this;
        // Replaces the empty initial list with the one from the intent; the unchecked cast assumes
        // the extra holds these beans, and a missing extra leaves the field null.
        appYinyueSingleListBeans = (List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean>)
                getIntent().getSerializableExtra("liebiao");
        TEPY = getIntent().getStringExtra("nageyemian");
        zhuangtaif = getIntent().getStringExtra("zhuangtais");
        // gedanidid is later sent as albumId in the delete request.
        gedanidid = getIntent().getStringExtra("gedanid");
        LeftTextViewlanmu5.setText("全选");
        rightTextViewlanmu5.setText("关闭");
        TextViewLanmu5.setText("批量操作");
        bujuaDAPTER();

    }

    private void bujuaDAPTER() {
        // A span count of 1 lays the rows out as a single column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        zuijingequbatchRecyclerView.setLayoutManager(gridLayoutManager);
        zijiangedanpiliangAdapter = new ZijiangedanpiliangAdapter(oThis);
        zuijingequbatchRecyclerView.setAdapter(zijiangedanpiliangAdapter);
        zijiangedanpiliangAdapter.setOnClicHomeAdapter(new ZijiangedanpiliangAdapter.OnClicGonggyueAdapter() {
            @Override
            public void onCliczijianSHANCHUtingge(int position) {
                // 选择id
                if (appYinyueSingleListBeans.get(position).isIs_zhenjia()) {
                    chekcCount--;
                    appYinyueSingleListBeans.get(position).setIs_zhenjia(false);
                    // Removes the first string equal to this id.
                    stringss.remove(appYinyueSingleListBeans.get(position).getId());
                    // Integer.valueOf selects remove(Object), which drops the value rather than
                    // the element at that index; with Integers = [4], remove(4) as an int would
                    // look for index 4.
                    Integers.remove(Integer.valueOf(position));

                } else {
                    chekcCount++;
                    appYinyueSingleListBeans.get(position).setIs_zhenjia(true);
                    stringss.add(appYinyueSingleListBeans.get(position).getId());
                    Integers.add(position);

                }
                // Redraws every row so the checkbox matches the new flag.
                zijiangedanpiliangAdapter.notifyDataSetChanged();
                // 选择 或者关闭
                for (int i = 0; i < appYinyueSingleListBeans.size(); i++) {

                    // The loop stops at the first ticked entry, which turns the delete label to
                    // heise14 and sets the left label from the count: 3 of 3 ticked gives 全不选,
                    // while 2 of 3 gives 全选. Only when nothing is ticked does the loop finish on
                    // huise14, and an empty list changes nothing.
                    if (appYinyueSingleListBeans.get(i).isIs_zhenjia()) {
                        zuijingequbatchZuijinshanchu.setTextAppearance(oThis, R.style.heise14);
                        if (chekcCount == appYinyueSingleListBeans.size()) {
                            LeftTextViewlanmu5.setText("全不选");
                        } else {
                            LeftTextViewlanmu5.setText("全选");
                        }
                        return;
                    } else {
                        zuijingequbatchZuijinshanchu.setTextAppearance(oThis, R.style.huise14);
                    }
                }
            }
        });
        // Hands the list to the adapter, which keeps the same reference.
        zijiangedanpiliangAdapter.shauxin(appYinyueSingleListBeans);

    }

    /**
     * One handler serves the three bound views and dispatches on the view id.
     */
    @OnClick({R.id.Left_TextViewlanmu5, R.id.right_TextViewlanmu5, R.id.zuijingequbatch_zuijinshanchuLinearLayout})
    public void onClick(View view) {
        SharedPreferencesManager sharedPreferencesManager
                = SharedPreferencesManager.getIntance(oThis);
        String UID = sharedPreferencesManager.getUSER_ID();

        switch (view.getId()) {
            case R.id.Left_TextViewlanmu5:
                // 全选
                if ("全选".equals(LeftTextViewlanmu5.getText().toString())) {
                    LeftTextViewlanmu5.setText("全不选");
                    zuijingequbatchZuijinshanchu.setTextAppearance(oThis, R.style.heise14);
                    // Clearing first avoids duplicates: with 2 of 4 already ticked, the rebuild
                    // gives 4 ids, not 6.
                    stringss.clear();
                    Integers.clear();
                    for (int i = 0; i < appYinyueSingleListBeans.size(); i++) {
                        appYinyueSingleListBeans.get(i).setIs_zhenjia(true);
                        stringss.add(appYinyueSingleListBeans.get(i).getId());
                        Integers.add(i);
                    }
                    chekcCount = appYinyueSingleListBeans.size();
                    zijiangedanpiliangAdapter.notifyDataSetChanged();

                } else {
                    LeftTextViewlanmu5.setText("全选");
                    chekcCount = 0;
                    for (int i = 0; i < appYinyueSingleListBeans.size(); i++) {
                        appYinyueSingleListBeans.get(i).setIs_zhenjia(false);
                    }
                    stringss.clear();
                    Integers.clear();
                    zijiangedanpiliangAdapter.notifyDataSetChanged();
                    zuijingequbatchZuijinshanchu.setTextAppearance(oThis, R.style.huise14);


                }

                break;
            case R.id.right_TextViewlanmu5:
                // 10 + 110 hands back result code 120 before the activity closes.
                setResult(10 + 110);
                oThis.finish();
                break;
            case R.id.zuijingequbatch_zuijinshanchuLinearLayout:
                // Sends the delete for the current selection.
                shanchugequshoucang();
                break;
        }
    }


    /**
     * Posts the ticked ids for one album with the user id as the X-token header, and on success
     * mirrors the deletion in the shared list.
     */
    private void shanchugequshoucang() {
        SharedPreferencesManager intance = SharedPreferencesManager.getIntance(oThis);
        String uid = intance.getUSER_ID();

        PostRequest<String> post = OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/deleteMyYinyueSingle");
        // tag(this) lets OkGo find and cancel this request by the activity as its tag; 30 * 1000 *
        // 2 sets a cache expiry of 60000 ms.
        post.tag(this)
                // 设置重试次数
                .retryCount(3)
                // 设置缓存的过期时间
                .cacheTime(30 * 1000 * 2);
        post.headers("X-token", uid);


        post.params("albumId", gedanidid, new boolean[0]);


        // Each id in stringss becomes a repeated deleteMyYinyueSingleIDList[] query parameter, so
        // two ticked entries give two values under that key.
        post.addUrlParams("deleteMyYinyueSingleIDList[]", stringss);

        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {

                String json = response.body();
                JSONObject jsonObject = null;
                try {
                    // Building the JSONObject checks that the unwrapped body parses; text that
                    // does not parse goes to the JSONException branch.
                    jsonObject = new JSONObject(MyUtil.geturl(json));
                    String[] urls = MyUtil.geturl1(MyUtil.geturl(json), oThis);
                    // A first element of "0" is the success case; any other value shows element 1
                    // as a toast.
                    if (urls[0].equals("0")) {

                        // 从后往前删除，避免下标错位
                        Collections.sort(Integers, Collections.reverseOrder());
                        // With positions [1, 3] ticked among five entries, the sort gives [3, 1];
                        // removing 3 and then 1 deletes the right two, whereas removing 1 first
                        // would shift the old 3 to index 2.
                        for (int i = 0; i < Integers.size(); i++) {
                            int positions = Integers.get(i);

                            // positions is a primitive int, so this calls remove(int index).
                            appYinyueSingleListBeans.remove(positions);
                        }
                        // Resets the selection to match the shorter list, where the old positions
                        // no longer apply.
                        stringss.clear();
                        Integers.clear();
                        chekcCount = 0;
                        LeftTextViewlanmu5.setText("全选");
                        zuijingequbatchZuijinshanchu.setTextAppearance(oThis, R.style.huise14);
                        // Passing the same list again triggers a full redraw.
                        zijiangedanpiliangAdapter.shauxin(appYinyueSingleListBeans);

                    } else {
                        ToastUtil.showShort(oThis,
                                MyUtil.geturl1(MyUtil.geturl(json), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放歌曲", e.getMessage() + "  json");
                }
            }

            // A failed request leaves the list and the selection unchanged, so the user can tap
            // delete again.
            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");

            }
        });

    }
}
