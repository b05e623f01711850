/*
 * Shows a two-level category picker above a paged list of albums fetched from the server. When the
 * view is created, it requests the category tree and fills a horizontal strip with the top-level
 * categories and a popup grid with the subcategories of the selected one. It then loads page 1 of
 * albums for the current subject id. Picking a category or a subcategory, or pulling down to
 * refresh, resets the page counter and replaces the album list; loading more advances the counter
 * and appends to it. The state that ties these paths together is the page number fenye, the
 * selected top-level index dijige and the static subject id idsad, while the two bean lists are
 * the data the adapters are refreshed from. Tapping an album opens GonggyueActivity with that
 * album's id.
 */
package com.lanledex.charmmusic.Home2fragment.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home2fragment.Huayun2Adapter.B_Huayun1Adapter;
import com.lanledex.charmmusic.Home2fragment.Huayun2Adapter.B_Huayun1neirongAdapter;
import com.lanledex.charmmusic.Home2fragment.Huayun2Adapter.GridViewAdapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：主页华韵
 */


public class Huayun2Fragment extends Fragment {


    @BindView(R.id.fragment2_RecyclerView)
    RecyclerView fragment2RecyclerView;
    @BindView(R.id.fragment2_RecyclerView1)
    RecyclerView fragment2RecyclerView1;
    @BindView(R.id.gengduo_TextView)
    TextView gengduoTextView;
    @BindView(R.id.huayun2_TwinklingRefreshLayout)
    TwinklingRefreshLayout huayun2TwinklingRefreshLayout;
    /**
     * Label beside the popup toggle: set to "全部" when a top-level category is chosen, and to the
     * subcategory's text when a grid item is chosen.
     */
    @BindView(R.id.bianhuaxianzhi)
    TextView bianhuaxianzhi;
    /**
     * Arrow icon that shows whether the popup grid is open: kaiqi while it is shown, guanbi
     * otherwise.
     */
    @BindView(R.id.xiangshang_ImageView)
    ImageView xiangshangImageView;
    Unbinder unbinder;
    @BindView(R.id.dianjikongjian_LinearLayout)
    LinearLayout dianjikongjianLinearLayout;

    /**
     * Adapter for the horizontal strip of top-level categories; it is created in
     * onActivityCreated, not in onCreateView.
     */
    private B_Huayun1Adapter b_huayun1Adapter;
    /**
     * Adapter for the album list; it is handed appHaoTingAlbumListDTOListBeans again after every
     * replace or append.
     */
    private B_Huayun1neirongAdapter b_huayun1neirongAdapter;
    private Activity oThis;
    private Boolean sahd = false;
    private WindowManager.LayoutParams attributes;
    private Window window;
    private GridLayoutManager gridLayoutManager;
    /**
     * Popup holding the subcategory grid; it is built once in Tankuang and shown or hidden by
     * onClick.
     */
    private PopupWindow pop;
    GridView MyGridViewEnniu;
    /**
     * Grid adapter whose contents always come from the subcategories of the top-level entry at
     * index dijige.
     */
    private GridViewAdapter mAdapter;

    /**
     * Page number sent as the "no" parameter. It starts at 1, is reset to 1 on every refresh or
     * new selection, and is incremented only by load-more.
     */
    private int fenye = 1;
    /**
     * Subject id sent as "subjectId" by both album requests. It is static, so it is shared by
     * every instance of this fragment, and it is overwritten by each category or subcategory
     * selection.
     */
    public static String idsad;

    /**
     * Index into appHJSubjectResultListBeanist of the selected top-level category; it stays 0
     * until the strip is tapped.
     */
    private int dijige = 0;
    public static String qingqiujie2 = "1";


    /**
     * Category tree parsed from getHJSubjectList: each entry holds one top-level subject and its
     * list of subcategories.
     */
    List<Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean> appHJSubjectResultListBeanist = new ArrayList<>();
    /**
     * Albums shown in the lower list, accumulated across pages; it is cleared only by
     * OkGoqingiqu1.
     */
    List<Huayun2Fragbeanzzz.PayloadBean.AppHaoTingAlbumListDTOListBean> appHaoTingAlbumListDTOListBeans = new ArrayList<>();

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The category request is only started here. Its success handler later uses mAdapter and
        // b_huayun1Adapter, which Tankuang and onActivityCreated create afterwards, so both must
        // still be set up before any response is handled.
        View view = inflater.inflate(R.layout.fragment_huayun2, container, false);
        unbinder = ButterKnife.bind(this, view);
        oThis = getActivity();
        OkGoqingiqu();
        // Starts with the closed-arrow icon, because the popup begins hidden.
        xiangshangImageView.setImageResource(R.mipmap.guanbi);
        Tankuang();
        shanglaxiala();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only logs; no requests are cancelled and no state is saved when the fragment pauses.
        LogUtil.i("dsadsa213213sadas", "  刷新");
    }

    /**
     * Sets up the pull-to-refresh header and the load-more footer. Refresh reloads page 1 and
     * replaces the list; load-more fetches the next page and appends it.
     */
    private void shanglaxiala() {
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);

        LoadingView loadingView = new LoadingView(oThis);
        huayun2TwinklingRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        huayun2TwinklingRefreshLayout.setEnableLoadmore(true);//是否启用加载更多功能
        huayun2TwinklingRefreshLayout.setHeaderView(headerView);
        huayun2TwinklingRefreshLayout.setBottomView(loadingView);
        huayun2TwinklingRefreshLayout.setOverScrollRefreshShow(false);//越界时不显示刷新视图
        huayun2TwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The refresh indicator is finished at once, inside a 1 ms post, and the request
                // runs independently; progress is shown by the request callback, not by the
                // refresh header.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // Resetting to page 1 before OkGoqingiqu1 makes it request no=1, and that
                        // method clears the list, so a refresh shows only the first page again.
                        fenye = 1;
                        OkGoqingiqu1();

                    }
                }, 1);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();//完成加载更多
                        // The counter is advanced before the request. From page 1 it becomes 2,
                        // and okgoguzhushuaixin(2) sends no=2 with size=10. If that page has no
                        // entries, the counter still stays at 2, so the next load-more asks for
                        // page 3.
                        fenye = fenye + 1;
                        okgoguzhushuaixin(fenye);


                    }
                }, 1);
            }
        });

    }

    /**
     * Loads one page of albums and appends it to the existing list. The parameter shadows the
     * field of the same name, but both carry the same value when called from onLoadMore.
     */
    private void okgoguzhushuaixin(int fenye) {
        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Uses the same endpoint and parameters as OkGoqingiqu1; the two differ only in whether
        // the existing list is kept. The stored user id is sent as the X-token header, and the tag
        // lets requests be looked up by this fragment.
        PostRequest<String> request = OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/getPageHaoTing")//
                .tag(this)
                .retryCount(3)
                .cacheTime(60000)
                .headers("X-token", userID)
                .params("subjectId", idsad)
                .params("size", "10")
                .params("no", fenye + "");
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                //这里可以获取返回的body，也可以通过response获取返回码和返回头
                LogUtil.i("ceshisajdisaio", body + "  刷新");
                try {
                    // MyUtil.geturl turns the raw body into the JSON text parsed here.
                    // MyUtil.geturl1 gives a status array in which element 0 equal to "0" means
                    // success and element 1 holds the message that is shown otherwise.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] geturl2 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl2[0].equals("0")) {
                        //请求成功
                        String appHaoTingAlbumListDTOList = jsonObject.getString("appHaoTingAlbumListDTOList");
                        JSONArray jsonArray = new JSONArray(appHaoTingAlbumListDTOList);
                        // When the page's array text is exactly "[]", only a toast is shown, and
                        // the list and the adapter are left as they were.
                        if ("".equals(appHaoTingAlbumListDTOList) || "[]".equals(appHaoTingAlbumListDTOList)) {
                            ToastUtil.showShort(oThis, "暂无数据！");
                        } else {
                            // Each album field is read with getString, so an entry that lacks one
                            // of these keys throws JSONException; parsing stops there, and only
                            // the catch block's log runs.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = new JSONObject(jsonArray.get(i).toString());
                                Huayun2Fragbeanzzz.PayloadBean.AppHaoTingAlbumListDTOListBean appHaoTingAlbumListDTOListBean = new Huayun2Fragbeanzzz.PayloadBean.AppHaoTingAlbumListDTOListBean();
                                appHaoTingAlbumListDTOListBean.setCoverImage(object.getString("coverImage"));
                                appHaoTingAlbumListDTOListBean.setId(object.getString("id"));
                                appHaoTingAlbumListDTOListBean.setPublish(object.getString("publish"));
                                appHaoTingAlbumListDTOListBean.setSpeed(object.getString("speed"));
                                appHaoTingAlbumListDTOListBean.setTitle(object.getString("title"));
                                appHaoTingAlbumListDTOListBean.setPublishYear(object.getString("publishYear"));
                                appHaoTingAlbumListDTOListBean.setForeignTitle(object.getString("foreignTitle"));
                                // Appending keeps the earlier pages: after a full page 2 the list
                                // grows from 10 to 20 entries.
                                appHaoTingAlbumListDTOListBeans.add(appHaoTingAlbumListDTOListBean);

                            }
                            // The whole accumulated list is passed again, not just the new page.
                            b_huayun1neirongAdapter.shuxin(appHaoTingAlbumListDTOListBeans);
                            LogUtil.i("ceshisajdisaio", appHaoTingAlbumListDTOListBeans.size() + " 个数");
                        }

                    } else {
                        // On a non-zero status the server's message, element 1 of the status
                        // array, is shown as a toast.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun2Fragment123", e.getMessage() + "  shuju3");
                }
            }

            // Network or HTTP failure only logs the body and shows a generic retry toast. fenye is
            // not rolled back, so a failed load-more still counts as a page consumed.
            @Override
            public void onError(Response<String> response) {
                //这里可以获取返回的body，也可以通过response获取返回码和返回头
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });


    }

    /**
     * Builds the subcategory popup once, with full width and content height. Choosing a grid item
     * switches the subject and reloads page 1.
     */
    private void Tankuang() {
        LayoutInflater inflater = (LayoutInflater) oThis.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载布局
        View contentView = inflater.inflate(R.layout.mygridview, null);
        // 将布局与PopupWindow建立连接
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());//点击外部可取消

        MyGridViewEnniu = (GridView) contentView.findViewById(R.id.MyGridView_enniu);
        mAdapter = new GridViewAdapter(oThis);
        MyGridViewEnniu.setAdapter(mAdapter);
        // A grid pick highlights the item, resets paging, shows the subcategory's text in the
        // label, sets idsad to the subcategory's id, replaces the album list and closes the popup.
        mAdapter.setOnClicJobCategory(new GridViewAdapter.OnClicJob_categorysad() {
            @Override
            public void OnClickJob_category(int position) {
                mAdapter.changeState(position);
                fenye = 1;
                // The lookup goes through dijige, because the grid was filled from that same
                // top-level entry; this keeps the grid position aligned with the subcategory list.
                bianhuaxianzhi.setText(appHJSubjectResultListBeanist.get(dijige).getAppHJSubjectList().get(position).getText());
                idsad = appHJSubjectResultListBeanist.get(dijige).getAppHJSubjectList().get(position).getId();
                OkGoqingiqu1();
                pop.dismiss();
            }
        });

        //设置PopupWindow是否能响应外部点击事件
        pop.setFocusable(true);
        // Focusable and outside-touchable together let a tap outside the popup, or the back key,
        // dismiss it without going through onClick.
        pop.setOutsideTouchable(true);

        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();

        getActivity().getWindow().setAttributes(attributes);
        Log.i("sadhh21", "daaaaaaa");

        // 设置PopupWindow退出
        pop.setOnDismissListener(mDismissListener);

    }

    /**
     * Runs on every dismissal, including outside taps, the back key and a grid pick, so the arrow
     * icon goes back to the closed state even when onClick did not close the popup.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            //恢复箭头图标
            xiangshangImageView.setImageResource(R.mipmap.guanbi);
        }
    };


    /**
     * Loads one page for the current idsad and fenye and replaces the album list with it. It is
     * called after the category tree loads, after any category or subcategory pick, and on
     * pull-to-refresh.
     */
    private void OkGoqingiqu1() {

        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> request = OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/getPageHaoTing")//
                .tag(this)
                .retryCount(3)
                .cacheTime(60000)
                .headers("X-token", userID)
                .params("subjectId", idsad)
                .params("size", "10")
                .params("no", fenye + "");
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                //这里可以获取返回的body，也可以通过response获取返回码和返回头
                LogUtil.i("ceshisajdisaio", body + "  刚进");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] geturl2 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl2[0].equals("0")) {
                        //请求成功
                        String appHaoTingAlbumListDTOList = jsonObject.getString("appHaoTingAlbumListDTOList");
                        JSONArray jsonArray = new JSONArray(appHaoTingAlbumListDTOList);

                        // The old albums are cleared only after a successful status and a parsed
                        // array; a failed or malformed response leaves the previous list on
                        // screen.
                        if (appHaoTingAlbumListDTOListBeans.size() > 0) {
                            appHaoTingAlbumListDTOListBeans.clear();

                        }
                        // Unlike the append path, an empty array here is not treated specially:
                        // the cleared list is pushed to the adapter, which empties the view.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject object = new JSONObject(jsonArray.get(i).toString());
                            Huayun2Fragbeanzzz.PayloadBean.AppHaoTingAlbumListDTOListBean appHaoTingAlbumListDTOListBean = new Huayun2Fragbeanzzz.PayloadBean.AppHaoTingAlbumListDTOListBean();
                            appHaoTingAlbumListDTOListBean.setCoverImage(object.getString("coverImage"));
                            appHaoTingAlbumListDTOListBean.setId(object.getString("id"));
                            appHaoTingAlbumListDTOListBean.setPublish(object.getString("publish"));
                            appHaoTingAlbumListDTOListBean.setSpeed(object.getString("speed"));
                            appHaoTingAlbumListDTOListBean.setTitle(object.getString("title"));
                            appHaoTingAlbumListDTOListBean.setForeignTitle(object.getString("foreignTitle"));
                            appHaoTingAlbumListDTOListBean.setPublishYear(object.getString("publishYear"));
                            appHaoTingAlbumListDTOListBeans.add(appHaoTingAlbumListDTOListBean);
                        }
                        // The adapter receives the same list object that the item click handler
                        // indexes into, so click positions map straight to these beans.
                        b_huayun1neirongAdapter.shuxin(appHaoTingAlbumListDTOListBeans);


                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun2Fragment123", e.getMessage() + "  shuju3");
                }
            }

            @Override
            public void onError(Response<String> response) {
                //这里可以获取返回的body，也可以通过response获取返回码和返回头
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });


    }


    /**
     * Fetches the category tree, rebuilds appHJSubjectResultListBeanist from it, fills the strip
     * and the grid, picks a starting subject, and then chains into OkGoqingiqu1 for its first page
     * of albums.
     */
    private void OkGoqingiqu() {

        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // This request has no paging or subject parameters; only the X-token header identifies the
        // user.
        PostRequest<String> request = OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/getHJSubjectList")//
                .tag(this)
                .retryCount(3)
                .cacheTime(60000)
                .headers("X-token", userID);
        request.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                //这里可以获取返回的body，也可以通过response获取返回码和返回头
                LogUtil.i("Huayun2Fragment123", body + "  shuju");
                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String[] geturl2 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (geturl2[0].equals("0")) {
                        //请求成功
                        String appHJSubjectResultList = jsonObject.getString("appHJSubjectResultList");
                        JSONArray jsonArray = new JSONArray(appHJSubjectResultList);
                        // Cleared before parsing so that a repeated call does not duplicate
                        // categories.
                        appHJSubjectResultListBeanist.clear();
                        //循环解析
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean appHJSubjectResultListBean = new Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean();
                            JSONObject object = new JSONObject(jsonArray.get(i).toString());

                            // Each entry carries a nested appHJSubject object with the top-level
                            // id and text, and an appHJSubjectList array of subcategories that
                            // also hold an id and text.
                            String appHJSubject = object.getString("appHJSubject");
                            JSONObject object1 = new JSONObject(appHJSubject);
                            Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean.AppHJSubjectBean appHJSubjectBean = new Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean.AppHJSubjectBean();
                            appHJSubjectBean.setId(object1.getString("id"));
                            appHJSubjectBean.setText(object1.getString("text"));
                            appHJSubjectResultListBean.setAppHJSubject(appHJSubjectBean);


                            List<Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean.AppHJSubjectListBean> appHJSubjectListBeans = new ArrayList<>();
                            String appHJSubjectList = object.getString("appHJSubjectList");
                            JSONArray jsonArray1 = new JSONArray(appHJSubjectList);
                            for (int i1 = 0; i1 < jsonArray1.length(); i1++) {
                                Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean.AppHJSubjectListBean appHJSubjectListBean = new Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean.AppHJSubjectListBean();
                                JSONObject object2 = new JSONObject(jsonArray1.get(i1).toString());
                                appHJSubjectListBean.setId(object2.getString("id"));
                                appHJSubjectListBean.setText(object2.getString("text"));
                                appHJSubjectListBeans.add(appHJSubjectListBean);
                            }
                            appHJSubjectResultListBean.setAppHJSubjectList(appHJSubjectListBeans);

                            appHJSubjectResultListBeanist.add(appHJSubjectResultListBean);
                        }

                        // The strip is refreshed even when the tree is empty. The grid and idsad
                        // are only set when at least one category exists.
                        b_huayun1Adapter.shuaxin(appHJSubjectResultListBeanist);
                        if (appHJSubjectResultListBeanist.size() > 0) {
                            // The grid is filled from index dijige, which is still 0 on the first
                            // load.
                            mAdapter.shuaxin(appHJSubjectResultListBeanist.get(dijige).getAppHJSubjectList());
                            // The starting subject is the first top-level category's own id, so
                            // the first album page covers that whole category rather than one of
                            // its subcategories.
                            idsad = appHJSubjectResultListBeanist.get(0).getAppHJSubject().getId();
                        }
                        // Album loading starts only after a successful tree response, so idsad has
                        // been set by this point whenever categories were returned.
                        OkGoqingiqu1();


                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun2Fragment123", e.getMessage() + "  shuju3");
                }
            }

            @Override
            public void onError(Response<String> response) {
                //这里可以获取返回的body，也可以通过response获取返回码和返回头
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });


    }


    /**
     * Runs after onCreateView, so oThis is already set. It creates the two RecyclerView adapters
     * that the network callbacks started in onCreateView rely on.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        b_huayun1Adapter = new B_Huayun1Adapter(oThis);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(oThis);
        // The top-level categories scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//HORIZONTAL水平 VERTICAL竖直
        fragment2RecyclerView.setLayoutManager(linearLayoutManager);
        fragment2RecyclerView.setAdapter(b_huayun1Adapter);
        // Choosing a top-level category records it in dijige, refills the grid with its
        // subcategories, sets idsad to the category's own id, resets the label and paging, and
        // replaces the album list.
        b_huayun1Adapter.setOnClicHomeAdapter(new B_Huayun1Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                b_huayun1Adapter.changeState(position);
                dijige = position;
                mAdapter.shuaxin(appHJSubjectResultListBeanist.get(dijige).getAppHJSubjectList());
                idsad = appHJSubjectResultListBeanist.get(dijige).getAppHJSubject().getId();
                // The label reads "全部" because the request now uses the parent category's id
                // instead of a subcategory's id.
                bianhuaxianzhi.setText("全部");
                fenye = 1;
               OkGoqingiqu1();

            }
        });

        b_huayun1neirongAdapter = new B_Huayun1neirongAdapter(oThis);
        // A span count of 1 lays the albums out in a single column.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        fragment2RecyclerView1.setLayoutManager(gridLayoutManager);
        fragment2RecyclerView1.setAdapter(b_huayun1neirongAdapter);
        b_huayun1neirongAdapter.setOnClicHomeAdapter(new B_Huayun1neirongAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                // position indexes the list that was last passed to the adapter through shuxin, so
                // it matches the row that was tapped.
                String getalbumId2 = appHaoTingAlbumListDTOListBeans.get(position).getId();


                // Opens the album's song list, passing the album id under "gealbumId" and "推荐"
                // under "homeji".
                Intent intent3 = new Intent(oThis, GonggyueActivity.class);
                intent3.putExtra("homeji", "推荐");
                intent3.putExtra("gealbumId", getalbumId2);
                startActivity(intent3);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; after this the bound view fields must not be used.
        unbinder.unbind();
    }

    @OnClick({ R.id.dianjikongjian_LinearLayout})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.dianjikongjian_LinearLayout:
                // Toggles the popup and swaps the arrow icon to match. It is shown anchored under
                // the category strip, so the grid appears directly below the top-level row.
                if (pop.isShowing()) {
                    xiangshangImageView.setImageResource(R.mipmap.guanbi);
                    pop.dismiss();
                } else {
                    xiangshangImageView.setImageResource(R.mipmap.kaiqi);
                    pop.showAsDropDown(fragment2RecyclerView);

                }
                break;
        }
    }


}
