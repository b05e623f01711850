/*
 * Search results screen with six result categories: the query arrives in the sousuo intent extra,
 * is put into the search box, and the combined fragment is loaded with it at start. Six fragments
 * sit stacked in one FrameLayout with only one shown; the RadioGroup sets yingca to the chosen
 * index, changeFragment hides the fragment at xian and shows the one at yingca, and daishuju
 * passes the box text to that fragment's search method. Pressing Enter or the search button stores
 * the trimmed query in the records table of a local SQLite database unless a row with that name
 * already exists.
 */
package com.lanledex.charmmusic.Sousuo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Sousuo.fragment.Blanksisousuo1Fragment;
import com.lanledex.charmmusic.Sousuo.fragment.Blanksisousuo2Fragment;
import com.lanledex.charmmusic.Sousuo.fragment.Blanksisousuo3Fragment;
import com.lanledex.charmmusic.Sousuo.fragment.Blanksisousuo4Fragment;
import com.lanledex.charmmusic.Sousuo.fragment.Blanksisousuo5Fragment;
import com.lanledex.charmmusic.Sousuo.fragment.BlanksisousuoFragment;
import com.lanledex.charmmusic.yinyue.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields marked with BindView are filled by ButterKnife.bind in onCreate, so they are null before
 * that call.
 */
public class GonggongsousuoActivity2 extends BaseActivity {

    @BindView(R.id.fanhui_ImageView)
    ImageView fanhuiImageView;
    @BindView(R.id.fanhui_LinearLayout)
    LinearLayout fanhuiLinearLayout;
    @BindView(R.id.EditText_search)
    EditText EditTextSearch;
    @BindView(R.id.sousuo_seek)
    TextView sousuoSeek;
    @BindView(R.id.button_1)
    RadioButton button1;
    @BindView(R.id.button_2)
    RadioButton button2;
    @BindView(R.id.button_3)
    RadioButton button3;
    @BindView(R.id.button_4)
    RadioButton button4;
    @BindView(R.id.button_5)
    RadioButton button5;
    @BindView(R.id.button_6)
    RadioButton button6;
    @BindView(R.id.radioGroup_zz)
    RadioGroup radioGroupZz;
    @BindView(R.id.framelayout_suo)
    FrameLayout framelayoutsuo;
    @BindView(R.id.sousuowo_pingchu)
    ImageView sousuowoPingchu;

    /**
     * Fragments in index order 0 to 5; yingca and xian hold indexes into this list, so button_1
     * maps to index 0 (the combined search) and button_6 to index 5.
     */
    private List<Fragment> list;
    private Blanksisousuo1Fragment blanksisousuo1Fragment;
    private Blanksisousuo2Fragment blanksisousuo2Fragment;
    private Blanksisousuo3Fragment blanksisousuo3Fragment;
    private Blanksisousuo4Fragment blanksisousuo4Fragment;
    private Blanksisousuo5Fragment blanksisousuo5Fragment;
    private BlanksisousuoFragment blanksisousuoFragment;
    /**
     * Set in onCreate before chushuhua, which needs it for the first transaction.
     */
    private FragmentManager fragmentManager;
    /**
     * Used only for the first transaction that adds all six fragments; later switches open their
     * own.
     */
    private FragmentTransaction transaction;
    // 要跳过去的
    private int yingca;
    /**
     * Query read from the sousuo intent extra in onCreate.
     */
    private String sousuo;
    /**
     * Activity reference used as the Context for toasts and intents inside anonymous listeners,
     * where this would mean the listener.
     */
    private Activity oThis;
    /**
     * Created with the activity as its context when the activity object is built; backs hasData
     * and insertData.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);
    /**
     * Writable handle opened by insertData and closed again after each insert.
     */
    private SQLiteDatabase db;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonggongsousuo2);
        ButterKnife.bind(this);
        oThis=this;

        // 初始化
        fragmentManager = getSupportFragmentManager();
        // 接值
        sousuo=getIntent().getStringExtra("sousuo");
        EditTextSearch.setText(sousuo);

        chushuhua();
        sousuokuan();
        // Inherited updateQueue, called once per creation with 首次 and two empty strings.
        updateQueue("首次", "", "");
        //给RadioGroup设置监听
        radioGroupZz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // yingca must be set before changeFragment and daishuju because both read it; for
            // example button_3 sets yingca to 2, so list entry 2 is shown and receives the box
            // text through shipin.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.button_1:
                        yingca = 0;
                        // 切换Fragment
                        changeFragment();
                        daishuju();
                        break;
                    case R.id.button_2:
                        yingca = 1;
                        // 切换Fragment
                        changeFragment();
                        daishuju();
                        break;
                    case R.id.button_3:
                        yingca = 2;
                        // 切换Fragment
                        changeFragment();
                        daishuju();
                        break;
                    case R.id.button_4:
                        yingca = 3;
                        // 切换Fragment
                        changeFragment();
                        daishuju();
                        break;
                    case R.id.button_5:
                        yingca = 4;
                        // 切换Fragment
                        changeFragment();
                        daishuju();
                        break;
                    case R.id.button_6:
                        yingca = 5;
                        // 切换Fragment
                        changeFragment();
                        daishuju();
                        break;

                }
            }
        });

    }
    /**
     * Static entry point that forwards id and musicType to the inherited static
     * updateQueuetianjia, so callers need no instance of this activity.
     */
    public static void quanbu(String id, String musicType) {
        updateQueuetianjia(id, musicType);
    }
    /**
     * Only the ACTION_DOWN event acts, so one key press is not handled twice; it hides the
     * keyboard and saves the trimmed text to history without calling daishuju. Returning false
     * lets the EditText handle the key as well.
     */
    private void sousuokuan() {
        EditTextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == 66 && event.getAction() == KeyEvent.ACTION_DOWN) {// 修改回车键功能
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // A name already in records is left alone, so history keeps one row per
                    // trimmed text.
                    if (hasData(EditTextSearch.getText().toString().trim())) {

                    } else {
                        String trim = EditTextSearch.getText().toString().trim();
                        // Empty input is never stored; the user gets a toast instead.
                        if (!trim.equals("") && trim != null) {
                            insertData(trim);
                        } else {
                            Toast.makeText(oThis, "您还没输入哦！", Toast.LENGTH_SHORT).show();
                        }
                    }


                }
                return false;
            }
        });
    }
    /**
     * Runs a query bound by parameter on records for the exact name and reports whether at least
     * one row comes back; callers pass trimmed text so stored and looked-up names match.
     */
    private boolean hasData(String tempName) {
        // 从Sqlite中查询是否存在数据
        SQLiteDatabase database = helper.getReadableDatabase();
        // 有查询结果，数据库中存在，不添加
        Cursor cursor = database.rawQuery("select id as _id,name from records where name = ?", new String[]{tempName});
        if (cursor.moveToNext()) {
            return true;
        }
        // 没有查询数据，数据库中没有数据，完成添加操作
        return false;
    }

    /**
     * Adds one row with only the name column set; the value is bound, so quotes in the query are
     * stored as typed.
     */
    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        // 插入到数据库当中
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    /**
     * Sends the untrimmed box text to the fragment at index yingca, each through its own method;
     * index 0, like any value outside 1 to 5, goes to the combined fragment's zonghe. Empty text
     * sends nothing, so the visible fragment keeps its current results.
     */
    private void daishuju() {
        String s = EditTextSearch.getText().toString();
        if (!"".equals(s) && s != null) {
            if (yingca == 1) {
                blanksisousuo1Fragment.danqu(s);
            } else if (yingca == 2) {
                blanksisousuo2Fragment.shipin(s);
            } else if (yingca == 3) {
                blanksisousuo3Fragment.zhuanji(s);
            } else if (yingca == 4) {
                blanksisousuo4Fragment.gequ(s);
            } else if (yingca == 5) {
                blanksisousuo5Fragment.diantai(s);
            } else {
                blanksisousuoFragment.zonghe(s);
            }
        }
    }

    //初始化值
    private int xian = 0;

    /**
     * Creates the six fragments, adds all of them to framelayout_suo in one transaction, hides
     * entries 1 to 5 and shows entry xian, which is still 0 here, so the combined view is visible
     * first.
     */
    private void chushuhua() {
        list = new ArrayList<>();
        blanksisousuoFragment = new BlanksisousuoFragment();
        blanksisousuo1Fragment = new Blanksisousuo1Fragment();
        blanksisousuo2Fragment = new Blanksisousuo2Fragment();
        blanksisousuo3Fragment = new Blanksisousuo3Fragment();
        blanksisousuo4Fragment = new Blanksisousuo4Fragment();
        blanksisousuo5Fragment = new Blanksisousuo5Fragment();
        list.add(blanksisousuoFragment);
        list.add(blanksisousuo1Fragment);
        list.add(blanksisousuo2Fragment);
        list.add(blanksisousuo3Fragment);
        list.add(blanksisousuo4Fragment);
        list.add(blanksisousuo5Fragment);


        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.framelayout_suo, list.get(0)).add(R.id.framelayout_suo, list.get(1)).add(R.id.framelayout_suo, list.get(2)).add(R.id.framelayout_suo, list.get(3)).add(R.id.framelayout_suo, list.get(4))//隐藏
                .add(R.id.framelayout_suo, list.get(5)).hide(list.get(1)).hide(list.get(2)).hide(list.get(3)).hide(list.get(4)).hide(list.get(5)).show(list.get(xian));
        transaction.commit();

        // The first search uses the text put into the box from the intent extra.
        String s = EditTextSearch.getText().toString();
        blanksisousuoFragment.zonghe(s);
    }

    // 进行切换
    private void changeFragment() {
        // Hides the shown entry and shows entry yingca, then copies yingca into xian so the next
        // switch hides the right one; for example xian 0 and yingca 3 hides the combined fragment,
        // shows entry 3 and leaves xian at 3.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(list.get(xian)).show(list.get(yingca));
        fragmentTransaction.commit();
        xian = yingca;
    }

    /**
     * Back opens GonggongsousuoActivity and finishes this one. The clear icon only empties the
     * box. The search button refreshes the visible fragment first, then saves the trimmed text to
     * history with the same duplicate and empty checks as the Enter key.
     */
    @OnClick({R.id.fanhui_LinearLayout, R.id.sousuowo_pingchu, R.id.sousuo_seek})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui_LinearLayout://返回
                startActivity(new Intent(oThis, GonggongsousuoActivity.class));
                oThis.finish();
                break;
            case R.id.sousuowo_pingchu:
                EditTextSearch.setText("");
                break;
            case R.id.sousuo_seek: // 按输入内容查询，并保存搜索记录
                daishuju();
                if (hasData(EditTextSearch.getText().toString().trim())) {
                } else {
                    String trim = EditTextSearch.getText().toString().trim();
                    if (!trim.equals("") && trim != null) {
                        insertData(trim);
                    } else {
                        Toast.makeText(oThis, "您还没输入哦！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
