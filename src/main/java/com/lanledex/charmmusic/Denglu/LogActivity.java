/*
 * Drives the login screen: phone-and-password login and WeChat login both end in a POST whose
 * reply is saved to SharedPreferencesManager before MainActivity opens. ButterKnife fills the view
 * fields in onCreate, and every tap goes through onClick, which routes by view id. Password login
 * checks the phone format and then calls OkGoqingiqu. WeChat login calls WXLogin, which gets the
 * user id from ShareSDK and sends it to intothrid. Both server handlers first pass the body
 * through MyUtil.geturl and then read the JSON keys they need.
 */
package com.lanledex.charmmusic.Denglu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Layout, WeChat setup and field watchers are set up in onCreate, in that order; all later work
 * comes from taps or network callbacks on this activity.
 */
public class LogActivity extends BasezitiActivity {

    /**
     * Bound as a LinearLayout, not an ImageView; tapping it finishes the activity.
     */
    @BindView(R.id.fanhui_ImageView)
    LinearLayout fanhuiImageView;
    @BindView(R.id.denglubiaoti_TextView)
    TextView denglubiaotiTextView;
    @BindView(R.id.Denglu_number)
    EditText DengluNumber;
    @BindView(R.id.Denglu_password)
    EditText DengluPassword;
    @BindView(R.id.Denglu_button)
    Button DengluButton;
    @BindView(R.id.Zhuce_button)
    Button ZhuceButton;
    @BindView(R.id.qingchu_ImageView)
    ImageView qingchuImageView;
    @BindView(R.id.wangjimima_TextView)
    TextView wangjimimaTextView;
    /**
     * Holds this activity for use inside the anonymous watchers, listeners and OkGo callbacks,
     * where a bare "this" would mean the inner object.
     */
    private Activity oThis;
    @BindView(R.id.weixin_denglu)
    ImageView weixinDenglu;
    /*---------------------------微信登录--------------------------------*/
    private static IWXAPI WXapi;
    //微信分配的官方ID 创建时的包名 和签名生成新的app_ID
    private  String WX_APP_ID =  "YOUR_WECHAT_APP_ID";
        /*---------------------------微信登录--------------------------------*/
    @BindView(R.id.qingchu_ImageView1)
    ImageView qingchuImageView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        // Must run before any bound field is used; the listener calls on the next lines would hit
        // null fields without it.
        ButterKnife.bind(this);
        oThis = this;
                /*---------------------------微信登录--------------------------------*/
            //注册到微信
        WXapi= WXAPIFactory.createWXAPI(this,WX_APP_ID,true);
        // Registers the app id with the WeChat API object created just above and keeps it in the
        // static field.
        WXapi.registerApp(WX_APP_ID);
        denglubiaotiTextView.setText("登录");

        // Each field gets its own watcher: only the phone field changes the login button, and the
        // password field only toggles its own clear icon.
        DengluNumber.addTextChangedListener(watcher);
        DengluPassword.addTextChangedListener(watcher1);

    }


    //手机号输入框的监听：切换登录按钮背景和清除按钮
    TextWatcher  watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        // Runs after every edit and also after setText(""). Typing "1" gives length 1, so the
        // button turns to the red drawable and the clear icon shows; deleting back to length 0
        // turns it grey and hides the icon.
        @Override
        public void afterTextChanged(Editable s) {
            //当文本改变的时候或者第一次进来st有多少个字符
            if (s.length() > 0) {
                //有内容的情况下
                DengluButton.setBackgroundResource(R.drawable.hongseanniu10);
                qingchuImageView.setVisibility(View.VISIBLE);
            } else {
                //无内容
                DengluButton.setBackgroundResource(R.drawable.huiseanniu10);
                qingchuImageView.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Password watcher; it never touches the login button, so the button colour depends only on
     * whether the phone field has text.
     */
    TextWatcher  watcher1=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void afterTextChanged(Editable st) {
            //当文本改变的时候或者第一次进来st有多少个字符
            if (st.length() > 0) {

                //有内容的情况下
                qingchuImageView1.setVisibility(View.VISIBLE);
            } else {
                //无内容
                qingchuImageView1.setVisibility(View.GONE);
            }
        }
    };

    /**
     * ButterKnife's binding calls this for all seven ids; the switch needs a case for each of
     * them.
     */
    @OnClick({R.id.fanhui_ImageView, R.id.qingchu_ImageView,R.id.wangjimima_TextView,R.id.Zhuce_button,R.id.Denglu_button,R.id.weixin_denglu,R.id.qingchu_ImageView1})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the password field; setText("") also fires watcher1, which hides the icon
            // again. The keyboard is closed using the window token of the focused view.
            case R.id.qingchu_ImageView1:
                qingchuImageView1.setVisibility(View.GONE);
                DengluPassword.setText("");
                //隐藏软键盘
                InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            // Starts WeChat authorization through the ShareSDK Wechat platform.
            case R.id.weixin_denglu:
                //微信登录
                WXLogin("1",ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.fanhui_ImageView:
                //返回
                oThis.finish();
                break;
            // The manual reset duplicates what setText("") causes through the phone watcher, so
            // both paths leave a grey button and a hidden icon.
            case R.id.qingchu_ImageView:
                //清除
                DengluButton.setBackgroundResource(R.drawable.huiseanniu10);
                qingchuImageView.setVisibility(View.GONE);
                DengluNumber.setText("");
                //隐藏软键盘
                InputMethodManager inputMethodManager2=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            // Opens Get_codeActivity with the "验证" extra set to "忘记密码"; registration below uses
            // the same key with "注册".
            case R.id.wangjimima_TextView:
                //忘记密码
                Intent intent = new Intent(oThis, Get_codeActivity.class);
                intent.putExtra("验证","忘记密码");
                startActivity(intent);
                break;
            case R.id.Denglu_button:
                //登录
                String stringNumber = DengluNumber.getText().toString();
                String stringpassword = DengluPassword.getText().toString();

                // Only the phone number is checked; the password is sent exactly as typed, even
                // when it is empty.
                Boolean bol = MyUtil.getIntance().isMobileNum(stringNumber);

                if (bol){
                    OkGoqingiqu(stringNumber,stringpassword);
                }else {
                    ToastUtil.showShort(oThis,"请输入正确手机号");
                }

                break;
            case R.id.Zhuce_button:
                //注册
                Intent intent1 = new Intent(oThis, Get_codeActivity.class);
                intent1.putExtra("验证","注册");
                startActivity(intent1);
                break;
        }

    }
    //微信登录
    private void WXLogin(String type, final Platform plat) {
        // Clears any stored authorization for this platform before the listener is attached.
        plat.removeAccount(true);//清楚授权
        plat.SSOSetting(false);//true=单独授权，false=client授权
        // onComplete reads id, name and icon from the platform's stored user data and calls
        // intothrid; errors and cancels are only logged, so the user sees nothing.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                Log.e("执行", "成功"+plat.toString());
                intothrid( plat.getDb().getUserId(),plat.getDb().getUserName(),plat.getDb().getUserIcon());

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                Log.e("执行", "错误"+throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("执行", "取消");
            }
        });
        plat.isClientValid();// false 未安装微信客户端
        //authorize与showUser单独调用一个即可
        if(plat.isAuthValid()) {
            intothrid( plat.getDb().getUserId(),plat.getDb().getUserName(),plat.getDb().getUserIcon());
        }else {
            plat.showUser(null);//获取授权信息
        }

    }
    //微信登录
    private void intothrid(String userId, String userName, String userIcon) {
        //userId 用户ID userName 用户名称 userIcon 头像
        //请求网络
        OkGo.<String>post("https://app.music-api.example/User/User/wechatLogin")
                .params("openId", userId)
                .params("system", "app")
                .retryCount(3)
                .cacheTime(60000)
                .tag(this)
                .execute(new StringDialogCallback(oThis, true,"加载数据中...") {
                    // The reply is unwrapped with MyUtil.geturl; resultStatus is itself a JSON
                    // string, and status "0" means success. Any other status shows its message.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String strdata = response.body();
                        LogUtil.i("Refund_Yonghu21",strdata+"打听事儿");
                        try {
                            JSONObject data = new JSONObject(MyUtil.geturl(strdata));
                            JSONObject dataresultStatus = new JSONObject(data.getString("resultStatus"));
                            if (dataresultStatus.getString("status").equals("0")){
                                // getString throws JSONException when a key is missing, so a reply
                                // without any one of these keys skips everything below it: nothing
                                // is saved and no screen opens.
                                String id = data.getString("id");
                                String account = data.getString("account");
                                String accountType = data.getString("accountType");
                                String cellPhone = data.getString("cellPhone");
                                String email = data.getString("email");
                                String organizationId = data.getString("organizationId");
                                String organization = data.getString("organization");
                                String concurrency = data.getString("concurrency");
                                String downNum = data.getString("downNum");
                                String token = data.getString("token");
                                String state = data.getString("state");
                                String userInfo = data.getString("userInfo");
                                String opid = data.getString("openid");
                                // A JSON null comes back from getString as the text "null", so
                                // that value is treated the same as an empty string and the
                                // profile is left alone.
                                if (userInfo != null &&!"".equals(userInfo) && !"null".equals(userInfo)) {
                                    JSONObject data2 = new JSONObject(userInfo);
                                    //客户头像
                                    String imageUrl = data2.getString("imageUrl");
                                    //客户名字
                                    String nickname = data2.getString("nickname");
                                    //会员类型
                                    String member = data2.getString("member");
                                    //到期时间
                                    String memberEnd = data2.getString("memberEnd");
                                    //客户头像
                                    SharedPreferencesManager.getIntance(oThis).settouxiang(imageUrl);
                                    SharedPreferencesManager.getIntance(oThis).setmingzi(nickname);
                                    //会员类型
                                    SharedPreferencesManager.getIntance(oThis).setmember(member);
                                    //到期时间
                                    SharedPreferencesManager.getIntance(oThis).setmemberEnd(memberEnd);
                                }
                                //判断token
                                if (token != null &&!"".equals(token) && !"null".equals(token)) {
                                    SharedPreferencesManager.getIntance(oThis).setopid(opid);
                                    SharedPreferencesManager.getIntance(oThis).setUSER_ID(token);
                                    SharedPreferencesManager.getIntance(oThis).setID(id);
                                    Intent intent1 = new Intent(oThis, MainActivity.class);
                                    startActivity(intent1);
                                }else {
                                    //跳转关联界面
                                    Intent intent1 = new Intent(oThis, WeixinguanlianActivity.class);
                                    intent1.putExtra("ids",id);
                                    startActivity(intent1);
                                }
                            }else {
                                // Server-side failure: its message is shown, and neither
                                // preferences nor screens change.
                                ToastUtil.showShort(oThis, dataresultStatus.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Response<String> response) {
                        // Transport-level failure only; server errors arrive in onSuccess with a
                        // non-zero status.
                        Toast.makeText(oThis, "接口请求错误！", Toast.LENGTH_LONG).show();
                    }

                });
    }



    //登录
    private void OkGoqingiqu(String stringNumber, String stringpassword) {
        //加密保护
        MyUtil.jiamibaohu();
        // Installation id and the previously stored token are read from preferences; the token is
        // sent as the X-token header.
        String string = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Tagging with this activity lets requests be cancelled by tag; the reply is cached for
        // 60000 ms (60 s), and a failed request is retried up to 3 times.
        PostRequest<String> add =  OkGo.<String>post("https://app.music-api.example/User/User/login").tag(this);
        add.retryCount(3);
        add.cacheTime(60000);
        add.headers("X-token",USER_ID);
        add.params("account",stringNumber);
        add.params("pwd",stringpassword);
        // Fixed loopback values are sent for both IP parameters.
        add.params("innerIp","127.0.0.1");
        add.params("outIp", "127.0.0.1");
        add.params("installationId",string);
        add.params("system", "app");

        // StringDialogCallback shows the loading dialog with this text while the request runs.
        add.execute(new StringDialogCallback(oThis, true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String strdata = response.body();
                LogUtil.e("dsmadnsnan21",strdata);
                try {
                    JSONObject data4 = new JSONObject(MyUtil.geturl(strdata));
                    // geturl1 returns a pair: [0] is the status code and [1] is the message. Any
                    // status other than "0" shows the message and returns before anything is
                    // saved.
                    String[] result = MyUtil.geturl1(MyUtil.geturl(strdata),oThis);
                    if (!result[0].equals("0")){
                        ToastUtil.showShort(oThis, result[1]);
                        return;
                    }
                    // The order of these steps matters: account is stored before userInfo and
                    // openid are read. If openid is missing, the account and profile are saved but
                    // the token and id are not, and MainActivity does not open.
                    String token = data4.getString("token");
                    String id = data4.getString("id");
                    String accountshuji = data4.getString("account");
                    String userInfo = data4.getString("userInfo");
                    SharedPreferencesManager.getIntance(oThis).setaccountshouji(accountshuji);
                    if (userInfo != null &&!"".equals(userInfo) && !"null".equals(userInfo)) {
                        JSONObject data2 = new JSONObject(userInfo);
                        //客户头像
                        String imageUrl = data2.getString("imageUrl");
                        //客户名字
                        String nickname = data2.getString("nickname");
                        //会员类型
                        String member = data2.getString("member");
                        //到期时间
                        String memberEnd = data2.getString("memberEnd");
                        //客户头像
                        SharedPreferencesManager.getIntance(oThis).settouxiang(imageUrl);
                        SharedPreferencesManager.getIntance(oThis).setmingzi(nickname);
                        //会员类型
                        SharedPreferencesManager.getIntance(oThis).setmember(member);
                        //到期时间
                        SharedPreferencesManager.getIntance(oThis).setmemberEnd(memberEnd);
                    }
                    //openid
                    String opid = data4.getString("openid");
                    SharedPreferencesManager.getIntance(oThis).setopid(opid);
                    //token
                    SharedPreferencesManager.getIntance(oThis).setUSER_ID(token);
                    //id
                    SharedPreferencesManager.getIntance(oThis).setID(id);
                    // By this point result[0] is "0", because other values returned early, so
                    // MainActivity is started.
                    if (result[0].equals("0")){
                        Intent intent1 = new Intent(oThis, MainActivity.class);
                        startActivity(intent1);
                    }else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(strdata),oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onError(Response<String> response) {
                String strdata = response.body();

                // The error body is read but not shown; the user only sees a generic retry toast.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }

        });
    }



}
