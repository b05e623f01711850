/*
 * Lists items with a cover image, a title and a duration text in a RecyclerView and reports row
 * taps to the owner by index. It reuses the row layout of A_Huayun2Adapter and fills the slot that
 * adapter uses for a study count with getLongTime instead. shuaxin swaps in the data and redraws
 * all rows, and setOnClicHomeAdapter supplies the tap callback.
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

public class A_Huayun3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference and null until shuaxin runs; getItemCount treats null as zero rows, so no
     * bind happens before data arrives.
     */
    private List<HuayunhuanshujuJavabean.PayloadBean.JuyuanListBean> listBeans;
    private int age=0;
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter=onClicBlank1Adapter;
    }

    /**
     * Receives the list index of the tapped row, taken from the list last passed to shuaxin.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int i);
    }

    public A_Huayun3Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // This is the a_huayun2_buju layout, so the holder below looks up that layout's ids, and
        // any change to that layout affects both adapters.
        View view = mInflater.inflate(R.layout.a_huayun2_buju, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myHolder.ARoundImageViewAhuayun3);
            myHolder.tileAhuayun3.setText(listBeans.get(position).getTitle());
            myHolder.TIAOZHUANGRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicblank1adapter(position);

                }
            });
            // getLongTime is shown exactly as returned, with no formatting or suffix added here.
            myHolder.jigerenxue_shijiantext.setText(listBeans.get(position).getLongTime());

        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView jigerenxue_shijiantext ;
        RelativeLayout TIAOZHUANGRelativeLayout ;
        RoundImageView ARoundImageViewAhuayun3;
        TextView tileAhuayun3 ;

        public MyViewHolder(View view) {
            super(view);
            jigerenxue_shijiantext=  view.findViewById(R.id.jigerenxue_shijian_text);
            TIAOZHUANGRelativeLayout =  view.findViewById(R.id.TIAOZHUANG_RelativeLayout);
            ARoundImageViewAhuayun3=  view.findViewById(R.id.ARoundImageView_ahuayun2);
            tileAhuayun3=  view.findViewById(R.id.Atile_ahuayun2);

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
        // Every position gets its own view type, so holders are never shared between positions.
        return position;
    }
    public void shuaxin(List<HuayunhuanshujuJavabean.PayloadBean.JuyuanListBean> list) {

        // Kept by reference; passing null empties the list because getItemCount then reports zero.
        this.listBeans=list;
        notifyDataSetChanged();
    }
}
