/*
 * Shows a list of entries as cards, inflating home4_huay1_buju for each one. onBindViewHolder
 * fills the cover, title and price only for entries whose type is "2". Each filled row has two tap
 * targets that are reported separately: the button goes to onClicblank1TIAOPP and the inner layout
 * goes to onClicblank1adapter, both with the row's bound position. Data arrives through shuaxin.
 * Because getItemViewType returns the position, holders are never reused across positions.
 */
package com.lanledex.charmmusic.Home4fragment.Home4Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home4fragment.Fragment.Home4_huaynJavabean1;
import com.lanledex.charmmusic.R;

import java.util.List;

public class Home4_huayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<Home4_huaynJavabean1.PayloadBean.LcpappHaomaiListBean> listBeans;
    private int age = 0;

    public Home4_huayAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Two callbacks for the two tap targets of a row; both receive the position the row was bound
     * at.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
        void onClicblank1TIAOPP(int position);
    }

    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.home4_huay1_buju, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Only entries with type "2" are drawn; "2".equals(...) treats a null type as no
            // match. Since each position is its own view type, skipped rows keep the inflated
            // layout's defaults.
            if ("2".equals(listBeans.get(position).getType())){
                Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.RoundImageViewHOME1);
                myViewHolder.biaotiTextView.setText(listBeans.get(position).getTitle());
                // The price value goes to setText as returned, with no currency prefix added here.
                myViewHolder.pianSa.setText(listBeans.get(position).getPrice());
                // The callback is invoked without a null check, so setOnClicHomeAdapter must be
                // called before rows are tapped.
                myViewHolder.tiaozhuangButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClicBlank1Adapter.onClicblank1TIAOPP(position);
                    }
                });


                // The inner layout's tap reports through the other callback method, so the
                // listener can tell the two targets apart.
                myViewHolder.NERIBU_LinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClicBlank1Adapter.onClicblank1adapter(position);

                    }
                });
            }


        }

    }

    public void setSelectItem(int age) {
        this.age = age;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder bound for position 3 is only reused for
        // position 3.
        return position;
    }

    @Override
    public int getItemCount() {
        // Zero rows until shuaxin supplies a non-null list, which keeps onBindViewHolder from
        // reading a null listBeans.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void shuaxin(List<Home4_huaynJavabean1.PayloadBean.LcpappHaomaiListBean> listBeans) {
        // Stores the caller's list by reference and rebinds all visible rows.
        this.listBeans = listBeans;
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RoundImageView RoundImageViewHOME1;
        TextView biaotiTextView;
        TextView pianSa;
        LinearLayout NERIBU_LinearLayout;
        Button tiaozhuangButton;

        /**
         * Finds the five child views once per holder by ID.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            NERIBU_LinearLayout = (LinearLayout) itemView.findViewById(R.id.NERIBU_LinearLayout);
            RoundImageViewHOME1 = (RoundImageView) itemView.findViewById(R.id.RoundImageView_HOME1);
            biaotiTextView = (TextView) itemView.findViewById(R.id.biaoti_TextView);
            pianSa = (TextView) itemView.findViewById(R.id.pian_sa);
            tiaozhuangButton = (Button) itemView.findViewById(R.id.tiaozhuang_button);

        }
    }
}
