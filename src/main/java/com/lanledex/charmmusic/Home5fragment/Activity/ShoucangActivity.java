/*
 * Shows one of five collect-list fragments in a single container and swaps them as the radio
 * buttons change. The fragments are created once, given a value in their zhuangtai field and kept
 * in a list whose order matches the buttons, so indexes 0 through 4 pair with button_shoucang1
 * through 5. Each swap is a replace transaction on that container.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanledex.charmmusic.Home5fragment.fragment.DiantaiHone5Fragnent;
import com.lanledex.charmmusic.Home5fragment.fragment.GedanHone5Fragnent;
import com.lanledex.charmmusic.Home5fragment.fragment.GequHone5Fragnent;
import com.lanledex.charmmusic.Home5fragment.fragment.ShipinHone5Fragnent;
import com.lanledex.charmmusic.Home5fragment.fragment.ZhuanjiHone5Fragnent;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.yinyue.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏的最外层: the same five fragments as ZuijinbofangActivity, with zhuangtai
 * "shoucang1".."shoucang5" so that they load the collect lists.
 */
public class ShoucangActivity extends BaseActivity {

    private ImageView lanmu2Fanhui;
    private TextView lanmu2TextView;
    private RadioGroup radioGroupShoucang;
    /**
     * 用来装布局的容器
     * */
    private List<Fragment> Huayunlist;
    /**
     * Kept as typed fields, not only in the list, so the checked-change listener can set zhuangtai
     * on the right type without casting.
     */
    private GequHone5Fragnent huayun1Fragment;
    private ShipinHone5Fragnent huayun2Fragment;
    private ZhuanjiHone5Fragnent huayun3Fragment;
    private GedanHone5Fragnent huayun4Fragment;
    private DiantaiHone5Fragnent huayun5Fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoucang);
        // The song fragment plays through ZuijinbofangActivity's static request, which takes its
        // context from this field.
        ZuijinbofangActivity.oThis = this;
        lanmu2Fanhui = findViewById(R.id.lanmu2_fanhui);
        lanmu2TextView = findViewById(R.id.lanmu2_TextView);
        radioGroupShoucang = findViewById(R.id.radioGroup_shoucang);
        lanmu2TextView.setText("我的收藏");
        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The order of the adds fixes the indexes used below. Reordering these adds without
        // changing the get calls would pair buttons with the wrong fragment.
        Huayunlist = new ArrayList<>();
        huayun1Fragment = new GequHone5Fragnent();
        huayun2Fragment = new ShipinHone5Fragnent();
        huayun3Fragment = new ZhuanjiHone5Fragnent();
        huayun4Fragment = new GedanHone5Fragnent();
        huayun5Fragment = new DiantaiHone5Fragnent();
        // Each value is set before any transaction, so the first fragment shown already carries
        // its value.
        huayun1Fragment.zhuangtai = "shoucang1";
        huayun2Fragment.zhuangtai = "shoucang2";
        huayun3Fragment.zhuangtai = "shoucang3";
        huayun4Fragment.zhuangtai = "shoucang4";
        huayun5Fragment.zhuangtai = "shoucang5";
        Huayunlist.add(huayun1Fragment);
        Huayunlist.add(huayun2Fragment);
        Huayunlist.add(huayun3Fragment);
        Huayunlist.add(huayun4Fragment);
        Huayunlist.add(huayun5Fragment);

        //更新当前播放列表
        updateQueue("0", "", "");

        //默认第一个
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The listener is attached only after this line, so the first fragment is shown here
        // rather than through a checked-change event.
        fragmentManager.beginTransaction().replace(R.id.framelayout_shoucang, Huayunlist.get(0)).commit();

        //交替
        radioGroupShoucang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button, and ids not listed leave the container
                // unchanged.
                switch (i) {
                    case R.id.button_shoucang1:
                        // The value is reassigned on every switch, so the page gets "shoucang1"
                        // each time it is shown, whatever the field held while it was off screen.
                        huayun1Fragment.zhuangtai = "shoucang1";
                        // replace removes whatever fragment is in the container, and the same
                        // instance comes back on the next switch, so its fields persist. Nothing
                        // is added to the back stack, so Back leaves the activity instead of
                        // stepping back through the tabs.
                        fragmentManager.beginTransaction().replace(R.id.framelayout_shoucang, Huayunlist.get(0)).commit();
                        break;
                    case R.id.button_shoucang2:
                        huayun2Fragment.zhuangtai = "shoucang2";
                        fragmentManager.beginTransaction().replace(R.id.framelayout_shoucang, Huayunlist.get(1)).commit();
                        break;
                    case R.id.button_shoucang3:
                        huayun3Fragment.zhuangtai = "shoucang3";
                        fragmentManager.beginTransaction().replace(R.id.framelayout_shoucang, Huayunlist.get(2)).commit();
                        break;
                    case R.id.button_shoucang4:
                        huayun4Fragment.zhuangtai = "shoucang4";
                        fragmentManager.beginTransaction().replace(R.id.framelayout_shoucang, Huayunlist.get(3)).commit();
                        break;
                    case R.id.button_shoucang5:
                        huayun5Fragment.zhuangtai = "shoucang5";
                        fragmentManager.beginTransaction().replace(R.id.framelayout_shoucang, Huayunlist.get(4)).commit();
                        break;
                }
            }
        });
    }
}
