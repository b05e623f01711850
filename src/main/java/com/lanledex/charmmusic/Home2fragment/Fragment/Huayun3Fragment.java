/*
 * Shows paged video lists fetched by POST from one endpoint and lets the user switch between two
 * material types, "6" and "7", with a radio group. onCreateView binds the views, fires the first
 * request and wires the radio group and the pull-to-refresh layout. OkGoqingiqu loads page 1,
 * clears both lists and builds a fresh adapter and layout manager for the current type.
 * okgoguzhushuaixin appends the next page into the same list and hands it to the existing adapter.
 * The fields getid (the type), fenye (the page) and the two lists are shared by all of these
 * paths, and the lifecycle hooks forward pause, resume and destroy to GSYVideoManager.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.lanledex.charmmusic.Gonggongshipin.VideogonggActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home2fragment.Huayun3Adapter.c_Huayun1Adapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.holder.ScrollCalculatorHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class Huayun3Fragment extends Fragment {
    public static String qingqiujie3="1";
    Unbinder unbinder;
    private Huayun3JanyingAdapter huayun3JanyingAdapter;
    private GridLayoutManager gridLayoutManager;
    private c_Huayun1Adapter c_huayun1Adapter;
    private Activity oThis;
    /**
     * Page number sent as the "no" parameter. It starts at 1, OkGoqingiqu resets it to 1, and each
     * load-more raises it by one before requesting.
     */
    private int fenye=1;
    /**
     * Material type sent as "materialType". It also decides which list, adapter and layout the
     * response fills: only "6" and "7" are parsed, and any other value is still sent but its
     * response is not read into a list.
     */
    private  String getid="6";
    /**
     * Backing list for type "6". The click handler looks items up in it by adapter position, so it
     * must hold exactly what c_huayun1Adapter was last given.
     */
    private List<Huayun3Fragmentbean.PayloadBean.AppShipinPageDTOListBean> appShipinPageDTOListBeans=new ArrayList<>();
    /**
     * Backing list for type "7", indexed by position in the same way by the Huayun3JanyingAdapter
     * click handler.
     */
    private List<HuayunhuanshujuJavabean.PayloadBean.JianyingListBean> jianyingListBeans=new ArrayList<>();
    @BindView(R.id.huayun3_radioGroup)
    RadioGroup huayun3RadioGroup;
    @BindView(R.id.huayun3_RecyclerView1)
    RecyclerView huayun3RecyclerView1;
    @BindView(R.id.huayun3_TwinklingRefreshLayout)
    TwinklingRefreshLayout huayun3TwinklingRefreshLayout;
    @BindView(R.id.huayun3_Radiobutton1)
    RadioButton huayun3Radiobutton1;
    @BindView(R.id.huayun3_Radiobutton2)
    RadioButton huayun3Radiobutton2;
  /**
   * Created only when a type "7" first page loads; the scroll listener reads visible positions
   * from it.
   */
  LinearLayoutManager linearLayoutManager;


    //视频布局
    ScrollCalculatorHelper scrollCalculatorHelper;

    public Huayun3Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_huayun3, container, false  );
       // The Unbinder is kept so onDestroyView can release the ButterKnife bindings.
       unbinder= ButterKnife.bind(this,view);

        // The activity is cached before OkGoqingiqu and shanglaxiala run, because both use it as
        // the context for requests, toasts, adapters and refresh views.
        oThis=getActivity();

        // First load uses the default type "6".
        OkGoqingiqu();

        huayun3RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.huayun3_Radiobutton1:
                        // The request is made only when the type actually changes, so re-checking
                        // the current button does not refetch. Playing videos are released first
                        // because the type "6" list has no scroll-driven playback.
                        if(!"6".equals(getid)){
                        GSYVideoManager.releaseAllVideos();
                            getid="6";
                            OkGoqingiqu();}

                        break;
                    case R.id.huayun3_Radiobutton2:
                        // The video manager is resumed before switching to the type "7" list,
                        // which plays videos as it scrolls.
                        GSYVideoManager.onResume();
                        if("7".equals(getid)){}else {
                            getid="7";
                            OkGoqingiqu();}

                        break;
                        default:break;
                }



            }
        });
        shanglaxiala();

        return view;
    }

    /**
     * Lets outside code pick the type. getid is set before the button is checked, so the radio
     * listener fires but finds the type unchanged and makes no request. Example: with getid "6",
     * calling this with "7" checks button 2, the listener skips, and the one request comes from
     * the call below.
     */
    public void yinyuejuyuan(String id){
        getid=id;
        if("6".equals(getid)){
            huayun3Radiobutton1.setChecked(true);

        }else if("7".equals(getid)){
            huayun3Radiobutton2.setChecked(true);
        }
        OkGoqingiqu();

    }
    /**
     * Sets up pull-down refresh (reload page 1) and pull-up load-more (append the next page) on
     * the TwinklingRefreshLayout.
     */
    private void shanglaxiala() {
        SinaRefreshView headerView=new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView loadingView = new LoadingView(oThis);
        huayun3TwinklingRefreshLayout.setEnableRefresh(true);
        huayun3TwinklingRefreshLayout.setEnableLoadmore(true);
        huayun3TwinklingRefreshLayout.setHeaderView(headerView);
        huayun3TwinklingRefreshLayout.setBottomView(loadingView);
        huayun3TwinklingRefreshLayout.setOverScrollRefreshShow(false);
        huayun3TwinklingRefreshLayout.setOnRefreshListener( new RefreshListenerAdapter(){
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout){
                // After a 1 ms post, the header animation is finished and page 1 is reloaded;
                // OkGoqingiqu resets fenye to 1 again itself.
                new Handler().postDelayed(new Runnable(){public void run(){
                    //结束下拉刷新...
                    refreshLayout.finishRefreshing();
                  fenye=1;
                   OkGoqingiqu();

                }},1);
            }


            @Override
            public void onLoadMore(final TwinklingRefreshLayout   refreshLayout){
                new Handler().postDelayed(new Runnable(){ public void run(){ //结束上拉刷新...
                    refreshLayout.finishLoadmore();

                   // The page is raised before the request. After the first load fenye is 1, so
                   // the first load-more asks for no=2, the next for no=3.
                   fenye++;

                    okgoguzhushuaixin(fenye);

                }
                },1);
            }

        });
    }

    /**
     * Appends one more page of the current type. The parameter shadows the field but carries the
     * same value, and neither list is cleared, so new items follow the old ones.
     */
    private void okgoguzhushuaixin(int fenye) {
        // The stored user id is sent as the X-token header.
        final   String  user_ID=SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest post=   OkGo.<String>post("https://api.server.example/LpApp/LpApp/getPageShipin");


        // Tagging with the fragment lets onDestroyView cancel the request. It is retried up to 3
        // times and cached for 60 seconds.
        post.tag(this)
                .retryCount(3)
                .cacheTime(60*1000)
                .headers("X-token",user_ID)

                .params("materialType",getid)
                .params("size", "10")
                .params("no",fenye)
               .execute(new StringDialogCallback(oThis,true,"加载数据中...") {
                   @Override
                   public void onSuccess(Response<String> response) {
                       String responsetext = response.body();
                       LogUtil.i("Huayun2Fragment123", responsetext + "  sadh12sa");
                       //解析数据
                       JSONObject jsonObject1 = null;
                       try {
                           // The body is passed through MyUtil.geturl before parsing. geturl1
                           // returns an array: element 0 equal to "0" counts as success, and
                           // otherwise element 1 is shown as a toast.
                           jsonObject1 = new JSONObject(MyUtil.geturl(responsetext));
                   String resp[]=MyUtil.geturl1(MyUtil.geturl(responsetext),oThis);
                           if(resp[0].equals("0")){
                               JSONArray appShipinPageDTOList = new JSONArray(jsonObject1.getString("appShipinPageDTOList"));
                           // The adapter exists only after OkGoqingiqu has built it for this type,
                           // hence the null check. The whole accumulated list is passed, not just
                           // the new page.
                           if("6".equals(getid)) {
                               for (int i = 0; i <appShipinPageDTOList.length(); i++) {
                                   JSONObject object1=new JSONObject(appShipinPageDTOList.get(i).toString());

                                  Huayun3Fragmentbean.PayloadBean.AppShipinPageDTOListBean appShipinPageDTOListBean=new Huayun3Fragmentbean.PayloadBean.AppShipinPageDTOListBean();
                                   appShipinPageDTOListBean.setId(object1.getString("id"));
                                   appShipinPageDTOListBean.setTitle(object1.getString("title"));
                                   appShipinPageDTOListBean.setLongTime(object1.getString("longTime"));
                                   appShipinPageDTOListBean.setCoverImage(object1.getString("coverImage"));
                                   appShipinPageDTOListBean.setSource(object1.getString("source"));
                                   appShipinPageDTOListBean.setPlayUrl(object1.getString("playUrl"));
                                   appShipinPageDTOListBean.setLzDate(object1.getString("lzDate"));
                                   appShipinPageDTOListBeans.add(appShipinPageDTOListBean);
                               }
                               if(c_huayun1Adapter!=null){
                               c_huayun1Adapter.shuaxin(appShipinPageDTOListBeans);
                               }



                           }else if("7".equals(getid)){
                               // Same parsing as above, but into the type "7" list and its
                               // adapter.
                               for (int i = 0; i <appShipinPageDTOList.length(); i++) {
                                   JSONObject object1=new JSONObject(appShipinPageDTOList.get(i).toString());
                                  HuayunhuanshujuJavabean.PayloadBean.JianyingListBean jianyingListBean=new HuayunhuanshujuJavabean.PayloadBean.JianyingListBean();

                                   jianyingListBean.setId(object1.getString("id"));
                                   jianyingListBean.setTitle(object1.getString("title"));
                                   jianyingListBean.setLongTime(object1.getString("longTime"));
                                   jianyingListBean.setCoverImage(object1.getString("coverImage"));
                                   jianyingListBean.setLongTime(object1.getString("longTime"));
                                   jianyingListBean.setPlayUrl(object1.getString("playUrl"));
                                   jianyingListBeans.add(jianyingListBean);
                               }

                               if(huayun3JanyingAdapter!=null){
                               huayun3JanyingAdapter.setListData(jianyingListBeans);
                               }


                           }


                           }else {
                               // The response is decoded again here to get element 1 for the
                               // toast.
                               ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(responsetext),oThis)[1]);
                           }



                       } catch (JSONException e) {
                           e.printStackTrace();
                           LogUtil.i("Huayun2Fragment123", e.getMessage()+"  shuju3");

                       }






                   }
               @Override
               public void onError(Response<String> response) {
                   // Network or server failure: the body is logged and a retry hint is shown;
                   // lists and adapters are left unchanged.
                   LogUtil.i("Xinxirenzheng123",response.body()+"  信息失败");
                   ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
               }});
    }

    /**
     * Loads page 1 of the current type and rebuilds the RecyclerView for it. It is called on
     * start, on a type change, on refresh and from yinyuejuyuan.
     */
    private void OkGoqingiqu() {
        fenye=1;

        final   String  user_ID=SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest post=   OkGo.<String>post("https://api.server.example/LpApp/LpApp/getPageShipin");


                      post.tag(this)
                .retryCount(3)
                .cacheTime(60*1000)
                .headers("X-token",user_ID)

                .params("materialType",getid)
                .params("size", "10")
                .params("no",fenye)

                                .execute(new StringDialogCallback(oThis,true,"加载数据中...") {
                            @Override
                            public void onSuccess(Response<String> response) {
                                        String responsetext = response.body();
                                                 LogUtil.i("Huayun2Fragment123", responsetext + "  sadh12sa");
                                         //解析数据
                                         JSONObject jsonObject1 = null;
                                                 try {
                                                     jsonObject1 = new JSONObject(MyUtil.geturl(responsetext));
                                           String resp[]=MyUtil.geturl1(MyUtil.geturl(responsetext),oThis);
                                                         if(resp[0].equals("0")){
                                                                 // Both lists are cleared only after a successful
                                                                 // status, so a failed reload keeps the previous
                                                                 // items on screen. Both are cleared whatever the
                                                                 // type, so switching drops the other type's data.
                                                                 if(appShipinPageDTOListBeans.size()>0){
                                                          appShipinPageDTOListBeans.clear();
                                                        }
                                                         if(jianyingListBeans.size()>0){
                                                                jianyingListBeans.clear();
                                                            }
                                           JSONArray appShipinPageDTOList = new JSONArray(jsonObject1.getString("appShipinPageDTOList"));
                                                        if("6".equals(getid)) {
                                                     for (int i = 0; i <appShipinPageDTOList.length(); i++) {
                                                             JSONObject object1=new JSONObject(appShipinPageDTOList.get(i).toString());
                                                            Huayun3Fragmentbean.PayloadBean.AppShipinPageDTOListBean appShipinPageDTOListBean=new Huayun3Fragmentbean.PayloadBean.AppShipinPageDTOListBean();
                                                               appShipinPageDTOListBean.setId(object1.getString("id"));
                                                             appShipinPageDTOListBean.setTitle(object1.getString("title"));
                                                             appShipinPageDTOListBean.setLongTime(object1.getString("longTime"));
                                                                     appShipinPageDTOListBean.setCoverImage(object1.getString("coverImage"));
                                                                 appShipinPageDTOListBean.setSource(object1.getString("source"));
                                                                 appShipinPageDTOListBean.setPlayUrl(object1.getString("playUrl"));
                                                                 appShipinPageDTOListBean.setLzDate(object1.getString("lzDate"));
                                                                       appShipinPageDTOListBeans.add(appShipinPageDTOListBean);
                                                           }
                                                             // Each first-page load makes a new adapter and a
                                                             // single-column grid.
                                                             c_huayun1Adapter =new c_Huayun1Adapter(oThis);
                                                            gridLayoutManager =new GridLayoutManager(oThis,1);
                                    huayun3RecyclerView1.setLayoutManager(gridLayoutManager);
                                          huayun3RecyclerView1.setAdapter(c_huayun1Adapter);
                                             c_huayun1Adapter.setOnClicHomeAdapter(new c_Huayun1Adapter.OnClicBlank1Adapter() {
                                                 @Override
                                 public void onClicblank1adapter(int ii) {
                                      // The id of the tapped item is passed to VideogonggActivity,
                                      // with "sanbuju" set to "2" for this list.
                                      String getid=appShipinPageDTOListBeans.get(ii).getId();

                                        Intent intent=new Intent(oThis, VideogonggActivity.class);
                                         intent.putExtra("sanbuju","2");
                                           intent.putExtra("juyuanid",getid);
                                               startActivity(intent);
                                                 }
                                                 });
                                                 c_huayun1Adapter.shuaxin(appShipinPageDTOListBeans);
                                                    }else if("7".equals(getid)){
                                                    for (int i = 0; i <appShipinPageDTOList.length(); i++) {
                                                             JSONObject object1=new JSONObject(appShipinPageDTOList.get(i).toString());
                                        HuayunhuanshujuJavabean.PayloadBean.JianyingListBean jianyingListBean=new HuayunhuanshujuJavabean.PayloadBean.JianyingListBean();
                                                            jianyingListBean.setId(object1.getString("id"));
                                                 jianyingListBean.setTitle(object1.getString("title"));
                                                  jianyingListBean.setLongTime(object1.getString("longTime"));
                                                         jianyingListBean.setCoverImage(object1.getString("coverImage"));
                                                         jianyingListBean.setLongTime(object1.getString("longTime"));
                                                         jianyingListBean.setPlayUrl(object1.getString("playUrl"));
                                                             jianyingListBeans.add(jianyingListBean);}
                                             // The type "7" list uses a vertical
                                             // LinearLayoutManager, which the scroll listener
                                             // below relies on.
                                             huayun3JanyingAdapter=new Huayun3JanyingAdapter(oThis);
                                              linearLayoutManager=new LinearLayoutManager(oThis);
                                    huayun3RecyclerView1.setLayoutManager(linearLayoutManager);
                                             huayun3RecyclerView1.setAdapter(huayun3JanyingAdapter);
                                         huayun3JanyingAdapter.setOnClicHomeAdapter(new Huayun3JanyingAdapter.OnClicBlank1Adapter() {
                                             @Override
                                                 public void onClicblank1adapter(int i) {
                                                  String getid=jianyingListBeans.get(i).getId();
                                                 Intent intent=new Intent(oThis, VideogonggActivity.class);
                                                          // Same launch as the type "6" list, but with
                                                          // "sanbuju" set to "3".
                                                          intent.putExtra("sanbuju","3");
                                                 intent.putExtra("juyuanid",getid);
                                              startActivity(intent);
                                              }
                                                     });
                                            //列表滚动播放
                                         int firstVisiblePosition = CommonUtil.getScreenHeight(oThis)/2- CommonUtil.dip2px(oThis,50);
                                            int lastVisiblePosition = CommonUtil.getScreenHeight(oThis)/2+ CommonUtil.dip2px(oThis,180);
                                            LogUtil.e("sadshahdh21",firstVisiblePosition+" 00 "+lastVisiblePosition+" 33 ");
                                                 scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, firstVisiblePosition, lastVisiblePosition);
                                            // Forwards scroll state changes and the visible item
                                            // range to the helper, which decides which item's
                                            // video plays.
                                            huayun3RecyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                 int firstVisibleItem, lastVisibleItem;
                                             @Override
                                                 public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                super.onScrollStateChanged(recyclerView, newState);
                                                 scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
                                                    }
                                            @Override
                                 public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                              super.onScrolled(recyclerView, dx, dy);
                                                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                                      lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                                             // Counted as last minus first, so items 3 to 5 on
                                             // screen give 2.
                                             int visibleCount = lastVisibleItem - firstVisibleItem;
                                               scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, visibleCount);
                                                                                                 }});
                                               // Data is handed to the adapter only after the
                                               // layout manager, click handler and scroll listener
                                               // are in place.
                                               huayun3JanyingAdapter.setListData(jianyingListBeans);

                                             }





                                }else {
                                   ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(responsetext),oThis)[1]);
                               }



                           } catch (JSONException e) {
                                                e.printStackTrace();
                                 LogUtil.i("Huayun2Fragment123", e.getMessage()+"  shuju3");

                            }






                             }
                          @Override
                          public void onError(Response<String> response) {
                      LogUtil.i("Xinxirenzheng123",response.body()+"  信息失败");
                         ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
                        }});


    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
            // Pending requests tagged with this fragment are cancelled so their callbacks do not
            // touch views after unbinding.
            OkGo.getInstance().cancelTag(this);
            unbinder.unbind();

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // mFull tracks orientation: true in landscape, false otherwise.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mFull = false;

        } else {

            mFull = true;

        }
    }
    boolean mFull = false;

    @Override
    public void onPause() {
        super.onPause();
        // The shared video player follows the fragment's pause and resume.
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
        // All videos are released when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
