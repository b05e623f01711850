/*
 * Collects a phone number and asks the server to text a verification code, for the sign-up flow or
 * the forgot-password flow chosen by the "验证" intent extra. onCreate sets the title, the "type"
 * value and whether the agreement row shows. The text watcher switches the submit button's
 * background and the clear icon as the field fills or empties. A submit click checks the number
 * with MyUtil.isMobileNum and only then calls OkGoqingiqu, which posts the number, the flow type
 * and the timestamp, signature and nonce from MyUtil.jiamibaohu. A result code of "0" opens
 * CodeActivity with the flow and the number; any other result is shown as a toast.
 */
package com.lanledex.charmmusic.Denglu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.lanledex.charmmusic.Guanggao_H5Activityxieyi;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Get_codeActivity extends BasezitiActivity {

    @BindView(R.id.fanhui_ImageView)
    LinearLayout fanhuiImageView;
    @BindView(R.id.denglubiaoti_TextView)
    TextView denglubiaotiTextView;
    @BindView(R.id.getcode_number)
    EditText getcodeNumber;
    @BindView(R.id.getcode_pingchu)
    ImageView getcodePingchu;
    @BindView(R.id.getcode_button)
    Button getcodeButton;
    @BindView(R.id.xieyi_LinearLayout)
    LinearLayout xieyiLinearLayout;
    /**
     * Holds the same instance as this, and serves as the Context for toasts, intents and the
     * request dialog.
     */
    private Activity oThis;
    /**
     * Static reference that each onCreate sets to the newest instance, so other classes can read
     * it.
     */
    public static Activity shoujioThis;
    /**
     * Flow label from the "验证" extra, later forwarded to CodeActivity under "密码注册".
     */
    private String yanzheng;
    private String dizhiurl;
    /**
     * Sent as the "type" parameter: "1" for 注册 and "2" for 忘记密码. It stays null for any other extra
     * value.
     */
    private String zhucehouxiugaimima;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_code);
        // ButterKnife.bind must run after setContentView so that the views exist to look up; the
        // bound fields are null until it runs.
        ButterKnife.bind(this);
        oThis = this;
        shoujioThis = this;
        yanzheng = getIntent().getStringExtra("验证");//“注册”或“忘记密码”
        dizhiurl = "https://app.musicsite.example/User/User/requestSmsCodeByApp";
        // Only these two labels change the screen; a missing or other label keeps the layout's
        // default title and agreement-row visibility.
        if ("注册".equals(yanzheng)) {

            denglubiaotiTextView.setText("手机号注册");
            zhucehouxiugaimima = "1";
            xieyiLinearLayout.setVisibility(View.VISIBLE);
        } else if ("忘记密码".equals(yanzheng)) {
            denglubiaotiTextView.setText("找回密码");
            zhucehouxiugaimima = "2";
        }
        //当文本信息改变的时候的监听
        getcodeNumber.addTextChangedListener(watcher);
    }

    //监听框是否输入信息
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Any non-empty text turns the button red, even a partial number; the number itself is
            // only checked on click.
            if (s.length() > 0) {
                getcodeButton.setBackgroundResource(R.drawable.hongseanniu10); //设置为本地的红色背景
                getcodePingchu.setVisibility(View.VISIBLE);
            } else {
                getcodeButton.setBackgroundResource(R.drawable.huiseanniu10); //设置为本地的灰色背景
                getcodePingchu.setVisibility(View.GONE);
            }
        }
    };

    @OnClick({R.id.yonghu_xieyi, R.id.yinsi_zhengce, R.id.fanhui_ImageView, R.id.getcode_button, R.id.getcode_pingchu})
    public void onClick(View view) {
        switch (view.getId()) {
//点击提交按钮进行获取验证码
            case R.id.getcode_button:
                String zhuceshoujihao = getcodeNumber.getText().toString();
                // The boxed Boolean is unboxed by the if below; only a number that passes this
                // check reaches the network call.
                Boolean ifMobile = MyUtil.getIntance().isMobileNum(zhuceshoujihao);   //来判断手机号是否的合法
                if (ifMobile) {
                    OkGoqingiqu(zhuceshoujihao);
                } else {
                    //吐司提醒
                    ToastUtil.showShort(oThis, "请输入正确手机号");
                }

                break;
            //  返回
            case R.id.fanhui_ImageView:
                oThis.finish();
                break;
            //  清空文本信息
            case R.id.getcode_pingchu:
                // Resets the button and the icon directly; setText("") then also fires the watcher
                // with empty text.
                getcodeButton.setBackgroundResource(R.drawable.huiseanniu10);
                getcodePingchu.setVisibility(View.GONE);
                getcodeNumber.setText("");
                break;
            //用户协议
            case R.id.yonghu_xieyi:
                Intent intent3 = new Intent(oThis, Guanggao_H5Activityxieyi.class);
                intent3.putExtra("Guanggao_H5", "http://www.musicsite.example/app/apages/agreements/index.html");
                intent3.putExtra("tile", "用户协议");
                startActivity(intent3);
                break;
            //  隐私政策
            case R.id.yinsi_zhengce:
                Intent intent4 = new Intent(oThis, Guanggao_H5Activityxieyi.class);
                intent4.putExtra("Guanggao_H5", "http://www.musicsite.example/app/apages/imfroms/index.html");
                intent4.putExtra("tile", "隐私政策");
                startActivity(intent4);
                break;
        }
    }

    //请求发送短信验证码
    private void OkGoqingiqu(final String number) {

        // A fresh map per request, read by key for the t, s and r parameters below.
        Map<String, String> timestamp = MyUtil.jiamibaohu();
        // The stored user id goes in the xtoken header.
        String loginWay = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest post = OkGo.<String>post(dizhiurl).tag(this);
        // OkGo may retry a failed call up to 3 times before onError; cacheTime is 1000*60 = 60000
        // ms, one minute.
        post.retryCount(3);
        post.cacheTime(1000*60);
        post.headers("xtoken", loginWay);
        post.params("type", zhucehouxiugaimima);
        post.params("cellphone", number);
        post.params("t", timestamp.get("timestamp"));
        post.params("s", timestamp.get("signature"));
        post.params("r", timestamp.get("nonce"));
        // The callback shows a "加载数据中..." loading dialog while the request runs.
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String myUrl = response.body();
                try {
                    // The JSONObject is built only so that a malformed body throws JSONException,
                    // which skips both the navigation and the toast.
                    new JSONObject(MyUtil.geturl(myUrl));
                    String[] retPanduan = MyUtil.geturl1(MyUtil.geturl(myUrl), oThis);
                    // Index 0 of the parsed result is the status, where "0" means the code was
                    // sent; index 1 is the message toasted otherwise.
                    if (retPanduan[0].equals("0")) {
                        //  进行Intent跳转到验证码
                        Intent intent = new Intent(oThis, CodeActivity.class);
                        intent.putExtra("密码注册", yanzheng);
                        intent.putExtra("手机号", number);
                        startActivity(intent);

                    } else {
                        // 吐司提示
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(myUrl), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Logs the error body, then shows the same generic retry toast whatever the server
                // returned.
                String s = response.body();
                LogUtil.i("Xinxirenzheng123", s + "  信息失败");

                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");


            }
        });
    }


}
