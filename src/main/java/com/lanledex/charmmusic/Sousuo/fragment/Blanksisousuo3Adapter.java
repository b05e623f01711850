/*
 * Supplies RecyclerView rows for a list of album search results. Each row inflates housan_buju and
 * shows a Glide-loaded cover, the title, the publish text and the speed. The list comes in through
 * shuxin. A tap on a row's linear layout reports the bound position to the registered
 * OnClicBlank1Adapter, so the caller can resolve the album by index.
 */
package com.lanledex.charmmusic.Sousuo.fragment;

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

public class Blanksisousuo3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Null until shuxin is called; getItemCount then reports 0, so onBindViewHolder never reads it
     * while null.
     */
    private List<ZongBlanksisousuobean.PayloadBean.AlbumListBean> listBeans;

    /**
     * The row's click handler calls this without a check, so setOnClicHomeAdapter must run before
     * any tap.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public Blanksisousuo3Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.housan_buju, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.BhuiyuanRoundImageView);
            myViewHolder.BhuiyuanTextView.setText(listBeans.get(position).getTitle());
            myViewHolder.publishTextView1.setText(listBeans.get(position).getPublish());
            // The speed view is made visible on every bind before its text is set, so a reused
            // holder always shows it.
            myViewHolder.speedTextView2.setVisibility(View.VISIBLE);
            myViewHolder.speedTextView2.setText(listBeans.get(position).getSpeed());
            myViewHolder. BhuiyuanLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, e.g. 0 for the first album row.
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundImageView BhuiyuanRoundImageView; //播放图片
        TextView BhuiyuanTextView;
        TextView publishTextView1;
        TextView speedTextView2;
        LinearLayout BhuiyuanLinearLayout;

        public MyViewHolder(View view) {
            super(view);
            BhuiyuanRoundImageView = (RoundImageView) view.findViewById(R.id.Bhuiyuan_RoundImageView);
            BhuiyuanTextView = (TextView) view.findViewById(R.id.Bhuiyuan_TextView);
            publishTextView1 = (TextView) view.findViewById(R.id.publish_TextView1);
            speedTextView2 = (TextView) view.findViewById(R.id.speed_TextView2);
            BhuiyuanLinearLayout = (LinearLayout) view.findViewById(R.id.Bhuiyuan_LinearLayout);
        }

    }
    /**
     * Keeps the caller's list by reference and rebinds all rows, so the caller's later edits to
     * that list appear on the next bind.
     */
    public void shuxin(List<ZongBlanksisousuobean.PayloadBean.AlbumListBean> listbeans){

        this.listBeans=listbeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are only reused for
        // the same position; onCreateViewHolder does not read the type.
        return position;
    }

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }
}
