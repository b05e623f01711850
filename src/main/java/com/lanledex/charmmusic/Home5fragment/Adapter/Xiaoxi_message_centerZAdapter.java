/*
 * Fills a RecyclerView with six rows whose content depends only on their position. getItemCount is
 * the constant 6, and binding reads no list entries. Each row's layout holds two alternative
 * LinearLayouts, and binding makes exactly one of them visible. Positions 1 and 5 show
 * XITONGLinearLayout, and every other position shows neibuxiaoxiLinearLayout.
 */
package com.lanledex.charmmusic.Home5fragment.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanledex.charmmusic.R;

import java.util.List;

public class Xiaoxi_message_centerZAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int age = 0;
    private Context context;
    /**
     * Built once from the constructor's context for inflating the rows.
     */
    private LayoutInflater mInflater;
    private OnClicBlank1Adapter onClicBlank1Adapter;
    private List<String> listBeans;



    public Xiaoxi_message_centerZAdapter(Context mContext) {
        this.context = mContext;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout, which contains both alternative blocks.
        View view = mInflater.inflate(R.layout.xiaoxi_message_centerzadapter_buju,viewGroup,false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Always true, since onCreateViewHolder only creates MyViewHolder.
        if (viewHolder instanceof MyViewHolder){
            final MyViewHolder holder = (MyViewHolder) viewHolder;

            // Rows 1 and 5 show the system message layout
            if (i == 1 || i == 5){
                holder.neibuxiaoxiLinearLayout.setVisibility(View.GONE);
                holder.XITONGLinearLayout.setVisibility(View.VISIBLE);
            }else{
                // Positions 0, 2, 3 and 4 land here. Both views are set in each branch so a holder
                // never keeps visibility from another binding.
                holder.XITONGLinearLayout.setVisibility(View.GONE);
                holder.neibuxiaoxiLinearLayout.setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * Stores the value in age and does not redraw.
     */
    public void setSelectItem(int age) {
        this.age = age;

    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout XITONGLinearLayout,neibuxiaoxiLinearLayout;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            XITONGLinearLayout = itemView.findViewById(R.id.XITONG_LinearLayout);
            neibuxiaoxiLinearLayout = itemView.findViewById(R.id.neibuxiaoxi_LinearLayout);
        }
    }
    @Override
    public int getItemCount() {
        // The count is fixed, so positions run 0 to 5. A larger count would show the neibuxiaoxi
        // layout for every new row, since only 1 and 5 pick the other block.
        return  6;    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled back to its own row.
        return position;
    }
    public interface  OnClicBlank1Adapter{
        /**
         * Takes a row position as its argument.
         */
        void onClicblank1adapter(int position);
    }
}
