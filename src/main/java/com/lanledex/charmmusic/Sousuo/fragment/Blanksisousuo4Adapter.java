/*
 * Lists GedanListBean entries, each row showing a Glide-loaded cover image, a title and an info
 * line, and reports row taps to a listener by position. The data arrives through shuxin, which
 * keeps the caller's list reference instead of copying it, so the adapter always reads the
 * caller's current list. Each MyViewHolder looks up its row views once, when it is created.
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

public class Blanksisousuo4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Null until shuxin is first called, and getItemCount reports zero rows until then.
     */
    private List<ZongBlanksisousuobean.PayloadBean.GedanListBean> listBeans;
    private OnClicBlank1Adapter onClicBlank1Adapter;


    public Blanksisousuo4Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View viewnavigation = mInflater.inflate(R.layout.housan_buju, viewGroup, false);
        RecyclerView.ViewHolder ViewHolder = new Blanksisousuo4Adapter.MyViewHolder(viewnavigation);
        return ViewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder always creates MyViewHolder, so every holder bound here passes this
        // check.
        if (viewHolder instanceof Blanksisousuo4Adapter.MyViewHolder) {
            final Blanksisousuo4Adapter.MyViewHolder itemViewHolder = (Blanksisousuo4Adapter.MyViewHolder) viewHolder;

            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(itemViewHolder.BhuiyuanRoundImageView);
            itemViewHolder.BhuiyuanTextView.setText(listBeans.get(position).getTitle());
            itemViewHolder.infoTextView3.setText(listBeans.get(position).getInfo());

            // The listener gets the position captured at bind time, which the caller uses as an
            // index into its own list.
            itemViewHolder.BhuiyuanLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must be set through setOnClicHomeAdapter before rows are tapped.
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, but onCreateViewHolder ignores the type and
        // always inflates the same row layout.
        return position;
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Replaces the list reference and redraws every row; passing the same list again just forces a
     * full refresh.
     */
    public void shuxin(List<ZongBlanksisousuobean.PayloadBean.GedanListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter){
        this.onClicBlank1Adapter=onClicBlank1Adapter;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView BhuiyuanRoundImageView;
        private TextView BhuiyuanTextView;
        private TextView infoTextView3;
        private LinearLayout BhuiyuanLinearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            BhuiyuanLinearLayout = (LinearLayout) itemView.findViewById(R.id.Bhuiyuan_LinearLayout);
            BhuiyuanRoundImageView = (RoundImageView) itemView.findViewById(R.id.Bhuiyuan_RoundImageView);
            BhuiyuanTextView = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView);
            infoTextView3 = (TextView) itemView.findViewById(R.id.info_TextView3);

        }
    }

    /**
     * Row-tap callback, given the adapter position of the tapped row.
     */
    public static interface OnClicBlank1Adapter {
        public void onClicblank1adapter(int position);
    }
}
