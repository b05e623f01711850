/*
 * Lets the user put a set of song IDs, received in the Intent extra "stringss", into one of their
 * albums, or into a new album created first. onCreate starts a POST that fetches the user's albums
 * into appYinyueAlbumPageListBeans and hands them to homeAdapter5. A tap on a row sends that
 * album's id with the song IDs to addYinyueSingle. The new-album dialog posts a title to
 * createMyYinyue, then feeds the returned id into the same add call. Each successful add closes
 * the activity.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.lanledex.charmmusic.Home5fragment.Adapter.HomeAdapter5;
import com.lanledex.charmmusic.Home5fragment.Home5gedanliebiaoJavabean;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bulk_operationActivity extends BasezitiActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they stay null until that call
     * has run.
     */
    @BindView(R.id.Left_TextViewlanmu5)
    TextView LeftTextViewlanmu5;
    @BindView(R.id.TextView_lanmu5)
    TextView TextViewLanmu5;
    @BindView(R.id.right_TextViewlanmu5)
    TextView rightTextViewlanmu5;
    @BindView(R.id.pilianggedan_RecyclerView)
    RecyclerView pilianggedanRecyclerView;
    @BindView(R.id.zijianid_LinearLayout)
    LinearLayout zijianidLinearLayout;
    /**
     * Holds the activity as the Context for requests, dialogs, toasts and the preferences lookup.
     */
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private HomeAdapter5 homeAdapter5;
    /**
     * This album list is shared by the fetch callback and the row click handler. Its order must
     * stay the same as the adapter's rows, because a clicked position indexes into it.
     */
    private List<Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean> appYinyueAlbumPageListBeans = new ArrayList<>();
    private ArrayList<String> stringgedan = new ArrayList<>();//接收过来的列表。
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_operation);
        // Binding has to follow setContentView so that the bound ids resolve inside the inflated
        // layout.
        ButterKnife.bind(this);
        oThis=this;
        stringgedan = getIntent().getStringArrayListExtra("stringss");//保存接收过来的列表。
        TextViewLanmu5.setText("已选定首添加到");
        rightTextViewlanmu5.setText("取消");
        // The fetch's onSuccess uses homeAdapter5, which chushihua creates on the next line.
        OkGoqingiqugedanliebiao();
        chushihua();
    }

    private void OkGoqingiqugedanliebiao( ) {

        // The stored user ID is sent as the X-token header on every request in this class.
        String anzhenjiedata = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        // tag(this) groups the request under this activity for OkGo. The request is retried up to
        // 3 times, and cacheTime 60000L keeps a cached reply for 60 seconds.
        PostRequest postRequest = OkGo.post("https://api.musicapp.example/LpApp/LpApp/getMyYinyueAlbumList")
                .tag(this).retryCount(3).cacheTime(60000L);
        postRequest.headers("X-token", anzhenjiedata);
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Home5gedanFragment123", body + "  sadh12sa");
                // Clearing first means that a repeated fetch replaces the list instead of
                // appending to it.
                if (appYinyueAlbumPageListBeans.size()>0){
                    appYinyueAlbumPageListBeans.clear();
                }

                try {
                    JSONObject jsonObject=new JSONObject(MyUtil.geturl(body));
                    String payloadss[]=MyUtil.geturl1(MyUtil.geturl(body),oThis);
                    // A first element of "0" counts as success. Any other value shows the second
                    // element as a toast.
                    if (payloadss[0].equals("0")) {

                        JSONArray jsonArray=new JSONArray(jsonObject.getString("appYinyueAlbumPageList"));
                        for (int i=0;i<jsonArray.length();i++){
                            Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean  appYinyueAlbumPageListBean =new Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean();
                            // If any element lacks one of these keys, getString throws. Control
                            // then jumps to the catch block with the earlier elements already
                            // added, and shuaxin is not called for this reply.
                            JSONObject jsonObjectshuju=new JSONObject(jsonArray.get(i).toString());
                            appYinyueAlbumPageListBean.setTitle(jsonObjectshuju.getString("title"));
                            appYinyueAlbumPageListBean.setCoverImage(jsonObjectshuju.getString("coverImage"));
                            appYinyueAlbumPageListBean.setId(jsonObjectshuju.getString("id"));
                            appYinyueAlbumPageListBean.setInfo(jsonObjectshuju.getString("info"));

                            appYinyueAlbumPageListBean.setSongs(jsonObjectshuju.getString("songs"));
                            appYinyueAlbumPageListBeans.add(appYinyueAlbumPageListBean);
                        }

                              // The adapter receives the same list object that the click handler
                              // indexes into.
                              homeAdapter5.shuaxin(appYinyueAlbumPageListBeans );
                    }   else {

                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body),oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Home5gedanFragment123", e.getMessage() + "  shuju3");
                }

            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * Builds a one-column grid, which is effectively a vertical list, and routes row taps to the
     * add request.
     */
    private void chushihua(){
        homeAdapter5 = new HomeAdapter5(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        pilianggedanRecyclerView.setLayoutManager(gridLayoutManager);
        pilianggedanRecyclerView.setAdapter(homeAdapter5);
        homeAdapter5.setOnClicHomeAdapter(new HomeAdapter5.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int biaoji) {
                // The biaoji value is the tapped position. For example, a tap on the third row
                // reads appYinyueAlbumPageListBeans.get(2) and sends that album's id.
                String gedananhjieId = appYinyueAlbumPageListBeans.get(biaoji).getId();
                OkGoqingiqu(gedananhjieId);
            }
        });
    }
    /**
     * Adds every ID in stringgedan to the album gedandsad. Both the row taps and the new-album
     * flow call this method.
     */
    private void OkGoqingiqu(String gedandsad) {

        String anzhenjiedata = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        PostRequest postRequest = OkGo.post("https://api.musicapp.example/LpApp/LpApp/addYinyueSingle")
                .tag(this).retryCount(3).cacheTime(60000L);
        postRequest.headers("X-token", anzhenjiedata);
        // The empty boolean array passes no value to OkGo's optional replace argument, so albumId
        // goes into the request parameters with the library's default behaviour.
        postRequest.params("albumId", gedandsad, new boolean[0]);
        // The list form of addUrlParams puts each ID into the URL query under the same key. For
        // IDs "7" and "9", the query repeats addYinyueSingleIDList[] once with 7 and once with 9.
        postRequest.addUrlParams("addYinyueSingleIDList[]",stringgedan);



        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();


                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String payloadss[] = MyUtil.geturl1(MyUtil.geturl(body), oThis);

                    if (payloadss[0].equals("0")) {
                        // On success the activity closes, so the user returns to the previous
                        // screen and no confirmation is shown here.
                        finish();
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
                String body = response.body();
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });


    }

    /**
     * Creates a new album named gedandsad and, on success, adds the received songs to it. This
     * makes two requests in sequence.
     */
    private void OkGoqingiqutianjia(String gedandsad) {

        String anzhenjiedata = SharedPreferencesManager.getIntance(oThis).getUSER_ID();

        PostRequest postRequest = OkGo.post("https://api.musicapp.example/LpApp/LpApp/createMyYinyue")
                .tag(this).retryCount(3).cacheTime(60000L);
        postRequest.headers("X-token", anzhenjiedata);
        postRequest.params("title", gedandsad, new boolean[0]);


        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("GequHonegedan123", body + "  sadh12sa");


                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(body));
                    String payloadss[] = MyUtil.geturl1(MyUtil.geturl(body), oThis);

                    if (payloadss[0].equals("0")) {
                        // The new album's id is read from the same unwrapped JSON object that was
                        // checked for success.
                        String id = jsonObject.getString("id");//自创建歌单列表ID
                        // The second request starts only after the create step reports code "0".
                        // If creation fails, no songs are added.
                        OkGoqingiqu(id);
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
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });


    }


    /**
     * The right header text cancels and closes the activity. The self-create row opens the
     * new-album dialog.
     */
    @OnClick({R.id.right_TextViewlanmu5, R.id.zijianid_LinearLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_TextViewlanmu5:
                finish();
                break;
            case R.id.zijianid_LinearLayout:
                xinjiangedan();
                break;
        }
    }
    private void xinjiangedan(){
        // The dialog is shown before its window content is set, so the custom exit_dialog layout
        // replaces AlertDialog's default content.
        final AlertDialog alertDialog = new AlertDialog.Builder(oThis).create();    //创建对话框
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.exit_dialog);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this dialog receive the soft
        // keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//显示软键盘
        alertDialog.setCanceledOnTouchOutside(true);//点击外部消失
        final EditText renyuan = (EditText) window.findViewById(R.id.renyuan);//获取EditText组件
        TextView biaoti = (TextView) window.findViewById(R.id.biaoti);
        TextView quxiao = (TextView) window.findViewById(R.id.quxiao);
        TextView queren = (TextView) window.findViewById(R.id.queren);
        renyuan.setHint("请输入歌单名称");
        biaoti.setText("新建歌单");
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent as typed, so an empty title is still posted to createMyYinyue.
                String renyuanss = renyuan.getText().toString();//确定的输入文本
                OkGoqingiqutianjia(renyuanss);
                ((InputMethodManager) oThis.getSystemService(oThis.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(renyuan.getWindowToken(), 0);
                // The dialog closes right after the request starts. Any result then arrives
                // through the request callbacks as a toast or as the activity finishing.
                alertDialog.cancel();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling sends no request, and touching outside the dialog closes it the same
                // way.
                alertDialog.cancel();
            }
        });
    }
}
