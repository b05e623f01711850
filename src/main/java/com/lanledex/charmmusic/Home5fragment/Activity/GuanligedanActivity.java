/*
 * Lists the user's own song lists in a single-column RecyclerView, lets entries be marked, and
 * deletes the marked ones on the server. onCreate binds the views, wires the adapter and its
 * selection callback, then loads the list with a POST that carries the stored user id as an
 * X-token header. The callback keeps strings in step with the per-item flag, adding or removing
 * the item's id. Tapping the batch-delete layout posts every id in strings. A success reply clears
 * the selection and reloads the list, which replaces the contents of appYinyueAlbumPageListBeans
 * and refreshes the adapter.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.lanledex.charmmusic.Home5fragment.Home5gedanliebiaoJavabean;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ButterKnife.bind in onCreate injects views into the annotated fields below, so those fields are
 * null until then.
 */
public class GuanligedanActivity extends BasezitiActivity {//管理歌单

    @BindView(R.id.lanmu3_fanhui)
    ImageView lanmu3Fanhui;
    @BindView(R.id.TextView_lanmu3)
    TextView TextViewLanmu3;
    @BindView(R.id.right_TextViewlanmu3)
    TextView rightTextViewlanmu3;
    @BindView(R.id.guanli_RecyclerView)
    RecyclerView guanliRecyclerView;
    @BindView(R.id.gedanbatch_zuijinshanchuImageView)
    ImageView gedanbatchZuijinshanchuImageView;
    @BindView(R.id.gedanbatch_zuijinshanchu)
    TextView gedanbatchZuijinshanchu;
    @BindView(R.id.gedanbatch_zuijinshanchuLinearLayout)
    LinearLayout gedanbatchZuijinshanchuLinearLayout;
    @BindView(R.id.gedanzuijin_wode)
    LinearLayout gedanzuijinWode;
    /**
     * Held so the anonymous callbacks can refer to the activity as a Context.
     */
    private Activity oThis;
    private GridLayoutManager gridLayoutManager;
    private GuanligedanAdapter guanligedanAdapter;
    /**
     * Items shown by the adapter. Positions from the selection callback index into this list, so
     * it must stay in the order passed to shuaxin; each load clears and refills it in place.
     */
    private List<Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean> appYinyueAlbumPageListBeans=new ArrayList<>();
    /**
     * Ids marked for deletion. It can hold duplicates if an item is reported selected twice, and
     * it is cleared only after a successful delete.
     */
    private ArrayList<String> strings=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanligedan);
        // Binding must come before chushihua, which uses guanliRecyclerView.
        ButterKnife.bind(this);
        oThis=this;
        chushihua();
        TextViewLanmu3.setText("管理自建歌单");
        // The adapter is attached before this request so the response callbacks can refresh it.
        OkGoqingiqugedanliebiao();
    }

    private void chushihua() {
        guanligedanAdapter=new GuanligedanAdapter(oThis);
        // A span count of one gives a single column, one song list per row.
        gridLayoutManager=new GridLayoutManager(oThis,1);
        guanliRecyclerView.setLayoutManager(gridLayoutManager);
        guanliRecyclerView.setAdapter(guanligedanAdapter);
        guanligedanAdapter.setOnClicHomeAdapter(new GuanligedanAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int postion) {
                // Reads the flag of the item at the reported position. True appends its id; false
                // removes every copy of the id, so strings [a, b, a] with id a becomes [b].
                boolean quzhidsa = appYinyueAlbumPageListBeans.get(postion).getQuzhidsa();
                if(quzhidsa){
                    String id=appYinyueAlbumPageListBeans.get(postion).getId();
                    strings.add(id);
                }else {
                    String id=appYinyueAlbumPageListBeans.get(postion).getId();
                    Iterator<String> iterator=strings.iterator();
                    while(iterator.hasNext()){
                        String string=iterator.next();
                        // The identity test also matches when both values are null; equals handles
                        // distinct String objects with the same text.
                        if(string==id || (string!=null && string.equals(id))){
                            iterator.remove();
                        }
                    }
                }
            }
        });
    }
    private void OkGoqingiqugedanliebiao() {
        // The stored user id is what the server receives as the X-token header.
        String tokenzhanghu = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request=OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/getMyYinyueAlbumList")                                            // 请求方式和请求url
                .tag(this)                      // 请求的 tag, 主要用于取消对应的请求
                .retryCount(3)                                      //超时重连次数
                .cacheTime(1000 * 60);                                            //缓存时间
        request.headers("X-token",tokenzhanghu);
        // Responses arrive through StringDialogCallback, which is given a loading message;
        // onSuccess and onError below decide what the list shows.
        request.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String xinxi = response.body();
                LogUtil.i("Home5gedanFragment123",xinxi+"  sadh12sa");
                // Cleared before parsing so a reload replaces the items instead of appending to
                // them. Every branch of onSuccess then refreshes the adapter, even when the list
                // is empty.
                if(appYinyueAlbumPageListBeans.size()>0){
                    appYinyueAlbumPageListBeans.clear();
                }
                try {
                    JSONObject object=new JSONObject(MyUtil.geturl(xinxi));
                    // geturl1 returns an array whose element 0 is compared with "0" for success
                    // and whose element 1 is the message shown otherwise.
                    String []ge=MyUtil.geturl1(MyUtil.geturl(xinxi),oThis);
                    if( ge[0].equals("0")){
                        JSONArray jsonArray=new JSONArray(object.getString("appYinyueAlbumPageList"));
                        for(int i=0;i<jsonArray.length();i++){
                            Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean payloadBean=new Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean();
                            // Each element is re-parsed from its string form. getString throws
                            // JSONException when any of the five keys is missing, which ends the
                            // loop, and the catch below then shows only the entries added before
                            // that point.
                            JSONObject object1=new JSONObject(jsonArray.get(i).toString());
                            payloadBean.setTitle(object1.getString("title"));
                            payloadBean.setCoverImage(object1.getString("coverImage"));
                            payloadBean.setId(object1.getString("id"));
                            payloadBean.setInfo(object1.getString("info"));
                            payloadBean.setSongs(object1.getString("songs"));
                            appYinyueAlbumPageListBeans.add(payloadBean);
                        }
                        guanligedanAdapter.shuaxin(appYinyueAlbumPageListBeans);
                    }else{
                        guanligedanAdapter.shuaxin(appYinyueAlbumPageListBeans);
                        // On a non-zero status the reply is processed a second time only to fetch
                        // the message.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(xinxi), oThis)[1]);
                    }
                }  catch (JSONException e) {
                    guanligedanAdapter.shuaxin(appYinyueAlbumPageListBeans);
                    e.printStackTrace();
                    LogUtil.i("Home5gedanFragment123",e.getMessage()+"  shuju3");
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
     * Sends the ids collected in strings to the delete endpoint, reusing the same header and
     * request settings as the list load.
     */
    private void okhttpqingqiu() {
        String tokenzhanghu = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest request=OkGo.<String>post("https://app.musicapp.example/LpApp/LpApp/deleteMyYinyue")                                            // 请求方式和请求url
                .tag(this)                      // 请求的 tag, 主要用于取消对应的请求
                .retryCount(3)                                      //超时重连次数
                .cacheTime(1000 * 60);                                            //缓存时间
        request.headers("X-token",tokenzhanghu);
        // The whole list goes under one repeated key, one URL value per id, so strings [a, b]
        // sends two values under deleteMyYinyueIdList[].
        request.addUrlParams("deleteMyYinyueIdList[]",strings);
        Log.i("dsaj12",strings.toString()+"    12");
        request.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String xinxi = response.body();
                LogUtil.i("会员zhifu", xinxi + "  参数");

                try {
                    JSONObject jsonObject = new JSONObject(MyUtil.geturl(xinxi));
                    String []ge=MyUtil.geturl1(MyUtil.geturl(xinxi),oThis);
                    if( ge[0].equals("0")){
                        // The selection is emptied before reloading so a later delete does not
                        // resend ids of entries that are already gone; the reload then rebuilds
                        // the items from the server.
                        strings.clear();
                        OkGoqingiqugedanliebiao();
                    }else{
                        // On a failure status the selection is kept, so pressing delete again
                        // resends the same ids.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(xinxi), oThis)[1]);
                    }
                } catch (JSONException e) {
                    // A malformed reply leaves strings and the list unchanged; only the stack
                    // trace is printed.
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
     * Handles the back arrow, which closes the screen, and the batch-delete layout, which sends
     * the current selection.
     */
    @OnClick({R.id.lanmu3_fanhui, R.id.gedanbatch_zuijinshanchuLinearLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu3_fanhui:
                oThis.finish();
                break;
            case R.id.gedanbatch_zuijinshanchuLinearLayout:
                okhttpqingqiu();
                break;
        }
    }
}
