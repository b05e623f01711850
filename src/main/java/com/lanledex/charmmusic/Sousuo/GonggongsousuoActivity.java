/*
 * Runs a search screen: it loads hot search terms from the server into a grid and keeps the user's
 * past terms in a local SQLite table named records, shown newest first in a list. onCreate fills
 * the history list, wires the hot-term grid and the Enter key, then starts the hot-term request,
 * whose success callback pushes its results into the grid adapter. Picking a hot term or a history
 * entry, or pressing the search button, starts GonggongsousuoActivity2 with the term in the
 * "sousuo" extra and closes this screen. The history in lishijilus is shared state: queryData
 * rebuilds it from the database and the click handlers read it by position.
 */
package com.lanledex.charmmusic.Sousuo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyGridView;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GonggongsousuoActivity extends BasezitiActivity {

    @BindView(R.id.Seekjiegou_RecyclerView)
    RecyclerView SeekjiegouRecyclerView;
    @BindView(R.id.fanhui_ImageView)
    ImageView fanhuiImageView;
    @BindView(R.id.fanhui_LinearLayout)
    LinearLayout fanhuiLinearLayout;
    @BindView(R.id.EditText_search)
    EditText EditTextSearch;
    @BindView(R.id.sousuowo_pingchu)
    ImageView sousuowoPingchu;
    @BindView(R.id.sousuo_seek)
    TextView sousuoSeek;
    @BindView(R.id.seek_RecyclerView)
    RecyclerView seekRecyclerView;
    @BindView(R.id.seek_MyGridView)
    MyGridView seekMyGridView;
    @BindView(R.id.shousui_LinearLayout)
    LinearLayout shousuiLinearLayout;
    @BindView(R.id.shanchulishi_ImageView)
    ImageView shanchulishiImageView;
    private Activity oThis;
    /**
     * Grid adapter for hot terms; created in shuxinbuju and filled only from the hot-term
     * request's success callback.
     */
    private GonggongsousuoAdapter gonggongsousuoAdapter;
    //热搜
    private List<RemenJavabean.PayloadBean.HotSearchListBean> hotSearchListBeans = new ArrayList<>();
    private LishisuosouAdapter lishisuosouAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * History rows as last loaded by queryData, or as edited by a single-row delete.
     */
    private List<LishisuosouJavabean.Lishijilu> lishijilus = new ArrayList<>();

    private SQLiteDatabase db;
    /**
     * Created during field initialisation with this activity as its context.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonggongsousuo);
        ButterKnife.bind(this);
        oThis = this;
        // An empty filter makes the LIKE pattern "%%", which matches every non-null name, so the
        // full history is loaded.
        queryData("");
        shuxinbuju();
        sousuokuan();
        //请求
        OkGoqingiqu();
    }

    private void OkGoqingiqu() {
        // The stored user id is sent as the token header.
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();


        {
            // Up to three retries on failure and a cache time of 60000 ms (one minute); tag(this)
            // ties the request to this activity so it can be cancelled by that tag.
            PostRequest postRequest = (PostRequest) OkGo.<String>post("https://app.example/LpApp/LpApp/getHotSearchList")
                    .tag(this)
                    .retryCount(3)
                    .cacheTime(60000);
            postRequest.headers("X-token", token);
            postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body();
                    LogUtil.i("搜索", json+"  登录");
                    try {
                        // The body goes through MyUtil.geturl before parsing; geturl1 on the same
                        // text returns an array whose slot 0 is compared with "0" as the success
                        // code and whose slot 1 is shown as the message otherwise.
                        JSONObject jsonObject = new JSONObject(MyUtil.geturl(json));
                        String code = MyUtil.geturl1(MyUtil.geturl(json), oThis)[0];
                        if (code.equals("0")) {
                            // hotSearchList is read as a string and re-parsed as an array; each
                            // element's search field becomes one bean. A missing search key
                            // throws, jumping to the catch before the adapter refresh, while beans
                            // added so far stay in the list.
                            JSONArray jsonArray = new JSONArray(jsonObject.getString("hotSearchList"));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = new JSONObject(jsonArray.get(i).toString());
                                RemenJavabean.PayloadBean.HotSearchListBean bean = new RemenJavabean.PayloadBean.HotSearchListBean();
                                bean.setSearch(object.getString("search"));
                                hotSearchListBeans.add(bean);

                            }
                            // The adapter is handed the whole list each time.
                            gonggongsousuoAdapter.shuaxin(hotSearchListBeans) ;
                        } else {
                            ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(json), oThis)[1]);
                        }

                    } catch (JSONException e) {
                        // Parse failures are only logged; the grid keeps whatever it showed.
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

    }

    private void shuxinbuju() {
        // The adapter starts empty until the request answers.
        gonggongsousuoAdapter = new GonggongsousuoAdapter(oThis);
        seekMyGridView.setAdapter(gonggongsousuoAdapter);
        //點擊
        gonggongsousuoAdapter.setOnClicJobCategory(new GonggongsousuoAdapter.OnClicJob_categorysad() {
            @Override
            public void OnClickJob_category(int position) {
                // The term is stored only if no identical row exists, so this path adds no
                // duplicates.
                String sousuo = hotSearchListBeans.get(position).getSearch();
                if (!hasData(sousuo)) {
                    insertData(sousuo);
                    queryData("");
                }

                Intent intent = new Intent(oThis, GonggongsousuoActivity2.class);
                intent.putExtra("sousuo", sousuo);
                startActivity(intent);
                // finish() removes this screen from the back stack, so backing out of the results
                // skips it.
                oThis.finish();
            }
        });

    }
    /*
    *搜索
     */

    private void sousuokuan() {
        EditTextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey fires for both press and release; checking ACTION_DOWN handles Enter once
                // per press.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  //隐藏键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The duplicate check runs before the empty check, so an existing term does
                    // nothing. A new non-empty term is stored and the history reloaded; unlike the
                    // search button, Enter does not open the results screen.
                    if (!hasData(EditTextSearch.getText().toString().trim())) {

                        String sousuo = EditTextSearch.getText().toString().trim();
                        if (sousuo.equals("") || sousuo == null) {
                            Toast.makeText(oThis, "您还没输入哦！", Toast.LENGTH_SHORT).show();
                        } else {
                            insertData(sousuo);
                            queryData("");
                        }
                    }
                }


                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal handling.
                return false;
            }
        });

    }

    /*
    ** 查询数据库中的数据
     */
    private void queryData(String tempName) {
        // Ordering by id descending puts the newest term first; for tempName "ab" the pattern is
        // "%ab%", matching any name containing ab.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        // Cleared in place, so the click listeners below, which read lishijilus, always see the
        // current rows.
        if (lishijilus.size()>0){
            lishijilus.clear();
        }
        while (cursor.moveToNext()) {
            LishisuosouJavabean.Lishijilu lishijilu = new LishisuosouJavabean.Lishijilu();
            lishijilu.setLishi(cursor.getString(cursor.getColumnIndex("name")));
            lishijilus.add(lishijilu);
        }


        // Each call makes a new adapter and layout manager and rebinds the RecyclerView, so the
        // listener must be set again here.
        lishisuosouAdapter = new LishisuosouAdapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        seekRecyclerView.setLayoutManager(gridLayoutManager);
        seekRecyclerView.setAdapter(lishisuosouAdapter);
        lishisuosouAdapter.setOnClicHomeAdapter(new LishisuosouAdapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                String sousuo  = lishijilus.get(position).getLishi() ;
                Intent intent = new Intent(oThis , GonggongsousuoActivity2.class) ;
                intent.putExtra("sousuo",sousuo) ;
                startActivity(intent);
                oThis.finish();
            }

            @Override
            public void onClicshanchuadapter(int position) {
                // The row leaves the list first, then every database row with that exact name is
                // deleted, then the adapter is redrawn without re-querying.
                String shanchusousuo =  lishijilus.get(position).getLishi() ;
                lishijilus.remove(position) ;
                deletdantiao(shanchusousuo);
                lishisuosouAdapter.shuaxin(lishijilus);

            }
        });

        lishisuosouAdapter.shuaxin(lishijilus);





    }




    /**
     * 根据name是否在数据库中存在
     */
    private boolean hasData(String name) {
        // Exact match on name; true when at least one row exists.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name = ?", new String[]{name});
        //判断是否有下一个
        return cursor.moveToNext();
    }

    /**
     * 添加数据库数据
     */
    private void insertData(String name) {
        // Shows the history again after a clear-all hid it.
        seekRecyclerView.setVisibility(View.VISIBLE);
        db = helper.getWritableDatabase();
        // The name is bound as a parameter, not built into the SQL text.
        db.execSQL("insert into records(name) values(?)", new Object[]{name});
        db.close();
    }

    /**
     * 清空所有数据库数据
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        // Removes every row; the screen is reset by the caller.
        db.execSQL("delete from records");
        db.close();
    }

    /**
     * 删除单条数据
     */
    private void deletdantiao(String name) {
        db = helper.getWritableDatabase();
        String table = "records";
        String whereClause = "name=?";
        String[] whereArgs = new String[]{name};
        // Deletes all rows whose name equals the given term, not just one.
        db.delete(table, whereClause, whereArgs);
    }


    @OnClick({R.id.fanhui_LinearLayout, R.id.shanchulishi_ImageView, R.id.sousuo_seek, R.id.sousuowo_pingchu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui_LinearLayout:
                oThis.finish();
                break;
            case R.id.shanchulishi_ImageView:
                // queryData reloads an empty list, then the list is hidden until insertData shows
                // it again.
                deleteData();
                queryData("");
                seekRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.sousuo_seek:
                // Unlike the grid and Enter paths, this inserts without a hasData check, so a term
                // already stored gets a second row and then appears twice in the history.
                String sousuo = EditTextSearch.getText().toString().trim();
                if (sousuo.equals("") || sousuo == null) {
                    Toast.makeText(oThis, "您还没输入哦！", Toast.LENGTH_SHORT).show();
                } else {
                    insertData(sousuo);
                    queryData("");
                    Intent intent = new Intent(oThis, GonggongsousuoActivity2.class);
                    intent.putExtra("sousuo", sousuo);
                    startActivity(intent);
                    oThis.finish();
                }
                break;
            case R.id.sousuowo_pingchu:
                // Clears only the input box; the history is untouched.
                EditTextSearch.setText("");
                break;
        }
    }
    /**
     * Posts the keyword with type "0". On success it only checks the code and shows the message
     * when it is not "0"; the body is not used further.
     */
    private void Okgoqingqiu(String string) {
        String token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();


        {
            PostRequest postRequest = (PostRequest) OkGo.<String>post("https://app.example/LpApp/LpApp/lcpappSearch")
                    .tag(this)
                    .retryCount(3)
                    .cacheTime(60000);
            // The header name here is "xtoken", while the hot-term request uses "X-token".
            postRequest.headers("xtoken", token);
            postRequest.params("keyword",string) ;
            postRequest.params("type","0") ;
            postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
                @Override
                public void onSuccess(Response<String> response) {
                    String encrypt = response.body();
                    LogUtil.i("GonggongsousuoActivityaaa", encrypt+"  参数");
                    try {
                        // The object is built only so that malformed text throws JSONException
                        // before the code is read.
                        new JSONObject(MyUtil.geturl(encrypt));
                        String code = MyUtil.geturl1(MyUtil.geturl(encrypt), oThis)[0];
                        if (!code.equals("0")) {
                            ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(encrypt), oThis)[1]);
                        }

                    } catch (JSONException e) {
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

    }

}
