/*
 * Lets a user set a new password. Both fields must match and be at least six characters long, and
 * the password is then posted along with the stored token and user id. onCreate binds the views
 * and sets the title. onClick validates the input and calls OkGoqingiqu, whose callback closes the
 * verification screens on status "0" and otherwise shows the server's message. The back control
 * only finishes this activity.
 */
package com.lanledex.charmmusic.Home5fragment.Zhanghao;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.CodeActivity;
import com.lanledex.charmmusic.Denglu.Get_codeActivity;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import org.json.JSONException;
import org.json.JSONObject;

public class XIumimaActivity extends BasezitiActivity {

    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.Denglu_password)
    EditText DengluPassword;
    @BindView(R.id.qingchu_ImageView)
    ImageView qingchuImageView;
    @BindView(R.id.Denglu_password1)
    EditText DengluPassword1;
    @BindView(R.id.qingchu_ImageView1)
    ImageView qingchuImageView1;
    @BindView(R.id.wanchengxiugai_Button)
    Button wanchengxiugaiButton;
    /**
     * Refers to this activity so the anonymous callbacks can use it as a Context. It is set in
     * onCreate, before any click can arrive.
     */
    private Activity oThis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiumima);
        // Must come after setContentView, so the bound ids resolve in the inflated layout.
        ButterKnife.bind(this);
        oThis = this;

        lanmu2TextView.setText("设置新修密码");




    }
    /**
     * 请求数据
     */
    private void OkGoqingiqu(String olddmm, String xindmm) {

        MyUtil.jiamibaohu();
        // The X-token header comes from getUSER_ID and the userId parameter from get_ID; both are
        // read at request time, not cached in the activity.
        String xtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();//获取保存本地的值
        String xsrqinlxd = SharedPreferencesManager.getIntance(oThis).get_ID();//获取保存本地的值
        // tag(this) ties the request to this activity. retryCount(3) lets OkGo retry a failed call
        // up to three times, and cacheTime 60000 is in milliseconds, one minute.
        PostRequest postRequest = (PostRequest) OkGo.<String>post("https://app.service.example/User/User/modifyPassword")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000);

        postRequest.headers("X-token",xtoken);
        // onClick passes the two entered fields here, after it has checked that they are equal.
        postRequest.params("oldPwd",olddmm);
        postRequest.params("newPwd",xindmm);
        postRequest.params("userId",xsrqinlxd);
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {



            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String deng = response.body();
                LogUtil.i("登录", deng + "  参数");

                JSONObject jsonObject = null;
                try {
                    // The body passes through MyUtil.geturl before any parsing. A JSONException
                    // from either parse is printed and the user sees nothing.
                    jsonObject = new JSONObject(MyUtil.geturl(deng));

                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(deng), oThis);
                    // Element 0 of geturl1's result is compared against "0" as the success code;
                    // element 1 is the text shown on failure.
                    if (geturl1[0].equals("0")) {
                        // On success this closes CodeActivity and Get_codeActivity through their
                        // static references; Get_codeActivity is there only if the user came through it.
                        CodeActivity.yanzhengoThis.finish();//直接关闭上层页面
                        if (Get_codeActivity.shoujioThis != null) {
                            Get_codeActivity.shoujioThis.finish();//直接关闭上层页面
                        }

                    }  else {
                        // The body is parsed again here just to get the message at index 1.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(deng), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // If the body is null, string concatenation logs it as the text null.
                String deng = response.body();
                LogUtil.i("Xinxirenzheng123", deng + "  信息失败");

                // The same retry message is shown whatever caused the failure.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    @OnClick({R.id.lanmu2_fanhui, R.id.wanchengxiugai_Button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu2_fanhui:
                //关闭当前activity
                oThis.finish();//直接关闭上层页面
                break;
            case R.id.wanchengxiugai_Button:
                String zhaokar = DengluPassword.getText().toString();
                String miamo = DengluPassword1.getText().toString();

                // Length is checked before equality. So "abc12" twice gets the length message,
                // while "abcdef" and "abcdeg" get the mismatch message, and only two equal strings
                // of six or more characters reach the request.
                if ( zhaokar.length() >= 6 && miamo.length() >= 6) {

                    if (zhaokar.equals(miamo)) {
                        OkGoqingiqu(zhaokar, miamo);
                    } else {
                        ToastUtil.showShort(oThis, "密码不一致");
                    }
                } else {
                    ToastUtil.showShort(oThis, "密码不能小于6位数");

                }



                break;


        }
    }


}
