/*
 * The second step of binding a phone number to a WeChat login: it shows the target number, takes a
 * six-digit SMS code and, once the code is verified, binds the phone and stores the returned
 * session. onCreate reads the phone and WeChat login id extras and starts a 60-second countdown. A
 * complete code calls verifySmsCode; its status "0" chains into bindCellPhone, whose status "0"
 * saves the token, ids and profile to SharedPreferencesManager and opens MainActivity. When the
 * countdown ends it relabels the resend control, and the click handler uses that label to choose
 * between requesting a new code and restarting the countdown.
 */
package com.lanledex.charmmusic.Denglu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tuo.customview.VerificationCodeView;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*微信登录  验证*/
public class WeixindengluyanzhengActivity extends BasezitiActivity {

    @BindView(R.id.WXYZfanhui_ImageView)
    LinearLayout WXYZfanhuiImageView;
    @BindView(R.id.denglubiaoti_TextView)
    TextView denglubiaotiTextView;
    @BindView(R.id.WXYZshouji_number)
    TextView WXYZshoujiNumber;
    @BindView(R.id.WXYZchongxin_fasong)
    TextView WXYZchongxinFasong;
    @BindView(R.id.miaoshu_seconds)
    TextView miaoshuSeconds;
    @BindView(R.id.WXYZtiem_LinearLayout)
    LinearLayout WXYZtiemLinearLayout;
    @BindView(R.id.WXYZchongxin_huoqu)
    LinearLayout WXYZchongxinHuoqu;
    @BindView(R.id.WXYZicv_VerificationCodeView)
    VerificationCodeView WXYZicvVerificationCodeView;
    /**
     * Set to this activity in onCreate, used as the Context for preferences, toasts and dialogs,
     * and captured by the request callbacks.
     */
    private Activity oThis;
    /**
     * Phone number passed in by the previous screen; it is displayed, verified, bound and used
     * again for a resend.
     */
    private String shoujihao;
    /**
     * WeChat login id passed in under "idf"; it is sent as wechatLoginId when binding.
     */
    private String idfs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixindengluyanzheng);
        ButterKnife.bind(this);
        // These extra keys must match the ones WeixinguanlianActivity puts, or both fields stay
        // null.
        shoujihao = getIntent().getStringExtra("微信手机号");
        idfs = getIntent().getStringExtra("idf");

        oThis = this;

        // The displayed text is derived from the phone number by MyUtil.Number, while the raw
        // number stays in shoujihao for the requests.
        String number = MyUtil.Number(shoujihao);
        WXYZshoujiNumber.setText(number);


        WXYZicvVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // A verification request fires only when exactly six characters are entered, so a
                // partial code is never sent.
                if (WXYZicvVerificationCodeView.getInputContent().length() == 6) {
                    String inputContent = WXYZicvVerificationCodeView.getInputContent();
                    OkGoqingiqu(inputContent);
                }
            }

            @Override
            public void deleteContent() {
            }
        });

        //开启验证码倒计时
        second = 60;
        // second is reset before start so the displayed count begins again at 60 each time the
        // timer runs.
        timer.start();
    }

    //验证验证码并绑定手机号
    private void OkGoqingiqu(final String yanzhengma) {
        // The stored user id is sent as the X-token header; after a successful bind it holds the
        // token the server returned (see setUSER_ID below).
        String yonghuid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // OkGo retries a failed call up to three times, and the tag ties the request to this
        // activity.
        PostRequest request = OkGo.post("https://app.backend.example/User/User/verifySmsCode")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        request.headers("X-token", yonghuid);
        request.params("cellphone", shoujihao, new boolean[0]);
        request.params("smsCode", yanzhengma, new boolean[0]);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.e("Weixindengluyanzheng123", body + "  数据");
                try {
                    JSONObject js = new JSONObject(MyUtil.geturl(body));
                    // Only status "0" in element [0] of MyUtil.geturl1's result moves on to
                    // binding; any other status ends here with no message.
                    if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                        // The verified code is sent again with the bind request, together with the
                        // same phone number.
                        OkGoweixin(shoujihao, yanzhengma);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Weixindengluyanzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //绑定手机号
    private void OkGoweixin(String shoujihaoa, String yanzhengma) {
        String yonghuid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request = OkGo.post("https://app.backend.example/User/User/bindCellPhone")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        request.headers("X-token", yonghuid);
        request.params("code", yanzhengma, new boolean[0]);
        request.params("phone", shoujihaoa, new boolean[0]);
        request.params("wechatLoginId", idfs, new boolean[0]);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // the body carries the login token, so only its size is logged
                LogUtil.i("登录", (body == null ? 0 : body.length()) + "  参数");

                try {
                    JSONObject js = new JSONObject(MyUtil.geturl(body));
                    if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                        // getString throws JSONException if any of these keys is missing, which
                        // skips every store below and the start of MainActivity.
                        String token = js.getString("token");
                        String id = js.getString("id");
                        String account = js.getString("account");

                        String userInfo = js.getString("userInfo");

                        String openid = js.getString("openid");

                        SharedPreferencesManager.getIntance(oThis).setaccountshouji(account);
                        // When userInfo is absent, empty or the text "null", the avatar, nickname
                        // and membership values already stored are left unchanged.
                        if (userInfo == null || "".equals(userInfo) || "null".equals(userInfo)) {

                        } else {
                            JSONObject userinfo = new JSONObject(userInfo);
                            String imageUrl = userinfo.getString("imageUrl");
                            String nickname = userinfo.getString("nickname");
                            String member = userinfo.getString("member");
                            String memberEnd = userinfo.getString("memberEnd");
                            SharedPreferencesManager.getIntance(oThis).settouxiang(imageUrl);
                            SharedPreferencesManager.getIntance(oThis).setmingzi(nickname);
                            SharedPreferencesManager.getIntance(oThis).setmember(member);
                            SharedPreferencesManager.getIntance(oThis).setmemberEnd(memberEnd);
                        }
                        SharedPreferencesManager.getIntance(oThis).setopid(openid);
                        // The token replaces the stored user id, so later requests send it as
                        // their X-token header.
                        SharedPreferencesManager.getIntance(oThis).setUSER_ID(token);
                        SharedPreferencesManager.getIntance(oThis).setID(id);
                        Intent intent = new Intent(oThis, MainActivity.class);
                        startActivity(intent);
                    } else {
                        // Element [1] of the parsed status carries the server message that is
                        // shown when the status is not "0".
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                    boolean equals = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }


    @OnClick({R.id.WXYZchongxin_huoqu, R.id.WXYZfanhui_ImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.WXYZfanhui_ImageView:
                oThis.finish();
                break;
            // The label "重新获取验证码" is set only by the timer's onFinish, so it tells whether the
            // countdown has ended.
            case R.id.WXYZchongxin_huoqu:
                if ("重新获取验证码".equals(WXYZchongxinFasong.getText().toString())) {
                    // Once the countdown has ended, a click requests a new code for the same
                    // number.
                    OkGochongxinqingiqu(shoujihao);
                } else {
                    //开启验证码倒计时
                    WXYZtiemLinearLayout.setVisibility(View.VISIBLE);
                    WXYZchongxinFasong.setText("重新发送");
                    second = 60;
                    timer.start();
                }

                break;
        }
    }

    //重新发送验证码
    private void OkGochongxinqingiqu(String shoujihao) {
        Map<String, String> stringStringMap = MyUtil.jiamibaohu();
        String yonghuid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request = OkGo.post("https://app.backend.example/User/User/requestSmsCodeByApp")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        request.headers("X-token", yonghuid);
        request.params("type", "3", new boolean[0]);
        request.params("cellphone", shoujihao, new boolean[0]);
        // The timestamp, signature and nonce from MyUtil.jiamibaohu are sent as t, s and r. Type
        // "3" is the same value the phone entry screen sends.
        request.params("t", stringStringMap.get("timestamp"), new boolean[0]);
        request.params("s", stringStringMap.get("signature"), new boolean[0]);
        request.params("r", stringStringMap.get("nonce"), new boolean[0]);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject js = new JSONObject(MyUtil.geturl(body));
                    // Only a status other than "0" gives feedback, by showing the server message
                    // from element [1]; success is silent.
                    if (!MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * Counter shown in the countdown label. It is set before timer because field initialisers run
     * in order, and it is reset to 60 before each start.
     */
    private int second = 60;
    /**
     * Ticks every second for 60 seconds. The views it updates are bound in onCreate before start
     * is called.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            second--;
            // Concatenating with "" passes a String, since an int given to setText would be read
            // as a string resource id. For example, three ticks after a reset to 60 the label
            // reads 57.
            miaoshuSeconds.setText(second + "");
        }

        @Override
        public void onFinish() {
            // Hides the countdown and sets the label that onClick checks before it requests a
            // fresh code.
            WXYZtiemLinearLayout.setVisibility(View.GONE);
            WXYZchongxinFasong.setText("重新获取验证码");
        }
    };
}
