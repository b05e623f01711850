/*
 * Shows a list of song-list entries, each row with a title and an info line, and reports a tap on
 * a row to a listener as that row's position. Rows appear only after shauxin hands in a list;
 * until then the count is zero. The listener is called directly on each tap, so
 * setOnClicHomeAdapter has to run before the user can tap a row.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean.GongyueJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class ZijiangedanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //填充xml布局获取事件类
    private LayoutInflater mInflater;

    private Context context;
    //设置点击事件
    public void setOnClicHomeAdapter(ZijiangedanAdapter.OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;
    }
    public ZijiangedanAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    private List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean> listBeans;

    private ZijiangedanAdapter.OnClicGonggyueAdapter onClicGonggyueAdapter;

    /**
     * Returning the position gives each row its own view type, so a recycled holder is only reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    private String  haoting;
    /**
     * viewType is ignored; every type inflates the same row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mhomeView = mInflater.inflate(R.layout.zijiangedan_buju,parent,false);

        return new MyViewHolder(mhomeView);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Title and info come from the entry at the same index in listBeans.
            myViewHolder.zijiantitleTextView.setText(listBeans.get(position).getTitle());
            myViewHolder.zijianinfoTextView.setText(listBeans.get(position).getInfo());
            // The listener captures the position at bind time. shauxin rebinds every row, so the
            // captured index follows the current list.
            myViewHolder.dianjitiaozhuang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Throws NullPointerException if no listener was set before the tap.
                    onClicGonggyueAdapter.onCliczijiantingge(position);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called before shauxin.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Stores the caller's list reference without copying it. Later edits to that list show only
     * after another notify call.
     */
    public void shauxin(List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }
    public interface OnClicGonggyueAdapter{
        void onCliczijiantingge(int position);
    }

    /**
     * Looks up the title, info and clickable row container once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView zijiantitleTextView;
        TextView zijianinfoTextView;
        LinearLayout dianjitiaozhuang;
        public MyViewHolder(View itemView) {
            super(itemView);
            zijiantitleTextView = itemView.findViewById(R.id.zijiantitle_TextView);
            zijianinfoTextView = itemView.findViewById(R.id.zijianinfo_TextView);

            dianjitiaozhuang = itemView.findViewById(R.id.dianji_tiaozhuang);

        }
    }
}
