/*
 * Lets the user tick songs from a list passed in through the Intent, keeps the chosen ids, and
 * deletes them on the server. Each song carries a selected flag and a state of "1" or "0", and
 * these are kept in step with the id list stringss and the counter chekcCount, both from row taps
 * reported by the adapter and from the select-all button. The "zhuangtais" extra decides which of
 * two POST endpoints a delete goes to. On success, the items still in state "0" are kept and the
 * adapter is refreshed. Closing or pressing Back returns the list under "liebiaof3" with result
 * code 30.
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

/**
 * 歌曲的批量操作
 */

public class GedanBatchActivity extends BasezitiActivity {

    @BindView(R.id.Left_TextViewlanmu5)
    TextView LeftTextViewlanmu5;
    @BindView(R.id.TextView_lanmu5)
    TextView TextViewLanmu5;
    @BindView(R.id.right_TextViewlanmu5)
    TextView rightTextViewlanmu5;
    @BindView(R.id.gequbatch_RecyclerView)
    RecyclerView gequbatchRecyclerView;
    @BindView(R.id.gequbatch_zuijinshanchuImageView)
    ImageView gequbatchZuijinshanchuImageView;
    @BindView(R.id.gequbatch_zuijinshanchu)
    TextView gequbatchZuijinshanchu;
    LinearLayout gequbatchZuijinjiadaogedanLinearLayout;
    @BindView(R.id.gequbatch_zuijinshanchuLinearLayout)
    LinearLayout gequbatchZuijinshanchuLinearLayout;
    @BindView(R.id.gequzuijin_wode)
    LinearLayout gequzuijinWode;
    /**
     * The activity itself, used as the Context for views, requests, styles and toasts.
     */
    private Activity oThis;//上下文
    private GridLayoutManager gridLayoutManager;//列表布局
    private GedanBatchAdapter batchAdapter;
    /**
     * Ids of the songs now selected. Its size drives the title text and gates delete, and it is
     * sent as the id array of either delete request.
     */
    private List<String> stringss = new ArrayList<>();
    /**
     * Value of the "nageyemian" extra, passed to the adapter on every refresh and sent as "type"
     * in shanchugequ.
     */
    private String TEPY;
    /**
     * Value of the "zhuangtais" extra. Any value other than the six checked in onClick makes the
     * delete buttons do nothing.
     */
    private String zhuangtaif;
    /**
     * Number of selected items. It is compared with the list size to switch the left label between
     * select-all and select-none.
     */
    private int chekcCount = 0;
    //存放传递过来的歌曲列表
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    //保留未删除的条目
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acrivity_danqu);
        ButterKnife.bind(this);
        oThis = this;
        //接收传递过来的集合数据
        collectListBeans = (List<Gequhome5Javabean.PayloadBean.CollectListBean>) getIntent().getSerializableExtra("liebiao");
        //接收传递过来的页面数据
        TEPY = getIntent().getStringExtra("nageyemian");
        //接受从那来的
        zhuangtaif = getIntent().getStringExtra("zhuangtais");
        //设置左上按钮
        LeftTextViewlanmu5.setText("全选");
        //设置右上按钮
        rightTextViewlanmu5.setText("关闭");
        //设置头部标题
        TextViewLanmu5.setText("批量操作");
        // Runs after the extras are read, since the adapter is filled from collectListBeans.
        bujuaDAPTER();


    }

    /**
     * 创建适配器
     */
    private void bujuaDAPTER() {
        // A span count of 1 gives a single-column list.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        gequbatchRecyclerView.setLayoutManager(gridLayoutManager);
        batchAdapter = new GedanBatchAdapter(oThis);
        gequbatchRecyclerView.setAdapter(batchAdapter);

        batchAdapter.setOnClicHomeAdapter(new GedanBatchAdapter.OnClicGonggyueAdapter() {
            @Override
            public void onClicxuanzhong(int position) {


                // Toggles the tapped row. For example, with 3 songs of which 2 are selected,
                // tapping a selected one gives chekcCount 1, stringss size 1 and the title "已选1首".
                if (collectListBeans.get(position).isZhenjia()){
                    chekcCount--;
                    collectListBeans.get(position).setZhenjia(false);
                    // Removes the first entry equal to this id.
                    stringss.remove(collectListBeans.get(position).getId());
                    // State mirrors the flag, because a successful delete keeps only the items
                    // whose state is "0".
                    collectListBeans.get(position).setState("0");
                    if (stringss.size() > 0) {
                        TextViewLanmu5.setText("已选" + stringss.size() + "首");
                    } else {
                        TextViewLanmu5.setText("批量操作");
                    }
                } else {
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

                // Redraws the rows before the loop below restyles the delete button.
                batchAdapter.notifyDataSetChanged();
                // Stops at the first selected item and sets the dark style. If none is found,
                // every pass sets the grey style, so it ends grey. The left label reads "全不选" only
                // when every item is selected, e.g. 3 of 3.
                for (int i = 0; i < collectListBeans.size(); i++) {
                    if (collectListBeans.get(i).isZhenjia()) {
                        gequbatchZuijinshanchuImageView.setImageResource(R.mipmap.heiseshanchu);
                        gequbatchZuijinshanchu.setTextAppearance(oThis, R.style.heise14);
                        if (chekcCount == collectListBeans.size()){
                            LeftTextViewlanmu5.setText("全不选");
                        }else{
                            LeftTextViewlanmu5.setText("全选");
                        }
                        break;
                    } else {
                        gequbatchZuijinshanchuImageView.setImageResource(R.mipmap.huisesahnchu);
                        gequbatchZuijinshanchu.setTextAppearance(oThis, R.style.huise14);
                    }
                }
                LogUtil.i("播放歌曲删除",collectListBeans.size()+"  请求");
            }
        });
        //跟新适配器
        batchAdapter.fnotifyDataSetChanged(collectListBeans, TEPY);
    }

    /**
     * One handler for the two header buttons and the three delete views.
     */
    @OnClick({R.id.Left_TextViewlanmu5, R.id.right_TextViewlanmu5, R.id.gequbatch_zuijinshanchuImageView, R.id.gequbatch_zuijinshanchu,R.id.gequbatch_zuijinshanchuLinearLayout })
    public void onClick(View view) {
        SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        switch (view.getId()) {
            case R.id.Left_TextViewlanmu5://全选|| 全不选
                // The current label text is the select-all state, so this branch depends on the
                // literal strings set in onCreate and elsewhere.
                if ("全选".equals(LeftTextViewlanmu5.getText().toString())) {
                    LeftTextViewlanmu5.setText("全不选");
                    chekcCount = collectListBeans.size();
                    // Cleared before refilling so that ids picked earlier are not added twice.
                    stringss.clear();
                    for (int i = 0; i < collectListBeans.size(); i++) {
                        collectListBeans.get(i).setZhenjia(true);
                        stringss.add(collectListBeans.get(i).getId());
                        collectListBeans.get(i).setState("1");
                    }
                    gequbatchZuijinshanchuImageView.setImageResource(R.mipmap.heiseshanchu);
                    gequbatchZuijinshanchu.setTextAppearance(oThis, R.style.heise14);
                } else {
                    LeftTextViewlanmu5.setText("全选");
                    chekcCount = 0;
                    for (int i = 0; i < collectListBeans.size(); i++) {
                        collectListBeans.get(i).setZhenjia(false);
                        collectListBeans.get(i).setState("0");
                    }
                    stringss.clear();
                    gequbatchZuijinshanchuImageView.setImageResource(R.mipmap.huisesahnchu);
                    gequbatchZuijinshanchu.setTextAppearance(oThis, R.style.huise14);
                }
                // Refreshes the rows after every item's flag and state have changed.
                batchAdapter.fnotifyDataSetChanged(collectListBeans, TEPY);
                if (stringss.size() > 0) {
                    TextViewLanmu5.setText("已选" + stringss.size() + "首");
                } else {
                    TextViewLanmu5.setText("批量操作");
                }
                break;
            case R.id.right_TextViewlanmu5://关闭
                // Clears each selected flag, but not the state, before the list is returned to the
                // caller.
                for (int i = 0; i < collectListBeans.size(); i++) {
                    collectListBeans.get(i).setZhenjia(false);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("liebiaof3", (Serializable) collectListBeans);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // Result code 30 with the list under "liebiaof3", the same as the Back key path.
                setResult(30, intent);

                oThis.finish();
                break;

            case R.id.gequbatch_zuijinshanchuImageView://点击删除了
                // Only acts when at least one id is chosen. "shoucang3/4/5" sends the collection
                // delete, and "zuijin3/4/5" sends the played-history delete.
                if (stringss.size() > 0) {
                    if ("shoucang3".equals(zhuangtaif) || "shoucang4".equals(zhuangtaif) || "shoucang5".equals(zhuangtaif)) {
                        shanchugequshoucang();//收藏歌单的删除
                    } else if ("zuijin3".equals(zhuangtaif) || "zuijin4".equals(zhuangtaif) || "zuijin5".equals(zhuangtaif)) {
                        shanchugequ();//删除播放过的
                    }
                }
                break;
            case R.id.gequbatch_zuijinshanchu://点击删除了
                // Same rule as for the delete icon, applied to the delete label.
                if (stringss.size() > 0) {
                    if ("shoucang3".equals(zhuangtaif) || "shoucang4".equals(zhuangtaif) || "shoucang5".equals(zhuangtaif)) {
                        shanchugequshoucang();//收藏歌单的删除
                    } else if ("zuijin3".equals(zhuangtaif) || "zuijin4".equals(zhuangtaif) || "zuijin5".equals(zhuangtaif)) {
                        shanchugequ();//删除播放过的
                    }
                }
                break;
            case R.id.gequbatch_zuijinshanchuLinearLayout://点击删除了
                // Same rule again, applied to the row that holds the icon and label.
                if (stringss.size() > 0) {
                    if ("shoucang3".equals(zhuangtaif) || "shoucang4".equals(zhuangtaif) || "shoucang5".equals(zhuangtaif)) {
                        shanchugequshoucang();//收藏歌单的删除
                    } else if ("zuijin3".equals(zhuangtaif) || "zuijin4".equals(zhuangtaif) || "zuijin5".equals(zhuangtaif)) {
                        shanchugequ();//删除播放过的
                    }
                }
                break;

        }
    }

    /**
     * 点击删除收藏歌曲
     */
    private void shanchugequshoucang() {
        String aToken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Sends the user id from preferences as the "X-token" header, retries up to 3 times, and
        // sets a cache time of 1*60*1000 = 60000 ms.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.musicapp.example/User/AppUserCollect/deleteCollect").tag(this)
                .retryCount(3)//设置重试次数
                .cacheTime(1 * 60 * 1000)
                .headers("X-token", aToken);
        // Each selected id becomes a repeated "ids[]" URL parameter.
        stringPostRequest.addUrlParams("ids[]", stringss);//删除
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                final String body = response.body();
                try {
                    //校验返回的是否为 JSON
                    new JSONObject(MyUtil.geturl(body));
                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // A first element of "0" takes the success path. Any other value toasts the
                    // second element.
                    if (strings[0].equals("0")) {
                        // Keeps unselected items. For example, 5 items with 2 in state "1" leave
                        // 3. They are copied through collectListBeans1 and back so that the same
                        // list object stays in use.
                        collectListBeans1.clear();
                        for (int i = 0; i < collectListBeans.size(); i++) {
                            if (collectListBeans.get(i).getState().equals("0")) {
                                collectListBeans1.add(collectListBeans.get(i));

                            }
                        }
                        collectListBeans.clear();
                        collectListBeans.addAll(collectListBeans1);

                        // Cleared so that the next delete does not resend ids that are already
                        // gone.
                        stringss.clear();
                        //跟新适配器
                        batchAdapter.fnotifyDataSetChanged(collectListBeans, TEPY);

                    } else {
                        ToastUtil.showShort(oThis, (MyUtil.geturl1(MyUtil.geturl(body), oThis))[1]);
                    }
                } catch (JSONException e) {
                    // A non-JSON body is only logged, and the list and selection stay as they
                    // were.
                    e.printStackTrace();
                    LogUtil.i("播放歌曲", e.getMessage() + "  json");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On failure the selection is kept, so the user can tap delete again.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * 点击删除歌曲
     */
    private void shanchugequ() {
        String aToken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String string = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // The played-history delete additionally sends the stored installation id and the page
        // type.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.musicapp.example/LpApp/LpApp/deletePlayerData").tag(this)
                .retryCount(3)//设置重试次数
                .cacheTime(1 * 60 * 1000)
                .headers("X-token", aToken);
        // This endpoint takes the ids as "idList[]" rather than "ids[]".
        stringPostRequest.addUrlParams("idList[]", stringss);//删除
        // The empty boolean array fills the trailing varargs flag of params.
        stringPostRequest.params("type", TEPY, new boolean[0]);
        stringPostRequest.params("installationId", string, new boolean[0]);
        stringPostRequest.params("location", "1", new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                final String body = response.body();
                LogUtil.i("播放歌曲删除", body + "  请求");
                try {
                    //校验返回的是否为 JSON
                    new JSONObject(MyUtil.geturl(body));
                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // Success and failure handling match the collection delete.
                    if (strings[0].equals("0")) {
                        collectListBeans1.clear();
                        for (int i = 0; i < collectListBeans.size(); i++) {
                            if (collectListBeans.get(i).getState().equals("0")) {
                                collectListBeans1.add(collectListBeans.get(i));

                            }
                        }
                        collectListBeans.clear();
                        collectListBeans.addAll(collectListBeans1);

                        stringss.clear();
                        //跟新适配器
                        batchAdapter.fnotifyDataSetChanged(collectListBeans, TEPY);

                    } else {
                        ToastUtil.showShort(oThis, (MyUtil.geturl1(MyUtil.geturl(body), oThis))[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放歌曲", e.getMessage() + "  json");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键关闭今页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("liebiaof3", (Serializable) collectListBeans);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(30, intent);
            oThis.finish();
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
