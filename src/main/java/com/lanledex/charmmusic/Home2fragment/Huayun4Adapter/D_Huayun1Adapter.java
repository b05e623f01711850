/*
 * Renders a single button row whose look depends on whether its position, which is always 0,
 * equals the selected index set by changeState. getItemCount fixes the row count at 1, independent
 * of the list field. Because age starts at 0, the row first appears in its highlighted state. A
 * tap forwards the row position to the listener set through setOnClicHomeAdapter, and changeState
 * rebinds the row so it takes on the new highlight.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun4Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

import java.util.List;

public class D_Huayun1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> listBeans;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Selected position compared with each row's position in onBindViewHolder; its starting value
     * of 0 matches the only row.
     */
    private int age = 0;
    private OnClicBlank1Adapter onClicBlank1Adapter = null;

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicHomeAdapter) {
        this.onClicBlank1Adapter = onClicHomeAdapter;
    }

    public D_Huayun1Adapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Each position gets its own view type; with a single row, only type 0 occurs.
        return position;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(this.mInflater.inflate(R.layout.b_huayun1_buju, parent, false));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @SuppressLint({"ResourceAsColor"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Example: after changeState(0) the row gets hongseanniu5 and the first label. After
            // changeState(1), age 1 differs from position 0, so the row gets huiseanniu5 and the
            // second label. The text colour is white in both branches.
            if (this.age == position) {
                myViewHolder.bhuoyuanLinearlayout.setBackgroundResource(R.drawable.hongseanniu5);
                myViewHolder.bhuoyuananniu.setTextColor(Color.parseColor("#ffffff"));
                myViewHolder.bhuoyuananniu.setText("绝版赏析");
            } else {
                myViewHolder.bhuoyuanLinearlayout.setBackgroundResource(R.drawable.huiseanniu5);
                myViewHolder.bhuoyuananniu.setTextColor(Color.parseColor("#ffffff"));
                myViewHolder.bhuoyuananniu.setText("全部全部");
            }
            // The click listener is replaced on every bind. It calls the outer listener without a
            // null check, so setOnClicHomeAdapter must run before the row is tapped.
            myViewHolder.bhuoyuanLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    D_Huayun1Adapter.this.onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Fixed at one row whatever listBeans holds.
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bhuoyuananniu;
        LinearLayout bhuoyuanLinearlayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.bhuoyuananniu = (TextView) itemView.findViewById(R.id.bhuoyuananniu);
            this.bhuoyuanLinearlayout = (LinearLayout) itemView.findViewById(R.id.bhuoyuan_linearlayout);
        }
    }

    public void changeState(int position) {
        // notifyDataSetChanged rebinds the row, so onBindViewHolder compares the new value against
        // position 0.
        this.age = position;
        notifyDataSetChanged();
    }
}
