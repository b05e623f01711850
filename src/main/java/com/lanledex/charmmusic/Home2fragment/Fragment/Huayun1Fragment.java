/*
 * Builds a home tab: a vertical video list whose header holds an image banner and three grid
 * sections. onCreateView binds the outer list, and onActivityCreated runs TouBu when the static
 * flag qingqiujie is "1"; TouBu inflates the header, wires clicks and the grid adapters, and
 * starts a POST request. On success the response JSON is parsed into full per-section lists, and
 * liyuande, juebande, juyuande and yinyuejiany each copy one page (six items for the first grid,
 * three for the rest) into a "huan" list that their adapter shows. The switch buttons advance a
 * per-section page index that wraps to 0, and the lifecycle methods pause, resume and release GSY
 * video playback.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
import com.lanledex.charmmusic.Gonggongshipin.KechengActivity;
import com.lanledex.charmmusic.Gonggongshipin.VideogonggActivity;
import com.lanledex.charmmusic.Gongjulei.HeaderViewAdapter;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Guanggao_H5Activityxieyi;
import com.lanledex.charmmusic.Home2fragment.Huayun1Adapter.A_Huayun1Adapter;
import com.lanledex.charmmusic.Home2fragment.Huayun1Adapter.A_Huayun2Adapter;
import com.lanledex.charmmusic.Home2fragment.Huayun1Adapter.A_Huayun3Adapter;
import com.lanledex.charmmusic.Home2fragment.Huayun1Adapter.A_Huayun4Adapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.holder.ScrollCalculatorHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 华韵 fragment1
 */

public class Huayun1Fragment extends Fragment implements View.OnClickListener {

    /**
     * The outer list is the only view bound by ButterKnife; every other view field below is looked
     * up by hand in TouBu from the inflated header, so it stays null until TouBu has run.
     */
    @BindView(R.id.AHuayun4_RecyclerView)
    RecyclerView AHuayun4RecyclerView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The three grids live inside the header layout, not in the fragment's own layout.
     */
    RecyclerView AHuayun1RecyclerView;
    RecyclerView AHuayun2RecyclerView;
    RecyclerView AHuayun3RecyclerView;
    /**
     * Switch buttons for the first three sections; the fourth section's switch arrives through
     * A_Huayun4Adapter's onClicblankgenghua callback instead.
     */
    LinearLayout liyunaHuayihuan;
    LinearLayout juebanHuanyihuan;
    LinearLayout juyuanHuanyihuan;
    /**
     * Filled by lunbotu after each successful response.
     */
    Banner bannerBanner;
    /**
     * Header view inflated in TouBu; yinyuejiany adds it as the header row of the outer list. The
     * local of the same name in onCreateView is a different view.
     */
    private View view2;
    /**
     * Receives the four "more" clicks from onClick; nothing in this class sets it, so the host
     * must call setOnClicHuayun1Fragment first.
     */
    private Huayun1Fragment.OnClicHuayun1Fragment onClicHuayun1Fragment;

    public void setOnClicHuayun1Fragment(Huayun1Fragment.OnClicHuayun1Fragment onClicHuayun1Fragment) {
        this.onClicHuayun1Fragment = onClicHuayun1Fragment;
    }
    /**
     * Section title rows; onSuccess makes each visible when its JSON array has at least one entry,
     * and nothing here hides them again.
     */
    LinearLayout liyuanjingdianLinearLayout;
    LinearLayout juebanshangxinLinearLayout;
    LinearLayout juyuanshengkuangLinearLayout;
    LinearLayout yinyuejianyingLinearLayout;

    //听更多
    TextView haotinggengduoTextView;
    ImageView haotinggengduoImageView;
    //学更多
    TextView haoxuegengduoTextView;
    ImageView haoxuegengduoImageView;
    //康更多
    TextView haokangengduoTextView;
    ImageView haokangengduoImageView;
    //康更多
    TextView haokangengduoyinyueTextView;
    ImageView haokangengduoyinyueImageView;
    private Activity oThis;

    /**
     * Full lists parsed from the latest successful response. They are cleared and refilled on
     * every success, and the paging methods read them to build the visible page.
     */
    private List<Huayun1Javabean.PayloadBean.LcpAppBannerListBean> lcpAppBannerListBeans = new ArrayList<>();
    private List<Huayun1Javabean.PayloadBean.LiyuanListBean> liyuanListBeans = new ArrayList<>();
    private List<Huayun1Javabean.PayloadBean.JbsxListBean> jbsxListBeans = new ArrayList<>();
    private List<Huayun1Javabean.PayloadBean.JianyingListBean> jianyingListBeans = new ArrayList<>();
    private List<Huayun1Javabean.PayloadBean.JuyuanListBean> juyuanListBeans = new ArrayList<>();
    private List<Huayun1Javabean.PayloadBean.ResultStatusBean> resultStatusBeans = new ArrayList<>();

    // 为 "1" 时在 onActivityCreated 中加载页面
    public static String qingqiujie = "1";


    /**
     * Grid adapters are created once in TouBu; a_huayun4Adapter is created anew by each
     * yinyuejiany call.
     */
    private A_Huayun1Adapter a_huayun1Adapter;
    private A_Huayun2Adapter a_huayun2Adapter;
    private A_Huayun3Adapter a_huayun3Adapter;
    private A_Huayun4Adapter a_huayun4Adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Each section keeps a zero-based page index (liy1, juban2, juyuan3, yinyue4) and its page
     * count (the matching "z" field). Each count is recomputed every time that section's page is
     * rebuilt.
     */
    private int liy1 = 0;
    private int liy1z;
    private int juban2 = 0;
    private int juban2z;
    private int juyuan3 = 0;
    private int juyuan3z;
    private int yinyue4 = 0;
    private int yinyue4z;
    /**
     * Current page of each section, copied from the full lists. The adapter click callbacks index
     * into these, so a clicked position is relative to the page on screen.
     */
    List<HuayunhuanshujuJavabean.PayloadBean.LiyuanListBean> huanliyuanListBeans = new ArrayList<>();
    List<HuayunhuanshujuJavabean.PayloadBean.JuyuanListBean> huanJuyuanListBeans = new ArrayList<>();
    List<HuayunhuanshujuJavabean.PayloadBean.JbsxListBean> huanjbsxListBeans = new ArrayList<>();
    List<HuayunhuanshujuJavabean.PayloadBean.JianyingListBean> huanJianyingListBeans = new ArrayList<>();

    /**
     * Created in yinyuejiany with the player view id and a vertical pixel band derived from the
     * screen height.
     */
    ScrollCalculatorHelper scrollCalculatorHelper;

    /**
     * Replaced by yinyuejiany with the layout manager actually set on the outer list; onScrolled
     * reads visible positions from this field.
     */
    LinearLayoutManager linearLayoutManager ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment's own layout only provides the outer RecyclerView; the rest of the content
        // comes from the header inflated in TouBu.
        View view2=inflater.inflate(R.layout.fragment_huayun13,container,false);
        unbinder = ButterKnife.bind(this, view2);
        oThis=getActivity();

        linearLayoutManager = new LinearLayoutManager(getActivity());

        return view2;
    }
    /**
     * Posts the installation id with the stored user id as the X-token header, and parses the
     * reply into the section lists. Tagging with this lets onDestroyView cancel the call; up to
     * three retries are allowed.
     */
    private void OkGoqingiqu() {
        MyUtil.jiamibaohu();
        String signaturetime=SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        String UrlCurrency="https://app.backend.example/LpApp/LpApp/getLcpAppIndex";
        PostRequest request = OkGo.post(UrlCurrency)
                .tag(this)
                .retryCount(3)
                .cacheTime(60000L);
        request.headers("X-token", signaturetime);
        request.params("installationId",installationId,new boolean[]{});

        LogUtil.i("歌曲列表", installationId+ "  歌曲");
        // The dialog callback shows a loading dialog with the given text while the request runs.
        request.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // Temporary lists gather the first two sections so the full lists get their
                // entries only through the addAll calls after each loop.
                List<Huayun1Javabean.PayloadBean.LiyuanListBean> liyuanListBeanso= new ArrayList<>();
                List<Huayun1Javabean.PayloadBean.JbsxListBean> jbsxListBeanso= new ArrayList<>();
                try {
                    // Every getString below throws JSONException when its key is missing; the
                    // catch then logs the error and leaves all lists and views unchanged.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));



                    // org.json renders the nested array to text here, and new JSONArray parses it
                    // back into an array.
                    String ReturnValue = jsonObject.getString("lcpAppBannerList");
                    JSONArray lcpAppBannerList1 = new JSONArray(ReturnValue);

                    ReturnValue= jsonObject.getString("liyuanList");
                    JSONArray liyuanList1 = new JSONArray(ReturnValue);

                    ReturnValue= jsonObject.getString("jbsxList");
                    JSONArray jbsxList3 = new JSONArray(ReturnValue);

                    ReturnValue= jsonObject.getString("juyuanList");
                    JSONArray juyuanList1 = new JSONArray(ReturnValue);

                    ReturnValue= jsonObject.getString("jianyingList");
                    JSONArray jianyingList1 = new JSONArray(ReturnValue);


                    // These visibility changes happen before the status check, so a title row can
                    // show even when the status later reports an error.
                    if (liyuanList1.length()>0){
                        liyuanjingdianLinearLayout.setVisibility(View.VISIBLE);
                    }
                    if (jbsxList3.length()>0){
                        juebanshangxinLinearLayout.setVisibility(View.VISIBLE);
                    }
                    if (juyuanList1.length()>0){
                        juyuanshengkuangLinearLayout.setVisibility(View.VISIBLE);
                    }
                    if (jianyingList1.length()>0){
                        yinyuejianyingLinearLayout.setVisibility(View.VISIBLE);
                    }



                    // Element 0 decides the branch: "0" rebuilds all sections, while any other
                    // value shows element 1 as a toast.
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl1[0].equals("0")){



                        // The huan page lists must be emptied here because each paging method adds
                        // items only while its page list is under its size limit. Stale entries
                        // would block the new page.
                        lcpAppBannerListBeans.clear();
                        liyuanListBeans.clear();
                        jbsxListBeans.clear();
                        juyuanListBeans.clear();
                        jianyingListBeans.clear();
                        huanliyuanListBeans.clear();
                        huanjbsxListBeans.clear();
                        huanJuyuanListBeans.clear();
                        huanJianyingListBeans.clear();
                        // Each banner entry needs all six string keys; its image feeds the banner
                        // and its url is opened on click.
                        for (int i=0; i<lcpAppBannerList1.length(); i++){
                            JSONObject ResultOk = new JSONObject(lcpAppBannerList1.get(i).toString());
                            Huayun1Javabean.PayloadBean.LcpAppBannerListBean LcpAppBannerListBean=new Huayun1Javabean.PayloadBean.LcpAppBannerListBean();
                            LcpAppBannerListBean.setId(ResultOk.getString("id"));
                            LcpAppBannerListBean.setName(ResultOk.getString("name"));
                            LcpAppBannerListBean.setImage(ResultOk.getString("image"));
                            LcpAppBannerListBean.setUrl(ResultOk.getString("url"));
                            LcpAppBannerListBean.setSpecialAlbumId(ResultOk.getString("specialAlbumId"));
                            LcpAppBannerListBean.setSpecialSingleId(ResultOk.getString("specialSingleId"));
                            lcpAppBannerListBeans.add(LcpAppBannerListBean);
                        }


                        for (int i=0; i<liyuanList1.length(); i++) {
                            JSONObject ResultOk = new JSONObject(liyuanList1.get(i).toString());
                            Huayun1Javabean.PayloadBean.LiyuanListBean LiyuanListBean=new Huayun1Javabean.PayloadBean.LiyuanListBean();
                            LiyuanListBean.setId(ResultOk.getString("id"));
                            LiyuanListBean.setTitle(ResultOk.getString("title"));
                            LiyuanListBean.setCoverImage(ResultOk.getString("coverImage"));
                            LiyuanListBean.setLongTime(ResultOk.getString("longTime"));
                            LiyuanListBean.setPlayUrl(ResultOk.getString("playUrl"));
                            // studys is read with getInt, so a value that is not numeric throws
                            // and aborts the whole parse.
                            LiyuanListBean.setStudys(ResultOk.getInt("studys"));
                            liyuanListBeanso.add(LiyuanListBean);
                        }
                        liyuanListBeans.addAll(liyuanListBeanso);

                        for (int i=0; i<jbsxList3.length(); i++) {
                            JSONObject ResultOk = new JSONObject(jbsxList3.get(i).toString());
                            Huayun1Javabean.PayloadBean.JbsxListBean JbsxListBean=new Huayun1Javabean.PayloadBean.JbsxListBean();
                            JbsxListBean.setId(ResultOk.getString("id"));
                            JbsxListBean.setTitle(ResultOk.getString("title"));
                            JbsxListBean.setCoverImage(ResultOk.getString("coverImage"));
                            JbsxListBean.setLongTime(ResultOk.getString("longTime"));
                            JbsxListBean.setPlayUrl(ResultOk.getString("playUrl"));
                            JbsxListBean.setStudys(ResultOk.getInt("studys"));
                            jbsxListBeanso.add(JbsxListBean);
                        }
                        jbsxListBeans.addAll(jbsxListBeanso);


                        for (int i=0; i<juyuanList1.length(); i++) {
                            JSONObject ResultOk = new JSONObject(juyuanList1.get(i).toString());
                            Huayun1Javabean.PayloadBean.JuyuanListBean JuyuanListBean=new Huayun1Javabean.PayloadBean.JuyuanListBean();
                            JuyuanListBean.setId(ResultOk.getString("id"));
                            JuyuanListBean.setTitle(ResultOk.getString("title"));
                            JuyuanListBean.setCoverImage(ResultOk.getString("coverImage"));
                            JuyuanListBean.setLongTime(ResultOk.getString("longTime"));
                            JuyuanListBean.setPlayUrl(ResultOk.getString("playUrl"));
                            JuyuanListBean.setStudys(ResultOk.getInt("studys"));
                            juyuanListBeans.add(JuyuanListBean);
                        }


                        for (int i=0; i<jianyingList1.length(); i++) {
                            JSONObject ResultOk = new JSONObject(jianyingList1.get(i).toString());
                            Huayun1Javabean.PayloadBean.JianyingListBean JianyingListBean=new Huayun1Javabean.PayloadBean.JianyingListBean();
                            JianyingListBean.setId(ResultOk.getString("id"));
                            JianyingListBean.setTitle(ResultOk.getString("title"));
                            JianyingListBean.setCoverImage(ResultOk.getString("coverImage"));
                            JianyingListBean.setLongTime(ResultOk.getString("longTime"));
                            JianyingListBean.setPlayUrl(ResultOk.getString("playUrl"));
                            JianyingListBean.setStudys(ResultOk.getInt("studys"));
                            jianyingListBeans.add(JianyingListBean);
                        }


                        //轮播图
                        lunbotu();
                        //力源
                        liyuande();
                        //爵士
                        juebande();
                        //剧院
                        juyuande();
                        //剪影
                        yinyuejiany();

                    }else {
                        // The body is parsed again here only to read the message text from element
                        // 1.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }
        });

    }

    /**
     * Whether the page loads depends on the static flag, which is shared by every instance; when
     * it is not "1", the header views and adapters are never created.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (qingqiujie.equals("1")){
            TouBu();
        }
    }

    /**
     * Prepares the header and the three grids, then starts the request. The outer list gets a
     * temporary LinearLayoutManager here, which yinyuejiany later replaces.
     */
    private void TouBu() {
        AHuayun4RecyclerView.setLayoutManager(new LinearLayoutManager(oThis));
        // Inflated with the outer list as parent but not attached, so its layout params suit a
        // RecyclerView row when it becomes the header.
        view2= LayoutInflater.from(oThis).inflate(R.layout.fragment_huayun12, AHuayun4RecyclerView, false);

        AHuayun1RecyclerView = (RecyclerView) view2.findViewById(R.id.AHuayun1_RecyclerView);
        AHuayun2RecyclerView = (RecyclerView) view2.findViewById(R.id.AHuayun2_RecyclerView);
        AHuayun3RecyclerView = (RecyclerView) view2.findViewById(R.id.AHuayun3_RecyclerView);

        //换一换
        liyunaHuayihuan = (LinearLayout) view2.findViewById(R.id.liyuna_huayihuan);
        juebanHuanyihuan = (LinearLayout) view2.findViewById(R.id.jueban_huanyihuan);
        juyuanHuanyihuan = (LinearLayout) view2.findViewById(R.id.juyuan_huanyihuan);

        /**轮播图*/
        bannerBanner = (Banner) view2.findViewById(R.id.banner_Banner);

        //力源精典 标题
        liyuanjingdianLinearLayout = (LinearLayout) view2.findViewById(R.id.liyuanjingdian_LinearLayout);
        //爵士倾新 标题
        juebanshangxinLinearLayout = (LinearLayout) view2.findViewById(R.id.juebanshangxin_LinearLayout);
        //剧院盛况 标题
        juyuanshengkuangLinearLayout = (LinearLayout) view2.findViewById(R.id.juyuanshengkuang_LinearLayout);
        //韵乐剪影 标题
        yinyuejianyingLinearLayout = (LinearLayout) view2.findViewById(R.id.yinyuejianying_LinearLayout);
        //听更多 标题
        haotinggengduoTextView = (TextView) view2.findViewById(R.id.haotinggengduo_TextView);
        //听更多
        haotinggengduoImageView = (ImageView) view2.findViewById(R.id.haotinggengduo_ImageView);
        //学更多 标题
        haoxuegengduoTextView = (TextView) view2.findViewById(R.id.haoxuegengduo_TextView12);
        //学更多
        haoxuegengduoImageView = (ImageView) view2.findViewById(R.id.haoxuegengduo_ImageView);
        //康更多 标题
        haokangengduoTextView = (TextView) view2.findViewById(R.id.haokangengduo_TextView);
        //康更多
        haokangengduoImageView = (ImageView) view2.findViewById(R.id.haokangengduo_ImageView);
        //康更多 标题
        haokangengduoyinyueTextView = (TextView) view2.findViewById(R.id.haokangengduoyinyue_TextView);
        //康更多
        haokangengduoyinyueImageView = (ImageView) view2.findViewById(R.id.haokangengduoyinyue_ImageView);



        //点击监听
        liyunaHuayihuan.setOnClickListener(this);
        juebanHuanyihuan.setOnClickListener(this);
        juyuanHuanyihuan.setOnClickListener(this);
        haotinggengduoTextView.setOnClickListener(this);
        haotinggengduoImageView.setOnClickListener(this);
        haoxuegengduoImageView.setOnClickListener(this);
        haokangengduoTextView.setOnClickListener(this);
        haokangengduoImageView.setOnClickListener(this);
        haokangengduoyinyueTextView.setOnClickListener(this);
        haokangengduoyinyueImageView.setOnClickListener(this);
        haoxuegengduoTextView.setOnClickListener(this);
        // haoxuegengduoImageView gets the same listener twice; setOnClickListener keeps one, so
        // clicks behave the same.
        haoxuegengduoImageView.setOnClickListener(this);

        //开始请求
        OkGoqingiqu();

        //力源列表--设置属性
        a_huayun1Adapter =new A_Huayun1Adapter(oThis);
        // Three columns: a six-item page in the first section fills two rows, and a three-item
        // page in the other two fills one row.
        gridLayoutManager=new GridLayoutManager(oThis,3);
        AHuayun1RecyclerView.setLayoutManager(gridLayoutManager);
        AHuayun1RecyclerView.setAdapter(a_huayun1Adapter);
        //点击事件传回的position
        a_huayun1Adapter.setOnClicHomeAdapter(new A_Huayun1Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {

                // Reads the current page list, so the id belongs to the item the user sees at that
                // grid position.
                String id=huanliyuanListBeans.get(position).getId();
                Intent intent = new Intent(oThis, GonggyueActivity.class);
                intent.putExtra("homeji", "推荐");
                intent.putExtra("gealbumId", id);
                startActivity(intent);
            }
        });


        //爵士列表--设置属性
        a_huayun2Adapter =new A_Huayun2Adapter(oThis);
        gridLayoutManager=new GridLayoutManager(oThis,3);
        AHuayun2RecyclerView.setLayoutManager(gridLayoutManager);
        AHuayun2RecyclerView.setAdapter(a_huayun2Adapter);
        //点击事件传回的position
        a_huayun2Adapter.setOnClicHomeAdapter(new A_Huayun2Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                // Opens KechengActivity with the clicked item's id under the key juebanjuyuan.
                String id=huanjbsxListBeans.get(position).getId();
                Intent intent=new Intent(oThis,KechengActivity.class);
                intent.putExtra("juebanjuyuan",id);
                startActivity(intent);
            }
        });



        //剧院列表--设置属性
        a_huayun3Adapter =new A_Huayun3Adapter(oThis);
        gridLayoutManager=new GridLayoutManager(oThis,3);
        AHuayun3RecyclerView.setLayoutManager(gridLayoutManager);
        AHuayun3RecyclerView.setAdapter(a_huayun3Adapter);
        //点击事件传回的position
        a_huayun3Adapter.setOnClicHomeAdapter(new A_Huayun3Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                // Opens the video screen with sanbuju set to "2"; yinyuejiany's handler uses "3"
                // for its section.
                String id=huanJuyuanListBeans.get(position).getId();

                Intent intent=new Intent(oThis,VideogonggActivity.class);
                intent.putExtra("sanbuju","2");
                intent.putExtra("juyuanid",id);
                startActivity(intent);
            }
        });


    }

    /**
     * 轮播图
     */
    private void lunbotu() {
        // Collects image strings in the same order as lcpAppBannerListBeans, so a banner position
        // indexes both lists alike.
        List shuju= new ArrayList<>();
        //加入图片
        for (int i = 0; i < lcpAppBannerListBeans.size(); i++) {
            shuju.add(lcpAppBannerListBeans.get(i).getImage());
        }

        //放圆点的位置
        bannerBanner.setIndicatorGravity(0);
        //加载器
        bannerBanner.setImageLoader(new GlideRoundImageLoader());
        //设置点击监听事件 接口
        bannerBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The target URL gets the stored user id and installation id appended as token and
                // device query parameters, for example url?token=…&device=….
                String url=lcpAppBannerListBeans.get(position).getUrl();
                String signaturetime=SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                String installationId=SharedPreferencesManager.getIntance(oThis).getinstallationId();
                LogUtil.e("ashdshah21",url+"?device="+installationId);
                Intent intent=new Intent(oThis,Guanggao_H5Activityxieyi.class);
                intent.putExtra("Guanggao_H5",url+"?token="+signaturetime+"&device="+installationId);
                intent.putExtra("tile","详情");
                startActivity(intent);
            }
        });
        // 设置轮播图
        bannerBanner.setImages(shuju)
                //设置轮播时间
                .setDelayTime(3000)
                //是否自动轮播
                .isAutoPlay(true)
                //开始轮播
                .start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending request tagged with this fragment so its callback does not touch
        // views after they are unbound.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * Implemented by the host to handle the four "more" entry points; each text and its icon map
     * to the same method.
     */
    public interface OnClicHuayun1Fragment {
        void onClichaokan();

        void onClicjuebanhaoxue();

        void onClichaoting();

        void onClichaokanyinyue();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 力源 换一换
            case R.id.liyuna_huayihuan:
                // Cleared first because liyuande only appends while the page list holds fewer than
                // six items.
                huanliyuanListBeans.clear();
                liy1 = liy1 + 1;
                if (liy1 + 1 > liy1z) {
                    liy1 = 0;
                }
                liyuande();
                break;
            // 爵士 换一换
            case R.id.jueban_huanyihuan:
                huanjbsxListBeans.clear();
                juban2 = juban2 + 1;
                if (juban2 + 1 > juban2z) {
                    juban2 = 0;
                }
                juebande();
                break;
            // 剧院 换一换
            case R.id.juyuan_huanyihuan:
                huanJuyuanListBeans.clear();
                juyuan3 = juyuan3 + 1;
                if (juyuan3 + 1 > juyuan3z) {
                    juyuan3 = 0;
                }
                juyuande();
                break;



            // These cases call the host listener without a null check, so setOnClicHuayun1Fragment
            // must have run before any of these views can be clicked.
            case R.id.haotinggengduo_TextView:
                onClicHuayun1Fragment.onClichaoting();
                break;
            case R.id.haotinggengduo_ImageView:
                onClicHuayun1Fragment.onClichaoting();
                break;


            case R.id.haoxuegengduo_TextView12:
                onClicHuayun1Fragment.onClicjuebanhaoxue();
                break;
            case R.id.haoxuegengduo_ImageView:
                onClicHuayun1Fragment.onClicjuebanhaoxue();
                break;


            case R.id.haokangengduo_TextView:
                onClicHuayun1Fragment.onClichaokan();
                break;
            case R.id.haokangengduo_ImageView:
                onClicHuayun1Fragment.onClichaokan();
                break;


            case R.id.haokangengduoyinyue_TextView:
                onClicHuayun1Fragment.onClichaokanyinyue();
                break;
            case R.id.haokangengduoyinyue_ImageView:
                onClicHuayun1Fragment.onClichaokanyinyue();
                break;
            default:
                break;
        }

    }

    /**
     * Rounds the page count up and copies at most six items from index liy1*6 into the page list,
     * then hands the page to the adapter. With 14 items there are 3 pages, and page 2 holds items
     * 12 and 13. The caller must clear huanliyuanListBeans first.
     */
    private void liyuande() {

        if (liyuanListBeans.size() % 6 == 0) {
            liy1z = liyuanListBeans.size() / 6;
        } else {
            liy1z = liyuanListBeans.size() / 6 + 1;
        }
        // The loop runs to the end of the list, but the size check stops adding after six, so
        // later items are skipped.
        for (int i = liy1 * 6; i < liyuanListBeans.size(); i++) {
            if (huanliyuanListBeans.size() < 6) {

                HuayunhuanshujuJavabean.PayloadBean.LiyuanListBean LiyuanListBean=new HuayunhuanshujuJavabean.PayloadBean.LiyuanListBean();
                LiyuanListBean.setId(liyuanListBeans.get(i).getId());
                LiyuanListBean.setTitle(liyuanListBeans.get(i).getTitle());
                LiyuanListBean.setCoverImage(liyuanListBeans.get(i).getCoverImage());
                LiyuanListBean.setLongTime(liyuanListBeans.get(i).getLongTime());
                LiyuanListBean.setUrl(liyuanListBeans.get(i).getPlayUrl());
                LiyuanListBean.setStudys(liyuanListBeans.get(i).getStudys());
                huanliyuanListBeans.add(LiyuanListBean);
            }
        }
        a_huayun1Adapter.shuaxin(huanliyuanListBeans);
    }
    /**
     * Same paging as liyuande with three items per page; for example 7 items give juban2z = 7/3+1
     * = 3 pages, and page 2 holds only item 6.
     */
    private void juebande() {
        if (jbsxListBeans.size() % 3 == 0) {
            juban2z = jbsxListBeans.size() / 3;
        } else {
            juban2z = jbsxListBeans.size() / 3 + 1;
        }
        for (int i = juban2 * 3; i < jbsxListBeans.size(); i++) {
            if (huanjbsxListBeans.size() < 3) {

                HuayunhuanshujuJavabean.PayloadBean.JbsxListBean JbsxListBean=new HuayunhuanshujuJavabean.PayloadBean.JbsxListBean();
                JbsxListBean.setId(jbsxListBeans.get(i).getId());
                JbsxListBean.setTitle(jbsxListBeans.get(i).getTitle());
                JbsxListBean.setCoverImage(jbsxListBeans.get(i).getCoverImage());
                JbsxListBean.setLongTime(jbsxListBeans.get(i).getLongTime());
                JbsxListBean.setUrl(jbsxListBeans.get(i).getPlayUrl());
                JbsxListBean.setStudys(jbsxListBeans.get(i).getStudys());
                huanjbsxListBeans.add(JbsxListBean);
            }
        }
        a_huayun2Adapter.shuaxin(huanjbsxListBeans);
    }
    /**
     * Same three-per-page paging for the theatre section, using juyuan3 and juyuan3z.
     */
    private void juyuande() {

        if (juyuanListBeans.size() % 3 == 0) {
            juyuan3z = juyuanListBeans.size() / 3;
            Log.i("", juyuan3z + " 666");
        } else {
            juyuan3z = juyuanListBeans.size() / 3 + 1;
        }
        for (int i = juyuan3 * 3; i < juyuanListBeans.size(); i++) {
            if (huanJuyuanListBeans.size() < 3) {

                HuayunhuanshujuJavabean.PayloadBean.JuyuanListBean JuyuanListBean=new HuayunhuanshujuJavabean.PayloadBean.JuyuanListBean();
                JuyuanListBean.setId(juyuanListBeans.get(i).getId());
                JuyuanListBean.setTitle(juyuanListBeans.get(i).getTitle());
                JuyuanListBean.setCoverImage(juyuanListBeans.get(i).getCoverImage());
                JuyuanListBean.setLongTime(juyuanListBeans.get(i).getLongTime());
                JuyuanListBean.setUrl(juyuanListBeans.get(i).getPlayUrl());
                JuyuanListBean.setStudys(juyuanListBeans.get(i).getStudys());
                huanJuyuanListBeans.add(JuyuanListBean);
            }
        }
        a_huayun3Adapter.shuaxin(huanJuyuanListBeans);
    }
    /**
     * Builds the first page of the video section, then sets up the outer list: a new adapter, a
     * new layout manager, the header wrapper and a scroll listener. It runs on each successful
     * response, so each reload replaces the adapter and adds one more scroll listener.
     */
    private void yinyuejiany() {

        if (jianyingListBeans.size() % 3 == 0) {
            yinyue4z = jianyingListBeans.size() / 3;
        } else {
            yinyue4z = jianyingListBeans.size() / 3 + 1;
        }
        for (int i = yinyue4 * 3; i < jianyingListBeans.size(); i++) {
            if (huanJianyingListBeans.size() < 3) {

                HuayunhuanshujuJavabean.PayloadBean.JianyingListBean JianyingListBean=new HuayunhuanshujuJavabean.PayloadBean.JianyingListBean();
                JianyingListBean.setId(jianyingListBeans.get(i).getId());
                JianyingListBean.setTitle(jianyingListBeans.get(i).getTitle());
                JianyingListBean.setCoverImage(jianyingListBeans.get(i).getCoverImage());
                JianyingListBean.setLongTime(jianyingListBeans.get(i).getLongTime());
                JianyingListBean.setPlayUrl(jianyingListBeans.get(i).getPlayUrl());
                JianyingListBean.setStudys(jianyingListBeans.get(i).getStudys());
                huanJianyingListBeans.add(JianyingListBean);
            }
        }
        // A fresh adapter is attached directly, then replaced a few lines later by the
        // HeaderViewAdapter that wraps it.
        a_huayun4Adapter =new A_Huayun4Adapter(oThis);
        // Stored in the field so that onScrolled queries the layout manager that is actually
        // attached to this list.
        linearLayoutManager = new LinearLayoutManager(oThis);
        AHuayun4RecyclerView.setLayoutManager(linearLayoutManager);
        AHuayun4RecyclerView.setAdapter(a_huayun4Adapter);
        //点击事件传回的position------------韵乐剪影
        a_huayun4Adapter.setOnClicHomeAdapter(new A_Huayun4Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                String juyuanid=huanJianyingListBeans.get(position).getId();
                Intent intent=new Intent(oThis,VideogonggActivity.class);
                intent.putExtra("sanbuju","3");
                intent.putExtra("juyuanid",juyuanid);
                startActivity(intent);
            }
            @Override
            public void onClicblankgenghua(int position) {
                // The fourth section's switch button is inside the adapter's rows; it advances
                // yinyue4 with the same wrap rule as the other sections, then rebuilds only the
                // data.
                huanJianyingListBeans.clear();
                yinyue4 = yinyue4 + 1;
                if (yinyue4 + 1> yinyue4z) {
                    yinyue4 = 0;
                }
                yinyuejianyshuxin();
            }
        });
        a_huayun4Adapter.setListData(huanJianyingListBeans);

        // The header row holds the banner and the three grids, so the whole page scrolls as one
        // list, with the video rows following the header.
        HeaderViewAdapter headerViewAdapter = new HeaderViewAdapter(a_huayun4Adapter);
        headerViewAdapter.addHeaderView(view2);
        AHuayun4RecyclerView.setAdapter(headerViewAdapter);
        //创建帮助类，当处于这些区域内才开始播放
        int currentInt=CommonUtil.getScreenHeight(oThis)/2- CommonUtil.dip2px(oThis,180);
        int currentInt1=CommonUtil.getScreenHeight(oThis)/2+ CommonUtil.dip2px(oThis,50);
        LogUtil.e("sadshahdh21",currentInt+" 00 "+currentInt1+" 33 ");
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player,currentInt,currentInt1);
        AHuayun4RecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Visible positions come from the outer list's layout manager, so they count the
                // header row as position 0.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
            }
        });

    }


    /**
     * Refills the video page for the current yinyue4 and updates the existing adapter's data,
     * unlike yinyuejiany, which rebuilds the adapter and listeners. The caller must clear
     * huanJianyingListBeans first.
     */
    private void yinyuejianyshuxin() {
        //切换数据源时候需要释放一次
        GSYVideoManager.releaseAllVideos();
        if (jianyingListBeans.size() % 3 == 0) {
            yinyue4z = jianyingListBeans.size() / 3;
        } else {
            yinyue4z = jianyingListBeans.size() / 3 + 1;
        }
        for (int i = yinyue4 * 3; i < jianyingListBeans.size(); i++) {
            if (huanJianyingListBeans.size() < 3) {

                HuayunhuanshujuJavabean.PayloadBean.JianyingListBean JianyingListBean=new HuayunhuanshujuJavabean.PayloadBean.JianyingListBean();
                JianyingListBean.setId(jianyingListBeans.get(i).getId());
                JianyingListBean.setTitle(jianyingListBeans.get(i).getTitle());
                JianyingListBean.setCoverImage(jianyingListBeans.get(i).getCoverImage());
                JianyingListBean.setLongTime(jianyingListBeans.get(i).getLongTime());
                JianyingListBean.setPlayUrl(jianyingListBeans.get(i).getPlayUrl());
                JianyingListBean.setStudys(jianyingListBeans.get(i).getStudys());
                huanJianyingListBeans.add(JianyingListBean);
            }
        }
        a_huayun4Adapter.setListData(huanJianyingListBeans);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses GSY playback together with the fragment; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players when the fragment is destroyed, after the view teardown in
        // onDestroyView.
        GSYVideoManager.releaseAllVideos();
    }


}
