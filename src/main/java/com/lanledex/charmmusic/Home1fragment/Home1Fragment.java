/*
 * Tab host that shows one of two child fragments in a single container, with two text labels as
 * tab buttons and a third view that opens the search screen. onCreateView binds the views and
 * builds the child list. It then reuses children already registered under the tags "huayun1" and
 * "huayun2", or creates and adds new ones. Tab clicks go through diyigeframt, which swaps which
 * child is visible and recolours the labels. The list order is the shared contract: index 0 is the
 * first tab and index 1 the second.
 */
package com.lanledex.charmmusic.Home1fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanledex.charmmusic.Home1fragment.fragment.BlankFragment;
import com.lanledex.charmmusic.Home1fragment.fragment.BlankFragment2;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Sousuo.GonggongsousuoActivity;

import java.util.ArrayList;
import java.util.List;

public class Home1Fragment extends Fragment {


    @BindView(R.id.EditText_huayunFAXIAN)
    TextView EditTextHuayunFAXIAN;
    @BindView(R.id.huayun_TextView)
    TextView huayunTextView;
    @BindView(R.id.huayun_TextView1)
    TextView huayunTextView1;
    Unbinder unbinder;
    @BindView(R.id.FrameLayout_huayun11)
    FrameLayout FrameLayouthuayun11;    private Activity oThis;
    /**
     * Always holds the first-tab child at index 0 and the second at index 1, because
     * changeFragment addresses children only by these indices.
     */
    private List<Fragment> Huayunlist;
    private BlankFragment huayun1Fragment;
    private BlankFragment2 huayun2Fragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private int fenye=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home1, container, false);
        unbinder = ButterKnife.bind(this, view);
        oThis=getActivity();
        Huayunlist=new ArrayList<>();
        Fragment yiyou1 = getChildFragmentManager().findFragmentByTag("huayun1");
        Fragment yiyou2 = getChildFragmentManager().findFragmentByTag("huayun2");
        // Reuse happens only when both tagged children exist with the expected types; otherwise
        // two fresh instances are made.
        boolean yiyou = yiyou1 instanceof BlankFragment && yiyou2 instanceof BlankFragment2;
        huayun1Fragment=yiyou?(BlankFragment) yiyou1:new BlankFragment();
        huayun2Fragment=yiyou?(BlankFragment2) yiyou2:new BlankFragment2();
        Huayunlist.add(huayun1Fragment);
        Huayunlist.add(huayun2Fragment);
          // Adding is skipped on reuse because the restored children are already in the container,
          // and adding again would stack a second pair there.
          if (!yiyou) {
              zuoxiaqu();
          }

        return view;
    }
    private void zuoxiaqu() {
        fragmentManager =getChildFragmentManager();
        transaction =fragmentManager.beginTransaction();
        // Both children are added at once, so later switches only toggle visibility and each child
        // keeps its state; the second starts hidden, so the first tab shows initially.
        transaction.add(R.id.FrameLayout_huayun11, Huayunlist.get(0), "huayun1")
                .add(R.id.FrameLayout_huayun11, Huayunlist.get(1), "huayun2")
                .hide(Huayunlist.get(1))
                .show(Huayunlist.get(0));
        transaction.commit();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references, since the view hierarchy is gone while the fragment
        // instance may live on.
        unbinder.unbind();
    }

    /**
     * One handler serves all three views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.huayun_TextView, R.id.huayun_TextView1, R.id.EditText_huayunFAXIAN})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.huayun_TextView:
                diyigeframt(1);
                break;
            case R.id.huayun_TextView1:
                diyigeframt(2);
                break;
            case R.id.EditText_huayunFAXIAN:
                startActivity(new Intent(oThis, GonggongsousuoActivity.class));

                break;
        }
    }

    /**
     * 1 selects the first tab and 2 the second; any other value changes nothing.
     */
    public void diyigeframt(int i) {
        if (i == 1) {
            changeFragment(0, 1);
            // The selected label gets the red colour and the other gets black.
            huayunTextView.setTextColor(Color.parseColor("#af2d2d"));
            huayunTextView1.setTextColor(Color.parseColor("#000000"));

        } else if (i == 2) {
            changeFragment(1, 0);
            huayunTextView.setTextColor(Color.parseColor("#000000"));
            huayunTextView1.setTextColor(Color.parseColor("#af2d2d"));


        }
    }
    /**
     * Takes list indices, for example now=1, last=0 hides the first child and shows the second;
     * the commit is applied asynchronously by the fragment manager.
     */
    private void changeFragment(int now, int last) {
        FragmentManager fragmentManager =getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(Huayunlist.get(last))
                .show(Huayunlist.get(now));

        transaction.commit();
    }

}
