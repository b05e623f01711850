/*
 * RecyclerView adapter for a list of album items. Each row shows a cover image loaded with Glide,
 * a title and an info line. The list stays empty until shuaxin supplies data, which replaces the
 * backing list and redraws every row. A tap on a row's layout reports that row's position through
 * the OnClicBlank1Adapter callback set by setOnClicHomeAdapter.
 */
package com.lanledex.charmmusic.Home1fragment.Huayun1Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Zongjavabean;

import java.util.List;

public class Home1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater mInflater;
    private int age=0;
    private List<Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean> listBeans;
    /**
     * Must be set before any row is tapped, because the row click handler calls it without a null
     * check.
     */
    private OnClicBlank1Adapter  onClicBlank1Adapter;
    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;

    }
    public Home1Adapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.home1_adapter_buju, parent,false);
        return new Home1Adapter.MyViewHolder(view);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof Home1Adapter.MyViewHolder) {
            Home1Adapter.MyViewHolder holder = (Home1Adapter.MyViewHolder) holder1;

            // Glide loads the cover asynchronously into the recycled image view, so an earlier
            // load into this holder is replaced.
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(holder.RoundImageViewHOME1);
            holder.AtileHOME1.setText(listBeans.get(position).getTitle());
            holder.Atile1HOME1.setText(listBeans.get(position).getInfo());
            holder.cLinearLayoutchuayun3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this row had when it was bound.
                    onClicBlank1Adapter.onClicblank1adapter(position);//这里利用回调来做，调用回调方法

                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // A null list, meaning shuaxin has not been called yet, counts as zero rows.
        return listBeans != null ? listBeans.size() : 0;
    }
    public void changeState(int age){
        this.age=age;
        notifyDataSetChanged();
    }
    /**
     * Stores the caller's list reference itself, so later changes to that list show only after
     * another notify call.
     */
    public void shuaxin(List<Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean> listBeans){
        this.listBeans=listBeans;
        notifyDataSetChanged();
    }
    /**
     * Each position gets its own view type, so a holder is reused only for the same position;
     * onCreateViewHolder ignores the type and inflates the same row layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.RoundImageView_HOME1)
        RoundImageView RoundImageViewHOME1;
        @BindView(R.id.Atile_HOME1)
        TextView AtileHOME1;
        @BindView(R.id.Atile1_HOME1)
        TextView Atile1HOME1;
        LinearLayout cLinearLayoutchuayun3;

        /**
         * Fills the fields directly with findViewById, so the holder works without running its
         * binder.
         */
        public MyViewHolder(View view) {
            super(view);
            cLinearLayoutchuayun3 = (LinearLayout) view.findViewById(R.id.cLinearLayout_chuayun3);
            RoundImageViewHOME1 =view.findViewById(R.id.RoundImageView_HOME1);
            Atile1HOME1 =view.findViewById(R.id.Atile1_HOME1);
            AtileHOME1 =view.findViewById(R.id.Atile_HOME1);


        }
    }
    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnClicBlank1Adapter{
        void onClicblank1adapter(int age);
    }
}
