/*
 * Lists albums from the list given to shuxin. Each item shows a cover loaded with Glide, a title,
 * and one line made from the publish value, the speed and, when present, the publish year. Tapping
 * an item passes its position to the listener set with setOnClicHomeAdapter. That listener must be
 * set before the first tap, since onClick calls it without a null check.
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

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun2Fragbeanzzz;
import com.lanledex.charmmusic.R;

import java.util.List;

public class B_Huayun1neirongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Huayun2Fragbeanzzz.PayloadBean.AppHaoTingAlbumListDTOListBean> listBeans;
    private LayoutInflater mInflater;
    private int age = 0;
    private Context context;
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public B_Huayun1neirongAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.b_huayun1_neirongbuju, parent, false);

        return new MyViewHolder(view);

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;

            // Glide loads each cover into the recycled image view, so a reused holder shows the
            // new item's cover.
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.BhuiyuanRoundImageView);
            myViewHolder.BhuiyuanTextView.setText(listBeans.get(position).getTitle());

            String year = listBeans.get(position).getPublishYear();
            // Both branches below overwrite this value; the empty string is only its starting
            // value.
            String time1 = "";
            // "".equals(year) does not throw when year is null, and both null and empty give the
            // short form. For publish "A", speed "B" and year "C", the result is "A  B   C".
            // Without a year it is "A  B   ", with the trailing spaces kept.
            if ("".equals(year) || year == null) {
                time1 = listBeans.get(position).getPublish() + "  " + listBeans.get(position).getSpeed() + "   ";
            } else {
                time1 = listBeans.get(position).getPublish() + "  " + listBeans.get(position).getSpeed() + "   " + year;
            }


            myViewHolder.BhuiyuanTextView1.setText(time1);

            myViewHolder.BhuiyuanLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the item was bound; shuxin and
                    // changeState both rebind every item.
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });


        }


    }

    @Override
    public int getItemCount() {
        // Shows nothing until shuxin supplies a list.
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps holders from being shared between positions.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout BhuiyuanLinearLayout;
        RoundImageView BhuiyuanRoundImageView;
        TextView BhuiyuanTextView;
        TextView BhuiyuanTextView1;
        TextView BhuiyuanTextView2;
        TextView BhuiyuanTextView3;

        public MyViewHolder(View itemView) {
            super(itemView);
            BhuiyuanLinearLayout = (LinearLayout) itemView.findViewById(R.id.Bhuiyuan_LinearLayout);
            BhuiyuanRoundImageView = (RoundImageView) itemView.findViewById(R.id.Bhuiyuan_RoundImageView);

            BhuiyuanTextView = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView);
            BhuiyuanTextView1 = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView1);
            BhuiyuanTextView2 = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView2);
            BhuiyuanTextView3 = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView3);
        }
    }


    //改变背景
    public void changeState(int pos) {
        age = pos;

        // Triggers a full rebind of every item.
        notifyDataSetChanged();

    }

    public void shuxin(List<Huayun2Fragbeanzzz.PayloadBean.AppHaoTingAlbumListDTOListBean> list) {
        // Stores the given list reference and redraws every item.
        this.listBeans = list;
        notifyDataSetChanged();
    }

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }
}
