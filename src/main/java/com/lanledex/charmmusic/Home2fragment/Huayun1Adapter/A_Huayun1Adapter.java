/*
 * Shows a list of items with a cover image and a title in a RecyclerView and reports row taps back
 * to the owner by index. The owner supplies data through shuaxin, which replaces the list and
 * redraws every row, and registers a tap callback through setOnClicHomeAdapter. Each bind loads
 * the cover URL with Glide, sets the title, and wires the row layout's tap to that callback with
 * the row's position.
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

public class A_Huayun1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference rather than copied, and null until shuaxin runs; while it is null,
     * getItemCount reports zero rows and nothing is bound.
     */
    private List<HuayunhuanshujuJavabean.PayloadBean.LiyuanListBean> listBeans;
    private int age=0;
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter=onClicBlank1Adapter;
    }

    /**
     * Receives the list index of the tapped row, which the owner can look up in the same list it
     * passed to shuaxin.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int i);
    }

    public A_Huayun1Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = mInflater.inflate(R.layout.a_huayun1_buju, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            final MyViewHolder myHolder = (MyViewHolder) holder;
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myHolder.tuAhuayun1);
            myHolder.tileAhuayun1.setText(listBeans.get(position).getTitle());
            myHolder.tianzhuanRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicblank1adapter(position);

                }
            });

        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout tianzhuanRelativeLayout ;
        RoundImageView tuAhuayun1;
        TextView tileAhuayun1 ;

        public MyViewHolder(View view) {
            super(view);
            tianzhuanRelativeLayout =  view.findViewById(R.id.tianzhuan_RelativeLayout);
            tuAhuayun1=  view.findViewById(R.id.RoundImageView_ahuayun1);
            tileAhuayun1=  view.findViewById(R.id.tile_ahuayun1);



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
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position, and onCreateViewHolder ignores the type anyway.
        return position;
    }

    public void shuaxin(List<HuayunhuanshujuJavabean.PayloadBean.LiyuanListBean> list) {

        // Passing null empties the list because getItemCount then returns zero. Later edits to the
        // same list object show up only after another notify.
        this.listBeans=list;
        notifyDataSetChanged();
    }
}
