/*
 * Shows a six-digit SMS code entry screen for the phone number passed in the launching Intent,
 * runs a 60-second resend countdown, and routes the entered code by the "内外" extra. onCreate reads
 * the extras, picks the request type and title, and in the "修改密码" mode requests a code at once. In
 * the default mode, completing six digits posts the code for checking and opens
 * Set_A_passwordActivity on a "0" result; the "内2" and "修改密码" modes open their next screen
 * directly. The countdown and the resend click share the second field and the one timer, which
 * onClick restarts.
 */
package com.lanledex.charmmusic.Denglu;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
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
import com.lanledex.charmmusic.Gongjulei.RandomUntil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Zhanghao.XIumimaActivity;
import com.lanledex.charmmusic.Home5fragment.Zhanghao.Xinzhanghao1Activity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeActivity extends BasezitiActivity {

    @BindView(R.id.fanhui_ImageView)
    LinearLayout fanhuiImageView;
    private Activity oThis;
    /**
     * Static reference set to each new instance in onCreate; nothing here clears it, so it keeps
     * pointing at this activity after it finishes until another instance replaces it.
     */
    public static Activity yanzhengoThis;
    private String mimazhuce;
    @BindView(R.id.denglubiaoti_TextView)
    TextView denglubiaotiTextView;
    @BindView(R.id.shouji_number)
    TextView shoujiNumber;
    @BindView(R.id.chongxin_fasong)
    TextView chongxinFasong;
    @BindView(R.id.miaoshu_seconds)
    TextView miaoshuSeconds;
    @BindView(R.id.tiem_LinearLayout)
    LinearLayout tiemLinearLayout;
    @BindView(R.id.chongxin_huoqu)
    LinearLayout chongxinHuoqu;
    @BindView(R.id.icv_VerificationCodeView)
    VerificationCodeView icvVerificationCodeView;
    private String shoujihao;
    private String dizhiurl;
    private String neiwai;
    private String zhucehouxiugaimima;
    /**
     * Seconds shown in miaoshuSeconds; set to 60 before every timer.start and lowered by one on
     * each tick, so the first tick shows 59.
     */
    private int second = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_code);
        oThis = this;
        yanzhengoThis = this;
        // Binding must come before any view field is used (shoujiNumber just below), or those
        // fields are still null.
        ButterKnife.bind(this);
        mimazhuce=getIntent().getStringExtra("密码注册");
        shoujihao=getIntent().getStringExtra("手机号");
        neiwai=getIntent().getStringExtra("内外");
        dizhiurl="https://app.musicapi.example/User/User/requestSmsCodeByApp";
        // The type is "1" only when the extra equals "注册"; any other value, including a missing
        // extra (null), gives "2", because equals is called on the literal.
        if ("注册".equals(mimazhuce)) {
            zhucehouxiugaimima = "1";
        } else {
            zhucehouxiugaimima = "2";
        }
        // Only the displayed text goes through MyUtil.Number; the raw shoujihao is what every
        // request sends.
        String ss = MyUtil.Number(shoujihao);
        shoujiNumber.setText(ss);

        // Only the "修改密码" mode sends a code request from here; in the other modes the countdown
        // still starts, but no request goes out until a resend.
        if ("内2".equals(neiwai)||"内1".equals(neiwai)){
            denglubiaotiTextView.setText("更换手机号");
        }else if ("修改密码".equals(neiwai)){

            denglubiaotiTextView.setText("修改密码");
            OkGochongxinqingiqu(shoujihao);
        }else {

            denglubiaotiTextView.setText("输入验证码");

        }
        LogUtil.i("坑爹囧囧囧1", RandomUntil.getTimestamp() +  "     44");
        icvVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Acts only at exactly six characters. "内1" is not matched below, so it falls
                // through to server verification like the default mode.
                if (icvVerificationCodeView.getInputContent().length()==6){
                    final String yanzhengma=icvVerificationCodeView.getInputContent();
                    if ("内2".equals(neiwai)){
                        final Intent intent = new Intent(oThis, Xinzhanghao1Activity.class);
                        startActivity(intent);
                    }else if ("修改密码".equals(neiwai)){
                        final Intent intent = new Intent(oThis, XIumimaActivity.class);
                        intent.putExtra("shoujihao",shoujihao);
                        startActivity(intent);
                    }else {
                        OkGoqingiqu(yanzhengma);
                    }


                }

            }

            @Override
            public void deleteContent() {

            }
        });


        // Reset before starting so the counter and the timer begin together.
        second = 60;

        timer.start();
    }

    /**
     * Posts the phone number and entered code with the stored user ID as the X-token header. A
     * first result element of "0" opens Set_A_passwordActivity with the mode, phone and code; any
     * other result gives no feedback here. Building the JSONObject makes a non-JSON body throw,
     * which is caught and only printed.
     */
    private void OkGoqingiqu(final String yanzhengma) {
        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        PostRequest post = (PostRequest) OkGo.<String>post("https://app.musicapi.example/User/User/verifySmsCode")

                .tag(this)
                .retryCount(3)
                .cacheTime(1 * 60 * 1000L);


        post.headers("X-token",userID);
        post.params("cellphone", shoujihao,new boolean[0]);
        post.params("smsCode", yanzhengma,new boolean[0]);


        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                try {
                    JSONObject object = new JSONObject(MyUtil.geturl(body));
                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (strings[0].equals("0")) {

                        final Intent intent = new Intent(oThis, Set_A_passwordActivity.class);
                        intent.putExtra("mimazhuce",mimazhuce);
                        intent.putExtra("shoujihao",shoujihao);
                        intent.putExtra("yanzhengma",yanzhengma);
                        startActivity(intent);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            // Network or server failure shows a fixed toast; the entered code stays, so the user
            // can edit it to retry.
            @Override
            public void onError(final Response<String> response) {
                String body = response.body();
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");


            }
        });
    }

    /**
     * Field timer: 60,000 ms in 1,000 ms steps. onFinish hides the countdown and writes the exact
     * label that onClick compares against to decide whether a new code is requested.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            second--;
            miaoshuSeconds.setText("" + second);
        }

        @Override
        public void onFinish() {
            tiemLinearLayout.setVisibility(View.GONE);
            chongxinFasong.setText("重新获取验证码");
        }

    };

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @OnClick({R.id.fanhui_ImageView, R.id.chongxin_huoqu, R.id.chongxin_fasong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui_ImageView:
                oThis.finish();
                break;

            case R.id.chongxin_huoqu:
                // A new code is requested only after the countdown has finished and set this
                // label. Before that, a click just resets the counter and restarts the timer
                // without any request.
                if ("重新获取验证码".equals(chongxinFasong.getText().toString())) {
                    //重新获取验证码 接口

                    OkGochongxinqingiqu(shoujihao);
                    tiemLinearLayout.setVisibility(View.VISIBLE);
                    chongxinFasong.setText("重新发送");
                    second = 60;
                    timer.start();

                } else {
                    tiemLinearLayout.setVisibility(View.VISIBLE);
                    chongxinFasong.setText("重新发送");
                    second = 60;
                    timer.start();

                }
                break;
            case R.id.chongxin_fasong:
                break;
        }
    }

    /**
     * Sends a code request for the given number, with the type chosen in onCreate and the values
     * under "timestamp", "signature" and "nonce" from MyUtil.jiamibaohu as t, s and r. A "0"
     * result does nothing further; any other shows element 1 of the parsed result as a toast.
     */
    private void OkGochongxinqingiqu(String shoujihao1) {


        Map<String, String> stringStringMap = MyUtil.jiamibaohu();

        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        PostRequest post = (PostRequest) OkGo.<String>post(dizhiurl)

                .tag(this)
                .retryCount(3)
                .cacheTime(1 * 60 * 1000L);


        post.headers("X-token",userID);
        post.params("type", zhucehouxiugaimima,new boolean[0]);//1：注册  2：修改
        post.params("cellphone", shoujihao1,new boolean[0]);

        post.params("t", stringStringMap.get("timestamp"),new boolean[0]);
        post.params("s", stringStringMap.get("signature"),new boolean[0]);
        post.params("r", stringStringMap.get("nonce"),new boolean[0]);
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123",body +"  信息失败");

                try {
                    JSONObject object = new JSONObject(MyUtil.geturl(body));
                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (strings[0].equals("0")) {


                    } else {
                        // Parses the body again to get the message text at index 1.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(final Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");


            }
        });

    }

}
