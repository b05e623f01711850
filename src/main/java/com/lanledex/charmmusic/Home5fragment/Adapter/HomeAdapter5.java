/*
 * Binds a list of playlist entries into rows of one layout. Each row loads its cover with Glide
 * and fills the title and song-count text. The list arrives only through shuaxin, which swaps in
 * the caller's list and redraws, so the adapter has no rows before then. Taps go to the single
 * listener registered with setOnClicHomeAdapter, which receives the position of the tapped row.
 */
package com.lanledex.charmmusic.Home5fragment.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Home5fragment.Home5gedanliebiaoJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

/**
 * The user's own playlists (cover, title, number of songs); a tap on a row reports its position.
 * Uses the playlist-management row with its checkbox hidden.
 */
public class HomeAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Glide.with uses this context for image loading in onBindViewHolder.
     */
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Must be set before any row is tapped, because every row's click handler calls it.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;
    /**
     * Null until shuaxin runs. getItemCount treats null as zero rows, so no bind happens before
     * data arrives.
     */
    private List<Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean> listBeans;

    public HomeAdapter5(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach and recycle the row itself.
        View view = mInflater.inflate(R.layout.guanligedan_buju, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.guanlitupian);
            myViewHolder.zijiantitleTextView.setText(listBeans.get(position).getTitle());
            myViewHolder.zijiansongsTextView.setText(listBeans.get(position).getSongs());
            // Each bind sets a new listener, which replaces the one left on a recycled view. A tap
            // therefore reports the position this row was last bound with.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /** Keeps the caller's list itself and redraws every row. */
    public void shuaxin(List<Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean> payloadBeans) {
        this.listBeans = payloadBeans;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView guanlitupian;
        TextView zijiantitleTextView;
        TextView zijiansongsTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding a recycled row does not search
            // the view tree again.
            guanlitupian = itemView.findViewById(R.id.guanlitupian);
            zijiantitleTextView = itemView.findViewById(R.id.zijiantitle_TextView);
            zijiansongsTextView = itemView.findViewById(R.id.zijiansongs_TextView);
            CheckBox checkBox = itemView.findViewById(R.id.Checkbox_danxuan);
            checkBox.setVisibility(View.GONE);
        }
    }
}
