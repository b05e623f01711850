/*
 * The first step of binding a phone number to a WeChat login. The user types a number; the button
 * turns active while text is present, and a click checks the number with MyUtil.isMobileNum before
 * requesting an SMS code. A status "0" reply opens WeixindengluyanzhengActivity with the number
 * and the "ids" extra, which that screen sends as the WeChat login id; any other status shows the
 * server message.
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
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*微信  绑定手机号码*/
public class WeixinguanlianActivity extends BasezitiActivity {

    @BindView(R.id.weixinfanhui_ImageView)
    LinearLayout weixinfanhuiImageView;
    @BindView(R.id.weixinbiaoti_TextView)
    TextView weixinbiaotiTextView;
    @BindView(R.id.weixingetcode_number)
    EditText weixingetcodeNumber;
    @BindView(R.id.weixingetcode_button)
    Button weixingetcodeButton;
    @BindView(R.id.weixingetcode_pingchu)
    ImageView weixingetcodePingchu;
    private Activity oThis;
    /**
     * WeChat login id received under "ids" and passed on as "idf" to the verification screen.
     */
    private String yonghuids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixinguanlian);
        ButterKnife.bind(this);
        oThis = this;
        yonghuids = getIntent().getStringExtra("ids");

        // The watcher keeps the button style and the clear icon in step with whether the field has
        // text.
        weixingetcodeNumber.addTextChangedListener(watcher);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty text, even one digit, gives the red button and shows the clear icon;
            // empty text returns both to the grey, hidden state.
            if (s.length() > 0) {
                weixingetcodeButton.setBackgroundResource(R.drawable.hongseanniu10);
                weixingetcodePingchu.setVisibility(View.VISIBLE);
            } else {
                weixingetcodeButton.setBackgroundResource(R.drawable.huiseanniu10);
                weixingetcodePingchu.setVisibility(View.GONE);
            }
        }
    };

    @OnClick({R.id.weixingetcode_button, R.id.weixingetcode_pingchu, R.id.weixinfanhui_ImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weixingetcode_button:
                String number = weixingetcodeNumber.getText().toString();
                // Numbers that fail isMobileNum are never sent; a toast asks for a valid number
                // instead.
                Boolean b = MyUtil.getIntance().isMobileNum(number);
                if (b) {
                    OkGoqingiqu(number);
                } else {
                    ToastUtil.showShort(oThis, "请输入正确手机号");
                }
                break;
            case R.id.weixingetcode_pingchu:
                weixingetcodeButton.setBackgroundResource(R.drawable.huiseanniu10);
                weixingetcodePingchu.setVisibility(View.GONE);
                // setText("") also fires afterTextChanged, which applies the same grey, hidden
                // state as the two lines above.
                weixingetcodeNumber.setText("");
                break;
            case R.id.weixinfanhui_ImageView:
                oThis.finish();
                break;
        }
    }

    //请求验证码
    private void OkGoqingiqu(final String number) {
        // The timestamp, signature and nonce are sent as t, s and r alongside the phone number,
        // and the header carries the stored user id.
        Map<String, String> stringStringMap = MyUtil.jiamibaohu();
        String yonghuid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request = OkGo.post("https://app.backend.example/User/User/requestSmsCodeByApp")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        request.headers("xtoken", yonghuid);
        request.params("type", "3", new boolean[0]);
        request.params("cellphone", number, new boolean[0]);
        request.params("t", stringStringMap.get("timestamp"), new boolean[0]);
        request.params("s", stringStringMap.get("signature"), new boolean[0]);
        request.params("r", stringStringMap.get("nonce"), new boolean[0]);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.e("Xinxirenzheng123", body + "  信息失败");
                try {
                    JSONObject js = new JSONObject(MyUtil.geturl(body));
                    // Status "0" in element [0] of MyUtil.geturl1's result is treated as success
                    // and opens the verification screen; otherwise the message in element [1] is
                    // shown.
                    if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                        Intent intent = new Intent(oThis, WeixindengluyanzhengActivity.class);
                        // These keys are the ones WeixindengluyanzhengActivity reads in onCreate.
                        intent.putExtra("微信手机号", number);
                        intent.putExtra("idf", yonghuids);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // A failed request only logs and shows a toast, so the user stays on this screen
                // and can try again.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }
}
