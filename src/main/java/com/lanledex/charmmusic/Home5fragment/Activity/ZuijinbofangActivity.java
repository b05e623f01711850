/*
 * Shows a recent-play screen: a title bar with a back button, and a radio group whose five buttons
 * swap five fragments in and out of one container. onCreate binds the views, builds the fragments
 * in a fixed order so list indexes 0 to 4 match buttons 1 to 5, tags each fragment with a zuijin1
 * to zuijin5 zhuangtai value, and adds the first one. The static zuijinbofanghuan lets other code
 * post a list of ids to the server through OkGoqingiquliebiao. That request uses the static oThis,
 * which is set in onCreate, for preferences, the request tag, the callback and toasts.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.fragment.DiantaiHone5Fragnent;
import com.lanledex.charmmusic.Home5fragment.fragment.GedanHone5Fragnent;
import com.lanledex.charmmusic.Home5fragment.fragment.GequHone5Fragnent;
import com.lanledex.charmmusic.Home5fragment.fragment.ShipinHone5Fragnent;
import com.lanledex.charmmusic.Home5fragment.fragment.ZhuanjiHone5Fragnent;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.yinyue.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最近播放的最外层
 */
public class ZuijinbofangActivity extends BaseActivity {
    /*
    *绑定
    * */
    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.framelayout_zuijin)
    FrameLayout framelayoutZuijin;
    @BindView(R.id.button_zuijin1)
    RadioButton buttonZuijin1;
    @BindView(R.id.button_zuijin2)
    RadioButton buttonZuijin2;
    @BindView(R.id.button_zuijin3)
    RadioButton buttonZuijin3;
    @BindView(R.id.button_zuijin4)
    RadioButton buttonZuijin4;
    @BindView(R.id.button_zuijin5)
    RadioButton buttonZuijin5;
    @BindView(R.id.radioGroup_zuijin)
    RadioGroup radioGroupZuijin;
    /**
     * 当前的页面，供静态请求使用
     * */
    public static Activity oThis;
    /**
     * 用来装布局的容器
     * */
    private List<Fragment> Huayunlist;
    /**
     * 歌曲
     * */
    private GequHone5Fragnent huayun1Fragment;
    /**
     * 视频
     * */
    private ShipinHone5Fragnent huayun2Fragment;
    /**
     * 专辑
     * */
    private ZhuanjiHone5Fragnent huayun3Fragment;
    /**
     * 歌单
     * */
    private GedanHone5Fragnent huayun4Fragment;
    /**
     *电台
     * */
    private DiantaiHone5Fragnent huayun5Fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuijinbofang);
        // oThis is static, so it points at the most recently created instance, and the static
        // request methods below depend on it having been set.
        oThis=this;
        // Binding must come after setContentView, because the lookups search the inflated layout
        // and throw for any view they cannot find.
        ButterKnife.bind(this);
        //前导设置
        lanmu2TextView.setText("最近播放");
        //点击返回
        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fragments are added in the order huayun1 to huayun5, so index n-1 serves button_zuijin n
        // in the switch below.
        Huayunlist = new ArrayList<>();
        huayun1Fragment=new GequHone5Fragnent();
        huayun2Fragment=new ShipinHone5Fragnent();
        huayun3Fragment=new ZhuanjiHone5Fragnent();
        huayun4Fragment=new GedanHone5Fragnent();
        huayun5Fragment=new DiantaiHone5Fragnent();
        // Each fragment gets its own zhuangtai value, zuijin1 through zuijin5, matching its button
        // number, before any fragment is attached.
        huayun1Fragment.zhuangtai="zuijin1";
        huayun2Fragment.zhuangtai="zuijin2";
        huayun3Fragment.zhuangtai="zuijin3";
        huayun4Fragment.zhuangtai="zuijin4";
        huayun5Fragment.zhuangtai="zuijin5";
        //添加
        Huayunlist.add(huayun1Fragment);
        Huayunlist.add(huayun2Fragment);
        Huayunlist.add(huayun3Fragment);
        Huayunlist.add(huayun4Fragment);
        Huayunlist.add(huayun5Fragment);

        //更新当前播放列表
        updateQueue("0","","");



        //默认第一个
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // On recreation the FragmentManager restores the fragment that was showing, so adding
        // another one here would stack a second fragment in the container.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.framelayout_zuijin, Huayunlist.get(0)).commit();
        }



        //交替
        radioGroupZuijin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // replace removes whatever fragment is in the container, so only one tab shows at
                // a time; for example, checking button_zuijin3 shows Huayunlist.get(2). Ids
                // outside these five cases do nothing, and reassigning zhuangtai writes the same
                // value set in onCreate.
                switch (i){
                    case R.id.button_zuijin1:
                        huayun1Fragment.zhuangtai="zuijin1";
                        fragmentManager.beginTransaction().replace(R.id.framelayout_zuijin, Huayunlist.get(0)).commit();
                        break;
                    case R.id.button_zuijin2:
                        huayun2Fragment.zhuangtai="zuijin2";
                        fragmentManager.beginTransaction().replace(R.id.framelayout_zuijin, Huayunlist.get(1)).commit();
                        break;
                    case R.id.button_zuijin3:
                        huayun3Fragment.zhuangtai="zuijin3";
                        fragmentManager.beginTransaction().replace(R.id.framelayout_zuijin, Huayunlist.get(2)).commit();
                        break;
                    case R.id.button_zuijin4:
                        huayun4Fragment.zhuangtai="zuijin4";
                        fragmentManager.beginTransaction().replace(R.id.framelayout_zuijin, Huayunlist.get(3)).commit();
                        break;
                    case R.id.button_zuijin5:
                        huayun5Fragment.zhuangtai="zuijin5";
                        fragmentManager.beginTransaction().replace(R.id.framelayout_zuijin, Huayunlist.get(4)).commit();
                        break;
                }
            }
        });



    }
    //外部调用，向服务器添加到播放列表
    public static void zuijinbofanghuan(ArrayList<String> zuijinstrings, String danquhaishidengduo){
        // Only forwards, so it has the same need as the request method: an instance's onCreate
        // must have run so that oThis is set.
        OkGoqingiquliebiao(zuijinstrings,danquhaishidengduo);
    }
    //请求服务器。请求
    private static void OkGoqingiquliebiao(final ArrayList<String> bofangstringss, final String danquhaishidengduo){
        // oThis is assigned only in onCreate, and both stored values are read through it.
        String X_token = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // The tag ties the request to oThis so it can be cancelled by activity; the request
        // retries up to 3 times and has a cache time of 60000 ms, one minute.
        PostRequest post = OkGo.post("https://music-api.example/LpApp/LpApp/addToPlayerList").tag(oThis).retryCount(3).cacheTime(60000L);
        // The X-token header carries the stored user id value.
        post.headers("X-token",X_token);
        // Each id becomes its own idList[] query value, so ["7","9"] sends two values, 7 and 9,
        // and an empty list sends none.
        post.addUrlParams("idList[]",bofangstringss);
        post.params("installationId",installationId);

        post.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                final String body = response.body();
                LogUtil.i("公共的参数", body + "  加到播放列表");
                try {
                    // A body that is not valid JSON after MyUtil.geturl throws JSONException,
                    // which the catch below handles.
                    JSONObject json=new JSONObject(MyUtil.geturl(body ));
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    // Element 0 of geturl1's result is compared with "0" for success; any other
                    // value shows element 1 as a toast.
                    if (geturl1[0].equals("0")){
                        // Only the mode "单曲" skips the success toast; any other mode, including
                        // null, shows it.
                        if (!"单曲".equals(danquhaishidengduo)){
                            ToastUtil.showShort(oThis,"成功");
                        }
                        // This clears the caller's own ArrayList, the same object passed to
                        // zuijinbofanghuan, and updateQueuetianjia then gets the raw body rather
                        // than the geturl result.
                        bofangstringss.clear();
                        //获取更新播放列表，这是重新获取。
                        updateQueuetianjia(body,danquhaishidengduo);

                    }else {
                        ToastUtil.showShort(oThis,geturl1[1]);
                    }
                } catch (JSONException e) {
                    // Parse failures are only logged, so the user sees no message, and the list is
                    // not cleared.
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }
            @Override
            public void onError(Response<String> response) {
                // On a failed request the body is logged, a retry toast is shown, and the caller's
                // id list is left as it was.
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }
        });
    }
}
