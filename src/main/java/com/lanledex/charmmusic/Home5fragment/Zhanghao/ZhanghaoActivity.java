/*
 * Shows the stored phone number of the signed-in user, and on the button asks the server to text a
 * verification code to that number. The number is read once in onCreate and reused both for
 * display and for the request, so the code goes to the number shown. Only a success status moves
 * on to the code entry screen. Any other status, and any network error, leaves the user here with
 * a toast.
 */
package com.lanledex.charmmusic.Home5fragment.Zhanghao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.CodeActivity;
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

/**
 * 账号: shows the bound phone number; the button sends a code to it and opens CodeActivity in
 * phone change mode ("内2"), which then leads to Xinzhanghao1Activity for the new number.
 */
public class ZhanghaoActivity extends BasezitiActivity {

    /**
     * ButterKnife fills these four views in ButterKnife.bind, so they stay null until onCreate has
     * called it.
     */
    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.yanzhengma_Buttonzhanghao)
    Button yanzhengmaButtonzhanghao;
    @BindView(R.id.yuanshoujihao_TextView)
    TextView yuanshoujihaoTextView;
    private Activity oThis;
    /**
     * The raw stored number. The view shows MyUtil.Number's form of it, but the request and the
     * next screen get this unchanged value.
     */
    private String shoujihao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanghao);
        // bind has to follow setContentView, because it looks the views up in the layout just set.
        ButterKnife.bind(this);
        oThis = this;
        lanmu2TextView.setText("账号");
        shoujihao = SharedPreferencesManager.getIntance(oThis).getaccountshouji();
        yuanshoujihaoTextView.setText(MyUtil.Number(shoujihao));
    }

    /**
     * One handler serves both views and branches on the view id.
     */
    @OnClick({R.id.lanmu2_fanhui, R.id.yanzhengma_Buttonzhanghao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu2_fanhui:
                oThis.finish();
                break;
            case R.id.yanzhengma_Buttonzhanghao:
                OkGoqingiqu();
                break;
        }
    }

    /**
     * 向原手机号发送验证码
     */
    private void OkGoqingiqu() {
        // MyUtil.jiamibaohu supplies the timestamp, signature and nonce that are sent below as t,
        // s and r.
        Map<String, String> stringStringMap = MyUtil.jiamibaohu();
        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> post = OkGo.<String>post("https://app.musicapi.example/User/User/requestSmsCodeByApp")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);
        post.headers("X-token", userID);
        post.params("type", "2");//1：注册  2：修改
        post.params("cellphone", shoujihao);
        post.params("t", stringStringMap.get("timestamp"));
        post.params("s", stringStringMap.get("signature"));
        post.params("r", stringStringMap.get("nonce"));
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("ZhanghaoActivity123", body + "  yanzhengma");
                try {
                    // The parsed object is discarded; building it only makes a body that is not a
                    // JSON object throw before the status is read.
                    new JSONObject(MyUtil.geturl(body));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {
                        Intent intent = new Intent(oThis, CodeActivity.class);
                        // These three extras tell CodeActivity which flow it is in and which
                        // number the code went to.
                        intent.putExtra("密码注册", "更换手机号");
                        intent.putExtra("手机号", shoujihao);
                        intent.putExtra("内外", "内2");
                        startActivity(intent);
                    } else {
                        // Any status other than "0" shows the server's message and keeps the user
                        // on this screen.
                        ToastUtil.showShort(oThis, geturl1[1]);
                    }
                } catch (JSONException e) {
                    // A malformed body is only printed, and the user sees no message.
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
}
