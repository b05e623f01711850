/*
 * Lists the user's subscriptions as rows with a Glide-loaded cover, a title and an info line, and
 * reports taps on each row's cancel-subscription icon by position. setOnClicHomeAdapter registers
 * the tap callback, and shuaxin supplies the list and redraws it. RecyclerView then sizes the list
 * with getItemCount and fills rows in onBindViewHolder. Until shuaxin runs, the list is null and
 * no rows are shown.
 */
package com.lanledex.charmmusic.Home5fragment.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home5fragment.Activity.WodedingyueJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class Dingyue2Adaoter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;//布局装载器对象
    private List<WodedingyueJavabean.PayloadBean.DiantaiUserSubscriptionDTOListBean> listBeans;
    private int age = 0;
    /**
     * Must be set before a cancel icon is tapped, because the click handler calls it directly with
     * no null check.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public Dingyue2Adaoter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // One layout serves every row and itemType is ignored here.
        View v = mInflater.inflate(R.layout.dingyue_activity, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Binding happens only when getItemCount is positive, so listBeans is non-null at this
            // point.
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.dingyueRoundImageView);
            myViewHolder.dingyueTextView.setText(listBeans.get(position).getTitle());
            myViewHolder.dingyueTextView1.setText(listBeans.get(position).getInfo());
            // Only the cancel icon carries a listener, so taps elsewhere in the row report
            // nothing.
            myViewHolder.quxiaodingyue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position from bind time; if the owner removes that entry and
                    // hands the list back through shuaxin, every row rebinds with fresh positions.
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
        }
    }

    public void setSelectItem(int position) {
        this.age = position;
    }

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }


    @Override
    public int getItemCount() {
        //判断数据源是否为空，为空则返回0
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever reused for the row it was
        // first bound to.
        return position;
    }

    //替换数据源并刷新全部列表
    public void shuaxin(List<WodedingyueJavabean.PayloadBean.DiantaiUserSubscriptionDTOListBean> listBeans) {
        // Keeps a reference to the caller's list rather than a copy, then redraws every row.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    //页面item总控件
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RoundImageView dingyueRoundImageView;//图片
        TextView dingyueTextView;//标题
        TextView dingyueTextView1;
        ImageView quxiaodingyue;//取消订阅

        public MyViewHolder(View itemView) {
            super(itemView);
            quxiaodingyue=(ImageView)itemView.findViewById(R.id.quxiao_dingyue);
            dingyueRoundImageView = (RoundImageView) itemView.findViewById(R.id.dingyue_RoundImageView);
            dingyueTextView = (TextView) itemView.findViewById(R.id.dingyue_TextView);
            dingyueTextView1 = (TextView) itemView.findViewById(R.id.dingyue_TextView1);
        }
    }
}
