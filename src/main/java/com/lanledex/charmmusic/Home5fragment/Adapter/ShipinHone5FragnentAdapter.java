/*
 * Binds collect-list entries into RecyclerView rows. Each row shows a cover image loaded with
 * Glide, a time text from getLongTime, a title and a subject, and a fourth text view is hidden.
 * shuaxin swaps in a new list by reference and redraws every row. Until then, a null list yields
 * zero rows. A tap anywhere on a row's LinearLayout sends that row's position to the listener
 * given to setOnClicHomeAdapter, which must be set before the first tap.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class ShipinHone5FragnentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int age = 0;
    private Context context;
    /**
     * Built once from the constructor's context and shared by every inflation in
     * onCreateViewHolder.
     */
    private LayoutInflater mInflater;
    private OnClicBlank1Adapter onClicBlank1Adapter;
    /**
     * Stays null until shuaxin; the list is not copied, so later changes to it show only after
     * another redraw.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;



    public ShipinHone5FragnentAdapter(Context mContext) {
        this.context = mContext;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = mInflater.inflate(R.layout.c_huayun1_buju,viewGroup,false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder returns only MyViewHolder, so this branch always runs.
        if (viewHolder instanceof MyViewHolder){
            final MyViewHolder holder = (MyViewHolder) viewHolder;

            // Glide ties the request to context, and into() cancels any earlier load aimed at the
            // same view, so a rebound row does not show an older cover.
            Glide.with(context).load(listBeans.get(i).getCoverImage()).into(holder.cRoundImageViewChuayun3);
            holder.cTextViewChuayun3.setText(listBeans.get(i).getLongTime());
            holder.AtileChuayun3.setText(listBeans.get(i).getTitle());
            holder.Atile1Chuayun3.setText(listBeans.get(i).getSubject());
            // Hidden on every bind, so the third text line never shows in this list.
            holder.Atile2Chuayun3.setVisibility(View.GONE);

            // The whole row container takes the tap, not just the image or text. The position i is
            // captured at bind time.
            holder.cLinearLayoutchuayun3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicBlank1Adapter.onClicblank1adapter(i);
                }
            });
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cLinearLayoutchuayun3;
        RoundImageView cRoundImageViewChuayun3;
        TextView cTextViewChuayun3,AtileChuayun3,Atile1Chuayun3,Atile2Chuayun3;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cLinearLayoutchuayun3 = itemView.findViewById(R.id.cLinearLayout_chuayun3);
            cRoundImageViewChuayun3= itemView.findViewById(R.id.cRoundImageView_chuayun3);
            cTextViewChuayun3= itemView.findViewById(R.id.cTextView_chuayun3);
            AtileChuayun3= itemView.findViewById(R.id.Atile_chuayun3);
            Atile1Chuayun3= itemView.findViewById(R.id.Atile1_chuayun3);

            Atile2Chuayun3= itemView.findViewById(R.id.Atile2_chuayun3);

        }
    }
    @Override
    public int getItemCount() {
        // For example, three entries give three rows, and a null list gives zero.
        return listBeans != null ? listBeans.size() : 0;    }

    /**
     * Replaces the list reference and redraws everything, because notifyDataSetChanged gives
     * RecyclerView no finer change information.
     */
    public void shuaxin(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only recycled back
     * to its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Called with the position of the tapped row.
     */
    public interface  OnClicBlank1Adapter{
        void onClicblank1adapter(int position);
    }
}
