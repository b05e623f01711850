/*
 * Shows a list of video entries in a RecyclerView, with one row per element of the list given to
 * shuaxin. Each row has a Glide-loaded cover image and four text fields. The list starts null, so
 * the adapter reports no rows until shuaxin supplies data and calls notifyDataSetChanged to
 * rebind. Tapping a row's outer layout passes that row's position to the listener set through
 * setOnClicHomeAdapter. changeState stores a position and also triggers a full rebind.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun3Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun3Fragmentbean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class c_Huayun1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Holds the caller's list by reference as assigned in shuaxin; it stays null until then, and
     * getItemCount treats null as empty.
     */
    private List<Huayun3Fragmentbean.PayloadBean.AppShipinPageDTOListBean> listBeans;
    private int age = 0;
    private OnClicBlank1Adapter onClicBlank1Adapter = null;

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicHomeAdapter) {
        this.onClicBlank1Adapter = onClicHomeAdapter;
    }

    public c_Huayun1Adapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return position;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout; parent is passed only for
        // layout params and the view is not attached to it here.
        return new MyViewHolder(this.mInflater.inflate(R.layout.c_huayun1_buju, parent, false));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @SuppressLint({"ResourceAsColor"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The position is always in range because getItemCount reports the list size, and each
            // field below reads the same element again.
            Glide.with(this.context).load(this.listBeans.get(position).getCoverImage()).into(myViewHolder.cRoundImageViewChuayun3);
            myViewHolder.cTextViewChuayun3.setText(this.listBeans.get(position).getLongTime());
            myViewHolder.AtileChuayun3.setText(this.listBeans.get(position).getTitle());
            myViewHolder.Atile1Chuayun3.setText(this.listBeans.get(position).getSource());
            myViewHolder.Atile2Chuayun3.setText(this.listBeans.get(position).getLzDate());
            // The listener captures the position at bind time and is replaced whenever the row is
            // rebound, for example after shuaxin. The outer listener must be set before a tap,
            // because onClick calls it directly.
            myViewHolder.cLinearLayoutchuayun3.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    c_Huayun1Adapter.this.onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<Huayun3Fragmentbean.PayloadBean.AppShipinPageDTOListBean> list = this.listBeans;
        // Returning 0 for a null list keeps onBindViewHolder from running before shuaxin has
        // supplied data.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView AtileChuayun3;
        TextView Atile1Chuayun3;
        TextView Atile2Chuayun3;
        LinearLayout cLinearLayoutchuayun3;
        RoundImageView cRoundImageViewChuayun3;
        TextView cTextViewChuayun3;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.cLinearLayoutchuayun3 = (LinearLayout) itemView.findViewById(R.id.cLinearLayout_chuayun3);
            this.cRoundImageViewChuayun3 = (RoundImageView) itemView.findViewById(R.id.cRoundImageView_chuayun3);
            this.cTextViewChuayun3 = (TextView) itemView.findViewById(R.id.cTextView_chuayun3);
            this.AtileChuayun3 = (TextView) itemView.findViewById(R.id.Atile_chuayun3);
            this.Atile1Chuayun3 = (TextView) itemView.findViewById(R.id.Atile1_chuayun3);
            this.Atile2Chuayun3 = (TextView) itemView.findViewById(R.id.Atile2_chuayun3);
        }
    }

    public void changeState(int position) {
        // Stores the position and calls notifyDataSetChanged, which rebinds all rows from the
        // current list.
        this.age = position;
        notifyDataSetChanged();
    }

    public void shuaxin(List<Huayun3Fragmentbean.PayloadBean.AppShipinPageDTOListBean> listBeans) {
        // Replaces the data and rebinds every row; passing null brings the row count back to zero.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }
}
