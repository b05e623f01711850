/*
 * Shows a row of subject buttons, one for each entry of the list given to shuaxin, with one
 * selected item drawn on a different background. The selected index is kept in age, which starts
 * at 0, and changeState moves it and redraws every item. A tap passes the item position to the
 * listener set with setOnClicHomeAdapter, and the adapter does not change the selection by itself.
 * That listener must be set before the first tap, since onClick calls it without a null check.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun2Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun2Fragbean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class B_Huayun1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean> listBeans;
    private LayoutInflater mInflater;
    /**
     * Index of the selected item; it is compared against each bound position.
     */
    private int age = 0;
    private Context context;
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public B_Huayun1Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.b_huayun1_buju, parent, false);

        return new MyViewHolder(view);

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Only the position equal to age gets the selected drawable; with age 2, items 0, 1
            // and 3 get the other background.
            if (age == position) {
                myViewHolder.bhuoyuanLinearlayout.setBackgroundResource(R.drawable.hongseanniu5);


            } else {//未选中
                myViewHolder.bhuoyuanLinearlayout.setBackgroundResource(R.drawable.huiseanniu5);

            }

            myViewHolder.bhuoyuananniu.setText(listBeans.get(position).getAppHJSubject().getText());
            myViewHolder.bhuoyuanLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is sent. It stays current because every
                    // change goes through notifyDataSetChanged, which binds all items again.
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });


        }


    }

    @Override
    public int getItemCount() {
        // Before shuaxin is called the list is null and the row shows no items.
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only recycled for the same
        // position.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView bhuoyuananniu;
        LinearLayout bhuoyuanLinearlayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            bhuoyuananniu = (TextView) itemView.findViewById(R.id.bhuoyuananniu);
            bhuoyuanLinearlayout = (LinearLayout) itemView.findViewById(R.id.bhuoyuan_linearlayout);
        }
    }


    //改变背景
    public void changeState(int pos) {
        age = pos;

        // A full refresh redraws both the old and the new selected item.
        notifyDataSetChanged();

    }

    public void shuaxin(List<Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean> list) {
        // Keeps the caller's list reference rather than a copy.
        this.listBeans = list;
        notifyDataSetChanged();
    }

    public interface OnClicBlank1Adapter{
        void onClicblank1adapter(int position);
    }
}
