/*
 * Renders FollowListBean rows, each with an avatar loaded by Glide and a name, and reports a row
 * tap to the listener set through setOnClicHomeAdapter as a position. The list arrives only
 * through fnotifyDataSetChanged, which keeps the caller's reference and redraws every row, so the
 * caller can change the list and call it again.
 */
package com.lanledex.charmmusic.gerenyemian;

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

public class FensiheGuanzhuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private OnClicGonggyueAdapter onClicGonggyueAdapter;
    /**
     * Null until fnotifyDataSetChanged runs, and getItemCount reports 0 until then.
     */
    private List<FensiheGuanzhuJavabean.PayloadBean.FollowListBean> listBeans;
    public FensiheGuanzhuAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // every type inflates the same row layout.
        return position;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.fensiheguanzhuadapter_buju, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            // Rows show the follow user's image and name fields.
            Glide.with(context).load(listBeans.get(position).getFollowUserImageUrl()).into(holder1.userImageUrlRoundImageView);
            holder1.userNameTextView.setText(listBeans.get(position).getFollowUserName());

            // The position is captured at bind time and passed on, so onClicGonggyueAdapter must
            // be set before any row is tapped.
            holder1.TOUBUDIERLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicGonggyueAdapter.onClicxuanzhong(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView userNameTextView;
        RoundImageView userImageUrlRoundImageView;
        LinearLayout TOUBUDIERLinearLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            userNameTextView = ((TextView) itemView.findViewById(R.id.userName_TextView));
            userImageUrlRoundImageView = ((RoundImageView) itemView.findViewById(R.id.userImageUrl_RoundImageView));
            TOUBUDIERLinearLayout = (LinearLayout) itemView.findViewById(R.id.TOUBUDIER_LinearLayout);
        }
    }

    /**
     * Stores the reference rather than a copy, so later changes to the caller's list appear after
     * the next call.
     */
    public void fnotifyDataSetChanged(List<FensiheGuanzhuJavabean.PayloadBean.FollowListBean> list) {
        this.listBeans = list;
        super.notifyDataSetChanged();
    }

    public interface OnClicGonggyueAdapter {
        public void onClicxuanzhong(int p);
    }
}
