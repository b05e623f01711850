/*
 * RecyclerView adapter for the list of user entries. It shows each entry's avatar, account and
 * listens count. Data arrives only through shuaxin, and taps on a row's layout or avatar are
 * passed by position to the registered OnClicBlank1Adapter.
 */
package com.lanledex.charmmusic.Gonggongshipin;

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

public class Haochang_BanzhouAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private int age = 0;
    private List<banjiexiangqing_javabean.PayloadBean.AppHwUserAccompanyListBean> listBeans;
    private Context context;
    private LayoutInflater mInflater;

    /**
     * Must be set before any row is tapped, since the click listeners call it without a null
     * check.
     */
    private Haochang_BanzhouAdapter.OnClicBlank1Adapter onClicBlank1Adapter;
    public void setOnClicHomeAdapter(Haochang_BanzhouAdapter.OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public Haochang_BanzhouAdapter(Context context){
        this.context = context;
        mInflater =LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // viewType is ignored, so every row uses the same layout.
                View view = mInflater.inflate(R.layout.haochang_banzhouadapter_buju,parent,false);
                return new MyViewHolder(view);
    }



    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder){
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // When the image URL is empty, Glide is skipped and the image view is left as the
            // layout made it.
            if(!"".equals(listBeans.get(position).getUserImage())){
                Glide.with(context).load(listBeans.get(position).getUserImage()).into(myViewHolder.userImageRoundImageView2);
            }
            myViewHolder.accountTextView.setText(listBeans.get(position).getAccount());
            myViewHolder.listensTextView.setText(listBeans.get(position).getListens()+"人听过");
            // The listeners capture the position given at bind time, and that is the index the
            // callbacks receive.
            myViewHolder.tianzhuangcahgnk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicBlank1Adapter.onClicblankxiangqingzuopin(position);
                }
            });
            myViewHolder.userImageRoundImageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // Before shuaxin is first called, listBeans is null and the count is 0, so
        // onBindViewHolder never runs on a null list.
        return listBeans !=null? listBeans.size() :0;
    }


    //刷新数据
    public void shuaxin(List<banjiexiangqing_javabean.PayloadBean.AppHwUserAccompanyListBean> listBeans) {
        // Keeps the caller's list reference rather than a copy, and redraws every row.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type. With 10 rows there are 10 types, so a holder is
        // never reused for a different position.
        return position;
    }

    /**
     * Finds its four child views once when the row view is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout tianzhuangcahgnk;
        RoundImageView userImageRoundImageView2;
        TextView accountTextView,listensTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tianzhuangcahgnk = itemView.findViewById(R.id.zuopinxin_LinearLayout);
            accountTextView = itemView.findViewById(R.id.account_TextView);
            listensTextView = itemView.findViewById(R.id.listens_TextView);
            userImageRoundImageView2 = itemView.findViewById(R.id.userImage_RoundImageView2);

        }
    }
    /**
     * The first method receives avatar taps and the second receives taps on the row layout, each
     * with the adapter position.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
        void onClicblankxiangqingzuopin(int position);
    }

}
