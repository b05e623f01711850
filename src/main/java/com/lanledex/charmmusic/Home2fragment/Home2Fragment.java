/*
 * Shows a tab screen of five child fragments under one frame layout, with a radio group choosing
 * which one is visible and a search field that opens the search activity. On view creation it
 * builds the five fragments, posts one request for tab settings, and wires the first fragment's
 * shortcuts to other tabs. Only a successful response names or hides the buttons and adds the five
 * fragments to the container; until then the container stays empty. Switching always hides the
 * fragment at index yingca and shows the one at xian, then records xian in yingca, and every
 * switch made by the radio group first releases all videos.
 */
package com.lanledex.charmmusic.Home2fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun1Fragment;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun2Fragment;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun3Fragment;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun4Fragment;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun5Fragment;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Sousuo.GonggongsousuoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home2Fragment extends Fragment {
    @BindView(R.id.EditText_huayun)
    TextView EditTextHuayun;
    @BindView(R.id.button_huayun1)
    RadioButton buttonHuayun1;
    @BindView(R.id.button_huayun2)
    RadioButton buttonHuayun2;
    @BindView(R.id.button_huayun3)
    RadioButton buttonHuayun3;
    @BindView(R.id.button_huayun4)
    RadioButton buttonHuayun4;
    @BindView(R.id.button_huayun5)
    RadioButton buttonHuayun5;
    @BindView(R.id.radioGroup_huayun)
    RadioGroup radioGroupHuayun;
    @BindView(R.id.framelayout_huayun)
    FrameLayout framelayoutHuayun;
    Unbinder unbinder1;

    /**
     * Host activity, used as the context for the request callback, the toasts and the search
     * intent.
     */
    private Activity oThis;
    // 定义一个Fragment的集合
    private List<Fragment> Huayunlist;
    //  五个Fragment
    private Huayun1Fragment huayun1Fragment;
    private Huayun2Fragment huayun2Fragment;
    private Huayun3Fragment huayun3Fragment;
    private Huayun4Fragment huayun4Fragment;
    private Huayun5Fragment huayun5Fragment;
    /**
     * Index of the fragment a switch should show next, 0 to 4.
     */
    private int xian;
    /**
     * Used only by zuoxiaqu; switches open their own transactions.
     */
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * Index of the fragment currently shown, starting at 0; every switch hides this one first.
     */
    private int yingca = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_home2, container, false);
        // Binding first fills the view fields that the request callback and the listeners below
        // use; unbinder1 undoes it in onDestroyView.
        unbinder1 = ButterKnife.bind(this, v);
        oThis = getActivity();
        Huayunlist = new ArrayList<>();
        huayun1Fragment = new Huayun1Fragment();
        huayun2Fragment = new Huayun2Fragment();
        huayun3Fragment = new Huayun3Fragment();
        huayun4Fragment = new Huayun4Fragment();
        huayun5Fragment = new Huayun5Fragment();
        Huayunlist.add(huayun1Fragment);
        Huayunlist.add(huayun2Fragment);
        Huayunlist.add(huayun3Fragment);
        Huayunlist.add(huayun4Fragment);
        Huayunlist.add(huayun5Fragment);
        // The request is sent after the five fragments exist because its callback writes flags
        // onto them.
        OkGoqingiqu();
        gengduoxinxi();

        radioGroupHuayun.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to its list index, e.g. button_huayun3 sets xian to 2;
                // releasing all videos first stops any playing video before the tab changes.
                switch (checkedId) {
                    case R.id.button_huayun1:
                        GSYVideoManager.releaseAllVideos();
                        xian = 0;
                        changeFragment();
                        break;
                    case R.id.button_huayun2:
                        GSYVideoManager.releaseAllVideos();
                        xian = 1;
                        changeFragment();
                        break;
                    case R.id.button_huayun3:
                        GSYVideoManager.releaseAllVideos();
                        xian = 2;
                        changeFragment();
                        break;
                    case R.id.button_huayun4:
                        GSYVideoManager.releaseAllVideos();
                        xian = 3;
                        changeFragment();
                        break;
                    case R.id.button_huayun5:
                        GSYVideoManager.releaseAllVideos();
                        xian = 4;
                        changeFragment();
                        break;
                }
            }
        });
        return v;
    }

    /**
     * Lets taps inside the first fragment jump to another tab and check the matching button, so
     * the radio group shows the new tab as well.
     */
    private void gengduoxinxi() {
        huayun1Fragment.setOnClicHuayun1Fragment(new Huayun1Fragment.OnClicHuayun1Fragment() {
            @Override
            public void onClichaoting() {
                buttonHuayun2.setChecked(true);
                xian = 1;
                changeFragment();
            }

            @Override
            public void onClicjuebanhaoxue() {
                buttonHuayun4.setChecked(true);
                xian = 3;
                changeFragment();
            }

            @Override
            public void onClichaokan() {
                buttonHuayun3.setChecked(true);
                xian = 2;
                changeFragment();
                // The switch to the third tab is requested before the third fragment is called
                // with "6"; the next callback does the same with "7".
                huayun3Fragment.yinyuejuyuan("6");
            }

            @Override
            public void onClichaokanyinyue() {
                buttonHuayun3.setChecked(true);
                xian = 2;
                changeFragment();
                huayun3Fragment.yinyuejuyuan("7");
            }
        });

    }

    //点击的点击事件调用
    public void renweu(int xian) {
        // Public entry for switching to an index from outside: it switches the fragment, then
        // checks the matching button. An index outside 0 to 4 throws from Huayunlist.get before
        // any button is checked.
        this.xian = xian;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(Huayunlist.get(yingca)).show(Huayunlist.get(xian));
        transaction.commit();
        yingca = xian;
        if(xian==0){
            // Checking a different button also fires the group listener, which releases all videos
            // and re-runs changeFragment with the same index, e.g. renweu(3) from tab 0 ends with
            // yingca 3 and button_huayun4 checked.
            radioGroupHuayun.check(R.id.button_huayun1);
        }else if(1 == xian){
            radioGroupHuayun.check(R.id.button_huayun2);
        }else if(2 == xian){
            radioGroupHuayun.check(R.id.button_huayun3);
        }else if(3 == xian){
            radioGroupHuayun.check(R.id.button_huayun4);
        }else if(4 == xian){
            radioGroupHuayun.check(R.id.button_huayun5);
        }
    }

    /**
     * Example: with tab 2 showing (yingca 2) and xian 4, it hides list[2], shows list[4] and sets
     * yingca to 4; xian must be 0 to 4.
     */
    private void changeFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(Huayunlist.get(yingca)).show(Huayunlist.get(xian));
        transaction.commit();
        yingca = xian;
    }

    //第一步：请求数据
    private void OkGoqingiqu() {
        // Tagged with this fragment so onDestroyView can cancel it, retried up to 3 times, with a
        // cache time of 1000 * 60 ms, one minute; the callback gets the activity and a loading
        // text.
        OkGo.<String>post("https://app.example/LpApp/LpApp/getLcpAppData")//
                .tag(this)//
                .retryCount(3)//设置超时重连
                .cacheTime(1000 * 60)
                .execute(new StringDialogCallback(oThis, true, "加载数据中...") {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogUtil.i("Huayun2Fragment123", body + "  sadh12sa");
                        try {
                            //第二步
                            JSONObject jsono = new JSONObject(MyUtil.geturl(body));
                            //第二步
                            String[] split = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                            if (split[0].equals("0")) {
                                String string = jsono.getString("lcpAppDataList");
                                JSONArray jsonArray = new JSONArray(string);
                                Home2FragmentJvabean.PayloadBean.LcpAppDataListBean lcpAppDataListbean;
                                // Entries map by position to buttons: for the first four,
                                // isDisplay "0" hides button i+1 and sets that fragment's
                                // qingqiujie flag to "2", and any other value puts name on the
                                // button.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                                    lcpAppDataListbean = new Home2FragmentJvabean.PayloadBean.LcpAppDataListBean();
                                    lcpAppDataListbean.setName(jsonObject.getString("name"));
                                    lcpAppDataListbean.setIsDisplay(jsonObject.getString("isDisplay"));
                                    String sss = jsonObject.getString("isDisplay");
                                    String sssq = jsonObject.getString("name");
                                    if (i == 0) {
                                        if ("0".equals(sss)) {
                                            buttonHuayun1.setVisibility(View.GONE);
                                            huayun1Fragment.qingqiujie="2";
                                        } else {
                                            buttonHuayun1.setText(sssq);
                                        }
                                    } else if (1 == i) {
                                        if ("0".equals(sss)) {
                                            buttonHuayun2.setVisibility(View.GONE);
                                            huayun2Fragment.qingqiujie2="2";
                                        } else {
                                            buttonHuayun2.setText(sssq);
                                        }
                                    } else if (2 == i) {
                                        if ("0".equals(sss)) {
                                            buttonHuayun3.setVisibility(View.GONE);
                                            huayun3Fragment.qingqiujie3="2";
                                        } else {
                                            buttonHuayun3.setText(sssq);
                                        }
                                    } else if (3 == i) {
                                        if ("0".equals(sss)) {
                                            buttonHuayun4.setVisibility(View.GONE);
                                            huayun4Fragment.qingqiujie4="2";
                                        } else {
                                            buttonHuayun4.setText(sssq);
                                        }
                                    }else if (4 == i) {
                                        buttonHuayun5.setText(sssq);
                                        if ("0".equals(sss)) {
                                            huayun5Fragment.qingqiujie5="2";
                                        }
                                    } else {
                                        // Entries past the fifth overwrite the fifth button's
                                        // text, so with six entries the sixth name is the one
                                        // shown.
                                        buttonHuayun5.setText(sssq);
                                    }
                                }
                                // Reached only when the whole array parsed; a missing name or
                                // isDisplay throws JSONException, which skips adding the
                                // fragments.
                                zuoxiaqu();

                            } else {
                                // Runs geturl1 again on the body to get the message in element 1.
                                ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.i("Huayun2Fragment123", e.getMessage() + "  shuju3");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                        // On failure the buttons keep their layout text and no fragments are
                        // added.
                        ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
                    }
                });

    }

    //    加载出来五个fragment的布局
    private void zuoxiaqu() {
        // Adds all five fragments to framelayout_huayun in one transaction, hides the second to
        // fifth, and shows the one at yingca, which is 0 unless a switch ran first.
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();
        //开启事务
        transaction = fragmentManager.beginTransaction();
        //3,add
        transaction.add(R.id.framelayout_huayun, Huayunlist.get(0)).
                add(R.id.framelayout_huayun, Huayunlist.get(1)).
                add(R.id.framelayout_huayun, Huayunlist.get(2)).
                add(R.id.framelayout_huayun, Huayunlist.get(3)).
                add(R.id.framelayout_huayun, Huayunlist.get(4)).
                hide(Huayunlist.get(1)).hide(Huayunlist.get(2)).
                hide(Huayunlist.get(3)).hide(Huayunlist.get(4)).
                show(Huayunlist.get(yingca));
        transaction.commit();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling tagged requests before unbinding keeps a late response from reaching the
        // button fields that unbind sets to null.
        OkGo.getInstance().cancelTag(this);
        unbinder1.unbind();
    }


    @OnClick({R.id.EditText_huayun, R.id.button_huayun1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.EditText_huayun:
                // Opens the search screen from the search text field.
                startActivity(new Intent(oThis, GonggongsousuoActivity.class));
                break;
            // Tab switching for this button is left to the radio group listener.
            case R.id.button_huayun1:
                break;
        }
    }
}
