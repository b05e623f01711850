/*
 * Shows a song list received through the intent in a one-column RecyclerView, lets the user tick
 * songs, then sends the ticked ids either to another screen or to a server request. Each bean's
 * is_zhenjia flag holds its selection state. The id list stringss and the counter chekcCount
 * mirror those flags, so item taps and the select-all toggle must keep all three in step. The
 * header title shows the selected count. Both action rows switch icons and text style depending on
 * whether anything is selected. Closing through the right header text or the back key finishes the
 * screen and sets result code 6006 only when something is selected.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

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
import android.view.Window;
import android.view.WindowManager;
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
import com.lanledex.charmmusic.Gonggonggequleibiao.Adapter.BatchAdapter;
import com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean.GongyueJavabean;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BatchActivity extends BasezitiActivity {

    @BindView(R.id.Left_TextViewlanmu5)
    TextView LeftTextViewlanmu5;
    @BindView(R.id.right_TextViewlanmu5)
    TextView rightTextViewlanmu5;
    @BindView(R.id.TextView_lanmu5)
    TextView TextViewLanmu5;

    @BindView(R.id.batch_RecyclerView)
    RecyclerView batchRecyclerView;

    @BindView(R.id.gedan_liebiao)
    LinearLayout gedanLiebiao;
    @BindView(R.id.batch_jiadaoliebiaoImageView)
    ImageView batchJiadaoliebiaoImageView;
    @BindView(R.id.batch_jiadaoliebiao)
    TextView batchJiadaoliebiao;
    @BindView(R.id.batch_jiadaoliebiaoLinearLayout)
    LinearLayout batchJiadaoliebiaoLinearLayout;
    @BindView(R.id.batch_jiadaogedanImageView)
    ImageView batchJiadaogedanImageView;
    @BindView(R.id.batch_jiadaogedan)
    TextView batchJiadaogedan;
    @BindView(R.id.batch_jiadaogedanLinearLayout)
    LinearLayout batchJiadaogedanLinearLayout;

    /**
     * Holds this activity as the Context for the adapter, dialogs, intents and preferences,
     * including inside anonymous callbacks.
     */
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private BatchAdapter batchAdapter;
    /**
     * Ids of the selected songs, in the order they were ticked; its size drives the title text,
     * gates both action rows, and it is the list sent onward.
     */
    private ArrayList<String> stringss = new ArrayList<>();
    /**
     * Count of beans whose flag is set; compared with the list size to decide whether the left
     * header reads 全选 or 全不选.
     */
    private int chekcCount = 0;
    /**
     * Replaced in onCreate by the list from the intent extra "words" and handed to the adapter, so
     * flag changes made here are what the rows redraw from.
     */
    private List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean> appYinyueAlbumBeans = new ArrayList<>();

    /**
     * Tag read from the intent extra "zhuangyao"; in the server request it picks which
     * materialType and type values are sent, and other values send neither.
     */
    private String tianjiale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch);
        ButterKnife.bind(this);
        oThis = this;
        Intent intent = getIntent();
        // An unchecked cast: the caller must put a serializable list of these beans under "words".
        appYinyueAlbumBeans = (List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean>) intent.getSerializableExtra("words");
        tianjiale = intent.getStringExtra("zhuangyao");

        // The screen starts with nothing selected, so both action icons start in the same variants
        // the item handler applies when no flag is set.
        gedanLiebiao.setVisibility(View.VISIBLE);
        batchJiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaogedanwei);
        batchJiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaobofangwei);

        LeftTextViewlanmu5.setText("全选");
        rightTextViewlanmu5.setText("关闭");
        TextViewLanmu5.setText("批量操作");

        bujuaDAPTER();
    }

    /**
     * Builds a single-column grid list, registers the item tap handler, then gives the bean list
     * to the adapter.
     */
    private void bujuaDAPTER() {

        gridLayoutManager = new GridLayoutManager(oThis, 1);
        batchRecyclerView.setLayoutManager(gridLayoutManager);

        batchAdapter = new BatchAdapter(oThis);
        batchRecyclerView.setAdapter(batchAdapter);

        batchAdapter.setOnClicHomeAdapter(new BatchAdapter.OnClicGonggyueAdapter() {
            @Override
            public void onClicxuanzhong(int position) {

                // A tap toggles the tapped song. For example, with 5 songs and 2 ticked, ticking a
                // third sets its flag, appends its id, and makes chekcCount 3 and the title 已选3首.
                if (appYinyueAlbumBeans.get(position).isIs_zhenjia()) {
                    chekcCount--;
                    appYinyueAlbumBeans.get(position).setIs_zhenjia(false);
                    // remove(Object) drops the first matching id string, not the element at an
                    // index, so the remaining ids keep their order.
                    stringss.remove(appYinyueAlbumBeans.get(position).getId());
                    if (stringss.size() > 0) {
                        TextViewLanmu5.setText("已选" + stringss.size() + "首");
                    } else {
                        TextViewLanmu5.setText("批量操作");
                    }

                } else {
                    chekcCount++;
                    appYinyueAlbumBeans.get(position).setIs_zhenjia(true);
                    stringss.add(appYinyueAlbumBeans.get(position).getId());
                    if (stringss.size() > 0) {
                        TextViewLanmu5.setText("已选" + stringss.size() + "首");
                    } else {
                        TextViewLanmu5.setText("批量操作");
                    }
                }
                // The whole list is redrawn so the tapped row shows its new flag.
                batchAdapter.notifyDataSetChanged();
                // Scans for any selected song. The first flagged one switches both action rows to
                // the active style, sets the select-all label and returns. Only when no flag is
                // set does the loop finish with the inactive style applied.
                for (int i = 0; i < appYinyueAlbumBeans.size(); i++) {

                    if (appYinyueAlbumBeans.get(i).isIs_zhenjia()) {
                        batchJiadaoliebiao.setTextAppearance(oThis, R.style.heise14);
                        batchJiadaogedan.setTextAppearance(oThis, R.style.heise14);
                        batchJiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaogedan);
                        batchJiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaobofang);
                        // For example, with 5 songs and chekcCount 5 the label reads 全不选; after
                        // unticking one, chekcCount is 4 and it reads 全选 again.
                        if (chekcCount == appYinyueAlbumBeans.size()) {
                            LeftTextViewlanmu5.setText("全不选");
                        } else {
                            LeftTextViewlanmu5.setText("全选");
                        }
                        return;

                    } else {

                        batchJiadaoliebiao.setTextAppearance(oThis, R.style.huise14);
                        batchJiadaogedan.setTextAppearance(oThis, R.style.huise14);
                        batchJiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaogedanwei);
                        batchJiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaobofangwei);

                    }

                }

            }
        });

        batchAdapter.fnotifyDataSetChanged(appYinyueAlbumBeans);


    }

    /**
     * One handler serves four views: the left header toggles select-all, the right header closes,
     * and the two action rows act on the selected ids but do nothing while none are selected.
     */
    @OnClick({R.id.Left_TextViewlanmu5, R.id.right_TextViewlanmu5, R.id.batch_jiadaogedanLinearLayout, R.id.batch_jiadaoliebiaoLinearLayout})
    public void onClick(View view) {
        // Read once here; the add-to-songlist row reads the user id again, and both reads must be
        // non-empty before the bulk screen opens.
        String uUSER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        switch (view.getId()) {
            case R.id.Left_TextViewlanmu5:
                // The label text itself is the toggle state: 全选 means this tap selects all songs,
                // and any other text clears them all.
                if ("全选".equals(LeftTextViewlanmu5.getText().toString())) {
                    LeftTextViewlanmu5.setText("全不选");
                    chekcCount = appYinyueAlbumBeans.size();
                    // Cleared first so ids already ticked one by one are not added twice when
                    // every id is appended below.
                    stringss.clear();
                    for (int i = 0; i < appYinyueAlbumBeans.size(); i++) {
                        appYinyueAlbumBeans.get(i).setIs_zhenjia(true);
                        stringss.add(appYinyueAlbumBeans.get(i).getId());
                    }
                    batchJiadaoliebiao.setTextAppearance(oThis, R.style.heise14);
                    batchJiadaogedan.setTextAppearance(oThis, R.style.heise14);
                    batchJiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaogedan);
                    batchJiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaobofang);
                    batchAdapter.fnotifyDataSetChanged(appYinyueAlbumBeans);

                } else {
                    LeftTextViewlanmu5.setText("全选");
                    chekcCount = 0;
                    for (int i = 0; i < appYinyueAlbumBeans.size(); i++) {
                        appYinyueAlbumBeans.get(i).setIs_zhenjia(false);
                        stringss.clear();
                    }
                    batchJiadaoliebiao.setTextAppearance(oThis, R.style.huise14);
                    batchJiadaogedan.setTextAppearance(oThis, R.style.huise14);
                    batchJiadaogedanImageView.setImageResource(R.mipmap.piliangjiadaogedanwei);
                    batchJiadaoliebiaoImageView.setImageResource(R.mipmap.piliangjiadaobofangwei);
                    batchAdapter.fnotifyDataSetChanged(appYinyueAlbumBeans);

                }
                // For example, select-all on 7 songs gives 已选7首, and clearing gives 批量操作.
                if (stringss.size() > 0) {
                    TextViewLanmu5.setText("已选" + stringss.size() + "首");
                } else {
                    TextViewLanmu5.setText("批量操作");
                }

                break;
            case R.id.right_TextViewlanmu5:
                // The result code is set only when something is selected; otherwise the caller
                // gets the activity's default result.
                if (stringss.size() > 0) {
                    LogUtil.e("wqjwqj1", stringss.size() + " ");
                    setResult(6006);
                }
                oThis.finish();
                break;
            case R.id.batch_jiadaogedanLinearLayout:
                if (stringss.size() > 0) {

                    // An empty or missing user id sends the user to LogActivity instead of opening
                    // the bulk screen.
                    String huoquLOGINpanduan = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                    if ("".equals(huoquLOGINpanduan) || huoquLOGINpanduan == null) {

                        Intent intent11 = new Intent(oThis, LogActivity.class);
                        startActivity(intent11);

                    } else {
                        // The id read at the top of onClick is checked here; if it is empty, the
                        // login prompt dialog is shown instead.
                        if (uUSER_ID != null && uUSER_ID.length() != 0) {
                            Intent intent1 = new Intent(oThis, Bulk_operationActivity.class);
                            // The bulk screen receives the selected ids under the extra
                            // "stringss".
                            intent1.putStringArrayListExtra("stringss", stringss);
                            startActivity(intent1);
                        } else {
                            chanfanhui();
                        }

                    }


                }

                break;
            case R.id.batch_jiadaoliebiaoLinearLayout:
                if (stringss.size() > 0) {
                    // The request relies on this size check, because it reads the first selected
                    // id.
                    OkGoqingiquBOFANGLIEBIAP();

                }

                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        // Back mirrors the close text: the same result-code rule, then finish. Returning true
        // consumes the key so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (stringss.size() > 0) {
                LogUtil.e("wqjwqj1", stringss.size() + " ");
                setResult(6006);
            }
            oThis.finish();
            return true;

        }
        return super.onKeyDown(keyCode, e);
    }

    /**
     * Shows a full-size dialog anchored to the bottom that asks the user to log in. Tapping
     * tuichu_Texrview opens LogActivity and closes the dialog; tapping quexiao_Texrviewsa only
     * closes it.
     */
    private void chanfanhui() {

        final AlertDialog alertDialog = new AlertDialog.Builder(oThis).create();
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        //底部弹出
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The custom layout is set on the dialog's window after show(), and its text views are
        // then looked up in that same window.
        window.setContentView(R.layout.fanhuitishi);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView tuichu_Texrview = window.findViewById(R.id.tuichu_Texrview);
        TextView quexiao_Texrviewsa = window.findViewById(R.id.quexiao_Texrviewsa);
        TextView tile_baise = window.findViewById(R.id.tile_baise);
        TextView tilebiaoyu_baise = window.findViewById(R.id.tilebiaoyu_baise);
        tile_baise.setText("登录");
        tilebiaoyu_baise.setText("请登录账户");
        tuichu_Texrview.setText("取消");
        tuichu_Texrview.setText("登录");

        tuichu_Texrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tuichu_Texrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, LogActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
        quexiao_Texrviewsa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    //请求事件
    private void OkGoqingiquBOFANGLIEBIAP() {

        // Posts the selected ids, sending the user id as the X-token header and the installation
        // id as a parameter. stringss must be non-empty, since its first element is logged.
        String uUSER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationdI = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        LogUtil.i("shouuuudsad123", stringss.get(0) + "  111111");
        // The request is tagged with this activity, retried up to three times, and given a cache
        // time of one minute (60 * 1000 ms).
        PostRequest postRequest = OkGo.<String>post("https://api.example/LpApp/LpApp/addToPlayerList")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);

        postRequest.headers("X-token", uUSER_ID);
        // Each selected id is added to the query string under the repeated key idList[].
        postRequest.addUrlParams("idList[]", stringss);//歌曲的id
        postRequest.params("installationId", installationdI, new boolean[0]);//设备标识值
        // 发现 and 发现1 send different materialType/type pairs, while 推荐 and 好听 both send
        // materialType 1 and type 1. The 发现 check stands apart from the chain below, but that
        // chain cannot match 发现, so its pair is kept.
        if ("发现".equals(tianjiale)) {
            postRequest.params("materialType", "3", new boolean[0]);
            postRequest.params("type", "4", new boolean[0]);
        }

        if ("发现1".equals(tianjiale)) {
            postRequest.params("materialType", "4", new boolean[0]);
            postRequest.params("type", "5", new boolean[0]);
        } else if ("推荐".equals(tianjiale)) {
            postRequest.params("materialType", "1", new boolean[0]);
            postRequest.params("type", "1", new boolean[0]);
        } else if ("好听".equals(tianjiale)) {
            postRequest.params("materialType", "1", new boolean[0]);
            postRequest.params("type", "1", new boolean[0]);
        }
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("shouuuudsad123", body + "  登录");
                try {
                    // The unwrapped body is parsed only to check that it is JSON; a JSONException
                    // skips both toasts and is only logged.
                    new JSONObject(MyUtil.geturl(body));
                    // geturl1 returns an array whose first element is a status: "0" shows a
                    // success toast, and any other value shows the second element as the message.
                    if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                        ToastUtil.showShort(oThis, "成功");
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
                // A failed request only logs and shows a retry toast; the current selection is
                // left unchanged.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

}
