/*
 * Supplies RecyclerView rows for a list of video search results. Each row inflates the shipin_buju
 * layout and shows the item's cover image (loaded with Glide), long time, title and subject. The
 * owner hands in the list through shuaxin and registers an OnClicBlank1Adapter listener. A tap on
 * a row's linear layout reports that row's position back to the listener, so the caller can look
 * the item up by index in its own list.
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

public class Blanksisousuo2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Null until shuaxin is first called; getItemCount reports 0 in that state, so no bind reads
     * it while null. The reference is stored as given, so the caller and the adapter share one
     * list.
     */
    private List<ZongBlanksisousuobean.PayloadBean.VideoListBean> listBeans;
    private int age = 0;

    /**
     * The click handler calls this without a null check, so setOnClicHomeAdapter must run before
     * any row is tapped.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public Blanksisousuo2Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself; parent is still passed so
        // the layout params are resolved against it.
        View view = mInflater.inflate(R.layout.shipin_buju, parent, false);
        return new Blanksisousuo2Adapter.MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Blanksisousuo2Adapter.MyViewHolder) {
            Blanksisousuo2Adapter.MyViewHolder myViewHolder = (Blanksisousuo2Adapter.MyViewHolder) holder;
            // Every field comes from listBeans at the bound position, which stays within 0..size-1
            // because RecyclerView only binds positions below getItemCount.
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.shipinImageViewChuayun3);
            myViewHolder.shipinTextViewshijian.setText(listBeans.get(position).getLongTime());
            myViewHolder.AtileShipin.setText(listBeans.get(position).getTitle());
            myViewHolder.Atile1Shipin.setText(listBeans.get(position).getSubject());
            myViewHolder.cLinearLayoutChuayun3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the final value captured when the row was bound, e.g. tapping
                    // the third row reports 2.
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
        RoundImageView shipinImageViewChuayun3; //播放图片
        TextView shipinTextViewshijian;
        TextView AtileShipin;
        TextView Atile1Shipin;
        TextView Atile2Shipin;
        LinearLayout cLinearLayoutChuayun3;

        public MyViewHolder(View view) {
            super(view);
            shipinImageViewChuayun3 = (RoundImageView) view.findViewById(R.id.shipinImageView_chuayun3);
            shipinTextViewshijian = (TextView) view.findViewById(R.id.shipin_TextViewshijian);
            AtileShipin = (TextView) view.findViewById(R.id.Atile_shipin);
            Atile1Shipin = (TextView) view.findViewById(R.id.Atile1_shipin);
            Atile2Shipin = (TextView) view.findViewById(R.id.Atile2_shipin);
            cLinearLayoutChuayun3 = (LinearLayout) view.findViewById(R.id.cLinearLayout_chuayun3);
        }

    }

    /**
     * Records the state and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void changeState(int state) {
        this.age = state;
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list with the caller's own instance and redraws all rows; later changes
     * the caller makes to that list show up on the next bind.
     */
    public void shuaxin(List<ZongBlanksisousuobean.PayloadBean.VideoListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is only reused for the same
        // position; onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }
}
