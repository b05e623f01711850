/*
 * Hosts two child list fragments in frame4layout, switches between them with two tab TextViews,
 * and opens GonggongsousuoActivity from a search field. onCreateView only binds views.
 * onActivityCreated finds or creates the children, puts the type "1" fragment at index 0 and the
 * type "2" one at index 1 of list, and wires the tab listeners. Tab clicks and remaiframt both
 * hide one child, show the other and recolor the tabs, so they depend on list already being
 * filled. Because switching uses hide and show, both children and their loaded data stay alive.
 */
package com.lanledex.charmmusic.Home4fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import com.lanledex.charmmusic.Home4fragment.Fragment.Home4_huayn1Fragment;
import com.lanledex.charmmusic.Home4fragment.Fragment.Home4_huaynFragment;
import com.lanledex.charmmusic.Home4fragment.Fragment.Home4_huaynJavabean;
import com.lanledex.charmmusic.Home4fragment.Fragment.Home4_huaynJavabean1;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Sousuo.GonggongsousuoActivity;

import java.util.ArrayList;
import java.util.List;

public class Home4Fragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.EditText_huayunHaomai)
    TextView EditTextHuayunHaomai;
    @BindView(R.id.Haomaihuayun_TextView)
    TextView HaomaihuayunTextView;
    @BindView(R.id.Haomaihuayun_TextView1)
    TextView HaomaihuayunTextView1;
    @BindView(R.id.frame4layout)
    FrameLayout frame4layout;
    private Home4_huaynFragment fragment1;
    private Home4_huayn1Fragment fragment2;
    private Activity oThis;
    private FragmentTransaction Transaction;
    /**
     * Index 0 always holds fragment1 and index 1 always holds fragment2; every switch relies on
     * that order.
     */
    private List<Fragment> list;

    private List<Home4_huaynJavabean.PayloadBean.LcpappHaomaiListBean> lcpappHaomaiListBeans = new ArrayList<>();
    private List<Home4_huaynJavabean1.PayloadBean.LcpappHaomaiListBean> lcpappHaomaiListBeans1 = new ArrayList<>();
    private String Types = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home4, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        oThis = getActivity();
        list = new ArrayList<>();
        // The tags match the ones used in the add transaction below, so children kept by the child
        // FragmentManager after recreation are found again here.
        fragment1 = (Home4_huaynFragment) getChildFragmentManager().findFragmentByTag("home4_huayn");
        fragment2 = (Home4_huayn1Fragment) getChildFragmentManager().findFragmentByTag("home4_huayn1");
        // Counts as restored only when both children are found; otherwise two new instances are
        // created.
        boolean restored = fragment1 != null && fragment2 != null;
        if (!restored) {
            fragment1 = new Home4_huaynFragment();
            fragment2 = new Home4_huayn1Fragment();
        }
        list.add(fragment1);
        list.add(fragment2);
        // New children are added in one transaction with fragment2 hidden, so only the first tab's
        // list is visible at the start. Restored children keep their existing state.
        if (!restored) {
            Transaction = getChildFragmentManager().beginTransaction();
            Transaction.add(R.id.frame4layout, list.get(0), "home4_huayn").
                    add(R.id.frame4layout, list.get(1), "home4_huayn1").hide(list.get(1)).
                    show(list.get(0));
            Transaction.commit();
        }
        // This replaces the listener ButterKnife attached to this view during bind, so taps on it
        // run this code rather than onClick below.
        HaomaihuayunTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown tab gets the color #af2d2d and the other tab is set to black; every
                // switch path repeats this pairing.
                HaomaihuayunTextView.setTextColor(Color.parseColor("#af2d2d"));
                HaomaihuayunTextView1.setTextColor(Color.parseColor("#000000"));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.hide(list.get(1)).show(list.get(0));
                fragmentTransaction.commit();
            }
        });
        HaomaihuayunTextView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HaomaihuayunTextView1.setTextColor(Color.parseColor("#af2d2d"));
                HaomaihuayunTextView.setTextColor(Color.parseColor("#000000"));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.hide(list.get(0)).show(list.get(1));
                fragmentTransaction.commit();
            }
        });
    }

    /***
     * 跳转fragment
     */
    public void remaiframt(int fragmentss) {
        if (fragmentss == 1) {
            HaomaihuayunTextView.setTextColor(Color.parseColor("#af2d2d"));
            HaomaihuayunTextView1.setTextColor(Color.parseColor("#000000"));
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.hide(list.get(1)).show(list.get(0));
            fragmentTransaction.commit();
        } else if (fragmentss == 2) {
            HaomaihuayunTextView1.setTextColor(Color.parseColor("#af2d2d"));
            HaomaihuayunTextView.setTextColor(Color.parseColor("#000000"));
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.hide(list.get(0)).show(list.get(1));
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Bound by ButterKnife; a tap on EditText_huayunHaomai opens the search activity using the
     * activity stored in oThis.
     */
    @OnClick({R.id.EditText_huayunHaomai, R.id.Haomaihuayun_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.EditText_huayunHaomai:
                Intent intent = new Intent(oThis, GonggongsousuoActivity.class);
                startActivity(intent);
                break;
            case R.id.Haomaihuayun_TextView:
                break;

        }
    }
}
