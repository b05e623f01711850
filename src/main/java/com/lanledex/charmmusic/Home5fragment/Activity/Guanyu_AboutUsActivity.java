/*
 * Shows the about-us screen. It binds its views with ButterKnife, sets the bar title, makes the
 * back button close the screen and fills the public account and phone texts from static
 * MainApplication fields. When created it posts one request to the about-us endpoint and shows a
 * toast for a non-zero status. Taps on the bound rows go through onClick, which either starts the
 * update flow or opens a web page activity with a URL and a title.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Guanggao_H5Activityxieyi;
import com.lanledex.charmmusic.MainApplication;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.gengxin.UpdateFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class Guanyu_AboutUsActivity extends BasezitiActivity {

    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.women_LinearLayout1)
    LinearLayout women_LinearLayout1;
    @BindView(R.id.women_LinearLayout2)
    LinearLayout womenLinearLayout2;
    @BindView(R.id.women_LinearLayout3)
    LinearLayout womenLinearLayout3;
    @BindView(R.id.yonghuxieyi_LinearLayout4)
    LinearLayout yinsizhengceLinearLayout4;//用户协议的LinearLayout
    @BindView(R.id.yinsizhengce_LinearLayout5)
    LinearLayout yinsizhengceLinearLayout5;//隐私政策的LinearLayout
    @BindView(R.id.weixingongzhonghao_TextView)
    TextView weixingongzhonghaoTextView;
    @BindView(R.id.lianxidianhua_TextView)
    TextView lianxidianhuaTextView;
    /**
     * Keeps this activity for use inside the anonymous callbacks, where this would refer to the
     * callback object.
     */
    private Activity oThis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyu__about_us);

        // Must run after setContentView so the @BindView fields can be found, and before any of
        // them are used below.
        ButterKnife.bind(this);
        // Assigned before OkGoqingiqu, because its callback is constructed with oThis; calling the
        // request first would pass null.
        oThis = this;
        OkGoqingiqu();
        lanmu2TextView.setText("关于我们");
        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        weixingongzhonghaoTextView.setText(MainApplication.gongsi);
        lianxidianhuaTextView.setText(MainApplication.dianhuatel);

    }

    private void OkGoqingiqu() {
        // Tagged with this activity so OkGo can look the request up or cancel it by that tag.
        OkGo.<String>post("https://app.provider.example/LpApp/LpApp/getAboutUs")
                .tag(this)//
                .retryCount(3)//重试3次
                .cacheTime(60000)//缓存60秒
                .execute(new StringDialogCallback(oThis, true, "加载数据中...") {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.i("Guanyu_Abou123", body + "  sadh12sa");
                        try {
                            // Building the JSONObject only checks that MyUtil.geturl returned
                            // valid JSON, and the object is discarded; a parse failure jumps to
                            // the catch block, so no toast is shown.
                            new JSONObject(MyUtil.geturl(body));
                            // geturl1 returns a string array whose first element is compared with
                            // "0"; any other value shows the second element as a toast. Each call
                            // re-runs geturl on the raw body.
                            if (!MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("0")) {
                                ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.i("Huayun2Fragment123", e.getMessage() + "  shuju3");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Every failure shows the same fixed toast; the body is only logged.
                        String body = response.body();//这个就是返回来的结果
                        LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                        ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
                    }


                });
    }

    @OnClick({R.id.women_LinearLayout1, R.id.women_LinearLayout2, R.id.women_LinearLayout3, R.id.yonghuxieyi_LinearLayout4, R.id.yinsizhengce_LinearLayout5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.women_LinearLayout1://检查更新
                // Compares the stored version string exactly; any other value opens the update
                // flow through banben.
                if (MainApplication.panduangengxin.equals("V1.0.7")) {
                    ToastUtil.showShort(oThis, "暂时没有检测到新版本");
                } else {
                    banben();
                }
                break;
            case R.id.women_LinearLayout2://公众号的LinearLayout

                break;
            case R.id.women_LinearLayout3://联系电话的LinearLayout

                break;
            case R.id.yonghuxieyi_LinearLayout4://用户协议的LinearLayout

                // Both agreement rows open the same web page activity, passing the page URL under
                // the key "Guanggao_H5" and the title under "tile"; the receiving activity must
                // read these exact keys.
                Intent yonghuxieyi_intent = new Intent(oThis, Guanggao_H5Activityxieyi.class);
                yonghuxieyi_intent.putExtra("Guanggao_H5", "http://www.provider.example/app/apages/agreements/index.html");
                yonghuxieyi_intent.putExtra("tile", "用户协议");
                startActivity(yonghuxieyi_intent);
                break;
            case R.id.yinsizhengce_LinearLayout5://隐私政策的LinearLayout
                Intent yinsizhengcee_intent = new Intent(oThis, Guanggao_H5Activityxieyi.class);
                yinsizhengcee_intent.putExtra("Guanggao_H5", "http://www.provider.example/app/apages/imfroms/index.html");
                yinsizhengcee_intent.putExtra("tile", "隐私政策");
                startActivity(yinsizhengcee_intent);
                break;
        }
    }

    private void banben() {
        // Shows the update fragment for this activity with the download address from
        // MainApplication.dizhipata and this app's package name.
        UpdateFragment.showFragment(this, true, MainApplication.dizhipata, "apk", "", "com.lanledex.charmmusic");
    }
}
