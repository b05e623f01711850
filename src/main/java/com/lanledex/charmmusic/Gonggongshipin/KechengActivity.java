/*
 * Shows one album as a course. onCreate wires the back button and a one-column lesson list, then
 * posts the album id from the starting intent to the server. The response callback fills the
 * header (title, cover, lesson count) and rebuilds the lesson list. Both the adapter and the
 * lesson click handler then read that list by position. A failed status shows the server's
 * message, while a JSON error is only logged.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程: one course (好学 album, extra "juebanjuyuan" = its id) with its lessons; a lesson opens
 * VideogonggActivity as a course lesson (sanbuju "1"), which also gets the whole lesson list.
 */
public class KechengActivity extends BasezitiActivity {

    /**
     * Holds the activity so the anonymous listeners and callbacks below can use it as their
     * Context, where this would mean the listener itself.
     */
    private Activity oThis;
    private ImageView lanmu2Fanhui;
    private TextView lanmu2TextView;
    private ImageView kechengImageView;
    private TextView kechengTitle;
    private TextView kechengShuliang;
    private RecyclerView kechengRecyclerView;
    private KechengAdapetr kechengAdapetr;
    private GridLayoutManager gridLayoutManager;
    /**
     * Lessons in server order. The list is filled only in the response callback and indexed by row
     * position in the click handler.
     */
    private ArrayList<KechengActivityJavabean.PayloadBean.AppHxCourseListDTOListBean> appHxCourseListDTOListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kecheng);
        oThis = this;
        lanmu2Fanhui = findViewById(R.id.lanmu2_fanhui);
        lanmu2TextView = findViewById(R.id.lanmu2_TextView);
        kechengImageView = findViewById(R.id.kecheng_ImageView);
        kechengTitle = findViewById(R.id.kecheng_title);
        kechengShuliang = findViewById(R.id.kecheng_shuliang);
        kechengRecyclerView = findViewById(R.id.kecheng_RecyclerView);
        lanmu2TextView.setText("课程");
        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        kechengAdapetr = new KechengAdapetr(oThis);
        // A span count of 1 makes the grid a single-column list.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        kechengRecyclerView.setLayoutManager(gridLayoutManager);
        kechengRecyclerView.setAdapter(kechengAdapetr);
        kechengAdapetr.setOnClicHomeAdapter(new KechengAdapetr.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                Intent intent = new Intent(oThis, VideogonggActivity.class);
                intent.putExtra("sanbuju", "1");
                // The row position indexes this activity's list, so this relies on the adapter's
                // rows being in the same order as the list passed to shuaan.
                intent.putExtra("juyuanid", appHxCourseListDTOListBeans.get(position).getId());
                // The whole lesson list goes along with the tapped lesson's id; an ArrayList
                // selects the Serializable putExtra overload, so its beans must be serializable
                // for the intent to be delivered.
                intent.putExtra("appHxCourseListDTOListBeansc", appHxCourseListDTOListBeans);
                startActivity(intent);
            }
        });
        // Loading starts only after the views and adapter exist, since the callback writes to
        // both.
        OkGoqingiqu(getIntent().getStringExtra("juebanjuyuan"));
    }

    /**
     * 课程详情和课程列表
     */
    private void OkGoqingiqu(String albumId) {
        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // The request is retried up to 3 times, and cacheTime is 1000 * 60 = 60,000 ms, one
        // minute.
        PostRequest<String> postRequest = OkGo.<String>post("https://app.backend.example/LpApp/LpApp/getJBSXAlbumInfo")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        // The stored user id is sent as the X-token header.
        postRequest.headers("X-token", userID);
        postRequest.params("albumId", albumId);
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("KechengActivity123", body + "  kecheng");
                try {
                    // The body passes through MyUtil.geturl and is parsed twice: once here into
                    // json for the fields, and once by geturl1 for the status pair. In that pair,
                    // strings[0] "0" means success and strings[1] is the message shown otherwise.
                    JSONObject json = new JSONObject(MyUtil.geturl(body));
                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (strings[0].equals("0")) {
                        kechengTitle.setText(json.getString("title"));
                        Glide.with(oThis).load(json.getString("appImage")).into(kechengImageView);
                        // Cleared first so a repeated load replaces the lessons instead of
                        // appending to them.
                        appHxCourseListDTOListBeans.clear();
                        JSONArray jsonArray = new JSONArray(json.getString("appHxCourseListDTOList"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each element is turned back into a string and reparsed, and only id
                            // and title are kept; a missing key throws JSONException, which
                            // abandons the rest of the list.
                            JSONObject jsonObject1 = new JSONObject(jsonArray.get(i).toString());
                            KechengActivityJavabean.PayloadBean.AppHxCourseListDTOListBean bean = new KechengActivityJavabean.PayloadBean.AppHxCourseListDTOListBean();
                            bean.setId(jsonObject1.getString("id"));
                            bean.setTitle(jsonObject1.getString("title"));
                            appHxCourseListDTOListBeans.add(bean);
                        }
                        // Counts the parsed lessons, so 12 entries read "共12讲".
                        kechengShuliang.setText("共" + appHxCourseListDTOListBeans.size() + "讲");
                        kechengAdapetr.shuaan(appHxCourseListDTOListBeans);
                    } else {
                        ToastUtil.showShort(oThis, strings[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("KechengActivity123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failures log the error body and ask the user to try again.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }
}
