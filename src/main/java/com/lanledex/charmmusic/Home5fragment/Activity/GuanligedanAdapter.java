/*
 * Binds a list of album page entries to rows, each showing a cover image, a checkbox, a title and
 * a songs text. The caller supplies data through shuaxin, which replaces the whole list and
 * redraws every row. onBindViewHolder copies each bean's checked flag into the row's checkbox. A
 * tap on the checkbox writes the new state back into the same bean and then reports the row
 * position to the listener registered with setOnClicHomeAdapter. The bean list is therefore the
 * record of which rows are selected.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Home5fragment.Home5gedanliebiaoJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class GuanligedanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private int age = 0;
    private OnClicBlank1Adapter onClicBlank1Adapter;
    /**
     * Held by reference, so the selection flags written in the click handler land in the caller's
     * list; it stays null until shuaxin is called, and getItemCount treats that as zero rows.
     */
    private List<Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean> listBeans;

    public GuanligedanAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }


    /**
     * Receives the adapter position of a row whose checkbox was just tapped, after that row's bean
     * already holds the new checked state.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int postition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.guanligedan_buju, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) viewHolder;

            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.guanlitupian);
            // Restores the checkbox from the bean on every bind, because a holder's checkbox
            // otherwise keeps whatever state it had before.
            if (listBeans.get(position).getQuzhidsa() == false) {
                myViewHolder.CheckboxDanxuan.setChecked(false);
            } else {
                myViewHolder.CheckboxDanxuan.setChecked(true);
            }
            // A new listener is attached on each bind and captures this bind's position; by the
            // time onClick runs the tap has already toggled the checkbox, so isChecked gives the
            // new state that is copied into the bean.
            myViewHolder.CheckboxDanxuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myViewHolder.CheckboxDanxuan.isChecked() == false) {
                        listBeans.get(position).setQuzhidsa(false);
                    } else if (myViewHolder.CheckboxDanxuan.isChecked() == true) {
                        listBeans.get(position).setQuzhidsa(true);
                    }
                    // Requires setOnClicHomeAdapter to have been called before the first tap; the
                    // bean is updated first, so the listener can read the new flag.
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }

            });
            myViewHolder.zijiantitleTextView.setText(listBeans.get(position).getTitle());
            myViewHolder.zijiansongsTextView.setText(listBeans.get(position).getSongs());
        }
    }

    public void setSelectItem(int selectItem) {
        this.age = selectItem;
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    public void shuaxin(List<Home5gedanliebiaoJavabean.PayloadBean.AppYinyueAlbumPageListBean> payloadBeans) {
        this.listBeans = payloadBeans;
        // Rebinds every row, so all checkboxes are reset from the new list's flags.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView keeps a separate recycled pool per
        // row and reuses a holder only for the row it was made for; onCreateViewHolder ignores the
        // type and always inflates the same layout.
        return position;
    }

    /**
     * Looks up the four child views once per holder, so binding does not search the row layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView guanlitupian;
        CheckBox CheckboxDanxuan;// 单选
        TextView zijiantitleTextView;
        TextView zijiansongsTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            guanlitupian = itemView.findViewById(R.id.guanlitupian);
            CheckboxDanxuan = itemView.findViewById(R.id.Checkbox_danxuan);
            zijiantitleTextView = itemView.findViewById(R.id.zijiantitle_TextView);
            zijiansongsTextView = itemView.findViewById(R.id.zijiansongs_TextView);
        }
    }
}
