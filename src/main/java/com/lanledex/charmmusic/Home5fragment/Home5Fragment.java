/*
 * Shows the user's profile screen: login state, portrait and name from SharedPreferencesManager,
 * counters fetched from the server, and a one-column list of the user's own playlists.
 * onCreateView binds the views, builds the adapter, then fires two OkGo POSTs (getUserPool for
 * counters, getMyYinyueAlbumList for playlists), each sending the stored user id as the X-token
 * header. Clicks route to other activities, most of them only when a user id is stored, and
 * results coming back through onActivityResult either reset the screen or switch tabs in the host
 * MainActivity. The xuanzheng flag carries state between the playlist callbacks and onResume,
 * deciding when the list reloads and when its first entry is opened.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gongjulei.CircleImageView;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Activity.GuanligedanActivity;
import com.lanledex.charmmusic.Home5fragment.Activity.ShezhiActivity;
import com.lanledex.charmmusic.Home5fragment.Activity.ShoucangActivity;
import com.lanledex.charmmusic.Home5fragment.Activity.WodedingyueActivity;
import com.lanledex.charmmusic.Home5fragment.Activity.ZichuanggedanActivity;
import com.lanledex.charmmusic.Home5fragment.Activity.ZuijinbofangActivity;
import com.lanledex.charmmusic.Home5fragment.Adapter.HomeAdapter5;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.gerenyemian.FensiheGuanzhuActivity;
import com.lanledex.charmmusic.gerenyemian.GerenyemianActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose views are injected by ButterKnife; every network callback writes into those
 * views, so requests are tagged with the fragment and cancelled when the view is destroyed.
 */
public class Home5Fragment extends Fragment {

    @BindView(R.id.CircleImageView_portraitf)
    CircleImageView CircleImageViewPortraitf;
    @BindView(R.id.fensishu_TextView)
    TextView fensishuTextView;
    @BindView(R.id.guanzhushu_TextView)
    TextView guanzhushuTextView;
    @BindView(R.id.shezhi_ImageView)
    ImageView shezhiImageView;
    @BindView(R.id.zuijinbofangshu_TextView)
    TextView zuijinbofangshuTextView;
    @BindView(R.id.wodeshoucangshu_TextView)
    TextView wodeshoucangshuTextView;
    @BindView(R.id.wodedingyueshu_TextView)
    TextView wodedingyueshuTextView;
    @BindView(R.id.dianjifensi)
    LinearLayout dianjifensi;
    @BindView(R.id.dianjiguanzhu)
    LinearLayout dianjiguanzhu;
    @BindView(R.id.zuijinbofang_LinearLayout)
    LinearLayout zuijinbofangLinearLayout;
    @BindView(R.id.wodeshoucang_LinearLayout)
    LinearLayout wodeshoucangLinearLayout;
    @BindView(R.id.wodedingyue_LinearLayout)
    LinearLayout wodedingyueLinearLayout;
    @BindView(R.id.guanli_gedan)
    TextView guanliGedan;
    @BindView(R.id.xinjian_danchuang)
    TextView xinjianDanchuang;
    @BindView(R.id.gedan_RecyclerView)
    RecyclerView gedanRecyclerView;
    @BindView(R.id.WeiDenglu_Button)
    Button WeiDengluButton;

    @BindView(R.id.QUANB_TextView)
    TextView QUANBTextView;
    @BindView(R.id.mingzi_yonghu)
    TextView mingziYonghu;
    @BindView(R.id.Denglu_LinearLayout)
    LinearLayout DengluLinearLayout;
    @BindView(R.id.Dianji_viphuiyuanButton)
    Button DianjiviphuiyuanButton;

    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound
     * view fields must not be touched after that.
     */
    Unbinder unbinder;


    /**
     * Host activity captured in onCreateView, used as Context everywhere and cast to MainActivity
     * in onActivityResult, so the fragment must be hosted by MainActivity for those branches.
     */
    private Activity oThis;
    /**
     * Holds "1" or "2"; "2" makes onResume reload the playlist list and makes a finished list load
     * open the first playlist, and each of those paths resets or relies on it as traced below.
     */
    private String xuanzheng = "1";
    /**
     * Listener set from outside; its interface is declared at the end of this class.
     */
    private Home5Fragment.Home5Fragmentrenwu home5Fragmentrenwu;
    private HomeAdapter5 homeAdapter5;
    private GridLayoutManager gridLayoutManager;
    /**
     * Backing list shared with homeAdapter5: adapter clicks index into it, so it must stay in the
     * same order as the rows last passed to shuaxin.
     */
    private List<Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean> appYinyueAlbumPageListBeans = new ArrayList<>();

    public Home5Fragment() {
    }


    /**
     * Stores the caller's Home5Fragmentrenwu callback, replacing any earlier one.
     */
    public void setOnhome5Fragmentrenwu(Home5Fragment.Home5Fragmentrenwu home5Fragmentrenwu) {
        this.home5Fragmentrenwu = home5Fragmentrenwu;
    }


    /**
     * Order matters here: views are bound first, oThis is set before chushihua needs it as a
     * Context, and the adapter exists before the playlist request whose callback refreshes it.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_home5, container, false);
        // Must run before any @BindView field is read, otherwise they are all still null.
        unbinder = ButterKnife.bind(this, view);
        oThis = getActivity();
        String user_ID1 = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String touxiang = SharedPreferencesManager.getIntance(oThis).gettouxiang();
        String mingzi = SharedPreferencesManager.getIntance(oThis).getmingzi();
        // Creates homeAdapter5; OkGoqingiqugedanliebiao below calls shuaxin on it, so this call
        // has to come first.
        chushihua();
        // An empty or null stored user id means logged out: the login button and QUANB text show
        // and the logged-in block is hidden.
        if ("".equals(user_ID1) || user_ID1 == null) {
            WeiDengluButton.setVisibility(View.VISIBLE);
            QUANBTextView.setVisibility(View.VISIBLE);
            DengluLinearLayout.setVisibility(View.GONE);
            // Shows the default wutuwode drawable as placeholder and error image; frame(1000000)
            // asks Glide for the frame at 1,000,000 microseconds (one second) if the source is a
            // video.
            Glide.with(oThis).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(R.mipmap.wutuwode).placeholder(R.mipmap.wutuwode)).load("").into(CircleImageViewPortraitf);
        } else {
            if (!"".equals(touxiang) && touxiang != null) {
                Glide.with(oThis).load(touxiang).into(CircleImageViewPortraitf);
            }
            if (!"".equals(mingzi) && mingzi != null) {
                mingziYonghu.setText(mingzi);
            } else {
                // Without a stored name, the account phone number passed through MyUtil.Number is
                // shown instead.
                String phone = SharedPreferencesManager.getIntance(oThis).getaccountshouji();
                String number = MyUtil.Number(phone);
                mingziYonghu.setText(number);
            }
            WeiDengluButton.setVisibility(View.GONE);
            QUANBTextView.setVisibility(View.GONE);
            DengluLinearLayout.setVisibility(View.VISIBLE);

        }
        // The playlist and counter requests are both sent here regardless of login state, each
        // with whatever user id is stored as X-token.
        OkGoqingiqugedanliebiao();
        WeiDengluButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, LogActivity.class);
                startActivity(intent);
            }
        });
        // Fetches the counters shown in the fans, follows, recent, collection and subscription
        // views.
        OkGoqingiqu();


        DianjiviphuiyuanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, XinzhongxinActivity.class);
                // Request code 1888 is matched in onActivityResult, where the returned "naye"
                // extra chooses which MainActivity tab to open.
                startActivityForResult(intent, 1888);
            }
        });
        return view;
    }

    /**
     * Re-applies login visibility and the portrait each time the fragment starts, so changes made
     * in other screens show on return; unlike onCreateView there is no phone-number fallback for
     * the name.
     */
    @Override
    public void onStart() {
        super.onStart();
        String touxiang = SharedPreferencesManager.getIntance(oThis).gettouxiang();
        String mingzi = SharedPreferencesManager.getIntance(oThis).getmingzi();
        LogUtil.e("dsjaj112", touxiang + "12121");
        String user_ID1 = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        if ("".equals(user_ID1) || user_ID1 == null) {
            WeiDengluButton.setVisibility(View.VISIBLE);
            QUANBTextView.setVisibility(View.VISIBLE);
            DengluLinearLayout.setVisibility(View.GONE);
            Glide.with(oThis).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(R.mipmap.wutuwode).placeholder(R.mipmap.wutuwode)).load("").into(CircleImageViewPortraitf);
        } else {
            if (!"".equals(touxiang) && touxiang != null) {
                Glide.with(oThis).load(touxiang).into(CircleImageViewPortraitf);
            }
            WeiDengluButton.setVisibility(View.GONE);
            QUANBTextView.setVisibility(View.GONE);
            DengluLinearLayout.setVisibility(View.VISIBLE);

        }
        // The name is only replaced when a non-empty one is stored, so a logged-out user keeps
        // whatever text was there before.
        if (!"".equals(mingzi) && mingzi != null) {
            mingziYonghu.setText(mingzi);
        }

    }

    /**
     * 初始化
     */
    private void chushihua() {
        // Wires the playlist RecyclerView to homeAdapter5 and makes row clicks open the chosen
        // playlist.
        homeAdapter5 = new HomeAdapter5(oThis);
        // A span count of 1 gives a single-column list.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        gedanRecyclerView.setLayoutManager(gridLayoutManager);
        gedanRecyclerView.setAdapter(homeAdapter5);
        // The adapter reports the clicked position i, which is used directly as an index into
        // appYinyueAlbumPageListBeans.
        homeAdapter5.setOnClicHomeAdapter(new HomeAdapter5.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int i) {
                // Setting "2" before leaving makes onResume reload the list when the user returns,
                // in case the playlist was changed there.
                xuanzheng = "2";
                String id = appYinyueAlbumPageListBeans.get(i).getId();
                Intent intent = new Intent(oThis, ZichuanggedanActivity.class);
                intent.putExtra("zuanjiid", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Raw string values from the last successful getUserPool response; only followsf, fansf,
     * playersf, collectsf and subscribesf are shown in the views.
     */
    private String subscribesf;
    private String playersf;
    private String integralsf;
    private String followsf;
    private String userIdf;
    private String collectsf;
    private String accountf;
    private String fansf;

    /**
     * Loads the user's counters and shows them; this zero-argument overload is distinct from
     * OkGoqingiqu(String), which creates a playlist.
     */
    private void OkGoqingiqu() {
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Tagged with this fragment so onDestroyView can cancel it; OkGo retries up to 3 times and
        // the cache time is 60000 ms, i.e. 60 seconds.
        PostRequest<String> post = OkGo.<String>post("https://app.musicapi.example/LpApp/LpApp/getUserPool")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        // The stored user id travels as the X-token header; when logged out this is the empty or
        // null value read above.
        post.headers("X-token", user_ID);
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    // The body is passed through MyUtil.geturl before parsing, and the same
                    // processed string feeds MyUtil.geturl1 for the status check.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String s = MyUtil.geturl(body);
                    String[] geturl1 = MyUtil.geturl1(s, oThis);
                    // Element 0 equal to "0" is treated as success; any other value shows element
                    // 1 as a toast instead.
                    if (geturl1[0].equals("0")) {
                        String appUserPoolDTO = jsonObject.getString("appUserPoolDTO");
                        JSONObject jsonObject1 = new JSONObject(appUserPoolDTO);
                        subscribesf = jsonObject1.getString("subscribes");
                        playersf = jsonObject1.getString("players");
                        integralsf = jsonObject1.getString("integrals");
                        followsf = jsonObject1.getString("follows");
                        userIdf = jsonObject1.getString("userId");
                        collectsf = jsonObject1.getString("collects");
                        accountf = jsonObject1.getString("account");
                        fansf = jsonObject1.getString("fans");

                        // Recent-play and collection counts are persisted so other screens can
                        // read them from SharedPreferencesManager.
                        SharedPreferencesManager.getIntance(oThis).setzuijin(playersf);
                        SharedPreferencesManager.getIntance(oThis).setshoucang(collectsf);
                        guanzhushuTextView.setText(followsf);
                        fensishuTextView.setText(fansf);
                        zuijinbofangshuTextView.setText(playersf);
                        wodeshoucangshuTextView.setText(collectsf);
                        wodedingyueshuTextView.setText(subscribesf);
                    } else {
                        // Repeats the geturl/geturl1 chain on the raw body just to take the
                        // message at index 1.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  " + "信息失败");

                }

            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  " + "信息失败");
                // Network or server failure only logs the body and shows a retry toast; the
                // counters keep their previous text.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every OkGo request tagged with this fragment, so no callback writes into views
        // that are about to be unbound.
        OkGo.getInstance().cancelTag(this);
        // Must follow the cancel above; after unbind the @BindView fields can no longer be used.
        unbinder.unbind();
    }

    /**
     * Click dispatcher for the profile rows and buttons; each branch reads the login state at
     * click time.
     */
    @OnClick({R.id.shezhi_ImageView, 2131296292, R.id.zuijinbofang_LinearLayout, R.id.wodeshoucang_LinearLayout, R.id.wodedingyue_LinearLayout, R.id.CircleImageView_portraitf, R.id.xinjian_danchuang, R.id.guanli_gedan, R.id.dianjiguanzhu, R.id.dianjifensi})
    public void onClick(View view) {
        // get_ID supplies the id handed to the profile and fans/follows screens, while USER_ID
        // only decides whether the user is logged in.
        String id = SharedPreferencesManager.getIntance(oThis).get_ID();
        String user_ID1 = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        switch (view.getId()) {
            case R.id.CircleImageView_portraitf:
                // Logged-out taps on the portrait, fans and follows rows do nothing; the settings,
                // collections, subscriptions, manage and new-playlist entries open LogActivity
                // instead.
                if ("".equals(user_ID1) || user_ID1 == null) {
                } else {
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId", id);
                    intent.putExtra("guanzhu", "");
                    startActivity(intent);
                }
                break;
            case R.id.shezhi_ImageView:
                if ("".equals(user_ID1) || user_ID1 == null) {
                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    // Request code 500 is the settings screen; onActivityResult handles its result
                    // codes 500, 600 and 800.
                    startActivityForResult(new Intent(oThis, ShezhiActivity.class), 500);
                }
                break;
            case R.id.dianjifensi:
                if ("".equals(user_ID1) || user_ID1 == null) {
                } else {
                    Intent intent = new Intent(oThis, FensiheGuanzhuActivity.class);
                    intent.putExtra("粉丝关注", "粉丝");
                    intent.putExtra("UserIdsd", id);
                    startActivity(intent);
                }
                break;
            case R.id.dianjiguanzhu:
                if ("".equals(user_ID1) || user_ID1 == null) {
                } else {
                    Intent intent = new Intent(oThis, FensiheGuanzhuActivity.class);
                    intent.putExtra("粉丝关注", "关注");
                    intent.putExtra("UserIdsd", id);
                    startActivity(intent);
                }
                break;
            // Recent plays open with no login check.
            case R.id.zuijinbofang_LinearLayout:
                Intent intent = new Intent(oThis, ZuijinbofangActivity.class);
                startActivity(intent);
                break;
            case R.id.wodeshoucang_LinearLayout:
                if ("".equals(user_ID1) || user_ID1 == null) {
                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(oThis, ShoucangActivity.class);
                    startActivity(intent2);

                }
                break;
            case R.id.wodedingyue_LinearLayout:
                if ("".equals(user_ID1) || user_ID1 == null) {
                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    // Request code 700 pairs with result code 700 in onActivityResult, which shows
                    // the returned "dingyue" count.
                    startActivityForResult(new Intent(oThis, WodedingyueActivity.class), 700);
                }
                break;
            case R.id.guanli_gedan:
                if ("".equals(user_ID1) || user_ID1 == null) {
                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    // Makes onResume reload the playlists after the manage screen closes.
                    xuanzheng = "2";
                    Intent intent2 = new Intent(oThis, GuanligedanActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.xinjian_danchuang:
                if ("".equals(user_ID1) || user_ID1 == null) {
                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    // Builds a name prompt from exit_dialog; confirming posts the name through
                    // OkGoqingiqu(String).
                    final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(oThis).create();
                    // show() comes before getWindow().setContentView, so the custom layout
                    // replaces the dialog's default content after it has been shown.
                    alertDialog.show();
                    Window window = alertDialog.getWindow();
                    window.setContentView(R.layout.exit_dialog);
                    // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText inside the custom layout
                    // receive focus and bring up the soft keyboard.
                    alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    alertDialog.setCanceledOnTouchOutside(true);
                    final EditText renyuan = window.findViewById(R.id.renyuan);
                    TextView biaoti = window.findViewById(R.id.biaoti);
                    TextView quxiao = window.findViewById(R.id.quxiao);
                    TextView queren = window.findViewById(R.id.queren);
                    renyuan.setHint("歌单名称");
                    biaoti.setText("新建歌单");
                    queren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is sent exactly as typed, including an empty name.
                            String trim = renyuan.getText().toString();
                            OkGoqingiqu(trim);
                            InputMethodManager imm = (InputMethodManager) oThis.getSystemService(Context.INPUT_METHOD_SERVICE);
                            // The keyboard is hidden before the dialog is cancelled, while renyuan
                            // still has a window token.
                            imm.hideSoftInputFromWindow(renyuan.getWindowToken(), 0);
                            alertDialog.cancel();
                        }
                    });
                    quxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            alertDialog.cancel();
                        }
                    });
                }


                break;

        }

    }

    /**
     * Reloads the playlist list only when xuanzheng is "2", and resets it to "1" first so that
     * reload does not also open the first playlist.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Example: after tapping row 3 xuanzheng is "2"; on return it becomes "1" and the list
        // reloads without opening anything.
        if (xuanzheng.equals("2")) {
            xuanzheng = "1";
            OkGoqingiqugedanliebiao();
        }
    }


    /**
     * Creates a playlist titled title; on success it sets xuanzheng to "2" and reloads the list,
     * which then opens the first entry.
     */
    private void OkGoqingiqu(String title) {
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> post = OkGo.<String>post("https://app.musicapi.example/LpApp/LpApp/createMyYinyue")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        post.headers("X-token", user_ID);
        // The title is sent as the "title" form parameter alongside the X-token header.
        post.params("title", title);
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Home5Fragment123", body + "  " + "sadh12sa");
                try {
                    new JSONObject(MyUtil.geturl(body));
                    String s = MyUtil.geturl(body);
                    String[] geturl1 = MyUtil.geturl1(s, oThis);
                    // The parsed JSONObject is only built to make a malformed body throw before
                    // the status check.
                    if (geturl1[0].equals("0")) {
                        // Trace: "2" here, the reload below succeeds and, seeing "2", opens
                        // appYinyueAlbumPageListBeans.get(0) in ZichuanggedanActivity; on return
                        // onResume sees "2", resets it to "1" and reloads without opening.
                        xuanzheng = "2";
                        OkGoqingiqugedanliebiao();
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun2Fragment123", e.getMessage() + "  " + "shuju3");
                }

            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  " + "信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * 刷新个人数据和歌单列表
     */
    public void shuaxinliebiao() {
        // Sends the counter and playlist requests together; they run independently and may finish
        // in either order.
        OkGoqingiqu();
        OkGoqingiqugedanliebiao();
    }

    /**
     * 显示歌单列表
     */

    private void OkGoqingiqugedanliebiao() {
        // Fetches the user's playlists, rebuilds appYinyueAlbumPageListBeans and pushes it to the
        // adapter.
        String user_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> post = OkGo.<String>post("https://app.musicapi.example/LpApp/LpApp/getMyYinyueAlbumList")//
                .tag(this)//
                .retryCount(3)//
                .cacheTime(60000);
        post.headers("X-token", user_ID);
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Home5gedanFragment123", body + "  " + "sadh12sa");
                // The old rows are cleared and the adapter refreshed before parsing, so a failed
                // parse leaves the list empty rather than stale.
                if (appYinyueAlbumPageListBeans.size() > 0) {
                    appYinyueAlbumPageListBeans.clear();
                    homeAdapter5.shuaxin(appYinyueAlbumPageListBeans);
                }
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String s = MyUtil.geturl(body);
                    String[] geturl1 = MyUtil.geturl1(s, oThis);
                    if (geturl1[0].equals("0")) {
                        String appYinyueAlbumPageList = jsonObject.getString("appYinyueAlbumPageList");
                        JSONArray jsonArray = new JSONArray(appYinyueAlbumPageList);
                        // Each array element is re-serialised and parsed again as a JSONObject
                        // before its fields are read.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean appYinyueAlbumPageListBean = new Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean();
                            String js33 = jsonArray.get(i).toString();
                            JSONObject jsonObject1 = new JSONObject(js33);
                            // getString throws on any missing key; entries parsed before the bad
                            // one remain in the list, but the adapter is not refreshed with them
                            // until the next load.
                            appYinyueAlbumPageListBean.setTitle(jsonObject1.getString("title"));
                            appYinyueAlbumPageListBean.setCoverImage(jsonObject1.getString("coverImage"));
                            appYinyueAlbumPageListBean.setId(jsonObject1.getString("id"));
                            appYinyueAlbumPageListBean.setInfo(jsonObject1.getString("info"));
                            appYinyueAlbumPageListBean.setSongs(jsonObject1.getString("songs"));
                            appYinyueAlbumPageListBeans.add(appYinyueAlbumPageListBean);
                        }
                        // The adapter is refreshed once, after the whole array has been parsed.
                        homeAdapter5.shuaxin(appYinyueAlbumPageListBeans);
                        // "2" here comes from OkGoqingiqu(String) or from an adapter click, and
                        // leads to opening the first playlist with its id as "zuanjiid".
                        if ("2".equals(xuanzheng)) {
                            String id = appYinyueAlbumPageListBeans.get(0).getId();
                            Intent intent2 = new Intent(oThis, ZichuanggedanActivity.class);
                            intent2.putExtra("zuanjiid", id);
                            startActivity(intent2);
                        }
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Home5gedanFragment123", e.getMessage() + "  " + "shuju3");
                }

            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  " + "信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }


    /**
     * 当其他界面返回到这里
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        要返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on request code and result code; the 600, 700 and 1888 branches read extras
        // from data, so these results must be returned with a data Intent.
        super.onActivityResult(requestCode, resultCode, data);
        // Settings returned 500: the portrait, playlist list and the recent, collection and
        // subscription counters are reset, then visibility follows the stored user id.
        if (requestCode == 500 && resultCode == 500) {
            Log.i("Xinxirenzheng123", "mkjcjhsahh21");
            String user_ID1 = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
            Glide.with(oThis).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(R.mipmap.wutuwode).placeholder(R.mipmap.wutuwode)).load("").into(CircleImageViewPortraitf);
            if (appYinyueAlbumPageListBeans.size() > 0) {
                appYinyueAlbumPageListBeans.clear();
            }
            // Called even when the list was already empty so the adapter drops any rows it still
            // shows.
            homeAdapter5.shuaxin(appYinyueAlbumPageListBeans);
            zuijinbofangshuTextView.setText("0");
            wodeshoucangshuTextView.setText("0");
            wodedingyueshuTextView.setText("0");
            if ("".equals(user_ID1) || user_ID1 == null) {
                WeiDengluButton.setVisibility(View.VISIBLE);
                QUANBTextView.setVisibility(View.VISIBLE);
                DengluLinearLayout.setVisibility(View.GONE);
            } else {
                WeiDengluButton.setVisibility(View.GONE);
                QUANBTextView.setVisibility(View.GONE);
                DengluLinearLayout.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 500 && resultCode == 600) {

            Log.e("执行", "执行");
            // zhuye picks the MainActivity tab and ciye the page inside it; both arrive as
            // strings.
            String zhuye = data.getStringExtra("zhuye");
            String ciye = data.getStringExtra("ciye");
            // parseInt throws NumberFormatException on a null or non-numeric extra, so the
            // returning activity must put digit strings.
            int zhuye1 = Integer.parseInt(zhuye);
            int ciye1 = Integer.parseInt(ciye);
            // zhuye 0 checks button_1 and passes ciye to fragment1.diyigeframt; any other value
            // checks button_2, calls changeFragment and passes ciye to fragment2.renweu.
            if (zhuye1 == 0) {
                ((MainActivity) oThis).yingca = 0;
                ((MainActivity) oThis).radioGroup.check(R.id.button_1);
                ((MainActivity) oThis).fragment1.diyigeframt(ciye1);
            } else {
                ((MainActivity) oThis).yingca = 1;
                ((MainActivity) oThis).radioGroup.check(R.id.button_2);
                ((MainActivity) oThis).changeFragment();
                ((MainActivity) oThis).fragment2.renweu(ciye1);
            }


        } else if (requestCode == 500 && resultCode == 800) {
            // Settings returned 800: only the portrait and login visibility are reset; the list
            // and counters keep their values.
            String user_ID1 = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
            Glide.with(oThis).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(R.mipmap.wutuwode).placeholder(R.mipmap.wutuwode)).load("").into(CircleImageViewPortraitf);
            if ("".equals(user_ID1) || user_ID1 == null) {
                WeiDengluButton.setVisibility(View.VISIBLE);
                QUANBTextView.setVisibility(View.VISIBLE);
                DengluLinearLayout.setVisibility(View.GONE);
            } else {
                WeiDengluButton.setVisibility(View.GONE);
                QUANBTextView.setVisibility(View.GONE);
                DengluLinearLayout.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 500 && resultCode == 600) {

            Log.e("执行", "执行");
            String zhuye = data.getStringExtra("zhuye");
            String ciye = data.getStringExtra("ciye");
            int zhuye1 = Integer.parseInt(zhuye);
            int ciye1 = Integer.parseInt(ciye);
            if (zhuye1 == 0) {
                ((MainActivity) oThis).yingca = 0;
                ((MainActivity) oThis).radioGroup.check(R.id.button_1);
                ((MainActivity) oThis).fragment1.diyigeframt(ciye1);
            } else {
                ((MainActivity) oThis).yingca = 1;
                ((MainActivity) oThis).radioGroup.check(R.id.button_2);
                ((MainActivity) oThis).changeFragment();
                ((MainActivity) oThis).fragment2.renweu(ciye1);
            }
        } else if (requestCode == 700 && resultCode == 700) {
            // The subscriptions screen returns its count as a string, shown as-is.
            String dingyue = data.getStringExtra("dingyue");
            wodedingyueshuTextView.setText(dingyue);

        } else if (requestCode == 1888 && resultCode == 1888) {
            // naye chooses a MainActivity destination; an unmatched value changes nothing, and a
            // missing extra reaches naye.equals below as null.
            String naye = data.getStringExtra("naye");
            LogUtil.e("dsajdhsahdhsahdsahkdsadjksajk", naye);
            // "toPageShipin" opens fragment2 page 2, "toLcpAppIndex" fragment2 page 0, and
            // "toPageHaomai" checks button_4 and opens fragment4 page 1.
            if ("toPageShipin".equals(naye)) {
                ((MainActivity) oThis).yingca = 1;
                ((MainActivity) oThis).radioGroup.check(R.id.button_2);
                ((MainActivity) oThis).changeFragment();
                ((MainActivity) oThis).fragment2.renweu(2);

            } else if ("toLcpAppIndex".equals(naye)) {
                ((MainActivity) oThis).yingca = 1;
                ((MainActivity) oThis).radioGroup.check(R.id.button_2);
                ((MainActivity) oThis).changeFragment();
                ((MainActivity) oThis).fragment2.renweu(0);

            } else if ("toPageHaomai".equals(naye)) {
                ((MainActivity) oThis).yingca = 2;
                ((MainActivity) oThis).radioGroup.check(R.id.button_4);
                ((MainActivity) oThis).changeFragment();
                ((MainActivity) oThis).fragment4.remaiframt(1);

            }

            naye.equals("");
        }
    }


    /**
     * Callback with an index and a second int, installed through setOnhome5Fragmentrenwu.
     */
    public interface Home5Fragmentrenwu {
        void onClicblank1adapter(int index, int cbk);
    }


}
