/*
 * Shows a user profile screen. onCreate copies the "UserId" and "guanzhu" intent extras into
 * static fields and stacks three tab fragments in one container. It then posts a profile request
 * whose reply fills the avatar, blurred background, nickname and follow/fan counts. The reply also
 * sets the action button's text, and that text later decides what a click does: "关注" or "已关注"
 * posts a follow request and updates the text from the server's isFollow value, while any other
 * text opens the edit screen, whose matching result reloads the profile. Tab switching goes
 * through changeFragment, which relies on anniu_index naming the fragment currently visible.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Activity.BianjiziliaoActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.yinyue.BaseActivity;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class GerenyemianActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.lanmu4_fanhui)
    ImageView lanmu4Fanhui;
    @BindView(R.id.TextView_lanmu4)
    TextView TextViewLanmu4;
    @BindView(R.id.lanmu_LinearLayout)
    LinearLayout lanmuLinearLayout;
    @BindView(R.id.tilete_Textview)
    TextView tileteTextview;
    @BindView(R.id.guanzhufensi_LinearLayout)
    LinearLayout guanzhufensiLinearLayout;
    @BindView(R.id.mainactivity_Im_tab1)
    ImageView mainactivityImTab1;
    @BindView(R.id.mainactivity_tv_tab1)
    TextView mainactivityTvTab1;
    @BindView(R.id.mainactivity_tab1)
    LinearLayout mainactivityTab1;
    @BindView(R.id.mainactivity_Im_tab2)
    ImageView mainactivityImTab2;
    @BindView(R.id.mainactivity_tv_tab2)
    TextView mainactivityTvTab2;
    @BindView(R.id.mainactivity_tab2)
    LinearLayout mainactivityTab2;
    @BindView(R.id.mainactivity_Im_tab3)
    ImageView mainactivityImTab3;
    @BindView(R.id.mainactivity_tv_tab3)
    TextView mainactivityTvTab3;
    @BindView(R.id.mainactivity_tab3)
    LinearLayout mainactivityTab3;
    @BindView(R.id.genzhuye_FrameLayout)
    FrameLayout genzhuyeFrameLayout;
    @BindView(R.id.guanzu_tiao)
    LinearLayout guanzuTiao;
    @BindView(R.id.fensi_tiao)
    LinearLayout fensiTiao;
    @BindView(R.id.bianji_Button)
    Button bianjiButton;
    @BindView(R.id.imageUrl_RoundImageView)
    RoundImageView imageUrlRoundImageView;
    @BindView(R.id.follows_TextView)
    TextView followsTextView;
    @BindView(R.id.ifans_TextView)
    TextView ifansTextView;
    @BindView(R.id.Imageview_beijing)
    ImageView Imageviewbeijing;
    private Blank1Fragment blank1Fragment;
    private Blank2Fragment blank2Fragment;
    private Blank3Fragment blank3Fragment;
    private Activity oThis;
    /**
     * Index 0 to 2 here lines up with iv_arr and tv_arr, so one index selects a fragment, its icon
     * and its label together.
     */
    private Fragment[] fragment_arr;
    private FragmentManager mFragmentManager;
    private ImageView[] iv_arr = new ImageView[3];
    private TextView[] tv_arr = new TextView[3];
    private FragmentTransaction t;
    /**
     * jiemian_index is the tab just requested and anniu_index the tab currently shown; they differ
     * only between a tab click and the end of changeFragment.
     */
    private int jiemian_index = 0;
    private int anniu_index = 0;
    /**
     * Static, so these hold the values of whichever profile activity last ran onCreate or
     * onResume.
     */
    public static String UserId;
    public static String guanzhu;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gerenyemian);
        ButterKnife.bind(this);
        oThis = this;
        // A non-empty guanzhu makes the profile reply set the button to a follow state
        // ("关注"/"已关注"); null or empty gives "编辑".
        guanzhu = getIntent().getStringExtra("guanzhu");
        UserId = getIntent().getStringExtra("UserId");
        fragment_arr = new Fragment[3];
        iv_arr[0] = mainactivityImTab1;
        iv_arr[1] = mainactivityImTab2;
        iv_arr[2] = mainactivityImTab3;

        tv_arr[0] = mainactivityTvTab1;
        tv_arr[1] = mainactivityTvTab2;
        tv_arr[2] = mainactivityTvTab3;
        mFragmentManager = this.getSupportFragmentManager();
        // Tab 0 starts highlighted to match both indexes starting at 0 and the fragment chushihua
        // shows.
        tv_arr[0].setTextColor(getResources().getColor(R.color.Hongseaf));
        tv_arr[1].setTextColor(getResources().getColor(R.color.Heise));
        tv_arr[2].setTextColor(getResources().getColor(R.color.Heise));
        // Must run after fragment_arr and mFragmentManager are set, since chushihua fills the
        // first and uses the second.
        chushihua();
        // The tabs are registered here because the @OnClick list names only the other four views,
        // yet onClick handles tab ids too.
        mainactivityTab1.setOnClickListener(this);
        mainactivityTab2.setOnClickListener(this);
        mainactivityTab3.setOnClickListener(this);
        OkGoqingiqu();
        updateQueue("0","","");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the extras on each resume so the static fields match this activity's own intent
        // again.
        guanzhu = getIntent().getStringExtra("guanzhu");
        UserId = getIntent().getStringExtra("UserId");
    }

    private void chushihua() {
        blank1Fragment = new Blank1Fragment();
        blank2Fragment = new Blank2Fragment();
        blank3Fragment = new Blank3Fragment();
        fragment_arr[0] = blank1Fragment;
        fragment_arr[1] = blank2Fragment;
        fragment_arr[2] = blank3Fragment;
        // All three fragments are added once and only visibility changes afterwards, so switching
        // tabs keeps each fragment instead of recreating it.
        t = mFragmentManager.beginTransaction();
        iv_arr[0].setSelected(true);
        t.add(R.id.genzhuye_FrameLayout, fragment_arr[0]).add(R.id.genzhuye_FrameLayout, fragment_arr[1]).
                add(R.id.genzhuye_FrameLayout, fragment_arr[2]).hide(fragment_arr[1]).
                hide(fragment_arr[2]).show(fragment_arr[0]);
        t.commit();
    }
    @OnClick({R.id.bianji_Button, R.id.guanzu_tiao, R.id.fensi_tiao,R.id.lanmu4_fanhui})
    @Override
    public void onClick(View v) {
        // Built for every click but used only by the follows and fans cases; "粉丝关注" says which
        // list to show and "UserIdsd" whose list it is.
        Intent intent = new Intent(oThis, FensiheGuanzhuActivity.class);
        switch (v.getId()) {
            case R.id.mainactivity_tab1:
                // Clicking the tab already shown returns early, so changeFragment never hides and
                // shows the same fragment.
                if (jiemian_index == 0) {
                    break;
                }
                jiemian_index = 0;
                changeFragment();
                break;
            case R.id.mainactivity_tab2:
                if (jiemian_index == 1) {
                    break;
                }
                jiemian_index = 1;
                changeFragment();
                break;
            case R.id.mainactivity_tab3:
                if (jiemian_index == 2) {
                    break;
                }
                jiemian_index = 2;
                changeFragment();
                break;
            case R.id.bianji_Button:
                String userId = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                // A null or empty stored user id means no login, so the click opens the login
                // screen instead of acting.
                if ("".equals(userId) || userId == null) {
                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    // The button text acts as the mode: follow texts post the follow request, any
                    // other text (such as "编辑") opens the edit screen.
                    String bianji = bianjiButton.getText().toString();
                    if ("关注".equals(bianji) || "已关注".equals(bianji)) {
                        OkGoguanzhu();
                    } else {
                        Intent intent1 = new Intent(oThis, BianjiziliaoActivity.class);
                        // The same code is checked in onActivityResult, where a reload also needs
                        // result code 785 from the edit screen.
                        startActivityForResult(intent1, 785);
                    }
                }
                break;
            case R.id.guanzu_tiao:
                intent.putExtra("粉丝关注", "关注");
                intent.putExtra("UserIdsd", UserId);
                startActivity(intent);
                break;
            case R.id.fensi_tiao:
                intent.putExtra("粉丝关注", "粉丝");
                intent.putExtra("UserIdsd", UserId);
                startActivity(intent);
                break;
            case R.id.lanmu4_fanhui:
                oThis.finish();
                break;

        }
    }
    // 页面获取请求
    private void OkGoqingiqu() {
        // The stored id of the logged-in user goes in the X-token header, while the static UserId
        // names the profile being fetched; the two can differ.
        String userId = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest postRequest = OkGo.post("https://app.music-backend.example/LpApp/LpApp/getPUserInfo");// 请求方式和请求url
        // cacheTime is in milliseconds, so 60000 keeps a cached reply for one minute.
        postRequest.tag(this)// 请求的 tag, 主要用于取消对应的请求
                .retryCount(3)// 超时重连次数
                .cacheTime(60000)// 缓存时间，单位ms
                .headers("X-token", userId)
                .params("userId", UserId)
                .execute(new StringDialogCallback(oThis, true, "加载数据中...") {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String retur = response.body();
                        //成功
                        LogUtil.i("GerenyemianActivity123", retur + "  sadh12sa");
                        try {
                            // The body is passed through MyUtil.geturl before parsing; element 0
                            // of geturl1's result is the status, "0" takes the success path and
                            // otherwise element 1 is shown as a toast.
                            JSONObject json = new JSONObject(MyUtil.geturl(retur));
                            String status1 = MyUtil.geturl1(MyUtil.geturl(retur), oThis)[0];
                            if (status1.equals("0")){
                                final String imageUrl = json.getString("imageUrl");
                                final String nickname = json.getString("nickname");
                                String follows = json.getString("follows");
                                String fans = json.getString("fans");
                                // Example: guanzhu "1" with followId "" gives "关注", a non-empty
                                // followId gives "已关注", and guanzhu null gives "编辑". A missing
                                // followId key makes getString throw, so the catch below runs and
                                // the views keep their earlier values.
                                if (!"".equals(guanzhu) && guanzhu != null) {
                                    String followId = json.getString("followId");
                                    if (!"".equals(followId) && followId != null) {
                                        bianjiButton.setText("已关注");
                                    } else {
                                        bianjiButton.setText("关注");
                                    }
                                } else {
                                    bianjiButton.setText("编辑");
                                }
                                Glide.with(oThis).load(imageUrl).into(imageUrlRoundImageView);
                                // The same image is loaded a second time with a blur of 100 to
                                // serve as the header background.
                                Glide.with(oThis).load(imageUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(100))).into(Imageviewbeijing);
                                tileteTextview.setText(nickname);
                                followsTextView.setText(follows);
                                ifansTextView.setText(fans);
                            }else {
                                bianjiButton.setText("关注");
                                LogUtil.i("GerenyemianActivity", "  shibai");
                                ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(retur), oThis)[1]);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.i("GerenyemianActivity", e.getMessage() + "  shuju3");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The error body is read but not used; the user only sees a fixed retry
                        // toast.
                        final String retur = response.body();
                        //失败
                        ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
                    }
                });
    }

    private void changeFragment() {
        // The old tab is cleared before the new one is set, then both views and the transaction
        // are driven by the same pair of indexes.
        iv_arr[anniu_index].setSelected(false);
        iv_arr[jiemian_index].setSelected(true);
        tv_arr[anniu_index].setTextColor(getResources().getColor(R.color.Heise));
        tv_arr[jiemian_index].setTextColor(getResources().getColor(R.color.Hongseaf));
        t = mFragmentManager.beginTransaction();
        t.hide(fragment_arr[anniu_index]).show(fragment_arr[jiemian_index]);
        t.commit();

        // Updated last so the next call knows which fragment and tab to hide.
        anniu_index = jiemian_index;
    }

    //关注
    private void OkGoguanzhu() {
        // Posts the viewed UserId as followUserId with the logged-in id as the token; the reply's
        // isFollow decides the new button text.
        String userId = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest postRequest = OkGo.post("https://app.music-backend.example/User/AppUser/follow");// 请求方式和请求url
        postRequest.tag(this)// 请求的 tag, 主要用于取消对应的请求
                .retryCount(3)// 超时重连次数
                .cacheTime(60000)// 缓存时间，单位ms
                .headers("X-token", userId)
                .params("followUserId", UserId)
                .execute(new StringDialogCallback(oThis, true, "加载数据中...") {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String retur = response.body();
                        //成功
                        LogUtil.i("Huayun5Fragment123", retur + "  shuju3");
                        LogUtil.i("Huayun5Fragment123", guanzhu + "  shuju3");
                        try {
                            JSONObject json = new JSONObject(MyUtil.geturl(retur));
                            // isFollow is read before the status check, so a reply without that
                            // key throws even when the status is not "0", and the catch runs
                            // instead of the server-message toast.
                            String isFollow=json.getString("isFollow");
                            String status1 = MyUtil.geturl1(MyUtil.geturl(retur), oThis)[0];
                            if (status1.equals("0")){
                               // "1" gives "已关注" and "2" gives "关注"; any other value leaves the
                               // text unchanged.
                               if ("1".equals(isFollow)){
                                   bianjiButton.setText("已关注");
                               }else if ("2".equals(isFollow)){
                                   bianjiButton.setText("关注");
                               }
                            }else {
                                ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(retur), oThis)[1]);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.i("Huayun5Fragment123", e.getMessage() + "  shuju3");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        final String retur = response.body();
                        //失败
                        LogUtil.i("Huayun5Fragment123", retur + "  信息失败");
                        ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 785, so a cancelled or differently coded return from the edit screen
        // does not reload the profile.
        if (requestCode == 785 && resultCode == 785) {
            OkGoqingiqu();
        }
    }
}
