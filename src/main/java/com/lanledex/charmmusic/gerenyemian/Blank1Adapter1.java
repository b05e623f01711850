/*
 * Binds collected albums to RecyclerView rows in exactly the way Blank1Adapter binds song lists.
 * Both adapters use the same blank1_buju layout and the same view ids. The caller supplies its
 * album list through fnotifyDataSetChanged, and the adapter keeps that list object and redraws
 * everything. Each row loads its cover with Glide, shows title and info, and forwards a tap as a
 * position to the listener set with setOnClicHomeAdapter. That listener must be set before the
 * first tap.
 */
package com.lanledex.charmmusic.gerenyemian;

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
import com.lanledex.charmmusic.R;

import java.util.List;

public class Blank1Adapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Remains null until the first fnotifyDataSetChanged call. While it is null, getItemCount
     * returns 0, so onBindViewHolder never reads from it.
     */
    private List<Blank1FragmentJavabean.PayloadBean.AlbumCollectListBean> listBeans;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Receives the row index on tap. It has no null check at the call site, so it has to be
     * assigned before rows become tappable.
     */
    private Blank1Adapter1.OnClicGonggyueAdapter onClicGonggyueAdapter;

    public Blank1Adapter1(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(Blank1Adapter1.OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.blank1_buju, parent, false);
        return new MyViewHolder(inflate);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Blank1Adapter1.MyViewHolder) {
            Blank1Adapter1.MyViewHolder myViewHolder = (Blank1Adapter1.MyViewHolder) holder;
            // Cover, title and info are read from the same list entry, so all three always
            // describe one album.
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(((Blank1Adapter1.MyViewHolder) holder).BhuiyuanRoundImageView);
            myViewHolder.BhuiyuanTextView.setText(listBeans.get(position).getTitle());
            myViewHolder.BhuiyuanTextView2.setText(listBeans.get(position).getInfo());
            myViewHolder.zuanjitiaozhuangLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position fixed when this row was last bound. It is only
                    // meaningful against the list most recently handed to fnotifyDataSetChanged.
                    onClicGonggyueAdapter.onClicxuanzhong(position);
                }
            });

        }
    }

    /**
     * 监听接口
     */
    public interface OnClicGonggyueAdapter {
        void onClicxuanzhong(int i);
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    public void fnotifyDataSetChanged(List<Blank1FragmentJavabean.PayloadBean.AlbumCollectListBean> fucecanggbiaoBeans) {
        // Keeps the caller's list itself. Later edits by the caller show up once this method is
        // called again.
        this.listBeans = fucecanggbiaoBeans;
        super.notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundImageView BhuiyuanRoundImageView;
        TextView BhuiyuanTextView;
        TextView BhuiyuanTextView2;
        LinearLayout zuanjitiaozhuangLinearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            zuanjitiaozhuangLinearLayout = (LinearLayout) itemView.findViewById(R.id.zuanji_tiaozhuangLinearLayout);
            BhuiyuanRoundImageView = (RoundImageView) itemView.findViewById(R.id.Bhuiyuan_RoundImageView);
            BhuiyuanTextView = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView);
            BhuiyuanTextView2 = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView2);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type. Holders are therefore never
        // shared between positions, for example row 0's holder is never bound at row 1.
        return position;
    }
}
