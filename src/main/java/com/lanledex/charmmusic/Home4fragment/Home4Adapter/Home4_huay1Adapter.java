/*
 * Shows a list of entries as cards. shuaxin hands over the list and redraws, onCreateViewHolder
 * inflates home4_huay_buju, and onBindViewHolder fills the cover, price and title only for entries
 * whose type is "1". getItemViewType returns the position, so every position is its own view type
 * and a holder is only reused for that same position. As a result, rows of any other type keep
 * their inflated defaults. A tap on a filled row goes to the listener set with
 * setOnClicHomeAdapter.
 */
package com.lanledex.charmmusic.Home4fragment.Home4Adapter;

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
import com.lanledex.charmmusic.Home4fragment.Fragment.Home4_huaynJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class Home4_huay1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<Home4_huaynJavabean.PayloadBean.LcpappHaomaiListBean> listBeans;
    private int age = 0;

    public Home4_huay1Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Receives the adapter position a row was bound at when that row's LinearLayout_TIAO is
     * tapped.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);

    }

    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the root its layout params from the
        // RecyclerView and leaves attaching to RecyclerView.
        View v = mInflater.inflate(R.layout.home4_huay_buju, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // "1".equals(...) treats a null type as no match, so such rows are skipped rather than
            // throwing.
            if ("1".equals(listBeans.get(position).getType())){
                Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.coverImageRoundImageView);
                // Prefixes the yuan sign, so a price of 25 is shown as "￥25".
                myViewHolder.priceTextView.setText("￥"+listBeans.get(position).getPrice());
                // The callback is invoked without a null check, so setOnClicHomeAdapter has to be
                // called before the first tap. The reported position is the final parameter
                // captured at bind time, not a position looked up at click time.
                myViewHolder.LinearLayout_TIAO.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClicBlank1Adapter.onClicblank1adapter(position);
                    }
                });
                myViewHolder.biaotiTextView.setText(listBeans.get(position).getTitle());
            }


        }

    }

    public void setSelectItem(int age) {
        this.age = age;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 entries RecyclerView keeps 5 separate view types, one per row, and never moves a
        // holder between positions.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list, before the first shuaxin, gives zero rows, so onBindViewHolder never reads
        // listBeans while it is null.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void shuaxin(List<Home4_huaynJavabean.PayloadBean.LcpappHaomaiListBean> listBeans) {
        // Keeps the caller's list reference rather than a copy; notifyDataSetChanged rebinds every
        // visible row from it.
        this.listBeans = listBeans;
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RoundImageView coverImageRoundImageView;
        LinearLayout LinearLayout_TIAO;
        TextView priceTextView;
        TextView publishTextview;
        TextView publishYearTextView;
        TextView biaotiTextView;

        /**
         * Looks each child view up once per holder by ID, so binding does not search the tree
         * again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            LinearLayout_TIAO = (LinearLayout) itemView.findViewById(R.id.LinearLayout_TIAO);
            coverImageRoundImageView = (RoundImageView) itemView.findViewById(R.id.coverImage_RoundImageView);
            priceTextView = (TextView) itemView.findViewById(R.id.price_TextView);
            publishTextview = (TextView) itemView.findViewById(R.id.publish_Textview);
            publishYearTextView = (TextView) itemView.findViewById(R.id.publishYear_TextView);
            biaotiTextView = (TextView) itemView.findViewById(R.id.biaoti_TextView);

        }
    }
}
