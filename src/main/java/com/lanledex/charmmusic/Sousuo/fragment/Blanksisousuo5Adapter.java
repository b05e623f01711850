/*
 * Shows search results as a vertical list of rows, each with a cover image loaded by Glide, a
 * title and an info line. The owning fragment hands in the whole list through shuxin, which
 * redraws every row. A tap on a row is reported back only as a position through the
 * OnClicBlank1Adapter callback, so the caller must resolve that position against the same list it
 * passed in.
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

public class Blanksisousuo5Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Set by setOnClicHomeAdapter; row taps call it directly, so it has to be set before the user
     * can tap a row.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;
    private int age = 0;
    /**
     * Held by reference as passed to shuxin; null until then, which getItemCount treats as an
     * empty list.
     */
    private List<ZongBlanksisousuobean.PayloadBean.DiantaiListBean> listBeans;

    public Blanksisousuo5Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicHomeAdapter1) {
        this.onClicBlank1Adapter = onClicHomeAdapter1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it to the parent here.
        View view = mInflater.inflate(R.layout.housan_buju, parent, false);
        MyViewHolder HomeViewHolder = new MyViewHolder(view);
        return HomeViewHolder;
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (Blanksisousuo5Adapter.MyViewHolder) holder;
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(viewHolder.BhuiyuanRoundImageView);
            viewHolder.BhuiyuanTextView.setText(listBeans.get(position).getTitle());
            viewHolder.infoTextView3.setText(listBeans.get(position).getInfo());
            // position is captured as final, so the click reports the position this row had when
            // it was last bound.
            viewHolder.BhuiyuanLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so the adapter can be attached before any results
        // arrive.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Swaps in the list reference and redraws all rows; the fragment passes the same list object
     * it later reads on click, which keeps positions aligned.
     */
    public void shuxin(List<ZongBlanksisousuobean.PayloadBean.DiantaiListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a row view is only reused for the same
        // position.
        return position;
    }

    /**
     * Looks up the four row views once at creation so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout BhuiyuanLinearLayout;
        RoundImageView BhuiyuanRoundImageView;
        TextView BhuiyuanTextView, infoTextView3;

        public MyViewHolder(View itemView) {
            super(itemView);
            BhuiyuanLinearLayout = itemView.findViewById(R.id.Bhuiyuan_LinearLayout);
            BhuiyuanRoundImageView = itemView.findViewById(R.id.Bhuiyuan_RoundImageView);
            BhuiyuanTextView = itemView.findViewById(R.id.Bhuiyuan_TextView);
            infoTextView3 = itemView.findViewById(R.id.info_TextView3);
        }
    }


    /**
     * Implemented by the owner to react to a tapped row; receives the adapter position.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }
}
