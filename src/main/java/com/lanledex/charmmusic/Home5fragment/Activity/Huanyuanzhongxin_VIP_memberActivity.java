/*
 * Shows the signed-in user's avatar, name and membership end date, loads the member price plans
 * into a one-column RecyclerView, and lets the user pick a plan and pay for it. A tap on a plan
 * opens a dialog where the user chooses a pay way, which sets nagezhidu. Confirming posts
 * submitOrder with the chosen plan and pay way. The reply's payForm is either handed to the Alipay
 * PayTask on a worker thread, whose result returns through mHandler and is reported to the server,
 * or turned into a WeChat PayReq. The price list, vipTypess and nagezhidu are fields shared
 * between these steps, so a plan must be loaded and tapped before an order can be sent.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.CircleImageView;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.PayResult;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Adapter.Huanyuanzhongxin_VIP_memberAdapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Huanyuanzhongxin_VIP_memberActivity extends BasezitiActivity {

    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.huiyuan_RecyclerView)
    RecyclerView huiyuanRecyclerView;
    @BindView(R.id.My_center_wuface)
    CircleImageView MyCenterWuface;
    @BindView(R.id.yonghu_mignzivip)
    TextView yonghumignzivip;
    @BindView(R.id.huiyuan_shijian)
    TextView huiyuanshijian;
    /**
     * Activity context passed to every preferences, dialog, toast and request call in this class.
     */
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private Huanyuanzhongxin_VIP_memberAdapter huanyuanzhongxin_vip_memberAdapter;
    /**
     * Filled by okgosadh and read by adapter position on click, so its order must match what the
     * adapter shows; the adapter gets this same list through shuaxin. Entries are only ever
     * appended in this class.
     */
    private List<Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean> memberPriceDTOListBeans = new ArrayList<>();
    /**
     * vipType of the last tapped plan; submitOrder sends it as both vipType and goodsId.
     */
    private String vipTypess;
    /**
     * Pay way picked in the dialog: "1" routes the order reply to the PayTask branch, "2" to the
     * PayReq branch. It stays null until the user taps one of the two rows.
     */
    private String nagezhidu;
    /**
     * payForm from the order reply. For pay way "1" it is passed whole to PayTask.payV2; for "2"
     * it is parsed as a JSON object of request fields.
     */
    private String requestalipay;
    private PayReq req;
    /**
     * Created with a null app id; registerApp gives it the app id from each order reply just
     * before a request is sent.
     */
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huanyuanzhongxin);
        // Binding must follow setContentView so the @BindView fields resolve against this layout;
        // every step below uses them.
        ButterKnife.bind(this);
        oThis = this;
        huiyuanRecyclerView.setHasFixedSize(true);
        huiyuanRecyclerView.setNestedScrollingEnabled(false);
        // Avatar URL and display name cached in shared preferences; either may be empty or null,
        // hence the two-part checks below.
        String touxiang = SharedPreferencesManager.getIntance(oThis).gettouxiang();
        String mingzi = SharedPreferencesManager.getIntance(oThis).getmingzi();
        Log.i("dsajjd12", touxiang+"  头像");

        // The stored end date is written into the label unless the member flag is "1", in which
        // case the label keeps its layout text.
        if (!"1".equals(SharedPreferencesManager.getIntance(oThis).getmember())){
            String huiyuanshijians = SharedPreferencesManager.getIntance(oThis).getmemberEnd();
            huiyuanshijian.setText(huiyuanshijians);
        }

        // "".equals(null) is false, so a null value passes the first test and is still excluded by
        // the second.
        if (!"".equals(touxiang) && touxiang != null) {
            Glide.with(oThis).load(touxiang).into(MyCenterWuface);
        }
        if (!"".equals(mingzi) && mingzi != null) {
            yonghumignzivip.setText(mingzi);
        }
        // Order matters: the reply handler calls shuaxin on the adapter that vipchushihua creates
        // two lines later, so the adapter must exist before the reply is handled.
        okgosadh();
        lanmu2TextView.setText("VIP会员");
        vipchushihua();
    }

    /**
     * Posts getMemberPriceList with the user id as the X-token header. On a "0" status it builds
     * one bean per array entry from its price, remark and vipType strings, appends each to
     * memberPriceDTOListBeans and refreshes the adapter. A missing key throws JSONException, which
     * is only printed: the loop stops, entries already appended stay in the list, and the adapter
     * is not refreshed.
     */
    private void okgosadh() {

        String USERID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // retryCount(3) retries a failed call up to three times; cacheTime is in milliseconds, so
        // 60000 is one minute. The same setup is repeated for every request in this class.
        PostRequest post = OkGo.<String>post("https://app.music-shop.example/Order/Order/getMemberPriceList")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000).headers("X-token", USERID);

        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String problem = response.body();
                LogUtil.i("会员", problem + "  参数");
                try {
                    // The body goes through MyUtil.geturl before parsing. geturl1 returns a pair
                    // whose element 0 is "0" when the data can be used and whose element 1 is the
                    // message toasted otherwise.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(problem));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(problem), oThis);
                    if (geturl1[0].equals("0")) {
                        // The list arrives as a string field and is reparsed as an array; each
                        // entry is likewise reparsed from its string form.
                        JSONArray memberPriceDTOList = new JSONArray(jsonObject.getString("memberPriceDTOList"));
                        for (int i = 0; i < memberPriceDTOList.length(); i++) {
                            Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean memberPriceDTOListBean = new Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean();

                            JSONObject jsonArray = new JSONObject(memberPriceDTOList.get(i).toString());
                            memberPriceDTOListBean.setPrice(jsonArray.getString("price"));
                            memberPriceDTOListBean.setRemark(jsonArray.getString("remark"));
                            memberPriceDTOListBean.setVipType(jsonArray.getString("vipType"));
                            memberPriceDTOListBeans.add(memberPriceDTOListBean);
                        }
                        huanyuanzhongxin_vip_memberAdapter.shuaxin(memberPriceDTOListBeans);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(problem), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                String exception = response.body();
                LogUtil.i("Xinxirenzheng123", exception + "  信息失败");
                // Any transport failure gets the same retry prompt; the list is left as it was.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Sets up a one-column grid and the adapter. The click callback reads the tapped plan by
     * position, keeps its vipType in vipTypess for the later order, and opens the pay dialog with
     * the plan's remark and price.
     */
    private void vipchushihua() {
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        huanyuanzhongxin_vip_memberAdapter = new Huanyuanzhongxin_VIP_memberAdapter(oThis);
        huiyuanRecyclerView.setLayoutManager(gridLayoutManager);
        huiyuanRecyclerView.setAdapter(huanyuanzhongxin_vip_memberAdapter);
        huanyuanzhongxin_vip_memberAdapter.setOnClicHomeAdapter(new Huanyuanzhongxin_VIP_memberAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {

                String shifu = memberPriceDTOListBeans.get(position).getPrice();
                String remark = memberPriceDTOListBeans.get(position).getRemark();
                vipTypess = memberPriceDTOListBeans.get(position).getVipType();

                home3tanchu(remark, shifu);
            }
        });

    }

    @OnClick({R.id.lanmu2_fanhui})
    public void onClick(View view) {
        // The back arrow is the only bound view and closes the page.
        if (view.getId() == R.id.lanmu2_fanhui) {
            oThis.finish();
        }
    }

    /**
     * Builds a full-screen dialog showing the plan remark and the price with "元" appended, so a
     * price of "30" shows as "30元". Both pay-way markers start unselected; tapping a row selects
     * its marker, clears the other and sets nagezhidu. Confirm sends the order and closes the
     * dialog; cancel only closes it and leaves nagezhidu as it was.
     */
    private void home3tanchu(String remark, String shifu) {
        AlertDialog dialog = new AlertDialog.Builder(oThis).create();
        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        dialog.getWindow().setGravity(Gravity.CENTER);
        // The custom layout is set after show(): AlertDialog installs its own content when first
        // shown, so a layout set earlier would be overwritten.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.huiyuanzhifutishi);
        // MATCH_PARENT in both directions makes the dialog window fill the screen around the
        // custom layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView qianshu_TextView = window.findViewById(R.id.qianshu_TextView);
        TextView zhifuhuiyuan_TextView = window.findViewById(R.id.zhifuhuiyuan_TextView);
        TextView queren_Texrview = window.findViewById(R.id.queren_Texrview);
        TextView quxiao_Texrview = window.findViewById(R.id.quxiao_Texrview);
        LinearLayout Weixinzhifu_LinearLayout = window.findViewById(R.id.Weixinzhifu_LinearLayout);
        LinearLayout zhifubaozhifu_LinearLayout = window.findViewById(R.id.zhifubaozhifu_LinearLayout);
        ImageView jiesuan_ImageView = window.findViewById(R.id.jiesuan_ImageView);
        ImageView jiesuan_ImageView1 = window.findViewById(R.id.jiesuan_ImageView1);
        jiesuan_ImageView.setImageDrawable(getResources().getDrawable(R.mipmap.yuanweixuanzhong));
        jiesuan_ImageView1.setImageDrawable(getResources().getDrawable(R.mipmap.yuanweixuanzhong));
        qianshu_TextView.setText(remark);
        zhifuhuiyuan_TextView.setText(shifu + "元");
        Weixinzhifu_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiesuan_ImageView.setImageDrawable(getResources().getDrawable(R.mipmap.yuanxuanzhong));
                jiesuan_ImageView1.setImageDrawable(getResources().getDrawable(R.mipmap.yuanweixuanzhong));
                // "2" sends the order reply down the PayReq branch.
                nagezhidu = "2";
            }
        });
        zhifubaozhifu_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiesuan_ImageView.setImageDrawable(getResources().getDrawable(R.mipmap.yuanweixuanzhong));
                jiesuan_ImageView1.setImageDrawable(getResources().getDrawable(R.mipmap.yuanxuanzhong));
                // "1" sends the order reply down the PayTask branch.
                nagezhidu = "1";
            }
        });

        queren_Texrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取支付方式信息，确认支付
                Huoquzhiduxinxi();
                // The dialog closes as soon as the request is queued; the reply is handled by the
                // callback in Huoquzhiduxinxi, not here.
                dialog.dismiss();
            }
        });
        quxiao_Texrview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Posts submitOrder with the chosen plan and pay way, the stored _ID as userId and type "1".
     * On a "0" status it reads orderId, goodsName, code, money and payForm; all five must be
     * present, since getString throws JSONException for a missing key and no payment would start.
     * It then branches on nagezhidu; with any value other than "1" or "2" neither payment path
     * runs.
     */
    private void Huoquzhiduxinxi() {
        String USERID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String courseId = SharedPreferencesManager.getIntance(oThis).get_ID();
        PostRequest post = OkGo.<String>post("https://app.music-shop.example/Order/Order/submitOrder")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000).headers("X-token", USERID);
        // vipTypess doubles as goodsId two lines below, so the plan's vipType identifies the goods
        // for the order.
        post.params("vipType", vipTypess);
        post.params("payWay", nagezhidu);
        post.params("userId", courseId);
        post.params("goodsId", vipTypess);
        post.params("type", "1");

        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String problem = response.body();
                LogUtil.i("会员zhifu", problem + "  参数");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(problem));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(problem), oThis);
                    if (geturl1[0].equals("0")) {
                        //orderId
                        String zhifuhuiti = jsonObject.getString("orderId");

                        //goodsName
                        String goodsName = jsonObject.getString("goodsName");
                        //code
                        String code = jsonObject.getString("code");
                        //money
                        String money = jsonObject.getString("money");
                        //payForm
                        requestalipay = jsonObject.getString("payForm");
                        if ("1".equals(nagezhidu)) {
                            // payV2 blocks until the payment screen returns, so it runs on a new
                            // thread and posts the result back to mHandler on the main thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(oThis);
                                    Map<String, String> result = alipay.payV2(requestalipay, true);
                                    Message msg = new Message();
                                    msg.what = 0;
                                    // The result map is stringified with String.valueOf; mHandler
                                    // rebuilds the status fields from this string through
                                    // PayResult.
                                    msg.obj = String.valueOf(result);//返回字符串
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread alipayThread = new Thread(payRunnable);
                            alipayThread.start();
                        } else if ("2".equals(nagezhidu)) {
                            // For this pay way payForm is itself a JSON object. Its keys use the
                            // casing shown, so for example "prepayid" fills req.prepayId and
                            // "noncestr" fills req.nonceStr.
                            JSONObject json = new JSONObject(requestalipay);
                            String packageValue = json.getString("package");
                            String appId = json.getString("appId");
                            String sign = json.getString("sign");
                            String partnerId = json.getString("partnerid");
                            String prepayId = json.getString("prepayid");
                            String nonceStr = json.getString("noncestr");
                            String timeStamp = json.getString("timestamp");

                            Log.i("weixin", packageValue + "  1");
                            Log.i("weixin", appId + "  2");
                            Log.i("weixin", sign + "  3");
                            Log.i("weixin", partnerId + "  4");
                            Log.i("weixin", prepayId + "  5");
                            Log.i("weixin", nonceStr + "  6");
                            Log.i("weixin", timeStamp + "  7");
                            req = new PayReq();
                            req.appId = appId;
                            req.partnerId = partnerId;
                            req.prepayId = prepayId;
                            req.packageValue = packageValue;
                            req.nonceStr = nonceStr;
                            req.timeStamp = timeStamp;
                            req.sign = sign;
                            // Registering with the reply's appId before sendReq ties the request
                            // to that app id.
                            msgApi.registerApp(appId);
                            msgApi.sendReq(req);
                        }
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(problem), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                String exception = response.body();
                LogUtil.i("Xinxirenzheng123", exception + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * thread and can use the views and toasts. It handles only what 0, posted by the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // PayResult is built from the stringified map; its result, resultStatus and
                    // memo are what get reported.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String result1 = payResult.getResult();
                    String memo = payResult.getMemo();
                    LogUtil.e("resultStatus123", resultStatus + "   456");
                    // Only statuses "9000" and "6001" are reported to the server through
                    // zhifubaohuitiao; "8000", "6002" and any other status fall through without
                    // action.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        zhifubaohuitiao(resultStatus, result1, memo);
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            zhifubaohuitiao(resultStatus, result1, memo);
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Posts the PayTask result, resultStatus and memo to payAppNotifyAlipay. A "0" status needs
     * nothing further here; any other status toasts the returned message.
     */
    private void zhifubaohuitiao(String resultStatus, String result1, String memo) {
        String USERID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest post = OkGo.<String>post("https://app.music-shop.example/Pay/Pay/payAppNotifyAlipay")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000).headers("X-token", USERID);
        post.params("result", result1);
        post.params("resultStatus", resultStatus);
        post.params("memo", memo);
        LogUtil.i("会员zhifuhuotiao", result1 + "  1");
        LogUtil.i("会员zhifuhuotiao", resultStatus + "  2");
        LogUtil.i("会员zhifuhuotiao", memo + "  3");
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String problem = response.body();
                LogUtil.i("会员zhifuhuotiao", problem + "  参数");
                try {
                    // A JSONException here is printed and the raw body logged again, with no toast
                    // to the user.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(problem));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(problem), oThis);
                    if (geturl1[0].equals("0")) {

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(problem), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("会员zhifuhuotiao", problem + "  参数");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String exception = response.body();
                LogUtil.i("Xinxirenzheng123", exception + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    /**
     * Posts submitOrder with vipType and payWay both fixed at "1" and sent as headers rather than
     * form params. The values logged above are not sent. It only toasts the message on a non-"0"
     * status.
     */
    private void Huoquzhiduxinxiqueren() {
        String USERID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        Log.i("会员zhifu", vipTypess);
        Log.i("会员zhifu", nagezhidu);
        PostRequest post = OkGo.<String>post("https://app.music-shop.example/Order/Order/submitOrder")
                .tag(this)
                .retryCount(3)
                .cacheTime(60000).headers("X-token", USERID);
        post.headers("vipType", "1");
        post.headers("payWay", "1");

        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String problem = response.body();
                LogUtil.i("会员zhifu", problem + "  参数");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(problem));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(problem), oThis);
                    if (geturl1[0].equals("0")) {

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(problem), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                String exception = response.body();
                LogUtil.i("Xinxirenzheng123", exception + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }
}
