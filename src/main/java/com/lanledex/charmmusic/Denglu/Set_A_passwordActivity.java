/*
 * Lets the user set a password after phone verification, either to finish registration or to reset
 * a forgotten one. onCreate reads the mode, the verification code and the phone number from the
 * launching Intent, then picks the endpoint and the title. A watcher on the password field
 * switches the submit button style and shows or hides the clear icon. Tapping submit with at least
 * six characters posts through OkGoqingiqu. On a "0" result, registration goes on to denglujiek,
 * which logs in, saves the returned account data and opens MainActivity, while a reset returns to
 * LogActivity and closes the earlier verification screens.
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
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import org.json.JSONException;
import org.json.JSONObject;

/*
设置密码：注册后自动登录，找回密码后跳转登录页面
 */
public class Set_A_passwordActivity extends BasezitiActivity {
    /**
     * ButterKnife fills these views in onCreate, so they are null until bind has run.
     */
    @BindView(R.id.fanhui_ImageView)
    LinearLayout fanhuiImageView;
    @BindView(R.id.denglubiaoti_TextView)
    TextView denglubiaotiTextView;
    @BindView(R.id.getcode_password)
    EditText getcodePassword;
    @BindView(R.id.getcode_pingchu)
    ImageView getcodePingchu;
    @BindView(R.id.getcode_mimabutton)
    Button getcodeMimabutton;
    /**
     * oThis is the Activity kept as the Context for toasts, preferences and Intents inside the
     * anonymous request callbacks.
     */
    private Activity oThis;
    private String zhucemima;//标识  区分注册和忘记密码
    private String yanzhengs;//验证码
    private String numbers;//手机号
    private String dizhiurl;
    /**
     * type is set only in registration mode and is sent only in that mode; during a reset it stays
     * null.
     */
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set__a_password);
        ButterKnife.bind(this);
        oThis = this;
        // Only the exact extra "注册" selects registration; any other value, including a missing
        // extra (null), falls into the reset branch.
        zhucemima = getIntent().getStringExtra("mimazhuce");
        yanzhengs = getIntent().getStringExtra("yanzhengma");
        numbers = getIntent().getStringExtra("shoujihao");
        if ("注册".equals(zhucemima)) {
            denglubiaotiTextView.setText("设置新密码");
            type="17";
            dizhiurl = "https://api.musicserver.example/User/User/registerAccount";
        } else {
            dizhiurl = "https://api.musicserver.example/User/User/resetPassword";
            denglubiaotiTextView.setText("找回密码");
        }
        // The watcher is added after bind because its callbacks change the injected button and
        // icon.
        getcodePassword.addTextChangedListener(watcher);
    }
    /*对输入框来约定样式*/
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            // For example, typing one character gives the red background and shows the clear icon,
            // and deleting back to empty restores grey and hides it. The button stays clickable
            // either way, so the real length check is in onClick.
            if (s.length() > 0) {
                getcodeMimabutton.setBackgroundResource(R.drawable.hongseanniu10);
                getcodePingchu.setVisibility(View.VISIBLE);
            } else {
                getcodeMimabutton.setBackgroundResource(R.drawable.huiseanniu10);
                getcodePingchu.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Builds one POST to the endpoint chosen in onCreate and sends the saved USER_ID as the
     * X-token header. Both modes send pwd and verifyCode. Registration adds type and the key
     * "cellPhone", while reset uses "cellphone", so the key casing depends on the mode.
     */
    private void OkGoqingiqu(String yanzheng, final String shoujihao, String mima) {
        MyUtil.jiamibaohu();
        PostRequest<String> stringPostRequest;
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        stringPostRequest = OkGo.<String>post(dizhiurl)
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);
        stringPostRequest.headers("X-token", userid);
        stringPostRequest.params("pwd", mima);
        stringPostRequest.params("verifyCode", yanzheng);
        if ("注册".equals(zhucemima)) {
            stringPostRequest.params("type", type);
            stringPostRequest.params("cellPhone", shoujihao);
        } else {
            stringPostRequest.params("cellphone", shoujihao);
        }
        LogUtil.i("Xinxirenzheng123", shoujihao + "  手机号");
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  12121");
                try {
                    // The body goes through MyUtil.geturl before parsing. Element 0 of geturl1's
                    // array is compared with "0", and element 1 is the toast text shown otherwise.
                    // A JSONException is only printed, so the user sees no message.
                    JSONObject jsonObject1 = new JSONObject(MyUtil.geturl(body));
                    String[] strs1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (strs1[0].equals("0")) {
                        if ("注册".equals(zhucemima)) {
                        // Registration logs in straight away with the same phone number and
                        // password the user just set.
                        denglujiek(shoujihao, mima);
                        } else {
                            Intent intent = new Intent(oThis, LogActivity.class);
                            startActivity(intent);
                            finish();
                            // The earlier phone and code screens are finished through their static
                            // references, so pressing back from the login page does not reopen the
                            // verification flow.
                            Get_codeActivity.shoujioThis.finish();
                            CodeActivity.yanzhengoThis.finish();
                        }
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                // Any transport failure shows the same fixed retry message, whatever the response
                // holds.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }
    /**
     * Logs in with the phone number as the account, then fills SharedPreferencesManager from the
     * reply before opening MainActivity.
     */
    private void denglujiek(String shoujihao, String mima) {
        MyUtil.jiamibaohu();
        PostRequest<String> stringPostRequest;
        String userid = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        stringPostRequest = OkGo.<String>post("https://api.musicserver.example/User/User/login")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);
        stringPostRequest.headers("X-token", userid);
        stringPostRequest.params("account", shoujihao);
        stringPostRequest.params("pwd", mima);
        stringPostRequest.params("innerIp", "127.0.0.1");
        stringPostRequest.params("outIp", "127.0.0.1");
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] strs = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // A non-zero first element shows the server message and stops, so nothing is
                    // saved for a failed login.
                    if (!strs[0].equals("0")) {
                        ToastUtil.showShort(oThis, strs[1]);
                        return;
                    }
                    // getString throws when a key is missing. A reply without openid therefore
                    // throws after account and profile are saved but before the token and id are
                    // saved, and the catch only prints it.
                    String token = jsonObject.getString("token");
                    String id = jsonObject.getString("id");
                    String account = jsonObject.getString("account");
                    String userInfo = jsonObject.getString("userInfo");
                    SharedPreferencesManager.getIntance(oThis).setaccountshouji(account);
                    // userInfo can arrive empty or as the literal text "null", and the nested
                    // profile object is parsed only when it is neither.
                    if (userInfo != null && !"".equals(userInfo) && !"null".equals(userInfo)) {
                        JSONObject jinputcomment = new JSONObject(userInfo);
                        String imageUrl = jinputcomment.getString("imageUrl");
                        String nickname = jinputcomment.getString("nickname");
                        String member = jinputcomment.getString("member");
                        String memberEnd = jinputcomment.getString("memberEnd");
                        SharedPreferencesManager.getIntance(oThis).settouxiang(imageUrl);
                        SharedPreferencesManager.getIntance(oThis).setmingzi(nickname);
                        SharedPreferencesManager.getIntance(oThis).setmember(member);
                        SharedPreferencesManager.getIntance(oThis).setmemberEnd(memberEnd);
                    }
                    String openid = jsonObject.getString("openid");
                    SharedPreferencesManager.getIntance(oThis).setopid(openid);
                    // The token is saved as USER_ID, which is what requests like these send as the
                    // X-token header.
                    SharedPreferencesManager.getIntance(oThis).setUSER_ID(token);
                    SharedPreferencesManager.getIntance(oThis).setID(id);
                    // strs[0] is already "0" at this point, because other values returned earlier,
                    // so reaching here always starts MainActivity.
                    if (strs[0].equals("0")) {
                        Intent intent = new Intent(oThis, MainActivity.class);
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
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }
    /**
     * A single handler serves the back button, the clear icon and the submit button, told apart by
     * view id.
     */
    @OnClick({R.id.fanhui_ImageView, R.id.getcode_mimabutton,
            R.id.getcode_pingchu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui_ImageView:
                oThis.finish();
                break;
            case R.id.getcode_pingchu:
                getcodeMimabutton.setBackgroundResource(R.drawable.huiseanniu10);
                getcodePingchu.setVisibility(View.GONE);
                // Clearing the text also triggers the watcher's empty-text branch, which applies
                // the same grey style and hidden icon set just above.
                getcodePassword.setText("");
                break;
            case R.id.getcode_mimabutton:
                // The length is counted in characters: "12345" (5) shows the too-short toast,
                // while "123456" (6) is sent along with the code and phone number from the Intent.
                if (getcodePassword.getText().length() >= 6) {
                    String mima = getcodePassword.getText().toString();
                    OkGoqingiqu(yanzhengs, numbers, mima);
                } else {
                    ToastUtil.showShort(oThis, "密码不能少于6位");
                }
                break;
        }
    }
}
