/*
 * Shows the user's points history as a paged list. onCreate wires the pull-to-refresh layout,
 * sends the request for the first page, then attaches the adapter to a one-column grid. Pull-down
 * resets the page counter fenye to 1 and pull-up raises it by one, and both then call
 * okgozhaobanzu again. Each response is parsed into beans that either replace the shared listBeans
 * (page 1) or extend it (later pages), and the whole list is passed to the adapter with the
 * current month.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Adapter.JIfenjilu_Lntegral_recordAdapter;
import com.lanledex.charmmusic.Home5fragment.Adapter.JIfenjilu_Lntegral_recordJavabean;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JIfenjilu_Lntegral_recordActivity extends BasezitiActivity {

    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.jilu_RecyclerView)
    RecyclerView jiluRecyclerView;
    @BindView(R.id.jilu_TwinklingRefreshLayout)
    TwinklingRefreshLayout jiluTwinklingRefreshLayout;

    private Activity oThis;
    private JIfenjilu_Lntegral_recordAdapter jIfenjiluLntegralRecordAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Page number sent as the no parameter. Both refresh listeners and the request builder share
     * it: it starts at 1, is set back to 1 on pull-down and goes up by one on each pull-up.
     */
    private int fenye = 1;

    /**
     * Holds the rows of every page loaded so far. It is cleared only when a response arrives while
     * fenye is 1, so the adapter always gets the whole list rather than just the latest page.
     */
    List<JIfenjilu_Lntegral_recordJavabean.PayloadBean.LcpAppUserIntegralSumDTOListBean> listBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenjilu__lntegral_record);
        ButterKnife.bind(this);
        oThis = this;

        shanglaxiala();
        okgozhaobanzu();

        jIfenjiluLntegralRecordAdapter = new JIfenjilu_Lntegral_recordAdapter(oThis);
        // A grid with a span count of 1, so the records stack as a single vertical list.
        gridLayoutManager = new GridLayoutManager(oThis,1);
        jiluRecyclerView.setLayoutManager(gridLayoutManager);
        jiluRecyclerView.setAdapter(jIfenjiluLntegralRecordAdapter);
    }

    private void shanglaxiala() {
        SinaRefreshView headerView = new SinaRefreshView(oThis);
        headerView.setArrowResource(R.drawable.arrow);
        LoadingView loadingView = new LoadingView(oThis);
        jiluTwinklingRefreshLayout.setEnableRefresh(true);
        jiluTwinklingRefreshLayout.setEnableLoadmore(true);
        jiluTwinklingRefreshLayout.setHeaderView(headerView);
        jiluTwinklingRefreshLayout.setBottomView(loadingView);
        jiluTwinklingRefreshLayout.setOverScrollRefreshShow(false);

        jiluTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The work is posted with a 1 ms delay so it runs in a later main-thread pass, not
                // inside the listener callback. The refresh header is closed at once, before the
                // new request has finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        fenye = 1;
                        okgozhaobanzu();
                    }
                }, 1);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // Worked case: after two pull-ups fenye is 3, so the next request carries
                        // no=3 and the parsed rows are appended after those already in listBeans.
                        fenye++;
                        okgozhaobanzu();

                    }
                }, 1);
            }
        });

    }

    private void okgozhaobanzu() {
        SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.getIntance(oThis);
        // The stored user ID is the value sent in the X-token header.
        String ID = sharedPreferencesManager.getUSER_ID();

        // The request is tagged with this activity, retried up to 3 times, and given a cache time
        // of 60,000 ms (one minute).
        PostRequest<String> huoquyanzhengma = OkGo.<String>post("https://app.service-host.example/LpApp/LpApp/getUserIntegralSum")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);

        huoquyanzhengma.headers("X-token",ID);
        // The page size is fixed at 10 rows. The page index comes from fenye at the moment the
        // request is built.
        huoquyanzhengma.params("size","10",new boolean[0]);
        huoquyanzhengma.params("no",String.valueOf(fenye),new boolean[0]);


        huoquyanzhengma.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body =  response.body();

                LogUtil.i("jilusdsa",body + "  参数");
                try {
                    // The body goes through MyUtil.geturl before it is parsed. The resulting
                    // object must hold lcpAppUserIntegralSumDTOList as an array string; otherwise
                    // a JSONException is caught and the adapter is not updated.
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));

                    JSONArray appUserMemberDTOList = new JSONArray(jsonObject.getString("lcpAppUserIntegralSumDTOList"));

                    // Clearing only for page 1 makes a pull-down replace the list, while any later
                    // page appends to it.
                    if (fenye == 1) {
                        listBeans.clear();
                    }

                    for (int i = 0 ; i < appUserMemberDTOList.length() ; i++){
                        JIfenjilu_Lntegral_recordJavabean.PayloadBean.LcpAppUserIntegralSumDTOListBean bean = new JIfenjilu_Lntegral_recordJavabean.PayloadBean.LcpAppUserIntegralSumDTOListBean();
                        JSONObject jsonObject2  = new JSONObject(appUserMemberDTOList.get(i).toString());


                        // Each of the five keys must be present. If one is missing, a
                        // JSONException stops the loop: rows of this page that were already added
                        // stay in listBeans, but the adapter is not refreshed.
                        bean.setId(jsonObject2.getString("id"));
                        bean.setIntegral(jsonObject2.getString("integral"));
                        bean.setType(jsonObject2.getString("type"));
                        bean.setSumDate(jsonObject2.getString("sumDate"));
                        bean.setTypeDescribe(jsonObject2.getString("typeDescribe"));

                        listBeans.add(bean);

                    }


                    // "MM" gives the current month as two digits, for example "03" in March. That
                    // string goes to the adapter together with the list.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM");
                    String format = sdf.format(new Date());
                    jIfenjiluLntegralRecordAdapter.shuaxin(listBeans,format);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                String body =  response.body();
                LogUtil.i("Xinxirenzheng123",body + "  信息失败");

                // A failed request only logs the body and shows a retry toast. fenye and listBeans
                // stay unchanged.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    @OnClick({ R.id.lanmu2_fanhui})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow closes the screen.
            case R.id.lanmu2_fanhui:
                oThis.finish();
                break;



            default:
                break;
        }
    }
}
