/*
 * Shows one accompaniment's detail page. It reads an id, a serialized list and a count from the
 * launching Intent, then posts the id to a server endpoint. The reply fills the header views and
 * the one-column RecyclerView adapter. The adapter's two click callbacks index into
 * appHwUserAccompanyListBeans, the list the reply fills, to open a user profile or a performance
 * page. The bottom button needs a stored user id and then forwards the incoming list and count to
 * the download screen. The request is started before sdhaushu12 builds the adapter, but onSuccess
 * uses that adapter, so the adapter must exist by the time the reply arrives.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun5FragmentBean2;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Z_heyin.XiazaigequActivity;
import com.lanledex.charmmusic.gerenyemian.GerenyemianActivity;
import com.lanledex.charmmusic.yinyue.PlayEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Haochang_BanzhouActivity extends BasezitiActivity {

    //初始化视图
    @BindView(R.id.lanmu3_fanhui)
    ImageView lanmu3Fanhui;
    @BindView(R.id.TextView_lanmu3)
    TextView TextViewLanmu3;
    @BindView(R.id.right_TextViewlanmu3)
    TextView rightTextViewlanmu3;
    @BindView(R.id.Haochang_Banzhou_RecyclerView)
    RecyclerView HaochangBanzhouRecyclerView;
    @BindView(R.id.Haochang_Banzhou_RoundImageView)
    RoundImageView HaochangBanzhouRoundImageView;
    @BindView(R.id.Haochang_Banzhou_TextView)
    TextView HaochangBanzhouTextView;
    @BindView(R.id.Haochang_Banzhou_TextView1)
    TextView HaochangBanzhouTextView1;
    @BindView(R.id.Haochang_Banzhou_Button)
    Button HaochangBanzhouButton;

    /**
     * Id from the "chauntid" extra; it is sent as the "id" parameter of the detail request.
     */
    private String canshuid;
//初始化适配器
    private Haochang_BanzhouAdapter haochang_banzhouAdapter;
    private GridLayoutManager gridLayoutManager;
    private Activity oThis;

    /**
     * Filled by onSuccess and handed whole to the adapter, so row positions in click callbacks
     * index this same list.
     */
    private List<banjiexiangqing_javabean.PayloadBean.AppHwUserAccompanyListBean> appHwUserAccompanyListBeans = new ArrayList<>();
    /**
     * Comes from the "xiazaigequ" extra and is only passed on, unchanged, to XiazaigequActivity.
     */
    private List<Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean> lcpappHwAccompanyListBeans = new ArrayList<>();
    /**
     * Count from the "shuliang" extra; it is turned back into a string on the button's Intent.
     */
    int shulianggef;
    PlayEvent playEvent = new PlayEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haochang__banzhou);
        ButterKnife.bind(this);
        canshuid = getIntent().getStringExtra("chauntid");
        // Unchecked cast; if the extra is absent the list becomes null and that null is what the
        // button forwards.
        lcpappHwAccompanyListBeans = (List<Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean>) getIntent().getSerializableExtra("xiazaigequ");
        // Integer.parseInt throws NumberFormatException when the extra is missing or not numeric,
        // e.g. "5" gives 5.
        shulianggef=Integer.parseInt(getIntent().getStringExtra("shuliang"));
        // oThis must be set before OkGoqingiqu and sdhaushu12, since both use it as the Context.
        oThis = this;
        OkGoqingiqu();
        sdhaushu12();
        lanmu3Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        HaochangBanzhouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                // "".equals(null) is false, so a null id reaches the null test without a
                // NullPointerException; empty or null both send the user to login.
                if ("".equals(userid) || userid == null) {
                    //判断是否登录的提示
                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("xiazaigequ", (Serializable) lcpappHwAccompanyListBeans);
                Intent intent = new Intent(oThis, XiazaigequActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("shuliang", shulianggef + "");
                startActivity(intent);
            }
        });
    }
    private void OkGoqingiqu() {
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Tagged with the activity; a failed request is retried up to 3 times, and cacheTime is
        // 60000 ms, i.e. 60 seconds.
        PostRequest h = OkGo.post("https://app.example/LpApp/LpApp/getAccompanyInfo")
                .tag(this).retryCount(3).cacheTime(60000);
        // The stored user id goes in the "xtoken" header, empty when nobody is logged in.
        h.headers("xtoken", userid);
        h.params("id", canshuid,new boolean[0]);
        // Page size 10 and page number 1, so only the first ten user records are requested.
        h.params("size", 10+"",new boolean[0]);
        h.params("no", 1+"",new boolean[0]);
        h.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Huayun2banjieFragment123", body + "  sadh12sa"+canshuid);
                try {
                    // The text returned by MyUtil.geturl(body) is parsed as the object; geturl1 on
                    // the same text gives a status array whose element 0 decides the branch.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {
                        // Value unused, but a missing "id" throws JSONException and skips
                        // everything below.
                        jsonObject.getString("id");
                        String title = jsonObject.getString("title");
                        String coverImage = jsonObject.getString("coverImage");
                        String sings = jsonObject.getString("sings");
                        TextViewLanmu3.setText(title);
                        HaochangBanzhouTextView.setText(title);
                        // The count from the reply gets "人唱过" appended, e.g. "12" shows as
                        // "12人唱过".
                        HaochangBanzhouTextView1.setText(sings+"人唱过");
                        Glide.with(oThis).load(coverImage).into(HaochangBanzhouRoundImageView);
                        // The array is read as a string and parsed again into a JSONArray.
                        JSONArray arrayAndCourseList = new JSONArray(jsonObject.getString("appHwUserAccompanyList"));
                        for (int i = 0; i < arrayAndCourseList.length(); i++) {
                            JSONObject zzzz = new JSONObject(arrayAndCourseList.get(i).toString());
                            banjiexiangqing_javabean.PayloadBean.AppHwUserAccompanyListBean appHwUserAccompanyListBean = new banjiexiangqing_javabean.PayloadBean.AppHwUserAccompanyListBean();
                            appHwUserAccompanyListBean.setId(zzzz.getString("id"));
                            appHwUserAccompanyListBean.setUserId(zzzz.getString("userId"));
                            appHwUserAccompanyListBean.setAccount(zzzz.getString("account"));
                            appHwUserAccompanyListBean.setUserImage(zzzz.getString("userImage"));
                            appHwUserAccompanyListBean.setListens(zzzz.getString("listens"));
                            // Records are appended, never cleared, so a second successful reply
                            // would add duplicate rows.
                            appHwUserAccompanyListBeans.add(appHwUserAccompanyListBean);
                        }
                        haochang_banzhouAdapter.shuaxin(appHwUserAccompanyListBeans);
                    } else {
                        // geturl1 is called again here only to take element 1 as the toast
                        // message.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun2banjieFragment123", e.getMessage() + "  shuju3");
                }
            }
            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Huayun2banjieFragment123", response.body() + "  信息失败");
                // Shown on network or server failure; the list stays as it was.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    private void sdhaushu12() {
        haochang_banzhouAdapter = new Haochang_BanzhouAdapter(oThis);
        // Span count 1 makes the grid a single column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        HaochangBanzhouRecyclerView.setAdapter(haochang_banzhouAdapter);
        HaochangBanzhouRecyclerView.setLayoutManager(gridLayoutManager);
        haochang_banzhouAdapter.setOnClicHomeAdapter(new Haochang_BanzhouAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID(); //获取登录id
                // The adapter's position indexes the list filled in onSuccess; a position past its
                // size would throw.
                String mUSER_ID=appHwUserAccompanyListBeans.get(position).getUserId();
                // The user's own profile gets an empty "guanzhu" extra, anyone else's gets "关注".
                if (mUSER_ID.equals(userid)) {
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId", mUSER_ID);
                    intent.putExtra("guanzhu", "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId", mUSER_ID);
                    intent.putExtra("guanzhu", "关注");
                    startActivity(intent);

                }
            }

            @Override
            public void onClicblankxiangqingzuopin(int position) {
                // The tapped record's id is the CANSHUID extra for the performance page.
                String id = appHwUserAccompanyListBeans.get(position).getId();
                Intent intent = new Intent(oThis, Haochang_kgeActivity.class);
                intent.putExtra("CANSHUID", id);
                startActivity(intent);
            }
        });
    }}
