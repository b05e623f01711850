/*
 * Shows the user's points balance, today's points and a list of point-earning tasks, and sends the
 * user back toward the page where a task can be done. onCreate sets up the adapter and its
 * item-click listener, then requests the data once. The response fills the two totals and, when
 * the status from MyUtil.geturl1 is "0", builds task beans into appIntegralSumDTOListBeans for the
 * adapter. Tapping a task reads its type from that same list and finishes with result code 500 and
 * an intent whose zhuye and ciye extras pick the target page. The title-bar link opens the points
 * history screen.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.lanledex.charmmusic.Home5fragment.Adapter.Jifen_Adaper;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JIfenrenwu_Lntegral_taskActivity extends BasezitiActivity {


    @BindView(R.id.lanmu3_fanhui)
    ImageView lanmu3Fanhui;
    @BindView(R.id.TextView_lanmu3)
    TextView TextViewLanmu3;
    @BindView(R.id.right_TextViewlanmu3)
    TextView rightTextViewlanmu3;
    @BindView(R.id.integral_TextView)
    TextView integralTextView;
    @BindView(R.id.todayIntegral_TextView)
    TextView todayIntegralTextView;
    @BindView(R.id.huoqujifen_RecyclerView)
    RecyclerView huoqujifenRecyclerView;
    private Activity oThis;
    private Jifen_Adaper jifen_adaper;
    private GridLayoutManager gridLayoutManager;
    /**
     * Filled by the request and read by the click listener through the clicked position. Its order
     * must therefore match the adapter's rows.
     */
    private List<JIfenrenwu_Lntegral_taskJavabean.PayloadBean.AppIntegralSumDTOListBean> appIntegralSumDTOListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenrenwu);
        ButterKnife.bind(this);
        oThis = this;
        jifen_adaper = new Jifen_Adaper(oThis);
        gridLayoutManager = new GridLayoutManager(oThis,1);
        huoqujifenRecyclerView.setAdapter(jifen_adaper);
        huoqujifenRecyclerView.setLayoutManager(gridLayoutManager);

        jifen_adaper.setOnClicHomeAdapter(new Jifen_Adaper.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                // The task type arrives as a string and is parsed to an int here so the switch can
                // use it.
                int type = Integer.parseInt(appIntegralSumDTOListBeans.get(position).getType());

                Intent intent = new Intent();

                // The task type decides which page and sub-page the caller opens
                switch (type){
                    // Type 1 returns without setting a result, so the screen stays open.
                    case 1:
                        return;
                    // Worked case: a type-2 task finishes with zhuye "1" and ciye "1". Types 3, 4
                    // and 5 keep zhuye "1" and raise ciye to "2", "3" and "4".
                    case 2:
                        intent.putExtra("zhuye","1");
                        intent.putExtra("ciye","1");
                        break;
                    case 3:
                        intent.putExtra("zhuye","1");
                        intent.putExtra("ciye","2");
                        break;
                    case 4:
                        intent.putExtra("zhuye","1");
                        intent.putExtra("ciye","3");
                        break;
                    case 5:
                        intent.putExtra("zhuye","1");
                        intent.putExtra("ciye","4");
                        break;
                    // Types 6, 7 and 8 share one target: zhuye "1" with ciye "0".
                    case 6:
                    case 7:
                    case 8:
                        intent.putExtra("zhuye","1");
                        intent.putExtra("ciye","0");
                        break;
                    // Type 9 is the only case that sets zhuye to "0".
                    case 9:
                        intent.putExtra("zhuye","0");
                        intent.putExtra("ciye","1");
                        break;
                }

                // Any type other than 1 reaches this point. A type outside 2–9 still returns code
                // 500, but with an intent that has no extras.
                setResult(500,intent);
                finish();

            }
        });

        okgozhaobanzu();

        // Both title-bar texts are set in code instead of the layout.
        TextViewLanmu3.setText("积分任务");
        rightTextViewlanmu3.setText("积分记录");
    }

    private void okgozhaobanzu() {
        SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.getIntance(oThis);
        String ID = sharedPreferencesManager.getUSER_ID();

        PostRequest<String> huoquyanzhengma = OkGo.<String>post("https://app.service-host.example/LpApp/LpApp/getLcpappUserIntegral")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);

        // The stored user ID is sent as the X-token header, the same way as on the history screen.
        huoquyanzhengma.headers("X-token",ID);


        huoquyanzhengma.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body =  response.body();

                LogUtil.i("积分获取",body + "  参数");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));

                    // Both totals are read and shown before the status check. A missing integral
                    // or todayIntegral key throws, which skips the task list as well.
                    String integral = jsonObject.getString("integral");
                    String todayIntegral = jsonObject.getString("todayIntegral");
                    integralTextView.setText(integral);
                    todayIntegralTextView.setText(todayIntegral);



                    // geturl1 returns a pair: element 0 is the status and element 1 is a message.
                    // Only status "0" leads to the task list being parsed.
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")){
                        JSONArray appUserMemberDTOList = new JSONArray(jsonObject.getString("appIntegralSumDTOList"));

                        for (int i = 0 ; i < appUserMemberDTOList.length() ; i++){
                            JIfenrenwu_Lntegral_taskJavabean.PayloadBean.AppIntegralSumDTOListBean getAppUserMemberDTOList = new JIfenrenwu_Lntegral_taskJavabean.PayloadBean.AppIntegralSumDTOListBean();
                            JSONObject jsonObject2  = new JSONObject(appUserMemberDTOList.get(i).toString());


                            // Each task needs all four keys. A missing key ends parsing through
                            // the caught JSONException before the adapter is refreshed.
                            getAppUserMemberDTOList.setType(jsonObject2.getString("type"));
                            getAppUserMemberDTOList.setTypeDescribe(jsonObject2.getString("typeDescribe"));
                            getAppUserMemberDTOList.setIntegralDescribe(jsonObject2.getString("integralDescribe"));
                            getAppUserMemberDTOList.setIsFinished(jsonObject2.getString("isFinished"));

                            appIntegralSumDTOListBeans.add(getAppUserMemberDTOList);

                        }
                        // The adapter receives the full list, which is the same object the click
                        // listener reads from.
                        jifen_adaper.shuaxin(appIntegralSumDTOListBeans);
                    }else {
                        // On a non-zero status, geturl1 is called again on the same body and its
                        // message is shown as a toast.
                        ToastUtil.showShort(oThis,MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                String body =  response.body();
                LogUtil.i("Xinxirenzheng123",body + "  信息失败");

                // A failed request leaves the totals and the list as they were and shows a retry
                // toast.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    @OnClick({ R.id.lanmu3_fanhui,R.id.right_TextViewlanmu3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu3_fanhui:
                oThis.finish();
                break;
            // The history screen is opened with startActivity without finishing this one, so going
            // back returns here.
            case R.id.right_TextViewlanmu3:
                Intent intent = new Intent(oThis, JIfenjilu_Lntegral_recordActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
