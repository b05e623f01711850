/*
 * Shows one album's detail screen in one of three modes, chosen by the "homeji" intent extra: 发现,
 * 发现1, or 推荐/好听. Each mode loads through its own POST request and fills shared fields, the header
 * views and the track list held in appYinyueSingleListBeans. onCreate binds the views, builds the
 * RecyclerView adapter and then starts the mode's load. The adapter callbacks and the bottom
 * dialogs read tracks by position from that same list. Play actions gather ids in bofangstringss
 * and send them to the player queue, clearing it first for play-all. Collect, subscribe, comment
 * and album share act on the album id that the load saved in shoucangid.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Denglu.LogActivity;
import com.lanledex.charmmusic.Gonggonggequleibiao.Adapter.GonggyueAdapter;
import com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean.GongyueJavabean;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.yinyue.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

//首页被点击的 点击之后去到的详情界面
public class GonggyueActivity extends BaseActivity {

    @BindView(R.id.lanmu4_fanhui)
    ImageView lanmu4Fanhui;
    @BindView(R.id.TextView_lanmu4)
    TextView TextViewLanmu4;
    @BindView(R.id.fenxiang_ImageView)
    ImageView fenxiangImageView;
    @BindView(R.id.fenxiang_TextView)
    TextView fenxiangTextView;
    @BindView(R.id.button_1yinyue)
    RadioButton button1yinyue;
    @BindView(R.id.button_2yinyue)
    RadioButton button2yinyue;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.shoucang_dingyue)
    ImageView shoucangDingyue;
    @BindView(R.id.shoucang_TextView)
    TextView shoucangTextView;
    @BindView(R.id.qinglun_ImageView)
    ImageView qinglunImageView;
    @BindView(R.id.qinglun_TextView)
    TextView qinglunTextView;
    @BindView(R.id.bofangquanbu_LinearLayout)
    LinearLayout bofangquanbuLinearLayout;
    @BindView(R.id.quanbu_LinearLayout)
    LinearLayout quanbuLinearLayout;
    /**
     * This text is both a label and a mode switch. onClick compares it with 批量操作 to choose between
     * opening BatchActivity and toggling the radio sort order, so changing the string resources
     * breaks that choice.
     */
    @BindView(R.id.genghuan_TextView)
    TextView genghuanTextView;

    //歌曲列表
    @BindView(R.id.diantaiyinyue_RecyclerView)
    RecyclerView diantaiyinyueRecyclerView;
    //分享加载出来的图片
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title_TextView)
    TextView titleTextView;

    //分享加载图片
    @BindView(R.id.tupian_RoundImageView)
    RoundImageView tupianRoundImageView;

    //分享加载的名字
    @BindView(R.id.publish_TextView)
    TextView publishTextView;
    //分享加载的名字
    @BindView(R.id.firstTitle_TextView)
    TextView firstTitleTextView;
    //分享加载的名字
    @BindView(R.id.account_TextView)
    TextView accountTextView;
    //分享加载的名字
    @BindView(R.id.foreignTitle_TextView)
    TextView foreignTitleTextView;
    //分享加载的名字  主播
    @BindView(R.id.zhuxian_zhubo)
    TextView zhuxianzhubo;
    //分享加载的名字  专辑
    @BindView(R.id.zhuxian_biaopian)
    TextView zhuxianbiaopian;

    //分享加载的名字 年份频道
    @BindView(R.id.speed_TextView)
    TextView speedTextView;
    /**
     * Made visible and filled with the album account only by OkGoqingiqu, in the 发现 mode.
     */
    @BindView(R.id.account_TextViewXQ)
    TextView accountTextViewXQ;

    /**
     * Filled by OkGoqingiqu and by the radio load. The radio load hides it when the label is empty
     * or the text "null".
     */
    @BindView(R.id.label_TextViewXQ)
    TextView labelTextViewXQ;

    /**
     * Holds the album info text. Only the 发现 and 发现1 loads write to it.
     */
    @BindView(R.id.info_TextViewXQ)
    TextView infoTextViewXQ;

    //出版序号
    @BindView(R.id.info_chubanxuhao)
    TextView infoChubanxuhao;
    //母版序号
    @BindView(R.id.info_mupanxuhao)
    TextView infoMupanxuhao;
    //出版时间
    @BindView(R.id.info_chubanshijian)
    TextView infoChubanshijian;
    //再版时间
    @BindView(R.id.info_zaibanshijian)
    TextView infoZaibanshijian;
    //材质
    @BindView(R.id.info_caizhi)
    TextView infoCaizhi;
    //尺寸
    @BindView(R.id.info_chicun)
    TextView infoChicun;
    //保存状况
    @BindView(R.id.info_baocunzhuangkuang)
    TextView infoBaocunzhuangkuang;


    //详情
    @BindView(R.id.xiangqing_LinearLayout)
    LinearLayout xiangqingLinearLayout;   //分享的    专辑主播
    /**
     * Detail panel that the second tab shows only outside the 发现 and 发现1 modes. It holds the
     * catalogue fields filled by OkGoqinghaoting.
     */
    @BindView(R.id.xiangqinghaoting_LinearLayout)
    LinearLayout xiangqinghaotingLinearLayout;
    @BindView(R.id.xian_view)
    View xianView;
    /**
     * Track-list panel, shown whenever the first tab is checked.
     */
    @BindView(R.id.jiemu_LinearLayout)
    LinearLayout jiemuLinearLayout;
    @BindView(R.id.right_TextViewlanmu3)
    TextView rightTextViewlanmu3;

    /**
     * Created in adapterchushihua and refilled through shauxin by each load. It must exist before
     * any load callback runs, because every successful load hands its rows to it.
     */
    private GonggyueAdapter gonggyueAdapter;
    /**
     * Album id read from the gealbumId extra. Each load sends it as albumId, and the sort button
     * reuses it to reload the radio list.
     */
    private String gealbumIdf;
    /**
     * Source tag read from the homeji extra. It picks the load request, the tab and button texts,
     * and which detail panel the second tab shows. It also sets the materialType and type sent to
     * the player queue and decides whether the add-to-song-list row is hidden.
     */
    private String homezhuangtai;
    private GridLayoutManager gridLayoutManager;
    private AlertDialog alertDialog1;
    /**
     * This activity, set first in onCreate. It is the Context for every request, toast, dialog and
     * Glide call here, so it must be assigned before adapterchushihua runs.
     */
    private Activity oThis;
    /**
     * Subscription flag from the radio load. An empty value means not subscribed.
     */
    private String isSubscribef;      //订阅的状态
    /**
     * Set from the tapped row when a single track is played. Only radio rows have setMaterialId
     * called on them by this class.
     */
    private String materialid;
    /**
     * Sent as modelType by the share request. fenxiangtankuang sets it to "2" as it opens. The
     * header share buttons then overwrite it with "1", so album shares send 1 and track shares
     * from the more dialog send 2.
     */
    private String modelTypes;
    /**
     * "3", "4" or "1" for the 发现, 发现1 and album modes, set in onCreate. It is sent as materialType
     * with the collect and share requests, and stays null if homeji matches no mode.
     */
    private String materialTypes;
    /**
     * isLove value from the detail load; empty means not collected. It is sent as id with the
     * collect request and compared with the returned collectId to decide how the shown count
     * moves.
     */
    private String collectIdyn;//收藏id
    /**
     * Only OkGoqingiqu appends to this list. The album bean built by the other two loads lives
     * only in a local variable.
     */
    private List<GongyueJavabean.PayloadBean.AppYinyueAlbumBean> appYinyueAlbumBeans = new ArrayList<>();

    /**
     * Track rows in adapter order. The adapter callbacks index this list by position, so it must
     * hold exactly what shauxin last received. Only the radio load clears it before filling; the
     * other loads append to it.
     */
    private List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean> appYinyueSingleListBeans = new ArrayList<>();
    /**
     * Holds the single materialSingleId picked in the more dialog and is passed to
     * Bulk_operationActivity. It is cleared each time that dialog opens.
     */
    private ArrayList<String> stringss = new ArrayList<>();//tianjiagequliuid
    /**
     * Ids sent as idList[] to the player queue. It is cleared before a single-track or more-dialog
     * pick and filled with every row by play-all. A successful add clears it again.
     */
    private ArrayList<String> bofangstringss = new ArrayList<>();//单曲or多曲
    private AlertDialog alertDialog;
    /**
     * Sort value sent with the radio load. The genghuan button toggles it between "1" and an empty
     * string and reloads, and each radio row records the value it was loaded with.
     */
    private String paixun="1";//排序    点电台详情会有效果

    /**
     * Album id from the last successful load. Collect, subscribe, comment and album share use it
     * as materialId, albumId, xiangqingid or id. It stays null until a load succeeds.
     */
    private String shoucangid;
    /**
     * Each load sets this to the same album id as shoucangid.
     */
    private String shoucangids;
    /**
     * Id of the track last tapped for single play.
     */
    private String gequid;
    /**
     * Collect count text from the detail load. OkGoshoucang parses it as an int to show one more
     * or one less than this value.
     */
    private String lovesf;
    /**
     * Comment count text from the detail load, shown next to the comment icon.
     */
    private String commentsf;
    /**
     * speed value, set only by OkGoqinghaoting. It is passed to CommentActivity as zhuanf and
     * stays null in the other modes.
     */
    private String zhuan;
    private String nianfen;
    /**
     * Album title for the comment screen: the title key in the 发现 and 发现1 modes, firstTitle in the
     * album modes.
     */
    private String title;
    private String qumu;
    /**
     * Cover image URL. It is drawn into both header images and passed to CommentActivity as
     * tupians.
     */
    private String tupian;
    /**
     * publish in the album modes and label in the other two. It is sent to CommentActivity as
     * changf.
     */
    private String chang;
    /**
     * publishYears, set only by OkGoqinghaoting and passed as nianfenpinf.
     */
    private String nianfenpin;
    /**
     * "4", "5" or "3" for the 发现, 发现1 and album modes. Of the requests here, only the collect
     * request sends it, as type.
     */
    private String types;
    /**
     * Album info text, set by the 发现 and 发现1 loads only and passed as jianjies.
     */
    private String jianjie;
    /**
     * Set in onCreate to "4", "5" or "1" according to the mode.
     */
    private String liebiao;//专辑 电台
    private String zhuangshu;


    /**
     * Sets up the screen and picks the mode. Binding must come before adapterchushihua, which uses
     * the bound RecyclerView. The adapter must exist before a load starts, since each load
     * callback hands its rows to it. For example, homeji "发现1" sets materialTypes "4" and types
     * "5" and labels the collect row 订阅. It then calls the radio load with paixun "1". A homeji
     * matching none of the three branches starts no load and leaves materialTypes and types null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diantaiyinyue);
        ButterKnife.bind(this);
        setStatusBarFullTransparent();

        // oThis is assigned before adapterchushihua because the adapter and layout manager are
        // built with it.
        oThis = GonggyueActivity.this;
        homezhuangtai = getIntent().getStringExtra("homeji");
        gealbumIdf = getIntent().getStringExtra("gealbumId");
        adapterchushihua();
        // Each branch sets the header title, the first tab's text, the genghuan label and the ids
        // used by collect and share, and starts exactly one load.
        if ("发现".equals(homezhuangtai)) { //来源不同请求不同 为了选中不同单曲多曲
            TextViewLanmu4.setText("音乐推荐");
            materialTypes = "3";
            types = "4";
            button1yinyue.setText(R.string.jiemu);  //音乐推荐
            genghuanTextView.setText(R.string.piliangcaozuo);
            OkGoqingiqu(gealbumIdf);
            liebiao = "4";
        } else if ("发现1".equals(homezhuangtai)) {
            TextViewLanmu4.setText("电台");
            materialTypes = "4";
            types = "5";
            button1yinyue.setText(R.string.jiemu);  //电台
            genghuanTextView.setText(R.string.paixun);
            // With this label, taps on the collect icon or text go to the subscribe request, since
            // onClick routes by this text.
            shoucangTextView.setText("订阅");
            OkGoqingiqudiantai(gealbumIdf);
            liebiao = "5";
        } else if ("推荐".equals(homezhuangtai) || "好听".equals(homezhuangtai)) {
            TextViewLanmu4.setText("专辑");
            materialTypes = "1";
            types = "3";
            button1yinyue.setText(R.string.qumu);  //专辑
            genghuanTextView.setText(R.string.piliangcaozuo);
            OkGoqinghaoting(gealbumIdf);
            liebiao = "1";
        }

        // updateQueue is inherited from BaseActivity and is called with three empty strings. At
        // this point the load has been started but its callback cannot yet have run.
        updateQueue("", "", "");

        // Tab switching only changes which of the three panels is visible; no request is made
        // here.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first tab always shows the track list. The second tab shows
                // xiangqingLinearLayout for 发现 and 发现1, whose two branches are identical, and
                // xiangqinghaotingLinearLayout for every other mode.
                switch (checkedId) {
                    case R.id.button_1yinyue:
                        jiemuLinearLayout.setVisibility(View.VISIBLE);
                        xiangqingLinearLayout.setVisibility(View.GONE);
                        xiangqinghaotingLinearLayout.setVisibility(View.GONE);
                        break;
                    case R.id.button_2yinyue:
                        if ("发现".equals(homezhuangtai)) {
                            jiemuLinearLayout.setVisibility(View.GONE);
                            xiangqingLinearLayout.setVisibility(View.VISIBLE);
                            xiangqinghaotingLinearLayout.setVisibility(View.GONE);
                        }else if ("发现1".equals(homezhuangtai)) {
                            jiemuLinearLayout.setVisibility(View.GONE);
                            xiangqingLinearLayout.setVisibility(View.VISIBLE);
                            xiangqinghaotingLinearLayout.setVisibility(View.GONE);
                        }else {
                            jiemuLinearLayout.setVisibility(View.GONE);
                            xiangqingLinearLayout.setVisibility(View.GONE);
                            xiangqinghaotingLinearLayout.setVisibility(View.VISIBLE);

                        }
                        break;
                }
            }
        });
    }

    /**
     * Lets the layout draw under the status bar, as the header images here are drawn full bleed.
     */
    protected void setStatusBarFullTransparent() {
        // On API 21 and up, translucency is cleared, content is laid out under the status bar and
        // the bar is painted transparent. API 19 and 20 only get translucent status and navigation
        // bars. Older versions keep the default bars.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    //好听   推荐的
    private void OkGoqinghaoting(String albumId) {
        // Loads an album for the 推荐 and 好听 modes. The top level carries loves, isLove and
        // comments. The album sits in lcpMaterialAlbum and the tracks in
        // appHaoTingSingleInfoDTOList. A missing key throws JSONException, which is only logged.
        // Views filled before that key keep their new values, and the track list is not refreshed.
        Log.i("sahdhi12o12i3", albumId);

        // The stored user id doubles as the X-token header in every request of this class, so a
        // missing id sends an empty or null token rather than stopping the call.
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request = OkGo.<String>post("https://api.service.example/LpApp/LpApp/getHJAlbumInfo")//请求链接
                .tag(this)//请求的 tag, 主要用于取消对应的请求
                .retryCount(3)//该请求的重试次数
                .cacheTime(1 * 60 * 1000);//缓存有效时间 1分钟
        request.headers("X-token", token);
        request.params("albumId", albumId);        //专辑id
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            //解密
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("公共的参数", body + "  好听 推荐");
                try {
                    //解密后的参数
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    /////////////////接口返回的参数//////////////////
                    //获取接口返回的参数
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);

                    // geturl1 yields an array whose element 0 is the status code, where "0" means
                    // success. Element 1 is the message toasted when the code is anything else.
                    if (geturl1[0].equals("0")) {
                        lovesf = jsonObject.getString("loves");//多少收藏
                        collectIdyn = jsonObject.getString("isLove");//是否收藏
                        commentsf = jsonObject.getString("comments");//多少评论
                        shoucangTextView.setText(lovesf);//多少收藏
                        // An empty isLove means not collected and shows the white heart; any other
                        // value shows the red one.
                        if ("".equals(collectIdyn)) {//是否收藏
                            shoucangDingyue.setImageResource(R.mipmap.faxainbaisexin);
                        } else {
                            shoucangDingyue.setImageResource(R.mipmap.hongxin);
                        }

                        qinglunTextView.setText(commentsf);//多少评论

                        // The album is read as a string and parsed again. org.json's getString
                        // turns a nested object into its JSON text, so this works whether the
                        // server nests an object or sends text.
                        JSONObject AjspnObject = new JSONObject(jsonObject.getString("lcpMaterialAlbum"));
                        GongyueJavabean.PayloadBean.AppYinyueAlbumBean appYinyueAlbumBean = new GongyueJavabean.PayloadBean.AppYinyueAlbumBean();
                        shoucangid = AjspnObject.getString("id");//专辑id
                        // Both album id fields get the same value here, as in the other two loads.
                        shoucangids = AjspnObject.getString("id");//专辑id
                        appYinyueAlbumBean.setId(shoucangid);//专辑id
                        title = AjspnObject.getString("firstTitle");//题目
                        appYinyueAlbumBean.setTitle(title);

                        String info = AjspnObject.getString("info");
                        appYinyueAlbumBean.setInfo(info);
                        appYinyueAlbumBean.setLongTime(AjspnObject.getString("longTime"));
                        appYinyueAlbumBean.setMaterialName(AjspnObject.getString("materialName"));
                        chang = AjspnObject.getString("publish");//长 频道
                        zhuan = AjspnObject.getString("speed");
                        nianfenpin = AjspnObject.getString("publishYears");
                        appYinyueAlbumBean.setPublish(chang);
                        appYinyueAlbumBean.setSpeed(zhuan);
                        appYinyueAlbumBean.setPublishYears(nianfenpin);

                        appYinyueAlbumBean.setSongs(AjspnObject.getString("songs"));

                        tupian = AjspnObject.getString("coverImage");//图片
                        appYinyueAlbumBean.setCoverImage(tupian);

                        appYinyueAlbumBean.setForeignTitle(AjspnObject.getString("foreignTitle"));

                        // accountTextView receives foreignTitle in this mode, the same value that
                        // foreignTitleTextView shows.
                        firstTitleTextView.setText(appYinyueAlbumBean.getTitle());
                        foreignTitleTextView.setText(appYinyueAlbumBean.getForeignTitle());
                        speedTextView.setText(appYinyueAlbumBean.getSpeed());
                        publishTextView.setText(appYinyueAlbumBean.getPublish());
                        accountTextView.setText(appYinyueAlbumBean.getForeignTitle());
                        titleTextView.setText(AjspnObject.getString("firstTitle"));

                        // Each catalogue field is cut out of the single info text by MyUtil.jiequ,
                        // which is given that field's Chinese label.
                        String chubanxuhao1 = MyUtil.jiequ(info, "出版编号");
                        String mupanxuhao = MyUtil.jiequ(info, "母盘编号");
                        String chubanshijian1 = MyUtil.jiequ(info, "出版时间");
                        String zaibanshijian = MyUtil.jiequ(info, "再版时间");
                        String caizhi = MyUtil.jiequ(info, "材质");
                        String chicun = MyUtil.jiequ(info, "尺寸");
                        String baocunzhaungkuan = MyUtil.jiequ(info, "保存状况");

                        infoChubanxuhao.setText(chubanxuhao1);
                        infoMupanxuhao.setText(mupanxuhao);
                        infoChubanshijian.setText(chubanshijian1);
                        infoZaibanshijian.setText(zaibanshijian);
                        infoCaizhi.setText(caizhi);
                        infoChicun.setText(chicun);
                        infoBaocunzhuangkuang.setText(baocunzhaungkuan);

                        // The same cover is loaded twice: blurred with radius 100 into the header
                        // background image, and unblurred into the round thumbnail.
                        Glide.with(oThis).load(tupian).apply(bitmapTransform(new BlurTransformation(100))).into(image);//分享图片
                        Glide.with(oThis).load(tupian).into(tupianRoundImageView);//分享图片

                        // Each array item is turned back into text and parsed again, so items must
                        // be JSON objects or the whole loop fails.
                        JSONArray appYinyueSingleList = new JSONArray(jsonObject.getString("appHaoTingSingleInfoDTOList"));
                        for (int i = 0; i < appYinyueSingleList.length(); i++) {
                            JSONObject objectappYinyueSingleList = new JSONObject(appYinyueSingleList.get(i).toString());

                            GongyueJavabean.PayloadBean.AppYinyueSingleListBean appYinyueSingleListBean = new GongyueJavabean.PayloadBean.AppYinyueSingleListBean();
                            appYinyueSingleListBean.setId(objectappYinyueSingleList.getString("id"));//id
                            // id fills both id and materialSingleId. So in this mode the more
                            // dialog puts the same id into stringss and bofangstringss.
                            appYinyueSingleListBean.setMaterialSingleId(objectappYinyueSingleList.getString("id"));
                            appYinyueSingleListBean.setTitle(objectappYinyueSingleList.getString("title"));//歌曲
                            appYinyueSingleListBean.setInfo(objectappYinyueSingleList.getString("info"));
                            appYinyueSingleListBean.setCode(objectappYinyueSingleList.getString("code"));
                            appYinyueSingleListBean.setSide(objectappYinyueSingleList.getString("side"));
                            appYinyueSingleListBean.setLongTime(objectappYinyueSingleList.getString("longTime"));//时长
                            appYinyueSingleListBean.setCoverImage(objectappYinyueSingleList.getString("coverImage"));//图片
                            appYinyueSingleListBean.setComments(objectappYinyueSingleList.getString("comments"));//评论
                            // Rows are appended to the shared list without clearing it first. This
                            // load runs once from onCreate.
                            appYinyueSingleListBeans.add(appYinyueSingleListBean);
                        }
                        // Only this load passes "好听" as the second argument to shauxin; the other
                        // two pass an empty string.
                        gonggyueAdapter.shauxin(appYinyueSingleListBeans,"好听");
                    } else {
                        // geturl1 runs again here on the same body just to read the message.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }
            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failure: the body is logged and a retry toast shown. Nothing
                // else on the screen changes.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //电台
    private void OkGoqingiqudiantai(String albumId) {
        // Loads a radio album for the 发现1 mode, sending paixun as sort. Unlike the other loads, it
        // clears the track list before filling it. The sort button calls it again on the same
        // screen, and without the clear a re-sort would append a second copy of every row.
        Log.i("sahdhi12o12i3", albumId);
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request = OkGo.<String>post("https://api.service.example/LpApp/LpApp/getDianTaiAlbumInfo")//请求链接
                .tag(this)//请求的 tag, 主要用于取消对应的请求
                .retryCount(3)//该请求的重试次数
                .cacheTime(1 * 60 * 1000);//缓存有效时间 1分钟
        request.headers("X-token", token);
        request.params("albumId", albumId);        //专辑id
        request.params("sort", paixun);        //排序
        LogUtil.i("公共的参数", paixun + "  1111电台详情");
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            //解密
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("公共的参数", body + "  电台详情");
                try {
                    //解密后的参数
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    /////////////////接口返回的参数//////////////////
                    //获取接口返回的参数
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);

                    if (geturl1[0].equals("0")) {

                        isSubscribef = jsonObject.getString("isSubscribe");//是否订阅
                        commentsf = jsonObject.getString("comments");//多少评论
                        // The clear happens only after a successful response, so a failed re-sort
                        // keeps the old rows on screen and in step with the adapter.
                        if (appYinyueSingleListBeans.size() > 0) {
                            appYinyueSingleListBeans.clear();
                        }

                        // An empty isSubscribe shows the 订阅 label and plain icon; any other value
                        // shows 已订阅 and the red icon. Both labels keep later taps routed to the
                        // subscribe request.
                        if ("".equals(isSubscribef) || isSubscribef == null) {
                            shoucangTextView.setText("订阅");
                            shoucangDingyue.setImageResource(R.mipmap.dingyue);
                        } else {
                            shoucangTextView.setText("已订阅");
                            shoucangDingyue.setImageResource(R.mipmap.hongsedingyue);

                        }
                        qinglunTextView.setText(commentsf);//多少评论

                        // The radio album sits in appDianTaiAlbumInfo and is parsed again from its
                        // text form.
                        JSONObject AjspnObject = new JSONObject(jsonObject.getString("appDianTaiAlbumInfo"));
                        GongyueJavabean.PayloadBean.AppYinyueAlbumBean appYinyueAlbumBean = new GongyueJavabean.PayloadBean.AppYinyueAlbumBean();
                        shoucangid = AjspnObject.getString("id");//专辑id
                        shoucangids = AjspnObject.getString("id");//专辑id
                        appYinyueAlbumBean.setId(shoucangid);//专辑id
                        appYinyueAlbumBean.setLongTime(AjspnObject.getString("longTime"));
                        tupian = AjspnObject.getString("coverImage");//图片
                        title = AjspnObject.getString("title");//题目
                        jianjie = AjspnObject.getString("info");//简介
                        appYinyueAlbumBean.setAccount(AjspnObject.getString("account"));//主播
                        appYinyueAlbumBean.setGeneralize(AjspnObject.getString("generalize"));//推荐理由
                        chang = AjspnObject.getString("label");//长 频道
                        appYinyueAlbumBean.setLabel(chang);//长 频道
                        appYinyueAlbumBean.setTitle(title);//题目
                        appYinyueAlbumBean.setUserId(AjspnObject.getString("userId"));//userId
                        appYinyueAlbumBean.setInfo(jianjie);
                        appYinyueAlbumBean.setCoverImage(tupian);

                        titleTextView.setText(AjspnObject.getString("title"));

                        // The account row is hidden when the account is empty or the text "null",
                        // so no blank row is left.
                        if (AjspnObject.getString("account") == null || "".equals(AjspnObject.getString("account")) || "null".equals(AjspnObject.getString("account"))) {
                            accountTextView.setVisibility(View.GONE);
                        } else {
                            accountTextView.setVisibility(View.VISIBLE);
                            accountTextView.setText(AjspnObject.getString("account"));
                        }
                        if (AjspnObject.getString("label") == null || "".equals(AjspnObject.getString("label")) || "null".equals(AjspnObject.getString("label"))) {
                            labelTextViewXQ.setVisibility(View.GONE);
                        } else {
                            labelTextViewXQ.setVisibility(View.VISIBLE);
                            labelTextViewXQ.setText(AjspnObject.getString("label"));
                        }
                        // This mode captions the two rows as label and host, the same captions
                        // OkGoqingiqu sets.
                        zhuxianbiaopian.setText("标        签：");
                        zhuxianzhubo.setText("主        播：");
                        infoTextViewXQ.setText(jianjie);

                        // Same two-image cover setup as the album load: blurred background and
                        // plain thumbnail.
                        Glide.with(oThis).load(tupian).apply(bitmapTransform(new BlurTransformation(100))).into(image);//分享图片
                        Glide.with(oThis).load(tupian).into(tupianRoundImageView);//分享图片

                        // Radio tracks come from appDianTaiSingleInfoList and carry more fields
                        // than the other modes, including materialId, which the single-play
                        // callback reads.
                        JSONArray appYinyueSingleList = new JSONArray(jsonObject.getString("appDianTaiSingleInfoList"));
                        for (int i = 0; i < appYinyueSingleList.length(); i++) {
                            JSONObject objectappYinyueSingleList = new JSONObject(appYinyueSingleList.get(i).toString());

                            GongyueJavabean.PayloadBean.AppYinyueSingleListBean appYinyueSingleListBean = new GongyueJavabean.PayloadBean.AppYinyueSingleListBean();
                            appYinyueSingleListBean.setId(objectappYinyueSingleList.getString("id"));//id
                            appYinyueSingleListBean.setFirstTitle(objectappYinyueSingleList.getString("firstTitle"));//firstTitle
                            appYinyueSingleListBean.setInitial(objectappYinyueSingleList.getString("initial"));//initial
                            appYinyueSingleListBean.setSource(objectappYinyueSingleList.getString("source"));//source
                            appYinyueSingleListBean.setMaterialId(objectappYinyueSingleList.getString("materialId"));//materialId
                            appYinyueSingleListBean.setTitle(objectappYinyueSingleList.getString("title"));//title
                            appYinyueSingleListBean.setMainCreators(objectappYinyueSingleList.getString("mainCreators"));//mainCreators
                            appYinyueSingleListBean.setMaterialName(objectappYinyueSingleList.getString("materialName"));//materialName
                            appYinyueSingleListBean.setPinyin(objectappYinyueSingleList.getString("pinyin"));//pinyin
                            appYinyueSingleListBean.setLongTime(objectappYinyueSingleList.getString("longTime"));           //时长
                            appYinyueSingleListBean.setCoverImage(objectappYinyueSingleList.getString("coverImage"));       //图片
                            appYinyueSingleListBean.setGeneralize(objectappYinyueSingleList.getString("generalize"));       //推荐理由
                            appYinyueSingleListBean.setInfo(objectappYinyueSingleList.getString("info"));                   //简介
                            appYinyueSingleListBean.setUpdatedAt(objectappYinyueSingleList.getString("updatedAt"));
                            appYinyueSingleListBean.setComments(objectappYinyueSingleList.getString("comments"));           //评论
                            // Each row records the sort value this list was loaded with.
                            appYinyueSingleListBean.setPaixun(paixun);
                            appYinyueSingleListBeans.add(appYinyueSingleListBean);
                        }
                        // The adapter gets the freshly rebuilt list, so a re-sort replaces the
                        // rows shown.
                        gonggyueAdapter.shauxin(appYinyueSingleListBeans,"");
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }
            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //首页里面的请求获取
    private void OkGoqingiqu(String albumId) {
        // Loads an album for the 发现 mode from appYinyueAlbum and appYinyueSingleList. The track
        // array is parsed before the album object. So if appYinyueSingleList is missing, the
        // callback fails before any album view is touched, but the love and comment counts above
        // are already on screen.
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request = OkGo.<String>post("https://api.service.example/LpApp/LpApp/getYinyueAlbumInfo")//请求链接
                .tag(this)//请求的 tag, 主要用于取消对应的请求
                .retryCount(3)//该请求的重试次数
                .cacheTime(1 * 60 * 1000);//缓存有效时间 1分钟
        request.headers("X-token", token);
        request.params("albumId", albumId);        //专辑id
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            //解密
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("公共的参数", body + "  音乐详情");
                try {
                    //解密后的参数
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    /////////////////接口返回的参数//////////////////
                    //获取接口返回的参数
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);

                    if (geturl1[0].equals("0")) {
                        lovesf = jsonObject.getString("loves");//多少收藏
                        shoucangTextView.setText(lovesf);//多少收藏
                        collectIdyn = jsonObject.getString("isLove");//是否收藏
                        commentsf = jsonObject.getString("comments");//多少评论
                        // Unlike the album-mode load, this one also treats a null isLove as not
                        // collected.
                        if (collectIdyn == null || "".equals(collectIdyn)) {//是否收藏
                            shoucangDingyue.setImageResource(R.mipmap.faxainbaisexin);
                        } else {
                            shoucangDingyue.setImageResource(R.mipmap.hongxin);
                        }

                        qinglunTextView.setText(commentsf);//多少评论

                        JSONArray appYinyueSingleList = new JSONArray(jsonObject.getString("appYinyueSingleList"));

                        JSONObject AjspnObject = new JSONObject(jsonObject.getString("appYinyueAlbum"));
                        GongyueJavabean.PayloadBean.AppYinyueAlbumBean appYinyueAlbumBean = new GongyueJavabean.PayloadBean.AppYinyueAlbumBean();
                        shoucangid = AjspnObject.getString("id");//专辑id
                        shoucangids = AjspnObject.getString("id");//专辑id
                        appYinyueAlbumBean.setId(shoucangid);//专辑id

                        appYinyueAlbumBean.setLongTime(AjspnObject.getString("longTime"));
                        tupian = AjspnObject.getString("coverImage");//图片

                        title = AjspnObject.getString("title");//题目

                        jianjie = AjspnObject.getString("info");//简介

                        appYinyueAlbumBean.setAccount(AjspnObject.getString("account"));//主播
                        appYinyueAlbumBean.setGeneralize(AjspnObject.getString("generalize"));//推荐理由
                        chang = AjspnObject.getString("label");//长 频道
                        appYinyueAlbumBean.setLabel(chang);//长 频道
                        appYinyueAlbumBean.setTitle(title);//题目
                        appYinyueAlbumBean.setUserId(AjspnObject.getString("userId"));//userId
                        appYinyueAlbumBean.setInfo(jianjie);
                        appYinyueAlbumBean.setCoverImage(tupian);
                        appYinyueAlbumBean.setType(AjspnObject.getString("type"));//type
                        appYinyueAlbumBean.setSongs(AjspnObject.getString("songs")); //songs

                        // Appended to appYinyueAlbumBeans, the only place in this class that list
                        // is filled.
                        appYinyueAlbumBeans.add(appYinyueAlbumBean);

                        titleTextView.setText(AjspnObject.getString("title"));
                        accountTextView.setText(AjspnObject.getString("account"));
                        infoTextViewXQ.setText(AjspnObject.getString("info"));

                        Glide.with(oThis).load(tupian).apply(bitmapTransform(new BlurTransformation(100))).into(image);//分享图片
                        Glide.with(oThis).load(tupian).into(tupianRoundImageView);//分享图片

                        // Both detail rows are forced visible here, even when account or label is
                        // empty.
                        accountTextViewXQ.setVisibility(View.VISIBLE);
                        accountTextViewXQ.setText(AjspnObject.getString("account"));
                        labelTextViewXQ.setVisibility(View.VISIBLE);
                        labelTextViewXQ.setText(AjspnObject.getString("label"));
                        zhuxianbiaopian.setText("标        签：");
                        zhuxianzhubo.setText("主        播：");



                        // Here materialSingleId comes from its own key, unlike the album mode,
                        // where it repeats id.
                        for (int i = 0; i < appYinyueSingleList.length(); i++) {
                            JSONObject objectappYinyueSingleList = new JSONObject(appYinyueSingleList.get(i).toString());

                            GongyueJavabean.PayloadBean.AppYinyueSingleListBean appYinyueSingleListBean = new GongyueJavabean.PayloadBean.AppYinyueSingleListBean();
                            appYinyueSingleListBean.setId(objectappYinyueSingleList.getString("id"));//id
                            appYinyueSingleListBean.setYinyueAlbumId(objectappYinyueSingleList.getString("yinyueAlbumId"));
                            appYinyueSingleListBean.setLongTime(objectappYinyueSingleList.getString("longTime"));//longTime
                            appYinyueSingleListBean.setMaterialSingleId(objectappYinyueSingleList.getString("materialSingleId"));//materialSingleId
                            appYinyueSingleListBean.setTitle(objectappYinyueSingleList.getString("title"));//title
                            appYinyueSingleListBean.setInfo(objectappYinyueSingleList.getString("info"));//info
                            appYinyueSingleListBean.setComments(objectappYinyueSingleList.getString("comments"));//评论
                            appYinyueSingleListBean.setCoverImage(objectappYinyueSingleList.getString("coverImage"));       //图片
                            appYinyueSingleListBeans.add(appYinyueSingleListBean);
                        }
                        // Rows were appended, not replaced, before this refresh; this load runs
                        // once from onCreate.
                        gonggyueAdapter.shauxin(appYinyueSingleListBeans,"");


                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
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
     * Builds the adapter and wires its two row callbacks. Both callbacks read
     * appYinyueSingleListBeans at the adapter position, so that list and the adapter's data must
     * hold the same rows in the same order.
     */
    private void adapterchushihua() {
        gonggyueAdapter = new GonggyueAdapter(oThis);
        // A span count of 1 makes the grid a single vertical column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        diantaiyinyueRecyclerView.setLayoutManager(gridLayoutManager);
        diantaiyinyueRecyclerView.setAdapter(gonggyueAdapter);

        gonggyueAdapter.setOnClicHomeAdapter(new GonggyueAdapter.OnClicGonggyueAdapter() {
            @Override
            public void onClictingge(int postion) {
                // Single play: bofangstringss is cleared so only this row's id is sent. The queue
                // request then runs with the 单曲 tag, which also skips its success toast.
                bofangstringss.clear();
                bofangstringss.add(appYinyueSingleListBeans.get(postion).getId());
                gequid = appYinyueSingleListBeans.get(postion).getId();
                // Only radio rows are given a materialId by the loads in this class.
                materialid = appYinyueSingleListBeans.get(postion).getMaterialId();
                OkGoqingiquliebiao("单曲");
                LogUtil.i("dsadjkashbcj21n", 2121  + "  加到播放列表");

            }
            @Override
            public void onClicImgefenxiang(int postion) {
                // Opens the more-actions dialog for one row. The row's values are read now and
                // captured by that dialog's buttons.
                String comments = appYinyueSingleListBeans.get(postion).getComments();//评论
                String materialSingleId = appYinyueSingleListBeans.get(postion).getMaterialSingleId();//单曲id
                String id = appYinyueSingleListBeans.get(postion).getId();//单曲id
                String coverImage = appYinyueSingleListBeans.get(postion).getCoverImage();//单曲图片
                String title = appYinyueSingleListBeans.get(postion).getTitle();//单曲题目
                String info = appYinyueSingleListBeans.get(postion).getInfo();//简介
                LogUtil.e("changfchangf", coverImage+"  235612");

                // Both id lists are reset to this one row. stringss gets the materialSingleId for
                // add-to-song-list, and bofangstringss gets the id for add-to-queue.
                stringss.clear();
                bofangstringss.clear();
                stringss.add(materialSingleId);
                bofangstringss.add(id);
                gengduotankuang(comments, materialSingleId,coverImage,title,info,id,postion);

            }
        });

    }

    //更多列表
    private void gengduotankuang(String pinglun, String danqutanku, String tuid, String Titleid, String jianjieid, String fenxiangid,int postion) {
        // Opens the bottom more-actions dialog for one track. The parameters are the row's comment
        // count, materialSingleId, cover, title, info and id. postion is used again only to read
        // the row's info for the comment screen. Each action dismisses the dialog after starting
        // its work.
        alertDialog = new AlertDialog.Builder(oThis).create();
        // The dialog is styled at window level: animation style mystyle1, half-transparent
        // background and bottom gravity. After show(), its content is set and it is stretched to
        // full width.
        alertDialog.getWindow().setWindowAnimations(R.style.mystyle1);
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.gongggengduo);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout jiadaogedan_LinearLayout = (LinearLayout) window.findViewById(R.id.jiadaogedan_LinearLayout);//获取xml存储id
        LinearLayout fenxiang_LinearLayout = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout);//获取xml存储id
        LinearLayout pinglun_LinearLayout = (LinearLayout) window.findViewById(R.id.pinglun_LinearLayout);//获取xml存储id
        LinearLayout jiadaobofangliebiao_LinearLayout = (LinearLayout) window.findViewById(R.id.jiadaobofangliebiao_LinearLayout);//获取xml存储id

        // For 发现1 the add-to-song-list row is hidden. The same check runs again after the buttons
        // are wired.
        if("发现1".equals(homezhuangtai)){
            jiadaogedan_LinearLayout.setVisibility(View.GONE);
        }
        // Passes the track id to the share dialog, which sets modelTypes to "2", so this is sent
        // as a track share.
        fenxiang_LinearLayout.setOnClickListener(new View.OnClickListener() {        //转发
            @Override
            public void onClick(View view) {

                fenxiangtankuang(fenxiangid);
                alertDialog.dismiss();

            }
        });

        // Track comments set xiangqingfnefudoid to the track id and xiangqingid to empty, the
        // reverse of the album comment in onClick. changf reads the row again by postion, so the
        // list must not have changed since the dialog opened.
        pinglun_LinearLayout.setOnClickListener(new View.OnClickListener() {        //评论
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(oThis,CommentActivity.class);//页面跳转
                intent.putExtra("tupians",tuid);//
                intent.putExtra("titles",Titleid);//
                intent.putExtra("jianjies",jianjieid);//
                intent.putExtra("changf", appYinyueSingleListBeans.get(postion).getInfo());//简介
                intent.putExtra("zhuanf","");//专辑
                intent.putExtra("nianfenpinf","");//长 频道
                intent.putExtra("xiangqingfnefudoid",fenxiangid);//单曲id
                intent.putExtra("xiangqingid","");//专辑id
                startActivity(intent);//开启跳转
                alertDialog.dismiss();
            }
        });

        // Without a stored user id this opens LogActivity. With one, it opens
        // Bulk_operationActivity with the single id in stringss. The dialog closes either way,
        // even when nothing opens.
        jiadaogedan_LinearLayout.setOnClickListener(new View.OnClickListener() {        //加到歌单
            @Override
            public void onClick(View view) {

                String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                if ("".equals(user_id) || user_id == null) {                   //userid请求下来的参数

                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    if(stringss.size()>0 ){

                        Intent intent1 = new Intent(oThis, Bulk_operationActivity.class);
                        intent1.putStringArrayListExtra("stringss",stringss);
                        startActivity(intent1);
                    }
                }
                alertDialog.dismiss();
            }
        });

        // Sends bofangstringss, which holds only this row's id, with the 更多 tag, so a success
        // toast appears.
        jiadaobofangliebiao_LinearLayout.setOnClickListener(new View.OnClickListener() {        //加到播放列表
            @Override
            public void onClick(View view) {
                OkGoqingiquliebiao("更多");
                alertDialog.dismiss();
            }
        });

        //初始化控件
        TextView quxiao_TextView = (TextView) window.findViewById(R.id.gengduo_quxiao);//获取xml存储id
        // The comment count is filled after the click handlers are set, since it needs no
        // listener.
        TextView pinglun_TextView = (TextView) window.findViewById(R.id.pinglun_TextViewshu);//获取xml存储id
        pinglun_TextView.setText(pinglun);      //评论数据
        if("发现1".equals(homezhuangtai)){
            jiadaogedan_LinearLayout.setVisibility(View.GONE);
        }
        quxiao_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Handles the header buttons. The user id is read once up front so the collect and subscribe
     * cases can send users without one to LogActivity.
     */
    @OnClick({R.id.lanmu4_fanhui, R.id.shoucang_TextView, R.id.qinglun_ImageView, R.id.qinglun_TextView,
            R.id.quanbu_LinearLayout, R.id.shoucang_dingyue,
            R.id.fenxiang_TextView, R.id.fenxiang_ImageView, R.id.genghuan_TextView})
    public void onClick(View view) {
        String user_id = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        switch (view.getId()) {//获取view的id  下面写开关指令
            case R.id.lanmu4_fanhui:
                oThis.finish();
                break;

            // fenxiangtankuang sets modelTypes to "2" as it opens. Overwriting it with "1"
            // afterwards makes the later share request an album share, so swapping these two lines
            // would send album shares as 2.
            case R.id.fenxiang_TextView:                                                        //分享  专辑
                fenxiangtankuang(shoucangid);
                modelTypes = "1";
                break;
            case R.id.fenxiang_ImageView:                                                        //分享  专辑
                fenxiangtankuang(shoucangid);
                modelTypes = "1";
                break;

            // Play all appends every row id to bofangstringss and then asks the server to clear
            // the queue. Only after that clear succeeds does qingkonggequ send the ids. Ids
            // already in bofangstringss are kept, because the list is not emptied first.
            case R.id.quanbu_LinearLayout:               //播放全部

                for (int i = 0; i < appYinyueSingleListBeans.size(); i++) {
                    bofangstringss.add(appYinyueSingleListBeans.get(i).getId());
                    LogUtil.i("chuandeid ", appYinyueSingleListBeans.get(i).getId() + "  加到播放列表");
                }
                qingkonggequ();

                break;
            case R.id.genghuan_TextView:               //批量操作 或 排序

                // The batch screen gets the whole row list as a Serializable in the words extra,
                // plus homezhuangtai in zhuangyao. It is started with request code 6006, which
                // onActivityResult checks.
                if("批量操作".equals(genghuanTextView.getText().toString()) && appYinyueSingleListBeans.size() > 0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("words", (Serializable) appYinyueSingleListBeans);
                    Intent intent = new Intent(oThis, BatchActivity.class);
                    intent.putExtra("zhuangyao",homezhuangtai);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 6006);
                }else {

                    // Example: paixun "1" becomes an empty string and the radio list reloads; the
                    // next tap sets it back to "1". This branch also runs when the label is 批量操作
                    // but the list is empty.
                    if( paixun.equals("1")){
                        paixun="";
                    }else {
                        paixun="1";
                    }
                    OkGoqingiqudiantai(gealbumIdf);
                }

                break;
            case R.id.shoucang_dingyue:
                if ("".equals(user_id) || user_id == null) {                   //userid请求下来的参数

                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    // The label decides the request. 订阅 or 已订阅, as the radio mode sets, calls the
                    // subscribe request; any other text, such as the love count shown in the other
                    // modes, calls the collect request.
                    String shoucang = shoucangTextView.getText().toString();
                    if ("订阅".equals(shoucang) || "已订阅".equals(shoucang)) {
                        OkGodingyue();
                    } else {
                        OkGoshoucang();
                    }
                }
                break;

            // Same login check and routing as the collect icon above.
            case R.id.shoucang_TextView:
                if ("".equals(user_id) || user_id == null) {                   //userid请求下来的参数
                    Intent intent1 = new Intent(oThis, LogActivity.class);
                    startActivity(intent1);
                } else {
                    String shoucang = shoucangTextView.getText().toString();
                    Log.i("dingyue123",shoucang);
                    if ("订阅".equals(shoucang) || "已订阅".equals(shoucang)) {
                        OkGodingyue();
                    } else {
                        OkGoshoucang();
                    }
                }
                break;

            // Album comments pass the album fields with the album id as xiangqingid and an empty
            // track id. Fields a mode never sets, such as zhuan outside the album modes, are
            // passed as null.
            case R.id.qinglun_ImageView:        //评论  专辑
                Intent intent = new Intent(oThis, CommentActivity.class);//页面跳转
                intent.putExtra("tupians", tupian);//图片
                intent.putExtra("titles", title);//题目
                intent.putExtra("jianjies", jianjie);//简介
                intent.putExtra("changf", chang);//长 频道
                intent.putExtra("zhuanf", zhuan);//专辑
                intent.putExtra("nianfenpinf", nianfenpin);//长 频道
                intent.putExtra("xiangqingid",shoucangid);//专辑id
                intent.putExtra("xiangqingfnefudoid","");//单曲id
                startActivity(intent);//开启跳转

                break;
            // Same extras as the comment icon case.
            case R.id.qinglun_TextView:         //评论
                Intent intent1 = new Intent(oThis, CommentActivity.class);//页面跳转
                intent1.putExtra("tupians", tupian);//图片
                intent1.putExtra("titles", title);//题目
                intent1.putExtra("jianjies", jianjie);//简介
                intent1.putExtra("changf", chang);//长 频道
                intent1.putExtra("zhuanf", zhuan);//专辑
                intent1.putExtra("nianfenpinf", nianfenpin);//长 频道
                intent1.putExtra("xiangqingid",shoucangid);//专辑id
                intent1.putExtra("xiangqingfnefudoid","");//单曲id
                startActivity(intent1);//开启跳转
                break;
        }
    }

    //清空歌曲
    private void qingkonggequ() {

        // Clears the server-side player data for this installation with type "0". On success it
        // adds the play-all ids with the 全部 tag, so the ids must already be in bofangstringss when
        // this is called.
        String userId = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();

        PostRequest request = OkGo.<String>post("https://api.service.example/LpApp/LpApp/clearPlayerData")//请求链接
                .tag(this)//请求的 tag, 主要用于取消对应的请求
                .retryCount(3)//该请求的重试次数
                .cacheTime(1 * 60 * 1000);//缓存有效时间 1分钟
        request.headers("X-token", userId);
        request.params("type", "0");
        request.params("installationId", installationId);

        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            //解密
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("大撒大撒 ", body + "  请求");
                try {
                    //解密后的参数
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    /////////////////接口返回的参数//////////////////
                    //获取接口返回的参数
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);

                    if (geturl1[0].equals("0")) {

                        // The queue add is started only after the clear succeeds; on failure the
                        // ids stay in bofangstringss.
                        OkGoqingiquliebiao("全部");
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放歌曲", e.getMessage() + "  json");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //分享弹窗框
    private void fenxiangtankuang(String fenxiangid) {
        // Opens the bottom share dialog. modelTypes is set to "2" first, so callers that need
        // another value must set it after this call returns. The dialog is kept in alertDialog1 so
        // Share and the copy-link branch can close it.
        modelTypes = "2";
        alertDialog1 = new AlertDialog.Builder(oThis).create();
        alertDialog1.getWindow().setWindowAnimations(R.style.mystyle1);
        AlertDialog.Builder Builder = new AlertDialog.Builder(oThis);
        alertDialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog1.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog1.show();
        Window window = alertDialog1.getWindow();
        window.setContentView(R.layout.fenxiang_jiemian);
        alertDialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout fenxiang_LinearLayout1 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout1);//获取xml存储id
        LinearLayout fenxiang_LinearLayout2 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout2);//获取xml存储id
        LinearLayout fenxiang_LinearLayout3 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout3);//获取xml存储id
        LinearLayout fenxiang_LinearLayout4 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout4);//获取xml存储id
        LinearLayout fenxiang_LinearLayout5 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout5);//获取xml存储id
        LinearLayout fenxiang_LinearLayout6 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout6);//获取xml存储id
        //初始化控件
        TextView quxiao_TextView = (TextView) window.findViewById(R.id.fenxiang_TextViewquxiao);//获取xml存储id

        // All six rows call the share request with the same id and a platform name that later
        // picks the target. The dialog stays open until a share or copy actually starts.
        fenxiang_LinearLayout1.setOnClickListener(new View.OnClickListener() {        //微信好友
            @Override
            public void onClick(View view) {
                OkGofenxiangqingiqu(fenxiangid, "微信好友");
            }

        });
        fenxiang_LinearLayout2.setOnClickListener(new View.OnClickListener() {        //微信朋友圈
            @Override
            public void onClick(View view) {
                OkGofenxiangqingiqu(fenxiangid, "微信朋友圈");
            }
        });

        fenxiang_LinearLayout3.setOnClickListener(new View.OnClickListener() {        //QQ好友
            @Override
            public void onClick(View view) {
                OkGofenxiangqingiqu(fenxiangid, "QQ好友");
            }
        });

        fenxiang_LinearLayout4.setOnClickListener(new View.OnClickListener() {        //QQ空间
            @Override
            public void onClick(View view) {
                OkGofenxiangqingiqu(fenxiangid, "QQ空间");
            }
        });

        fenxiang_LinearLayout5.setOnClickListener(new View.OnClickListener() {        //微博
            @Override
            public void onClick(View view) {
                OkGofenxiangqingiqu(fenxiangid, "微博");
            }
        });

        fenxiang_LinearLayout6.setOnClickListener(new View.OnClickListener() {        //复制链接
            @Override
            public void onClick(View view) {
                OkGofenxiangqingiqu(fenxiangid, "复制链接");
            }
        });

        // Cancel only closes the dialog; modelTypes keeps whatever value it was given.
        quxiao_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog1.dismiss();
            }
        });

    }


    //添加到播放列表
    private void OkGoqingiquliebiao(String danquhaishidengduo) {          //汉字
        // Sends bofangstringss to the player queue. danquhaishidengduo tags the call as 单曲, 更多 or
        // 全部. Only 单曲 skips the 成功 toast, and the tag is passed with the raw body to
        // BaseActivity.updateQueuetianjia.
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        PostRequest request = OkGo.<String>post("https://api.service.example/LpApp/LpApp/addToPlayerList")//请求链接
                .tag(this)//请求的 tag, 主要用于取消对应的请求
                .retryCount(3)//该请求的重试次数
                .cacheTime(1 * 60 * 1000);//缓存有效时间 1分钟

        request.headers("X-token", token);
        // addUrlParams puts the list in the URL as one idList[] entry per id; an empty list adds
        // no entry.
        request.addUrlParams("idList[]", bofangstringss);
        request.params("installationId", installationId);
        // These are two separate checks. 发现 sets materialType 3 and type 4 and then matches
        // neither later branch. 发现1 sets 4 and 5, and the album modes set 1 and 1, unlike the type
        // "3" they use for collecting. An unknown mode sends neither parameter.
        if ("发现".equals(homezhuangtai)) {
            request.params("materialType", "3");
            request.params("type", "4");
        }
        if ("发现1".equals(homezhuangtai)) {
            request.params("materialType", "4");
            request.params("type", "5");
        } else if ("推荐".equals(homezhuangtai) || "好听".equals(homezhuangtai)) {
            request.params("materialType", "1");
            request.params("type", "1");
        }

        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            //解密
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("公共的参数", body + "  加到播放列表");
                try {
                    //解密后的参数
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    /////////////////接口返回的参数//////////////////
                    //获取接口返回的参数
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {

                        if(!"单曲".equals(danquhaishidengduo)){
                            ToastUtil.showShort(oThis, "成功");
                        }
                        // Cleared only on success, so the next play action starts from an empty
                        // list. After a failure the ids stay and are sent again with the next add.
                        bofangstringss.clear();


                        // updateQueuetianjia receives the undecoded body, not the parsed JSON.
                        BaseActivity.updateQueuetianjia(body,danquhaishidengduo);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //收藏
    private void OkGoshoucang() {
        // Toggles the album's collect state. It sends collectIdyn as id, shoucangid as materialId,
        // modelType "1", and the mode's materialTypes and types. The icon and count are then
        // redrawn from the returned collectId.
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request = OkGo.<String>post("https://api.service.example/User/AppUserCollect/collect")//请求链接
                .tag(this)//请求的 tag, 主要用于取消对应的请求
                .retryCount(3)//该请求的重试次数
                .cacheTime(1 * 60 * 1000);//缓存有效时间 1分钟

        request.headers("X-token", token);
        request.params("id", collectIdyn);
        request.params("materialId", shoucangid);
        request.params("modelType", "1");
        request.params("materialType", materialTypes);
        request.params("type", types);

        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            //解密
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("加到播放列表", body + "  收藏");
                try {
                    //解密后的参数
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    /////////////////接口返回的参数//////////////////
                    //获取接口返回的参数
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {

                        String collectId = jsonObject.getString("collectId");//收藏ID

                        // Example with lovesf "12". If the album was not collected and collectId
                        // is now non-empty, it shows 13 and the red heart. If it was collected and
                        // collectId is now empty, it shows 11 and the white heart. If the state is
                        // unchanged, it shows 12. Neither lovesf nor collectIdyn is updated here,
                        // so every result is measured against the last detail load.
                        if ("".equals(collectIdyn)) {
                            if ("".equals(collectId)) {                         //现在的状态判断
                                shoucangDingyue.setImageResource(R.mipmap.faxainbaisexin);//点的时候是空白
                                shoucangTextView.setText(lovesf);           //点的时候  是空白的
                            } else {                                                                    //点了 收藏
                                // lovesf must hold a decimal integer for this branch and the
                                // minus-one branch below.
                                int what1 = Integer.parseInt(lovesf);                                       //收藏的数字变换
                                shoucangTextView.setText((what1 + 1) + "");                                 //设置加1
                                shoucangDingyue.setImageResource(R.mipmap.hongxin);//点的时候 红色
                            }

                        } else {

                            if ("".equals(collectId)) {
                                int what1 = Integer.parseInt(lovesf);           //收藏的数字变换
                                shoucangDingyue.setImageResource(R.mipmap.faxainbaisexin);//点的时候是空白
                                shoucangTextView.setText((what1 - 1) + "");           //点的时候  是空白的

                            } else {                               //本来就是收藏状态
                                shoucangTextView.setText(lovesf);//点的时候  是红色的
                                shoucangDingyue.setImageResource(R.mipmap.hongxin);//点的时候 红色
                            }

                        }
                    } else if (MyUtil.geturl1(MyUtil.geturl(body), oThis)[0].equals("130033")) {
                        // Status 130033 is handled on its own: the message is toasted and
                        // LogActivity is opened.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                        Intent intent = new Intent(oThis, LogActivity.class);
                        oThis.startActivity(intent);

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    //订阅
    private void OkGodingyue() {
        // Toggles the radio subscription for shoucangid. The response's subscribe field "0" shows
        // 订阅 and "1" shows 已订阅. Any other value leaves the icon and label as they were.
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request = OkGo.<String>post("https://api.service.example/LpApp/LpApp/subscribeDianTai")//请求链接
                .tag(this)//请求的 tag, 主要用于取消对应的请求
                .retryCount(3)//该请求的重试次数
                .cacheTime(1 * 60 * 1000);//缓存有效时间 1分钟

        request.headers("X-token", token);
        request.params("albumId", shoucangid);
        LogUtil.i("dingyue123","https://api.service.example/LpApp/LpApp/subscribeDianTai"+"  111");
        LogUtil.i("dingyue123",shoucangid+"  222");
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            //解密
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("加到播放列表", body + "  订阅");
                try {
                    //解密后的参数
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    //获取接口返回的参数
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {

                        String collectId = jsonObject.getString("subscribe");//订阅状态
                        if ("0".equals(collectId)) {
                            shoucangDingyue.setImageResource(R.mipmap.dingyue);
                            shoucangTextView.setText("订阅");
                        } else if ("1".equals(collectId)) {
                            shoucangDingyue.setImageResource(R.mipmap.hongsedingyue);
                            shoucangTextView.setText("已订阅");
                        }

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }


    //分享id请求
    private void OkGofenxiangqingiqu(String fenxiangid, String platforms) {
        // Fetches the share data for one id, then sends it to the platform named by the share
        // dialog.
        LogUtil.i("Gonggyuesasas123",fenxiangid+"  id");
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request = OkGo.<String>post("https://api.service.example/LpApp/LpApp/lcpappShare")//请求链接
                .tag(this)//请求的 tag, 主要用于取消对应的请求
                .retryCount(3)//该请求的重试次数
                .cacheTime(1 * 60 * 1000);//缓存有效时间 1分钟
        request.headers("X-token", token);
        request.params("materialType", materialTypes);
        request.params("modelType", modelTypes);    //大类型
        request.params("id",fenxiangid);

        // Both WeChat targets send shareType "1"; every other choice, copy-link included, sends
        // "2".
        if("微信好友".equals(platforms) || "微信朋友圈".equals(platforms)){
            request.params("shareType", "1");       //分享
        }else {
            request.params("shareType", "2");       //分享
        }
        LogUtil.i("fengxiangfenxiang",materialTypes+"  materialType");
        LogUtil.i("fengxiangfenxiang",modelTypes+"  modelType");
        // The token itself is masked in this log line; only whether it is null is written.
        LogUtil.i("fengxiangfenxiang",(token == null ? "null" : "***")+"  X-token");
        LogUtil.i("fengxiangfenxiang",fenxiangid+"  id");
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            //解密
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("加到播放列表", body + "  分享");
                try {
                    //解密后的参数
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));


                    //获取接口返回的参数
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")) {
                        String id = jsonObject.getString("id");                                       //id
                        String title = jsonObject.getString("title");                                 //题目
                        String coverImage = jsonObject.getString("coverImage");                       //图片
                        String shareUrl = jsonObject.getString("shareUrl");                           //分享地址
                        String desc = jsonObject.getString("desc");                                   //内容
                        String wechatId = jsonObject.getString("wechatId");                                   //微信公众号
                        // Only the two WeChat targets receive wechatId; the rest get an empty
                        // string.
                        if ("微信好友".equals(platforms)) {                                                 //微信分享
                            Share(shareUrl, Wechat.NAME, coverImage, title, desc, wechatId);
                        } else if ("微信朋友圈".equals(platforms)) {                                   //朋友圈分享
                            Share(shareUrl, WechatMoments.NAME, coverImage, title, desc, wechatId);
                        } else if ("QQ好友".equals(platforms)) {                                     //QQ分享
                            Share(shareUrl, QQ.NAME, coverImage, title, desc, "");
                        } else if ("QQ空间".equals(platforms)) {                                    //QQ空间分享
                            Share(shareUrl, QZone.NAME, coverImage, title, desc, "");
                        } else if ("微博".equals(platforms)) {                                        //微博分享
                            Share(shareUrl, SinaWeibo.NAME, coverImage, title, desc, "");
                        } else if ("复制链接".equals(platforms)) {                                   //复制链接
                            // Copy-link skips ShareSDK. The share URL goes to the clipboard with
                            // the title as the clip label, and the dialog is closed here because
                            // Share is not called.
                            ClipboardManager clipboardManager = (ClipboardManager) oThis.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(title, shareUrl));
                            ToastUtil.showShort(oThis, "链接已复制");
                            alertDialog1.dismiss();
                        }
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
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
     * Closes the share dialog and shares a web page through the ShareSDK platform looked up by
     * name. desc is the text, shareUrl serves as both link and title link, and coverImage is the
     * picture. Completion does nothing; errors and cancels are only logged.
     */
    private void Share(String shareUrl, String name, String coverImage, String title, String desc, String wecateId) {
        alertDialog1.dismiss();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);

        sp.setText(desc);
        sp.setUrl(shareUrl);
        sp.setTitle(title);
        sp.setTitleUrl(shareUrl);
        sp.setImageUrl(coverImage);
        Platform qq = ShareSDK.getPlatform(name);

        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("分享----------no", throwable.getMessage()+"1111");
                Log.e("分享----------no", throwable.getLocalizedMessage()+"2222");
                Log.e("分享----------no", throwable.getCause()+"3333");
                Log.e("分享----------no", throwable.getStackTrace()+"4444");
                Log.e("分享----------no", throwable.getSuppressed()+"5555");


            }
            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("分享----------no", i+"99999");
            }
        });
        qq.share(sp);
    }


    /**
     * 批量操作页面返回后刷新播放队列
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a return from BatchActivity with result code 6006 refreshes the queue through
        // BaseActivity.updateQueue. Any other result, including a plain back press, does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6006 && requestCode == 6006) {
            LogUtil.e("wqjwqj1", stringss.size() + " ");
            updateQueue("", "", "");
        }
    }



}
