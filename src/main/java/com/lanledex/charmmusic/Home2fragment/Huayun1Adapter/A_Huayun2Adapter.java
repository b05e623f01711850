/*
 * Lists items with a cover image, a title and a study count in a RecyclerView and reports row taps
 * to the owner by index. Data arrives through shuaxin, which swaps in the list and redraws all
 * rows, while setOnClicHomeAdapter supplies the tap callback. Each bind reads the cover URL, title
 * and count from the item at the row's position and loads the image with Glide.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun1Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home2fragment.Fragment.HuayunhuanshujuJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class A_Huayun2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference and null until shuaxin runs; until then getItemCount returns zero, so
     * onBindViewHolder never reads the null list.
     */
    private List<HuayunhuanshujuJavabean.PayloadBean.JbsxListBean> listBeans;
    private int age=0;
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter=onClicBlank1Adapter;
    }

    /**
     * Receives the list index of the tapped row; it indexes the list last passed to shuaxin.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int i);
    }

    public A_Huayun2Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = mInflater.inflate(R.layout.a_huayun2_buju, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myHolder.ARoundImageViewAhuayun2);
            myHolder.tileAhuayun2.setText(listBeans.get(position).getTitle());
            myHolder.TIAOZHUANGRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicblank1adapter(position);

                }
            });
            // String concatenation turns whatever getStudys returns into text and appends a fixed
            // suffix, so the count and its label are shown in one TextView.
            myHolder.jigerenxue_shijiantext.setText(listBeans.get(position).getStudys()+"人已学习");

        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout TIAOZHUANGRelativeLayout ;
        RoundImageView ARoundImageViewAhuayun2;
        TextView tileAhuayun2 ;
        TextView jigerenxue_shijiantext ;

        public MyViewHolder(View view) {
            super(view);
            TIAOZHUANGRelativeLayout =  view.findViewById(R.id.TIAOZHUANG_RelativeLayout);
            ARoundImageViewAhuayun2=  view.findViewById(R.id.ARoundImageView_ahuayun2);
            tileAhuayun2=  view.findViewById(R.id.Atile_ahuayun2);
            jigerenxue_shijiantext=  view.findViewById(R.id.jigerenxue_shijian_text);

        }
    }

    public void setSelectItem(int age) {
        this.age = age;
        
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes a separate view type, so RecyclerView reuses a holder only at the
        // same position.
        return position;
    }
    public void shuaxin(List<HuayunhuanshujuJavabean.PayloadBean.JbsxListBean> list) {

        // The list is kept by reference, and null clears the view because getItemCount then
        // reports zero.
        this.listBeans=list;
        notifyDataSetChanged();
    }
}
