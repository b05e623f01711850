/*
 * Shows a membership page with four parts: a banner of offers, a grid of perks, horizontal price
 * cards and a list of privilege entries. Each part except the fixed perk grid is filled by its own
 * OkGo request, started from onCreate. Tapping a price card, or the one matching banner offer,
 * stores a vipType and opens a payment dialog, which stores the chosen payment method in
 * nagezhidu. Confirming submits an order, and the returned payForm goes either to the Alipay
 * PayTask on a worker thread or into a WeChat PayReq. Alipay results come back through mHandler on
 * the main thread, and zhifubaohuitiao reports them to the server.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.CircleImageView;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.PayResult;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home2fragment.Fragment.GlideRoundImageLoader;
import com.lanledex.charmmusic.Home5fragment.Activity.Huanyuanzhongxin_VIP_memberJavabean;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.wxapi.WeChatPayUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field below is filled by ButterKnife.bind in onCreate, so none of them may be touched
 * before that call.
 */
public class XinzhongxinActivity extends BasezitiActivity {


    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.huiyuanbanner_Banner)
    Banner huiyuanbannerBanner;
    @BindView(R.id.huiyuan_CircleImageView)
    CircleImageView huiyuanCircleImageView;
    @BindView(R.id.yonghuming_TextView)
    TextView yonghumingTextView;
    @BindView(R.id.yonghuming_TextView66)
    TextView yonghumingTextView66;
    @BindView(R.id.huiyuandianji_denglu)
    Button huiyuandianjidenglu;
    @BindView(R.id.huiyuan_quanyiRecyclerView)
    RecyclerView huiyuanquanyiRecyclerView;
    @BindView(R.id.Huiyuan_taocanRecyclerView)
    RecyclerView HuiyuantaocanRecyclerView;
    @BindView(R.id.VipZunXiang_RecyclerView)
    RecyclerView VipZunXiangRecyclerView;
    private Activity oThis;
    /**
     * Adapter for the fixed perk grid; it gets its six labels in vipchushihua2.
     */
    private Xin_VIP_memberAdapter xinVipMemberAdapter;
    /**
     * Shared by vipchushihua2 (3 columns) and vipchushihua3 (1 column); after onCreate it holds
     * the one-column manager, while each RecyclerView keeps the manager it was given.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Banner items from okgosadh, replaced by a fresh list on each response; lunbotu and the
     * banner click handler read them by position.
     */
    private List<Xinzhongxin_Javabean.DataBean> dataBeans;
    /**
     * Privilege entries from okgosadh2; this stays null until that request returns with status
     * 200, and the list's click handler indexes into it.
     */
    private List<Xinzhongxinliebiao_Javabean.DataBean> dataBeans1;
    private ZijiangedanAdapter_vip zijiangedanadaptervip;
    /**
     * Price cards parsed by okgosadhjiegh, appended in server order, so a card's adapter position
     * is also its index here when the click handler reads vipType, remark and price.
     */
    private List<Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean> memberPriceDTOListBeans = new ArrayList<>();
    /**
     * vipType of the offer last tapped, from a price card or the banner; Huoquzhiduxinxi sends it
     * as both vipType and goodsId.
     */
    private String vipTypess;
    /**
     * Payment method picked in the dialog: "1" for the Alipay row and "2" for the WeChat row. It
     * stays null until a row is tapped, and a choice carries over into later dialogs.
     */
    private String nagezhidu;
    /**
     * payForm from the submitOrder response. It is an order string passed to PayTask for Alipay
     * and a JSON object holding the PayReq fields for WeChat; the worker thread reads it after it
     * is set.
     */
    private String requestalipay;
    /**
     * Created in onCreate with a null app id; Huoquzhiduxinxi registers the app id from the order
     * response just before each request is sent.
     */
    private IWXAPI msgApi;
    private PayReq req;
    private ZijiangedanAdapter_jie zijiangedanadapterjie;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is handled; the Alipay runnable in Huoquzhiduxinxi is the only sender
            // and always uses 0.
            switch (msg.what) {
                case 0:
                    // msg.obj is String.valueOf of the map returned by payV2, so PayResult gets
                    // that map's text form.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String result = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    String result1 = payResult.getResult();
                    String memo = payResult.getMemo();


                    // The status is logged for every outcome, including ones that take no action
                    // below.
                    LogUtil.e("resultStatus123", resultStatus + "   456");

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A success status forwards resultStatus, result and memo to the server
                        // notification endpoint.
                        zhifubaohuitiao(resultStatus, result1, memo);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status "6001" is reported to the server the same way as "9000". Statuses
                        // "8000" and "6002", and any other value, are only logged.
                        zhifubaohuitiao(resultStatus, result1, memo);
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before anything else, because the listeners and adapter setup below
        // dereference the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinzhongxin);
        ButterKnife.bind(this);
        oThis = this;
        // The WeChat API object is created without an app id; the id is registered only when a
        // WeChat order comes back.
        msgApi = WXAPIFactory.createWXAPI(this, null);

        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        lanmu2TextView.setText("会员中心");

        // Any stored member value other than "1" shows the stored end text in the second name
        // line; for "1" that line keeps its layout text.
        String member = SharedPreferencesManager.getIntance(oThis).getmember();
        if (!"1".equals(member)) {   //会员
            String memberEnd = SharedPreferencesManager.getIntance(oThis).getmemberEnd();
            yonghumingTextView66.setText(memberEnd);
        }


        // Adapters are built before the requests start because the response callbacks call
        // shuaxin/shauxin on them. vipchushihua must come before okgosadhjiegh, and vipchushihua3
        // before okgosadh2.
        vipchushihua();
        vipchushihua2();
        vipchushihua3();
        // The three requests run concurrently; each one fills only its own section, so their
        // completion order does not matter.
        okgosadh();
        okgosadhjiegh();
        okgosadh2();

        String nicheng = SharedPreferencesManager.getIntance(oThis).getmingzi();
        String gettoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String touxiang = SharedPreferencesManager.getIntance(oThis).gettouxiang();


        // "".equals(null) is false, so a null id falls through to the null check without throwing;
        // both null and "" count as logged out.
        if (!"".equals(gettoken) && gettoken != null) {  //登录了
            if (!"".equals(touxiang) && touxiang != null) {
                // With no stored avatar URL the image view keeps whatever its layout sets.
                Glide.with(oThis).load(touxiang).into(huiyuanCircleImageView);
            }
            if (!"".equals(nicheng) && nicheng != null) {
                yonghumingTextView.setText(nicheng);
            } else {
                String phone = SharedPreferencesManager.getIntance(oThis).getaccountshouji();
                yonghumingTextView.setText(MyUtil.Number(phone));
            }

            huiyuandianjidenglu.setVisibility(View.GONE);
            yonghumingTextView.setVisibility(View.VISIBLE);
        } else {
            huiyuandianjidenglu.setVisibility(View.VISIBLE);
            yonghumingTextView.setVisibility(View.GONE);

            // For a logged-out user the avatar uses options with shouyetu as both placeholder and
            // error image, so that picture appears in the avatar slot.
            Glide.with(oThis)
                    .setDefaultRequestOptions(

                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(R.mipmap.shouyetu)
                                    .placeholder(R.mipmap.shouyetu)

                    )
                    .load("")

                    .into(huiyuanCircleImageView);

            // The login listener is attached only in the logged-out branch. If the user logs in
            // and comes back, this activity is not rebuilt here, so the header keeps its
            // logged-out state until it is recreated.
            huiyuandianjidenglu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Loads the price cards. The body is passed through MyUtil.geturl before it is parsed, and
     * cards are added only when the first element from MyUtil.geturl1 is "0".
     */
    private void okgosadhjiegh() {

        String gettoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // retryCount(3) lets OkGo retry a failed call up to three times; 60 * 1000 gives a cache
        // time of 60000 ms.
        PostRequest<String> descovery = OkGo.<String>post("https://app.vendor-api.example/Order/Order/getMemberPriceList")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);


        // The stored user id is sent as the X-token header, and the order and notification posts
        // use the same scheme.
        descovery.headers("X-token", gettoken);

        descovery.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();


                LogUtil.e("会员vip", body + "  参数");

                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));


                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // Any value other than "0" leaves the cards empty without a message here,
                    // unlike the banner and privilege loaders.
                    if (strings[0].equals("0")) {

                        // Each entry must have price, remark and vipType; a missing key throws
                        // JSONException, which stops the loop, and the adapter is then never
                        // refreshed.
                        JSONArray memberPriceDTOList = new JSONArray(jsonObject.getString("memberPriceDTOList"));
                        for (int i = 0; i < memberPriceDTOList.length(); i++) {

                            Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean memberPriceDTOListBean = new Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean();

                            JSONObject vipjsonObject = new JSONObject(memberPriceDTOList.get(i).toString());
                            memberPriceDTOListBean.setPrice(vipjsonObject.getString("price"));
                            memberPriceDTOListBean.setRemark(vipjsonObject.getString("remark"));
                            memberPriceDTOListBean.setVipType(vipjsonObject.getString("vipType"));

                            memberPriceDTOListBeans.add(memberPriceDTOListBean);

                        }
                        // The adapter gets the same list instance the click handler reads, so
                        // positions stay aligned.
                        zijiangedanadaptervip.shuaxin(memberPriceDTOListBeans);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // Parse failures are only logged, and the card row stays as it was.
                    LogUtil.e("会员vip", e.getMessage() + "  参数");
                }

            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.e("会员vip", response.body() + "  信息失败");
                // Network failures show a retry toast but do not re-issue the request.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    /**
     * Sets up the horizontal price card row. A tap records that card's vipType and opens the
     * payment dialog with the card's remark as title and its price as amount.
     */
    private void vipchushihua() {


        zijiangedanadaptervip = new ZijiangedanAdapter_vip(oThis);

        LinearLayoutManager topLayoutManager = new LinearLayoutManager(oThis);
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        HuiyuantaocanRecyclerView.setLayoutManager(topLayoutManager);
        HuiyuantaocanRecyclerView.setAdapter(zijiangedanadaptervip);


        zijiangedanadaptervip.setOnClicHomeAdapter(new ZijiangedanAdapter_vip.OnClicGonggyueAdapter() {
            @Override
            public void onCliczijiantingge(int pos) {
                // vipTypess must be set before the dialog opens, because Huoquzhiduxinxi reads it
                // when the user confirms.
                vipTypess = memberPriceDTOListBeans.get(pos).getVipType();

                home3tanchu(memberPriceDTOListBeans.get(pos).getRemark(), memberPriceDTOListBeans.get(pos).getPrice());


            }
        });

    }

    /**
     * Hands the content string to WeChatPayUtil.pay; any exception is caught and turned into a
     * short toast.
     */
    private void toWeChatScan(String content) {
        try {
            WeChatPayUtil.pay(oThis, content);
        } catch (Exception e) {
            ToastUtil.showShort(oThis, "跳转到微信失败");
        }
    }

    /**
     * Fills the perk grid from six fixed labels; in three columns they make two rows of three.
     */
    private void vipchushihua2() {
        String[] strings = {"广告免打扰", "无损原音", "极速缓存", "会员曲库", "商城折扣", "尊享标识"};
        xinVipMemberAdapter = new Xin_VIP_memberAdapter(oThis);

        gridLayoutManager = new GridLayoutManager(oThis, 3);
        huiyuanquanyiRecyclerView.setLayoutManager(gridLayoutManager);

        huiyuanquanyiRecyclerView.setAdapter(xinVipMemberAdapter);

        xinVipMemberAdapter.setOnClicHomeAdapter(new Xin_VIP_memberAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int pos) {


            }
        });

        xinVipMemberAdapter.shuaxin(strings);

    }

    /**
     * Sets up the single-column privilege list. Tapping an entry returns its goUrl under the extra
     * "naye" with result code 1888 and closes this screen.
     */
    private void vipchushihua3() {


        zijiangedanadapterjie = new ZijiangedanAdapter_jie(oThis);

        gridLayoutManager = new GridLayoutManager(oThis, 1);
        VipZunXiangRecyclerView.setLayoutManager(gridLayoutManager);
        VipZunXiangRecyclerView.setAdapter(zijiangedanadapterjie);


        zijiangedanadapterjie.setOnClicHomeAdapter(new ZijiangedanAdapter_jie.OnClicGonggyueAdapter() {
            @Override
            public void onCliczijiantingge(int pos) {
                Intent intent = new Intent();
                // dataBeans1 is only non-null after okgosadh2 succeeds, and the adapter only has
                // entries once shauxin has been called with that list.
                intent.putExtra("naye", dataBeans1.get(pos).getGoUrl());
                setResult(1888, intent);
                finish();
            }
        });

    }

    /**
     * Loads the banner offers. Unlike the order endpoints, it checks the raw body's "status" field
     * for "200" and does not pass it through MyUtil.geturl first.
     */
    private void okgosadh() {

        String gettoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        GetRequest<String> descovery = OkGo.<String>get("https://fieldrecording.vendor-api.example/vip/slideshow/getlist")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);


        descovery.headers("X-token", gettoken);

        descovery.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();


                LogUtil.e("会员vip", body + "  轮播图");

                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String code = jsonObject.getString("status");
                    // A new list replaces the old one before the status check, so a non-200 reply
                    // also leaves dataBeans empty.
                    dataBeans = new ArrayList<>();
                    Xinzhongxin_Javabean.DataBean dataBean;


                    if (code.equals("200")) {

                        // An empty array is found by comparing the raw text to "[]". INVISIBLE
                        // hides the banner but keeps its space in the layout.
                        if ("[]".equals(jsonObject.getString("data"))) {
                            huiyuanbannerBanner.setVisibility(View.INVISIBLE);
                        } else {
                            huiyuanbannerBanner.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // All nine keys are required; a missing one throws, the loop
                                // stops, and lunbotu is not reached, so the banner shows nothing
                                // new.
                                JSONObject jsonobject = new JSONObject(jsonArray.get(i).toString());

                                dataBean = new Xinzhongxin_Javabean.DataBean();
                                dataBean.setId(jsonobject.getString("id"));
                                dataBean.setGoodsId(jsonobject.getString("goodsId"));
                                dataBean.setGoodsName(jsonobject.getString("goodsName"));
                                dataBean.setUrl(jsonobject.getString("url"));
                                dataBean.setCreatedAt(jsonobject.getString("createdAt"));
                                dataBean.setUpdatedAt(jsonobject.getString("updatedAt"));
                                dataBean.setStatus(jsonobject.getString("status"));
                                dataBean.setAndroidGoodsPrice(jsonobject.getString("androidGoodsPrice"));
                                dataBean.setImage(jsonobject.getString("image"));
                                dataBeans.add(dataBean);
                            }

                            lunbotu();
                        }


                    } else {
                        // The message shown on failure is the second element of MyUtil.geturl1
                        // applied to the body.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.e("会员vip", e + "  轮播图错误");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.e("会员vip", response.body() + "  轮播图失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    /**
     * Builds the banner's image list from dataBeans in order, so a banner position maps straight
     * to the same index in dataBeans.
     */
    private void lunbotu() {

        List<String> rexinlist = new ArrayList<>();

        for (int i = 0; i < dataBeans.size(); i++) {
            rexinlist.add(dataBeans.get(i).getImage());
        }

        // The gravity set here is superseded by setIndicatorGravity(5) in the chain below, which
        // runs before start().
        huiyuanbannerBanner
                .setIndicatorGravity(0);
        huiyuanbannerBanner.setImageLoader(new GlideRoundImageLoader());
        huiyuanbannerBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Only an offer whose goodsName equals that exact text opens the payment dialog.
                // It then uses vipType "4" and a fixed amount of "6"; other banner items ignore
                // taps.
                if (dataBeans.get(position).getGoodsName().equals("新用户首月6元")) {
                    vipTypess = "4";
                    home3tanchu(dataBeans.get(position).getGoodsName(), "6");
                }
            }
        });

        // Images rotate every 3000 ms, and start() applies all the settings above.
        huiyuanbannerBanner.setImages(rexinlist)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setIndicatorGravity(5)
                .start();

    }

    /**
     * Loads the privilege entries with the same status-200 check as the banner; this GET is sent
     * without an X-token header.
     */
    private void okgosadh2() {

        SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        GetRequest<String> descovery = OkGo.<String>get("https://fieldrecording.vendor-api.example/vip/privilege/getlist")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);


        descovery.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();


                LogUtil.e("会员vip", body + "  列表vip");

                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String code = jsonObject.getString("status");
                    dataBeans1 = new ArrayList<>();
                    Xinzhongxinliebiao_Javabean.DataBean dataBean;


                    if (code.equals("200")) {

                        // Unlike the banner, an empty data array is not special-cased; it just
                        // refreshes the adapter with no entries.
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobject = new JSONObject(jsonArray.get(i).toString());

                            dataBean = new Xinzhongxinliebiao_Javabean.DataBean();
                            dataBean.setId(jsonobject.getString("id"));
                            dataBean.setPrivilegeName(jsonobject.getString("privilegeName"));
                            dataBean.setPrivilegeDescription(jsonobject.getString("privilegeDescription"));
                            dataBean.setRemark(jsonobject.getString("remark"));
                            dataBean.setNonmemberPrice(jsonobject.getString("nonmemberPrice"));
                            dataBean.setCreatedAt(jsonobject.getString("createdAt"));
                            dataBean.setUpdatedAt(jsonobject.getString("updatedAt"));
                            dataBean.setStatus(jsonobject.getString("status"));
                            dataBean.setSort(jsonobject.getString("sort"));
                            dataBean.setImage(jsonobject.getString("image"));
                            dataBean.setGoUrl(jsonobject.getString("goUrl"));
                            dataBeans1.add(dataBean);
                        }

                        // The adapter gets the list that the click handler in vipchushihua3
                        // indexes, keeping positions aligned.
                        zijiangedanadapterjie.shauxin(dataBeans1);


                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.e("会员vip", e + "  列表vip错误");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.e("会员vip", response.body() + "  列表vip失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    /**
     * Shows the payment dialog with a title (qianshu) and an amount in yuan, for example "6" shown
     * as "6元". Confirming starts the order; cancelling only dismisses.
     */
    private void home3tanchu(String qianshu, String yuan) {


        final AlertDialog aDialog = new AlertDialog.Builder(oThis).create();
        aDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        aDialog.getWindow().setGravity(Gravity.CENTER);
        // The custom layout is set after show(), once the AlertDialog has installed its own
        // content, so setContentView replaces that content.
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.huiyuanzhifutishi);


        // -1, -1 is MATCH_PARENT for both width and height, so the half-transparent background
        // covers the whole screen.
        aDialog.getWindow().setLayout(-1, -1);   //调节dialog背景大小

        TextView qianshuTextView = window.findViewById(R.id.qianshu_TextView);
        TextView zhifuhuiyuanTextView = window.findViewById(R.id.zhifuhuiyuan_TextView);
        TextView querenTextView = window.findViewById(R.id.queren_Texrview);
        TextView quxiaoTextView = window.findViewById(R.id.quxiao_Texrview);
        LinearLayout weixinzhifuLinearLayout = window.findViewById(R.id.Weixinzhifu_LinearLayout);
        LinearLayout zhifubaozhifuLinearLayout = window.findViewById(R.id.zhifubaozhifu_LinearLayout);

        ImageView jiesuanImageView = window.findViewById(R.id.jiesuan_ImageView);
        ImageView jiesuanImageView1 = window.findViewById(R.id.jiesuan_ImageView1);


        // Both method markers start unselected on each opening, even though nagezhidu may still
        // hold the previous choice.
        jiesuanImageView.setImageDrawable(getResources().getDrawable(R.mipmap.yuanweixuanzhong));
        jiesuanImageView1.setImageDrawable(getResources().getDrawable(R.mipmap.yuanweixuanzhong));


        qianshuTextView.setText(qianshu);
        zhifuhuiyuanTextView.setText(yuan + "元");


        // The WeChat row selects the first marker and sets method "2"; the two handlers keep
        // exactly one marker selected after any tap.
        weixinzhifuLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                jiesuanImageView.setImageDrawable(getResources().getDrawable(R.mipmap.yuanxuanzhong));
                jiesuanImageView1.setImageDrawable(getResources().getDrawable(R.mipmap.yuanweixuanzhong));
                nagezhidu = "2";
            }
        });
        zhifubaozhifuLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jiesuanImageView.setImageDrawable(getResources().getDrawable(R.mipmap.yuanweixuanzhong));
                jiesuanImageView1.setImageDrawable(getResources().getDrawable(R.mipmap.yuanxuanzhong));

                nagezhidu = "1";

            }
        });


        // The dialog is dismissed straight away while the order request runs in the background;
        // its result is handled in the request callback.
        querenTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Huoquzhiduxinxi();

                aDialog.dismiss();
            }
        });

        quxiaoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aDialog.dismiss();
            }
        });

    }

    /**
     * Posts the order with the chosen vipType and payment method, then starts the matching payment
     * flow. Both vipTypess and nagezhidu must already be set by the card or banner tap and by the
     * dialog.
     */
    private void Huoquzhiduxinxi() { //获取支付信息


        String gettoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // The token header comes from getUSER_ID, while userId comes from get_ID.
        String geyttoken1 = SharedPreferencesManager.getIntance(oThis).get_ID();
        PostRequest<String> descovery = OkGo.<String>post("https://app.vendor-api.example/Order/Order/submitOrder")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);

        descovery.headers("X-token", gettoken);
        descovery.params("vipType", vipTypess, new boolean[0]);
        descovery.params("payWay", nagezhidu, new boolean[0]);   //1支付宝  2微信
        descovery.params("userId", geyttoken1, new boolean[0]);
        // The same vipType value is sent both as vipType and as goodsId.
        descovery.params("goodsId", vipTypess, new boolean[0]);
        descovery.params("type", "1", new boolean[0]);

        descovery.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();


                LogUtil.i("会员zhifu", body + "  参数");

                try {
                    // The order fields are read from the body after MyUtil.geturl, and success is
                    // judged by the first element of MyUtil.geturl1 being "0".
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));


                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (strings[0].equals("0")) {
                        String orderId = jsonObject.getString("orderId");
                        String goodsName = jsonObject.getString("goodsName");
                        String code = jsonObject.getString("code");
                        String money = jsonObject.getString("money");
                        // payForm is kept in a field because the Alipay runnable reads it later,
                        // on its own thread.
                        requestalipay = jsonObject.getString("payForm");


                        // If nagezhidu is neither "1" nor "2", for example when no row was tapped,
                        // the order is still submitted but no payment flow starts.
                        if ("1".equals(nagezhidu)) {
                            Runnable alipay = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(oThis);
                                    // payV2 blocks until the payment UI finishes, which is why
                                    // this runs on its own thread. Its result reaches the main
                                    // thread only through mHandler.
                                    String result = String.valueOf(alipay.payV2(requestalipay, true));

                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 必须异步调用
                            Thread payThread = new Thread(alipay);
                            payThread.start();
                        } else if ("2".equals(nagezhidu)) {




                            // For WeChat, payForm must be a JSON object with package, appId, sign,
                            // partnerid, prepayid, noncestr and timestamp. A missing key throws
                            // JSONException, which is caught below, and no request is sent.
                            JSONObject jsonObject1 = new JSONObject(requestalipay);
                            String mWeixinPackage = jsonObject1.getString("package");
                            String appid = jsonObject1.getString("appId");
                            String sign = jsonObject1.getString("sign");
                            String partnerid = jsonObject1.getString("partnerid");
                            String prepayid = jsonObject1.getString("prepayid");
                            String noncestr = jsonObject1.getString("noncestr");
                            String timestamp = jsonObject1.getString("timestamp");

                            Log.i("weixin", mWeixinPackage + "  1");
                            Log.i("weixin", appid + "  2");
                            Log.i("weixin", sign + "  3");
                            Log.i("weixin", partnerid + "  4");
                            Log.i("weixin", prepayid + "  5");
                            Log.i("weixin", noncestr + "  6");
                            Log.i("weixin", timestamp + "  7");


                            req = new PayReq();
                            req.appId =appid;
                            req.partnerId = partnerid;
                            req.prepayId = prepayid;
                            req.packageValue = mWeixinPackage;
                            req.nonceStr = noncestr;
                            req.timeStamp = timestamp;
                            req.sign = sign;

                            // The app id is registered from this response before sendReq, because
                            // msgApi was created without one.
                            msgApi.registerApp(appid);
                            msgApi.sendReq(req);
                        }

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    // A parse failure here is only printed; the user sees no message and no
                    // payment starts.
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

    /**
     * Reports an Alipay result (status "9000" or "6001") to the server with the raw result, status
     * and memo. Only a reply whose first MyUtil.geturl1 element is not "0" is shown, as a toast.
     */
    private void zhifubaohuitiao(String resultStatus, String result1, String memo) { //支付宝回调接口


        String gettoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> descovery = OkGo.<String>post("https://app.vendor-api.example/Pay/Pay/payAppNotifyAlipay")
                .tag(this)
                .retryCount(3)
                .cacheTime(60 * 1000);

        descovery.headers("X-token", gettoken);
        descovery.params("result", result1, new boolean[0]);
        descovery.params("resultStatus", resultStatus, new boolean[0]);
        descovery.params("memo", memo, new boolean[0]);


        LogUtil.i("会员zhifuhuotiao", result1 + "  1");
        LogUtil.i("会员zhifuhuotiao", resultStatus + "  2");
        LogUtil.i("会员zhifuhuotiao", memo + "  3");


        descovery.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();


                LogUtil.i("会员zhifuhuotiao", body + "  参数");

                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));


                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // A "0" reply is silent, so a successful payment gives no confirmation in this
                    // class beyond the server call.
                    if (!strings[0].equals("0")) {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("会员zhifuhuotiao", body + "  参数");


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
