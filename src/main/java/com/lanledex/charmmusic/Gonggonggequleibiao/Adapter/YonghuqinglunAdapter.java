/*
 * Lists the replies under a comment, showing each reply as the account name followed by a colon,
 * with the comment text beside it. The list is given to the constructor and kept by reference.
 * fnotifyDataSetChanged takes no new data, so any changes must be made to that same list object
 * before it is called. A reply callback can be registered through setOnClichuifuAdapter;
 * onBindViewHolder sets no click handler.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.Gonggongshipin.Videogonggpinglun_Javabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class YonghuqinglunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private    OnClicYonghuqinglunAdapter onclicyonghuqinglunadapter;
/**
 * Holds the list passed to the constructor, and the adapter reads it directly when binding. A null
 * list shows no rows.
 */
private    List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean>listBeans;
    public YonghuqinglunAdapter(Context context, List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean.CommentsBean>listBeans) {

        this.listBeans=listBeans;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    //为按钮绑定监听器
    public void setOnClichuifuAdapter(OnClicYonghuqinglunAdapter onclicyonghuqinglunadapter) {
this.onclicyonghuqinglunadapter=onclicyonghuqinglunadapter;

    }



    public interface  OnClicYonghuqinglunAdapter{
        /**
         * Receives a row position and that reply's account name.
         */
        void onClichuifu(int i, String account);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = mInflater.inflate(R.layout.pinglun_huifu, parent, false);
        return new MyViewHolder(inflate);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;

            // Adds a colon after the account, so an account "user" shows as "user:".
            holder.TlieTextView.setText(listBeans.get(i).getAccount()+":");

            holder.neirongTextView.setText(listBeans.get(i).getComment());

        }
    }

    public void fnotifyDataSetChanged() {

        // Redraws from the list already held; this is how changes made to that list become
        // visible.
        super.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps row views from being recycled across
        // positions.
        return position;

    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * TlieTextView shows the account label and neirongTextView the reply text.
         */
        TextView TlieTextView,neirongTextView;
        LinearLayout huifuLinearLayout;
        public MyViewHolder(View itemView) {
            super(itemView);

            TlieTextView=itemView.findViewById(R.id.Tlie_TextView);
            neirongTextView=itemView.findViewById(R.id.neirong_TextView);
            huifuLinearLayout=itemView.findViewById(R.id.huifu_LinearLayout);
        }
    }


}
