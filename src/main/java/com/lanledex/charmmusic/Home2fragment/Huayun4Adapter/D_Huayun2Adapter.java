/*
 * Shows a list of album entries in a RecyclerView, one row per element given to shuaxin. Each row
 * has a Glide-loaded image, a title, a count with a suffix and a learner count with a suffix. The
 * list is null until shuaxin runs, so there are no rows before that. Tapping a row's outer layout
 * passes its position to the listener set through setOnClicHomeAdapter. The row holder finds all
 * its views in its constructor, and its @BindView fields carry the same ids used by the separate
 * ViewBinding class.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun4Adapter;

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
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun4FragmentBean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class D_Huayun2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference as assigned in shuaxin; while it is null, getItemCount
     * returns 0.
     */
    private List<Huayun4FragmentBean.PayloadBean.AppHaoXueAlbumPageDTOListBean> listBeans;
    private Context context;
    private LayoutInflater mInflater;
    private int age = 0;
    private OnClicBlank1Adapter onClicBlank1Adapter = null;

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicHomeAdapter) {
        this.onClicBlank1Adapter = onClicHomeAdapter;
    }

    public D_Huayun2Adapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only at the position it was
        // created for.
        return position;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout.
        return new MyViewHolder(this.mInflater.inflate(R.layout.d_huayun1_buju, parent, false));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @SuppressLint({"ResourceAsColor"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The position is always in range because getItemCount returns the list size; each
            // field below reads the same element again.
            Glide.with(this.context).load(this.listBeans.get(position).getAppImage()).into(myViewHolder.dRoundImageViewDhuayun4);
            myViewHolder.AtileDhuayun4.setText(this.listBeans.get(position).getTitle());
            myViewHolder.Atile1Dhuayun4.setText(this.listBeans.get(position).getSongs() + "讲");
            myViewHolder.Atile2Dhuayun4.setText(this.listBeans.get(position).getStudys() + "人已学习");
            // The listener captures the bound position and is replaced on each rebind. The outer
            // listener must be set before a tap, because it is called directly.
            myViewHolder.dLinearLayoutdhuayun4.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    D_Huayun2Adapter.this.onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<Huayun4FragmentBean.PayloadBean.AppHaoXueAlbumPageDTOListBean> list = this.listBeans;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field has no annotation, so only the constructor below sets it.
         */
        LinearLayout dLinearLayoutdhuayun4;

        @BindView(R.id.Atile_dhuayun4)
        TextView AtileDhuayun4;

        @BindView(R.id.Atile1_dhuayun4)
        TextView Atile1Dhuayun4;

        @BindView(R.id.Atile2_dhuayun4)
        TextView Atile2Dhuayun4;

        @BindView(R.id.dRoundImageView_dhuayun4)
        RoundImageView dRoundImageViewDhuayun4;

        /**
         * Fills all five fields with findViewById, so the holder works without a binder. If the
         * ViewBinding class is also applied, it overwrites the four annotated fields with views
         * having the same ids.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            this.dLinearLayoutdhuayun4 = (LinearLayout) itemView.findViewById(R.id.dLinearLayout_dhuayun4);
            this.Atile2Dhuayun4 = (TextView) itemView.findViewById(R.id.Atile2_dhuayun4);
            this.Atile1Dhuayun4 = (TextView) itemView.findViewById(R.id.Atile1_dhuayun4);
            this.AtileDhuayun4 = (TextView) itemView.findViewById(R.id.Atile_dhuayun4);
            this.dRoundImageViewDhuayun4 = (RoundImageView) itemView.findViewById(R.id.dRoundImageView_dhuayun4);
        }
    }

    public void changeState(int position) {
        // Stores the position and rebinds all rows; binding here takes its content only from the
        // list.
        this.age = position;
        notifyDataSetChanged();
    }

    public void shuaxin(List<Huayun4FragmentBean.PayloadBean.AppHaoXueAlbumPageDTOListBean> listBeans) {
        // Replaces the list and rebinds every row; passing null reduces the row count to zero.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }
}
