/*
 * Shows a list of collected song lists as rows in a RecyclerView. The caller hands over its list
 * through fnotifyDataSetChanged. The adapter keeps that same list object and redraws every row, so
 * any change the caller makes to the list appears after the next call. Binding a row loads its
 * cover through Glide and fills two text views with the title and info. A tap on a row is reported
 * by position to the listener given to setOnClicHomeAdapter, and that listener must be set before
 * any row can be tapped.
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

public class Blank1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until fnotifyDataSetChanged is first called. In that state getItemCount reports 0, so
     * no row is bound and no index into this list is made before data arrives.
     */
    private List<Blank1FragmentJavabean.PayloadBean.SongCollectListBean> listBeans;
    private Context context;
    private LayoutInflater mInflater;
    private OnClicGonggyueAdapter onClicGonggyueAdapter;

    public Blank1Adapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicGonggyueAdapter onClicGonggyueAdapter) {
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
        // Every bind replaces the image, both texts and the click listener, so a reused holder
        // shows none of its earlier row's content.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(((MyViewHolder) holder).BhuiyuanRoundImageView);
            myViewHolder.BhuiyuanTextView.setText(listBeans.get(position).getTitle());
            myViewHolder.BhuiyuanTextView2.setText(listBeans.get(position).getInfo());
            myViewHolder.zuanjitiaozhuangLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time. The listener looks that index up
                    // in its own list, so that list must be the one last passed to
                    // fnotifyDataSetChanged.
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

    public void fnotifyDataSetChanged(List<Blank1FragmentJavabean.PayloadBean.SongCollectListBean> fucecanggbiaoBeans) {
        // Stores a reference, not a copy. The fragment clears and refills this same list, then
        // calls here again to force a full redraw.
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
        // Each position is its own view type, so RecyclerView keeps a separate holder pool per
        // row. A holder created for position 2 is only ever bound again at position 2.
        return position;
    }
}
