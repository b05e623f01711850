/*
 * Shows two paged lists fetched by POST from one music service: accompaniment tracks and users'
 * sung works. A two-button radio group switches between them. One page counter and the current
 * endpoint string decide what OkGoqingiqu requests and which list its response fills, so every
 * caller sets both before calling it. Page 1 replaces a list and later pages append to it. Row
 * taps open player, recording, profile and comment screens, while like, follow and share buttons
 * send further requests and patch the loaded items in place. Sharing opens a bottom dialog whose
 * choice picks a ShareSDK platform or the clipboard.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggonggequleibiao.CommentActivity;
import com.lanledex.charmmusic.Gonggongshipin.Haochang_kgeActivity;
import com.lanledex.charmmusic.Gonggongshipin.Haochang_BanzhouActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home2fragment.Huayun5Adapter.E_Huayun1Adapter;
import com.lanledex.charmmusic.Home2fragment.Huayun5Adapter.E_Huayun2Adapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Z_heyin.XiazaigequActivity;
import com.lanledex.charmmusic.gerenyemian.GerenyemianActivity;
import com.lanledex.charmmusic.yinyue.PlayEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ButterKnife binds the view fields in onCreateView and releases them in onDestroyView, so the
 * bound fields are usable only between those two calls.
 */
public class Huayun5Fragment extends Fragment {


    @BindView(R.id.huayun5_TwinklingRefreshLayout)
    TwinklingRefreshLayout huayun5TwinklingRefreshLayout;
    @BindView(R.id.huayun5_TwinklingRefreshLayout1)
    TwinklingRefreshLayout huayun5TwinklingRefreshLayout1;
    @BindView(R.id.huayun5_Radiobutton1)
    RadioButton huayun5Radiobutton1;
    @BindView(R.id.huayun5_Radiobutton2)
    RadioButton huayun5Radiobutton2;
    @BindView(R.id.huayun5_radioGroup)
    RadioGroup huayun5RadioGroup;
    @BindView(R.id.EHuayun5_RecyclerView)
    RecyclerView EHuayun5RecyclerView;
    @BindView(R.id.EHuayun5_RecyclerView1)
    RecyclerView EHuayun5RecyclerView1;
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;
    /**
     * Host activity captured in onCreateView; every request, dialog, toast and intent here uses it
     * as the context, so these methods assume the fragment is attached.
     */
    private Activity oThis;
    /**
     * Adapter for the accompaniment list shown in EHuayun5RecyclerView1; it is created in
     * onActivityCreated.
     */
    private E_Huayun1Adapter e_huayun1Adapter;
    /**
     * Adapter for the sung-works list shown in EHuayun5RecyclerView; it is also created in
     * onActivityCreated.
     */
    private E_Huayun2Adapter e_huayun2Adapter;
    // 翻页请求的页数
    private int fenye=1;
    public static String qingqiujie5 = "1";
    // 请求用相同的url借口不同判断
    private String urljiek;

    /**
     * A single column, so the grid lays items out as a plain vertical list.
     */
    private GridLayoutManager gridLayoutManager;

    PlayEvent playEvent=new PlayEvent();

    // Okgo返回的封装数据的伴奏
    private List<Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean> lcpappHwAccompanyListBeans = new ArrayList<>();
    // Okgo返回的封装数据的主播
    private List<Huayun5FragmentBean.PayloadBean.LcpappHwPageOpusListBean> lcpappHwPageOpusListBeans = new ArrayList<>();

    /**
     * The share dialog most recently opened; each share tap replaces it, and Share or the cancel
     * button dismiss the current one.
     */
    private AlertDialog alertDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huayun5, container, false);
        unbinder = ButterKnife.bind(this, view);
        oThis = getActivity();
        // 单行单选按钮的监听事件
        huayun5RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Fires only when the checked button changes. Each branch shows one RecyclerView
                // with its refresh layout and hides the other pair, so only one list takes
                // gestures at a time.
                switch (checkedId) {
                    case R.id.huayun5_Radiobutton1://主播

                        // 默认页数为第一页
                        fenye=1;
                        // 把主播的列表显示出来
                        EHuayun5RecyclerView.setVisibility(View.VISIBLE);
                        EHuayun5RecyclerView1.setVisibility(View.GONE);

                        huayun5TwinklingRefreshLayout1.setVisibility(View.GONE);
                        huayun5TwinklingRefreshLayout.setVisibility(View.VISIBLE);


                        // 接口没有变化时不重复请求
                        if (urljiek.equals(urljiek = "https://app.music-service.example/LpApp/LpApp/getPageUserOpus")) {

                        } else {
                            // Repeats the assignment already made inside the condition; the
                            // request then loads page 1 of the works endpoint.
                            urljiek = "https://app.music-service.example/LpApp/LpApp/getPageUserOpus";
                            OkGoqingiqu(fenye);
                        }

                        break;
                    case R.id.huayun5_Radiobutton2://伴奏

                        // 默认页数为第一页
                        fenye=1;
                        // 把伴奏的列表显示出来
                        EHuayun5RecyclerView.setVisibility(View.GONE);
                        EHuayun5RecyclerView1.setVisibility(View.VISIBLE);

                        huayun5TwinklingRefreshLayout.setVisibility(View.GONE);
                        huayun5TwinklingRefreshLayout1.setVisibility(View.VISIBLE);



                        // Same compare-and-assign as the works branch: the old endpoint is
                        // compared with the accompaniment URL, which is stored before the request
                        // is made.
                        if (urljiek.equals(urljiek = "https://app.music-service.example/LpApp/LpApp/getPageAccompany")) {
                        } else {
                            //加载伴奏的第一页数据
                            urljiek = "https://app.music-service.example/LpApp/LpApp/getPageAccompany";
                            OkGoqingiqu(fenye);
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        // 进入方法默认是显示伴奏（所以默认显示伴奏）
        fenye = 1;
        // 把伴奏的列表显示出来
        EHuayun5RecyclerView.setVisibility(View.GONE);
        EHuayun5RecyclerView1.setVisibility(View.VISIBLE);

        huayun5TwinklingRefreshLayout.setVisibility(View.GONE);
        huayun5TwinklingRefreshLayout1.setVisibility(View.VISIBLE);
        // Sets the endpoint before the first request because the response handler reads urljiek to
        // choose the accompaniment list.
        urljiek = "https://app.music-service.example/LpApp/LpApp/getPageAccompany";
        //默认采用伴奏的方式去请求
        OkGoqingiqu(fenye);
        // 刷新哦
        shanglaxiala();

        shanglaxiala1();


        return view;
    }

    /**
     * 上拉和下拉加载(主播)
     */
    private void shanglaxiala() {
        // Each layout gets its own header and footer instances, because a view can have only one
        // parent.
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView bottomView = new LoadingView(oThis);
        //设置header和footer
        huayun5TwinklingRefreshLayout.setEnableRefresh(true);
        huayun5TwinklingRefreshLayout.setEnableLoadmore(true);
        huayun5TwinklingRefreshLayout.setHeaderView(headerView);
        huayun5TwinklingRefreshLayout.setBottomView(bottomView);
        huayun5TwinklingRefreshLayout.setOverScrollRefreshShow(false);//是否启用越界回弹
        //设置下拉刷新和上拉加载监听
        huayun5TwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Posts to the main thread after 1 ms. finishRefreshing closes the pull indicator
                // at once, and the request's loading dialog takes over from there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();

                        // Page 1 makes the response handler clear the current list before adding
                        // the new items.
                        fenye = 1;
                        OkGoqingiqu(fenye);
                    }
                }, 1);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                            // Asks for the next page, which is appended. A page whose array is
                            // empty adds no rows, and the adapter receives the same items again.
                            fenye += 1;
                            OkGoqingiqu(fenye);
                    }
                }, 1);
            }
        });

    }

    /**
     * 上拉和下拉加载(伴奏)
     */
    private void shanglaxiala1() {
        // Same setup as shanglaxiala, applied to the accompaniment refresh layout.
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView bottomView = new LoadingView(oThis);
        //设置header和footer
        huayun5TwinklingRefreshLayout1.setEnableRefresh(true);
        huayun5TwinklingRefreshLayout1.setEnableLoadmore(true);
        huayun5TwinklingRefreshLayout1.setHeaderView(headerView);
        huayun5TwinklingRefreshLayout1.setBottomView(bottomView);
        huayun5TwinklingRefreshLayout1.setOverScrollRefreshShow(false);//是否启用越界回弹
        //设置下拉刷新和上拉加载监听
        huayun5TwinklingRefreshLayout1.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // Pull-down on the accompaniment list restarts at page 1, so the
                        // accompaniment list is cleared on response.
                        fenye = 1;
                        OkGoqingiqu(fenye);
                    }
                }, 1);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // Pull-up on the accompaniment list appends the next page of the
                        // accompaniment endpoint held in urljiek.
                        fenye += 1;
                        OkGoqingiqu(fenye);
                    }
                }, 1);
            }
        });

    }

    /**
     * Posts a page request to urljiek for fenyesad and, on a success code, parses the matching
     * array into the list chosen by urljiek and pushes that whole list to its adapter. Page 1 or
     * lower replaces the list; any higher page appends.
     */
    private void OkGoqingiqu(final int fenyesad) {

        // The stored user id is sent as the X-token header; it may be empty when nobody is logged
        // in, and the request is still sent.
        String header = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        LogUtil.i("Huayun5Fragment123","  sadh12sa");
        // tag(this) ties the request to this fragment in OkGo, retryCount(3) allows three retries,
        // and cacheTime is 60000 ms, that is one minute.
        PostRequest<String> stringPostRequest=OkGo.<String>post(urljiek)
                        .tag(this)
                        .retryCount(3)
                        .cacheTime(60000);
                        stringPostRequest.headers("X-token", header);
                        stringPostRequest.params("size", "10");//请求显示的条数
                        // Sends the parameter fenyesad, not the field, so later changes to fenye
                        // do not alter a request already built.
                        stringPostRequest.params("no", fenyesad);//请求页数
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Huayun5Fragment123",body+"  sadh12sa");
                try {

                    //解密点
                    JSONObject json = new JSONObject(MyUtil.geturl(body));
                    // Element 0 of the returned array is the status: "0" means success, and any
                    // other value sends the handler to the else branch, which toasts element 1.
                    String[] denglu2 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (denglu2[0].equals("0")) {
                        LogUtil.i("Huayun5Fragment123","  sdadsa");

                        // 如果请求的是第一页那么就执行刷新的操作
                        if (fenyesad <= 1) {
                            // 判断伴奏的数据池是否有数据如果有数据就清空
                            if (lcpappHwAccompanyListBeans.size() > 0 && urljiek.equals("https://app.music-service.example/LpApp/LpApp/getPageAccompany")) {
                                lcpappHwAccompanyListBeans.clear();
                            }

                            // 判断主播的数据池是否有数据如果有数据就清空
                            if (lcpappHwPageOpusListBeans.size()>0 && urljiek.equals("https://app.music-service.example/LpApp/LpApp/getPageUserOpus")){
                                lcpappHwPageOpusListBeans.clear();
                            }

                        }

                        // The list to fill is chosen from urljiek as it stands when the response
                        // is handled.
                        if (urljiek.equals("https://app.music-service.example/LpApp/LpApp/getPageUserOpus")){

                            // 解析json数据
                            JSONArray lcpappHwPageOpusList = new JSONArray(json.getString("lcpappHwPageOpusList"));
                            for (int i=0;i<lcpappHwPageOpusList.length();i++){
                                // Each array element is turned back into a string and parsed again
                                // as its own JSONObject.
                                JSONObject chang = new JSONObject(lcpappHwPageOpusList.get(i).toString());
                                // 主播的对象
                                Huayun5FragmentBean.PayloadBean.LcpappHwPageOpusListBean lcpappHwPageOpusListBean = new Huayun5FragmentBean.PayloadBean.LcpappHwPageOpusListBean();

                                // Every field is read as a string, including counts such as loves,
                                // which OkGodianzan later parses as an integer.
                                lcpappHwPageOpusListBean.setId(chang.getString("id"));
                                lcpappHwPageOpusListBean.setUserId(chang.getString("userId"));
                                lcpappHwPageOpusListBean.setAccount(chang.getString("account"));
                                lcpappHwPageOpusListBean.setUserImage(chang.getString("userImage"));
                                lcpappHwPageOpusListBean.setCoverImage(chang.getString("coverImage"));
                                lcpappHwPageOpusListBean.setIntroduction(chang.getString("introduction"));
                                lcpappHwPageOpusListBean.setLoves(chang.getString("loves"));
                                lcpappHwPageOpusListBean.setListens(chang.getString("listens"));
                                lcpappHwPageOpusListBean.setIsFollow(chang.getString("isFollow"));
                                lcpappHwPageOpusListBean.setIsLove(chang.getString("isLove"));
                                lcpappHwPageOpusListBean.setCreatedAt(chang.getString("createdAt"));
                                lcpappHwPageOpusListBean.setComments(chang.getString("comments"));
                                lcpappHwPageOpusListBean.setTitle(chang.getString("title"));
                                lcpappHwPageOpusListBean.setIsQingChang(chang.getString("isQingChang"));
                                // Appended after existing items; on page 1 the list was emptied
                                // above, so it ends up holding only this page.
                                lcpappHwPageOpusListBeans.add(lcpappHwPageOpusListBean);
                            }
                            Log.i("Huayun5Fragment123","唱k");
                            // The adapter receives the whole accumulated list, not just this page,
                            // so row positions match indexes in lcpappHwPageOpusListBeans.
                            e_huayun2Adapter.shuaxin(lcpappHwPageOpusListBeans);

                        }else if (urljiek.equals("https://app.music-service.example/LpApp/LpApp/getPageAccompany")){
                            Log.i("Huayun5Fragment123","伴奏");
                            // 解析json数据
                            JSONArray changs = new JSONArray(json.getString("lcpappHwAccompanyList"));
                            for (int i=0;i<changs.length();i++){

                                JSONObject chang = new JSONObject(changs.get(i).toString());
                                // 伴奏的对象
                                Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean lcpappHwAccompanyListBean = new Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean();
                                lcpappHwAccompanyListBean.setId(chang.getString("id"));
                                lcpappHwAccompanyListBean.setSings(chang.getString("sings"));
                                lcpappHwAccompanyListBean.setAudioUrl(chang.getString("audioUrl"));
                                lcpappHwAccompanyListBean.setLongTime(chang.getString("longTime"));
                                lcpappHwAccompanyListBean.setLyric(chang.getString("lyric"));
                                lcpappHwAccompanyListBean.setCoverImage(chang.getString("coverImage"));
                                lcpappHwAccompanyListBean.setTitle(chang.getString("title"));

                                lcpappHwAccompanyListBeans.add(lcpappHwAccompanyListBean);
                            }

                            // Hands the full accumulated list to the accompaniment adapter,
                            // keeping row positions aligned with lcpappHwAccompanyListBeans.
                            e_huayun1Adapter.shuaxin(lcpappHwAccompanyListBeans);
                        }

                    } else {
                        //解析约定好的失败的集合
                        LogUtil.i("Huayun5Fragment123","  shibai");
                        // Runs the same two helpers again on the body and shows the server's
                        // message from element 1.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun5Fragment123",e.getMessage()+"  shuju3");

                }

            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Huayun5Fragment123",response.body()+"  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }


        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Adapters and layout managers are built here, after onCreateView has returned the bound
        // views.
        super.onActivityCreated(savedInstanceState);

        e_huayun1Adapter = new E_Huayun1Adapter(oThis);
        // A span count of 1 gives a single-column list.
        gridLayoutManager = new GridLayoutManager(oThis,1);
        EHuayun5RecyclerView1.setLayoutManager(gridLayoutManager);
        EHuayun5RecyclerView1.setAdapter(e_huayun1Adapter);

        // 数据的点击事件

        e_huayun1Adapter.setOnClicHomeAdapter(new E_Huayun1Adapter.OnClicBlank1Adapter() {

            @Override
            public void onClicblank1adapter(int position) {
                // 有播放链接时跳转到伴奏的播放界面
                if (lcpappHwAccompanyListBeans.get(position).getAudioUrl() != null && !"".equals(lcpappHwAccompanyListBeans.get(position).getAudioUrl())) {
                    Bundle bundle = new Bundle();
                    // Passes the whole list, not one item. The cast succeeds because the field is
                    // an ArrayList. "shuliang" carries the position as text, so position 3 becomes
                    // "3".
                    bundle.putSerializable("xiazaigequ", (Serializable) lcpappHwAccompanyListBeans);
                    String  chauntids = lcpappHwAccompanyListBeans.get(position).getId();
                    Intent intent = new Intent(oThis, Haochang_BanzhouActivity.class);
                    intent.putExtra("chauntid", chauntids);
                    intent.putExtra("shuliang", position + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(oThis, "没有播放链接");
                }

            }

            @Override
            public void onClicyanchang(int position) {

                // Same login test as denglule, written inline: an empty or null user id opens the
                // login screen instead.
                String header = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

                if ("".equals(header) || header == null) {
                    Intent intent = new Intent(oThis, LogActivity.class);
                    startActivity(intent);

                } else {

                    // Even for a logged-in user, the download screen needs a non-empty audio URL
                    // on the tapped item.
                    if (lcpappHwAccompanyListBeans.get(position).getAudioUrl() != null && !"".equals(lcpappHwAccompanyListBeans.get(position).getAudioUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("xiazaigequ", (Serializable) lcpappHwAccompanyListBeans);

                        // Gets the same list bundle and position text as the player, but no
                        // "chauntid" extra.
                        Intent intent = new Intent(oThis, XiazaigequActivity.class);
                        intent.putExtras(bundle);
                        intent.putExtra("shuliang", position + "");
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort(oThis, "没有播放链接");
                    }


                }

            }
        });

        // The works list gets its own one-column layout manager, separate from gridLayoutManager.
        e_huayun2Adapter = new E_Huayun2Adapter(oThis);
        EHuayun5RecyclerView.setLayoutManager(new GridLayoutManager(oThis,1));
        EHuayun5RecyclerView.setAdapter(e_huayun2Adapter);
        // 主播作品的点击事件
        e_huayun2Adapter.setOnClicHomeAdapter(new E_Huayun2Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClichaochangadapter(int position) {
                // The player screen gets only the work id under "CANSHUID" and loads the rest
                // itself.
                Intent intent = new Intent(oThis, Haochang_kgeActivity.class);
                intent.putExtra("CANSHUID", lcpappHwPageOpusListBeans.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onCliczhuyeadapter(int position) {
                String userId = lcpappHwPageOpusListBeans.get(position).getUserId();
                Intent intent = new Intent(oThis, GerenyemianActivity.class);
                intent.putExtra("UserId", userId);
                // Sends "" when the profile belongs to the stored user and "关注" otherwise, so the
                // profile screen can tell self from others.
                intent.putExtra("guanzhu", userId.equals(SharedPreferencesManager.getIntance(oThis).getUSER_ID()) ? "" : "关注");
                startActivity(intent);
            }

            @Override
            public void onClicguanzhudapter(int position) {
                // denglule opens the login screen and returns false when there is no user id, so
                // the follow request is skipped.
                if (denglule()) {
                    OkGoguanzhu(lcpappHwPageOpusListBeans.get(position).getUserId());
                }
            }

            @Override
            public void onClicdianzandapter(int position) {
                if (denglule()) {
                    // The position is passed along so the like response can update exactly that
                    // row.
                    OkGodianzan(position, lcpappHwPageOpusListBeans.get(position).getId());
                }
            }

            @Override
            public void onClicpinglundapter(int position) {
                Huayun5FragmentBean.PayloadBean.LcpappHwPageOpusListBean bean = lcpappHwPageOpusListBeans.get(position);
                Intent intent = new Intent(oThis, CommentActivity.class);
                intent.putExtra("tupians", bean.getCoverImage());
                intent.putExtra("titles", bean.getTitle());
                intent.putExtra("changf", bean.getIntroduction());
                intent.putExtra("xiangqingfnefudoid", bean.getId());
                // The works comment screen gets the work id in "xiangqingfnefudoid" and an empty
                // "xiangqingid".
                intent.putExtra("xiangqingid", "");
                startActivity(intent);
            }

            @Override
            public void onClicfenxiang(int position) {
                // Only the work id is needed here; the share endpoint supplies the title, image
                // and link.
                fenxiangtankuang(lcpappHwPageOpusListBeans.get(position).getId());
            }
        });

    }

    /**
     * 没有登录时去登录
     */
    private boolean denglule() {
        // Returns false after opening the login screen when the stored user id is empty or null,
        // so callers skip their request; returns true otherwise.
        String header = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        if ("".equals(header) || header == null) {
            startActivity(new Intent(oThis, LogActivity.class));
            return false;
        }
        return true;
    }

    //点赞
    private void OkGodianzan(final int position, String id) {
        String header = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.music-service.example/LpApp/LpApp/loveUserOpus")
                        .tag(this)
                        .retryCount(3)
                        .cacheTime(60000);
        stringPostRequest.headers("X-token", header);
        stringPostRequest.params("id", id);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject json = new JSONObject(MyUtil.geturl(body));
                    String[] denglu2 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (denglu2[0].equals("0")) {
                        // love 为1是点赞，否则是取消
                        String love = json.getString("love");
                        Huayun5FragmentBean.PayloadBean.LcpappHwPageOpusListBean bean = lcpappHwPageOpusListBeans.get(position);
                        // Only "1" counts as liked; any other value clears the flag to "".
                        bean.setIsLove("1".equals(love) ? "1" : "");
                        // Works from the cached count: with loves "12", love "1" gives "13", and
                        // any other value gives "11". The stored count must be an integer string
                        // or parseInt throws.
                        bean.setLoves((Integer.parseInt(bean.getLoves()) + ("1".equals(love) ? 1 : -1)) + "");
                        // Only the one affected row is redrawn.
                        e_huayun2Adapter.notifyItemChanged(position);
                    } else {
                        ToastUtil.showShort(oThis, denglu2[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun5Fragment123", e.getMessage() + "  shuju3");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Huayun5Fragment123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //关注
    private void OkGoguanzhu(final String followUserId) {
        String header = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.music-service.example/User/AppUser/follow")
                        .tag(this)
                        .retryCount(3)
                        .cacheTime(60000);
        stringPostRequest.headers("X-token", header);
        stringPostRequest.params("followUserId", followUserId);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    JSONObject json = new JSONObject(MyUtil.geturl(body));
                    String[] denglu2 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (denglu2[0].equals("0")) {
                        // isFollow 1 已关注，2 未关注；同一个人的作品一起改
                        String isFollow = "1".equals(json.getString("isFollow")) ? "1" : "";
                        // Scans the whole list, so each loaded work whose userId matches gets the
                        // new follow state.
                        for (Huayun5FragmentBean.PayloadBean.LcpappHwPageOpusListBean bean : lcpappHwPageOpusListBeans) {
                            if (followUserId.equals(bean.getUserId())) {
                                bean.setIsFollow(isFollow);
                            }
                        }
                        // A full refresh is used because the matching rows can be anywhere in the
                        // list.
                        e_huayun2Adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShort(oThis, denglu2[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun5Fragment123", e.getMessage() + "  shuju3");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Huayun5Fragment123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Builds a bottom-anchored, full-width share sheet with six targets and a cancel button. Each
     * target requests share data for the given work id.
     */
    private void fenxiangtankuang(String fenxiangid) {

        alertDialog = new AlertDialog.Builder(oThis).create();
        // The window animation is set before show(), while the dialog's window already exists
        // because create() has been called.
        alertDialog.getWindow().setWindowAnimations(R.style.mystyle1);//设置弹窗动画
        AlertDialog.Builder builder = new AlertDialog.Builder(oThis);
        // The background drawable and the gravity are also set on the window before the dialog is
        // shown.
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);//改变弹窗的位置，默认是居中的
        alertDialog.show();
        // 注意：show()要放在setContentView前面
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.fenxiang_jiemian);
        // The width is set after setContentView; the layout then spans the screen width and takes
        // only the height its content needs.
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // These ids come from fenxiang_jiemian, which is set as the content just above, so the
        // lookups depend on that layout.
        LinearLayout linea1 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout1);
        LinearLayout linea2 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout2);
        LinearLayout linea3 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout3);
        LinearLayout linea4 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout4);
        LinearLayout linea5 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout5);
        LinearLayout linea6 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout6);

        TextView fenxiang_TextViewquxiao = (TextView) window.findViewById(R.id.fenxiang_TextViewquxiao);


        // Each target passes a fixed label that OkGofenxiangqingiqu compares literally, so the
        // labels here and there must match exactly.
        linea1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(fenxiangid, "微信好友");
            }
        });
        linea2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(fenxiangid, "微信朋友圈");
            }
        });
        linea3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(fenxiangid, "QQ好友");
            }
        });
        linea4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(fenxiangid, "QQ空间");
            }
        });
        linea5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(fenxiangid, "微博");
            }
        });
        linea6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkGofenxiangqingiqu(fenxiangid, "复制链接");
            }
        });

        fenxiang_TextViewquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without any request.
                alertDialog.dismiss();

            }
        });
    }


    /**
     * Asks the server for share data for a work, then either hands it to the chosen ShareSDK
     * platform or copies the link. The label NAGEDUAN selects both the shareType parameter and the
     * branch.
     */
    private void OkGofenxiangqingiqu(String id, final String NAGEDUAN) {

        LogUtil.i("Gonggyuesasas123",id+"  id");
        String header = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.music-service.example/LpApp/LpApp/lcpappShare")
                        .tag(this)
                        .retryCount(3)
                        .cacheTime(60000);
        stringPostRequest.headers("X-token", header);
        // materialType and modelType are fixed for every share from this screen; only id and
        // shareType vary.
        stringPostRequest.params("materialType", "9");// 素材的类型
        stringPostRequest.params("modelType", "2");//分享的模块类型
        stringPostRequest.params("id", id);//ID
        // The two WeChat labels send shareType "1"; every other label, including copy link, sends
        // "2".
        if ("微信好友".equals(NAGEDUAN) || "微信朋友圈".equals(NAGEDUAN)) {
            stringPostRequest.params("shareType", "1");// 分享类型
        } else {
            stringPostRequest.params("shareType", "2");// 分享类型
        }
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Gonggyuesasas123",body+"  登录");

                try {

                    //解密点
                    JSONObject json = new JSONObject(MyUtil.geturl(body));
                    String[] denglu2 = MyUtil.geturl1(MyUtil.geturl(body), oThis);

                    if (denglu2[0].equals("0")) {

                        // The id is read but not kept; the read still throws JSONException if the
                        // key is missing.
                        json.getString("id");
                        String title = json.getString("title");
                        String coverImage = json.getString("coverImage");
                        String shareUrl = json.getString("shareUrl");
                        String desc = json.getString("desc");
                        // wechatId is read for every choice, so a response without it fails in the
                        // catch below even when sharing to QQ or Weibo.
                        String wechatId = json.getString("wechatId");


                        // The two WeChat targets pass wechatId, and the QQ, Qzone and Weibo
                        // targets pass "".
                        if ("微信好友".equals(NAGEDUAN)) {
                            Share(shareUrl, Wechat.NAME, coverImage, title, desc, wechatId);
                        } else if ("微信朋友圈".equals(NAGEDUAN)) {
                            Share(shareUrl, WechatMoments.NAME, coverImage, title, desc, wechatId);

                        } else if ("QQ好友".equals(NAGEDUAN)) {
                            Share(shareUrl, QQ.NAME, coverImage, title, desc, "");

                        } else if ("QQ空间".equals(NAGEDUAN)) {
                            Share(shareUrl, QZone.NAME, coverImage, title, desc, "");

                        } else if ("微博".equals(NAGEDUAN)) {
                            Share(shareUrl, SinaWeibo.NAME, coverImage, title, desc, "");

                        } else if ("复制链接".equals(NAGEDUAN)) {
                            // Copy link puts shareUrl on the clipboard with the title as the clip
                            // label. It does not go through Share, so the dialog is not dismissed
                            // on this path.
                            ClipboardManager clipboardManager = (ClipboardManager) oThis.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(title, shareUrl));
                            ToastUtil.showShort(oThis, "链接已复制");
                        }
                    } else {
                        // Any non-zero status shows the server's message, and no share or copy
                        // happens.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123",e.getMessage()+"  信息失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123",response.body()+"  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");

            }

        });
    }



    /**
     * Closes the share sheet, fills webpage ShareParams and starts the share on the platform named
     * by NAME. The outcome is only logged, through the listener.
     */
    private void Share(String url, String NAME,String imageurl,String title,String descripetion,String wechatid){
        // Relies on alertDialog having been set by fenxiangtankuang before any share choice can be
        // tapped.
        alertDialog.dismiss();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        //描述
        sp.setText(descripetion);
        //分享的链接
        sp.setUrl(url.replaceAll("\\\\", ""));
        //title标题
        sp.setTitle(title);
        //titleUrl是标题的网络链接
        sp.setTitleUrl(url);
        //分享一个网络图片
        sp.setImageUrl(imageurl.replaceAll("\\\\",""));
        // Despite the variable name, this is whichever platform NAME selects: WeChat, Moments, QQ,
        // Qzone or Weibo.
        Platform qq = ShareSDK.getPlatform(NAME);
        // Success does nothing, an error logs several details of the throwable, and a cancel logs
        // the action code.
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action,
                                   HashMap<String,Object> res) {
                //成功
            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                //失败
                Log.e("分享----------no", t.getMessage()+"1111");
                Log.e("分享----------no", t.getLocalizedMessage()+"2222");
                Log.e("分享----------no", t.getCause()+"3333");
                Log.e("分享----------no", t.getStackTrace()+"4444");
                Log.e("分享----------no", t.getSuppressed()+"5555");
            }

            @Override
            public void onCancel(Platform plat, int action) {
                //取消
                Log.e("分享----------no", action+"99999");

            }
        });
        // 执行图文分享
        qq.share(sp);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }
}
