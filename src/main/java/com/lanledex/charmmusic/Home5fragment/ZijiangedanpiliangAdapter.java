/*
 * Shows each entry of a list as a row with a checkbox, a title and an info line, and reports
 * checkbox taps to its owner by position. The list arrives through shauxin and is kept by
 * reference. The owner changes each entry's is_zhenjia flag and calls notifyDataSetChanged, and
 * onBindViewHolder then reads that flag to set the checkbox. The adapter itself never writes the
 * flags.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean.GongyueJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

/**
 * 批量编辑收藏歌单
 */
public class ZijiangedanpiliangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private String haoting;
    /**
     * Null until shauxin is first called; getItemCount reports 0 until then.
     */
    private List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean> listBeans;
    /**
     * Must be set before any checkbox is tapped, because the click handler calls it without a null
     * check.
     */
    private OnClicGonggyueAdapter onClicGonggyueAdapter;

    public ZijiangedanpiliangAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    // 监听点击事件
    public void setOnClicHomeAdapter(OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With attachToRoot false, RecyclerView adds the row itself while parent still supplies
        // the layout params.
        View inflate = mInflater.inflate(R.layout.zijiangedanpiliang_buju, parent, false);
        ZijiangedanpiliangAdapter.MyViewHolder myViewHolder = new ZijiangedanpiliangAdapter.MyViewHolder(inflate);

        return myViewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ZijiangedanpiliangAdapter.MyViewHolder) {
            ZijiangedanpiliangAdapter.MyViewHolder myViewHolder = (ZijiangedanpiliangAdapter.MyViewHolder) holder;


            // The checked state comes from the flag on every bind, so after the owner's redraw the
            // box matches the data.
            if (listBeans.get(position).isIs_zhenjia()) {
                myViewHolder.Checkboxpiliang.setChecked(true);
            } else {
                myViewHolder.Checkboxpiliang.setChecked(false);
            }
            // The listener is replaced on each bind and captures this bind's position, which the
            // owner uses to index its list.
            myViewHolder.Checkboxpiliang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClicGonggyueAdapter.onCliczijianSHANCHUtingge(position);
                }
            });


            // 标题
            myViewHolder.zijiantitlepiliangTextView.setText(listBeans.get(position).getTitle());
            //描述
            myViewHolder.zijianinfopiliangTextView.setText(listBeans.get(position).getInfo());

        }
    }

    //RecyclerView有多少行
    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    //得到从Activity传来的数据
    public void shauxin(List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean> listBeans) {
        // Stores the caller's list itself rather than a copy, then redraws every row.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is reused only for
        // the row at the same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView zijiantitlepiliangTextView;
        TextView zijianinfopiliangTextView;


        CheckBox Checkboxpiliang;

        /**
         * The three views are looked up once per holder rather than on every bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            Checkboxpiliang = (CheckBox) itemView.findViewById(R.id.Checkbox_piliang);
            zijiantitlepiliangTextView = (TextView) itemView.findViewById(R.id.zijiantitlepiliang_TextView);
            zijianinfopiliangTextView = (TextView) itemView.findViewById(R.id.zijianinfopiliang_TextView);
        }
    }

    /**
     * Implemented by the owner to toggle the entry at the given position.
     */
    public interface OnClicGonggyueAdapter {
        void onCliczijianSHANCHUtingge(int position);


    }
}
