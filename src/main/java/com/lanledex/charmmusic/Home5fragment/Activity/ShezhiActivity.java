/*
 * Routes each tap in the settings menu to another screen, to the font dialog or to logout. Logout
 * sends the stored user id as the X-token header and reads a status code out of the reply. For the
 * two codes it recognizes, it clears the stored login before setting a result and finishing. The
 * points screen is started for a result and its reply is passed upward, and the font choice takes
 * effect by recreating this screen.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.CodeActivity;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SPUtils;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Zhanghao.ZhanghaoActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置: the screen behind the gear of the "mine" tab (started for result 500). It leads to the
 * account, password, message, points, listening taste, sleep timer and about screens, sets the
 * font size kept in SPUtils "font_size" (1 small, 2 middle) and logs out. Results for
 * Home5Fragment: 500 logged out, 800 login state reset locally only, 600 + zhuye/ciye relayed from
 * the points tasks.
 */
public class ShezhiActivity extends BasezitiActivity implements View.OnClickListener {

    /**
     * Holds this activity for use as a Context inside the anonymous dialog and network callbacks,
     * where this would name the callback instead.
     */
    private Activity oThis;
    private ImageView lanmu2Fanhui;
    private TextView lanmu2TextView;
    private TextView zitiTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shezhi);
        oThis = this;
        lanmu2Fanhui = findViewById(R.id.lanmu2_fanhui);
        lanmu2TextView = findViewById(R.id.lanmu2_TextView);
        zitiTextView = findViewById(R.id.shezhi_ziti_TextView);
        lanmu2TextView.setText("设置");
        // Any stored value other than 2, including the default 1, shows 小. This matches the
        // dialog, which pre-checks 中 only when the stored value is 2.
        zitiTextView.setText(SPUtils.getInstance().getInt("font_size", 1) == 2 ? "中" : "小");
        lanmu2Fanhui.setOnClickListener(this);
        findViewById(R.id.shezhi_zhanghao).setOnClickListener(this);
        findViewById(R.id.shezhi_xiugaimima).setOnClickListener(this);
        findViewById(R.id.shezhi_xiaoxi).setOnClickListener(this);
        findViewById(R.id.shezhi_jifen).setOnClickListener(this);
        findViewById(R.id.shezhi_tinggeaihao).setOnClickListener(this);
        findViewById(R.id.shezhi_dingshi).setOnClickListener(this);
        findViewById(R.id.shezhi_ziti).setOnClickListener(this);
        findViewById(R.id.shezhi_guanyu).setOnClickListener(this);
        findViewById(R.id.tuichu_Button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu2_fanhui:
                finish();
                break;
            case R.id.shezhi_zhanghao://账号（更换手机号）
                startActivity(new Intent(oThis, ZhanghaoActivity.class));
                break;
            case R.id.shezhi_xiugaimima://修改密码：CodeActivity 打开即向当前手机号发验证码
                // All three extras are keyed by string literals, so renaming a key here breaks the
                // match with whatever reads it on the receiving side.
                Intent intent = new Intent(oThis, CodeActivity.class);
                intent.putExtra("密码注册", "修改密码");
                intent.putExtra("手机号", SharedPreferencesManager.getIntance(oThis).getaccountshouji());
                intent.putExtra("内外", "修改密码");
                startActivity(intent);
                break;
            case R.id.shezhi_xiaoxi://消息中心
                startActivity(new Intent(oThis, Xiaoxi_message_centerZActivity.class));
                break;
            case R.id.shezhi_jifen://积分任务，选中的任务经 600 转给 Home5Fragment
                // Request code 500 is the one onActivityResult checks, so changing it here without
                // changing that check stops the relay.
                startActivityForResult(new Intent(oThis, JIfenrenwu_Lntegral_taskActivity.class), 500);
                break;
            case R.id.shezhi_tinggeaihao://听歌偏好
                startActivity(new Intent(oThis, TinggeaihaoListening_musicActivity.class));
                break;
            case R.id.shezhi_dingshi://定时关闭；它的返回键会重新打开设置，所以这里先关掉自己
                startActivity(new Intent(oThis, DingshiguanbiActivity.class));
                finish();
                break;
            case R.id.shezhi_ziti://字体大小
                xuanzeziti();
                break;
            case R.id.shezhi_guanyu://关于我们
                startActivity(new Intent(oThis, Guanyu_AboutUsActivity.class));
                break;
            case R.id.tuichu_Button://退出登录
                OkGotuichu();
                break;
        }
    }

    /**
     * 字体大小：1 小，2 中。The theme is applied in onCreate, so this screen is recreated; the
     * other screens take the new size when they are next created.
     */
    private void xuanzeziti() {
        final int dangqian = SPUtils.getInstance().getInt("font_size", 1);
        new AlertDialog.Builder(oThis)
                .setTitle("字体大小")
                .setSingleChoiceItems(new String[]{"小", "中"}, dangqian == 2 ? 1 : 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The row index plus one is the stored size, so picking 中 gives which 1
                        // and stores 2. If it equals the size captured when the dialog opened, for
                        // example 小 while 1 is stored, nothing is written and no recreate happens.
                        if (which + 1 != dangqian) {
                            SPUtils.getInstance().put("font_size", which + 1);
                            recreate();
                        }
                    }
                })
                .show();
    }

    /**
     * 退出登录
     */
    private void OkGotuichu() {
        // The stored user id doubles as the token sent in the X-token header.
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // The request is tagged with this activity so OkGo can cancel it by tag, and a failed
        // connection is retried up to three times. The cacheTime of 60000 ms is one minute.
        PostRequest<String> post = OkGo.<String>post("https://app.musicapi.example/User/User/logout")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        post.headers("X-token", user_ID);
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("ShezhiActivity123", body + "  tuichu");
                try {
                    // The parsed object is discarded, because this line only checks that the
                    // extracted text is JSON. A JSONException jumps to the catch, where the
                    // failure is only logged and the screen stays open.
                    new JSONObject(MyUtil.geturl(body));
                    // Element 0 of the returned array is compared as a status code, and element 1
                    // is shown as the message for any other code.
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {
                        // Login data is cleared before setResult and finish, so by the time the
                        // caller receives 500 the stored values are already overwritten.
                        qingchudenglu();
                        setResult(500);
                        finish();
                    } else if (geturl1[0].equals("130033")) {
                        // The token is no longer valid on the server: only the local login is reset.
                        qingchudenglu();
                        setResult(800);
                        finish();
                    } else {
                        ToastUtil.showShort(oThis, geturl1[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("ShezhiActivity123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                // On a failed request nothing is cleared and no result is set, so the user stays
                // logged in locally.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Clears what the login screens saved.
     */
    private void qingchudenglu() {
        // Overwrites nine stored login values with empty strings instead of removing them. Both
        // logout outcomes go through here, so results 500 and 800 leave the same local state.
        SharedPreferencesManager sp = SharedPreferencesManager.getIntance(oThis);
        sp.setUSER_ID("");
        sp.setID("");
        sp.settouxiang("");
        sp.setmingzi("");
        sp.setaccountshouji("");
        sp.setmember("");
        sp.setmemberEnd("");
        sp.setopid("");
        sp.setshoucang("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A points task was picked: Home5Fragment switches to the tab that completes it.
        if (requestCode == 500 && resultCode == 500) {
            // data is handed on unchanged. Any other result from the points screen is ignored, and
            // this screen stays open.
            setResult(600, data);
            finish();
        }
    }
}
