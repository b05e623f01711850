/*
 * Shows the result of a finished quiz. onCreate binds the views, hooks both back controls to close
 * the screen, and posts the achievementId from the launching Intent to the server. When the reply
 * has a success code, its appHxAchievementDTO fills the score, accuracy, time, errors and points,
 * while the total comes from the "zong" extra. Otherwise the server's message is shown as a toast.
 */
package com.lanledex.charmmusic.kechengdati;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import org.json.JSONException;
import org.json.JSONObject;

public class KechengdatiWanActivity extends BasezitiActivity implements View.OnClickListener{
    @BindView(R.id.back)
    ImageView back;//返回
    @BindView(R.id.fanhuianniu_Button)
    TextView fanhuianniu_Button;//返回按钮
    @BindView(R.id.dangqianshu_TextViewjieshu)
    TextView dangqianshu_TextViewjieshu;//得分
    @BindView(R.id.zongshu_TextViewjieshu)
    TextView zongshu_TextViewjieshu;//总数
    @BindView(R.id.accuracy_TextView)
    TextView accuracy_TextView;//准确率
    @BindView(R.id.useTime_TextView)
    TextView useTime_TextView;//时间
    @BindView(R.id.errors_TextView)
    TextView errors_TextView;//错误
    @BindView(R.id.integral_TextView)
    TextView integral_TextView;//分数
    /**
     * The activity itself, kept so the anonymous callbacks and the dialog code can use it as a
     * Context.
     */
    private AppCompatActivity oThis;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jieguoti_buju);
        ButterKnife.bind(this);
        oThis = this;
        init();
        data();
    }
    private void init() {
        back.setOnClickListener(this);
        fanhuianniu_Button.setOnClickListener(this);
    }
    private void data() {
        // The request is tagged with this activity, retried up to three times and given a cache
        // time of 60000 ms, which is one minute.
        PostRequest<String> stringPostRequest = OkGo.<String>post(
                "https://app.musicserver.example/LpApp/LpApp/updateHxAchievement").tag(this)
                .retryCount(3)
                .cacheTime(60000);
        // The stored user ID is sent as the X-token header.
        stringPostRequest.headers("X-token", SharedPreferencesManager.getIntance(oThis).getUSER_ID());
        stringPostRequest.params("achievementId",getIntent().getStringExtra("achievementId"));
        stringPostRequest.execute(new StringDialogCallback(oThis, false, "加载数据中...") {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<String> response) {
                String body11 = response.body();
                LogUtil.i("jiegouid", body11 + "  shoucang");
                try {
                    // MyUtil.geturl unwraps the body before it is parsed. geturl1 returns a pair:
                    // element 0 is compared with "0" to detect success, and element 1 is the
                    // message shown on failure.
                    JSONObject jsonObject=new JSONObject(MyUtil.geturl(body11));
                    if (MyUtil.geturl1(MyUtil.geturl(body11),oThis)[0].equals("0")){
                        // The DTO arrives as a string field and is parsed a second time. A missing
                        // key throws JSONException, which stops the filling at that key and lands
                        // in the catch below.
                        JSONObject jsonObject1=new JSONObject(jsonObject.getString("appHxAchievementDTO"));
                        dangqianshu_TextViewjieshu.setText(jsonObject1.getString("correctNumber"));
                        // The total comes from the Intent, not from the reply, and gets a leading
                        // slash. Example: correctNumber 8 with zong "10" shows as 8 and /10.
                        zongshu_TextViewjieshu.setText("/"+getIntent().getStringExtra("zong"));
                        accuracy_TextView.setText(jsonObject1.getString("accuracy")+"%");
                        useTime_TextView.setText(jsonObject1.getString("useTime"));
                        errors_TextView.setText(jsonObject1.getString("errors")+"题");
                        // Points get a plus sign, so an integral of 5 shows as +5.
                        integral_TextView.setText("+"+jsonObject1.getString("integral"));
                    }else {
                        ToastUtil.showShort(oThis,MyUtil.geturl1(MyUtil.geturl(body11),oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("jiegouid", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body11 = response.body();
                LogUtil.i("jiegouid", body11 + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Both the back icon and the return button simply close the activity.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fanhuianniu_Button:
                finish();
                break;
        }
    }
    /**
     * Builds a full-screen confirm dialog. The exit view dismisses the dialog and closes the
     * activity, while the cancel view only dismisses it. setContentView runs after show() so the
     * custom layout replaces the content the dialog creates when it is shown.
     */
    private void back() {
        final AlertDialog alertDialog = new AlertDialog.Builder(oThis).create();
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.fanhuitishi);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View tuichu_Texrview = window.findViewById(R.id.tuichu_Texrview);
        tuichu_Texrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
        window.findViewById(R.id.quexiao_Texrviewsa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }
}
