/*
 * Shows a list of user comments in a RecyclerView. Each row has an avatar, account name, time,
 * like count, comment text, a like icon and a nested list of replies. Data comes in only through
 * shuaxin, which replaces the list and redraws every row. Taps on the avatar, the comment text and
 * the like area go out by row position through an OnClicBlank1Adapter set with
 * setOnClicHomeAdapter. The adapter never changes the data itself; for a like it only reports the
 * current count.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gonggonggequleibiao.Adapter.YonghuqinglunAdapter;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;

import java.util.List;

public class VideogonggAdaoter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int age = 0;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Stays null until shuaxin is first called; until then getItemCount reports 0 rows.
     */
    private List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean> listBeans;
    /**
     * Row click handlers call this directly, so it must be set before any row can be tapped.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;
    /**
     * Replaced on every bind, so after a scroll it holds the reply adapter of whichever row was
     * bound last.
     */
    private YonghuqinglunAdapter yonghuqinglunAdapter;
    public VideogonggAdaoter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params, while leaving RecyclerView to add it.
        View view = mInflater.inflate(R.layout.pinglunneirong_buju, viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,final int position) {
       if(viewHolder instanceof MyViewHolder){
           final  MyViewHolder holder=(MyViewHolder)viewHolder;
           holder.userImageRoundImageView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   onClicBlank1Adapter.onClicgerenzhuye(position);
               }
           });
           // A one-column vertical grid lays the replies out as a simple list. A new manager and a
           // new adapter are built on every bind.
           GridLayoutManager manager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
           holder.pinglunRecyclerView.setLayoutManager(manager);
           Log.i("sajdj21",listBeans.get(position).getComments().size()+"   dsa21");
           yonghuqinglunAdapter = new YonghuqinglunAdapter(context, listBeans.get(position).getComments());
           holder.pinglunRecyclerView.setAdapter(yonghuqinglunAdapter);
           // An empty isLove string shows the heizan icon. Any other value, null included, shows
           // hongzan.
           if ("".equals(listBeans.get(position).getIsLove())){
               holder.dianzanshuju.setImageResource(R.mipmap.heizan);
           }else {
               holder.dianzanshuju.setImageResource(R.mipmap.hongzan);
           }
           // Glide loads the avatar asynchronously into the round image view.
           Glide.with(context).load(listBeans.get(position).getUserImage()).into(holder.userImageRoundImageView);
           holder.accountTextView.setText(listBeans.get(position).getAccount());
           holder.createdAtTextView.setText(listBeans.get(position).getCreatedAt());
           holder.commentLoveTextview.setText(listBeans.get(position).getCommentLove());
           holder.commentTextView.setText(listBeans.get(position).getComment());
           holder.commentTextView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   onClicBlank1Adapter.onClicgerenpinglun(position);
               }
           });
           holder.dianzanLinearLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // The count is read and parsed at tap time, not at bind time. For example, "12"
                   // is passed on as 12, while a non-numeric value makes parseInt throw
                   // NumberFormatException.
                   String commentLove = listBeans.get(position).getCommentLove();
                   int parseInt = Integer.parseInt(commentLove);
                   onClicBlank1Adapter.onClicgerenpinglundianzan(position,parseInt);
               }
           });
       }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position. onCreateViewHolder ignores the type and inflates the same layout for all
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
            return position;
    }

    /**
     * Looks up the row's child views once, so each bind only reads these fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView pinglunRecyclerView;
        ImageView dianzanshuju;
        LinearLayout dianzanLinearLayout;
        TextView commentTextView;
        TextView commentLoveTextview;
        TextView createdAtTextView;
        TextView accountTextView;
        RoundImageView userImageRoundImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            pinglunRecyclerView = itemView.findViewById(R.id.pinglun_RecyclerView);
            dianzanshuju = itemView.findViewById(R.id.dianzan_shuju);
            dianzanLinearLayout = itemView.findViewById(R.id.dianzan_LinearLayout);
            commentTextView = itemView.findViewById(R.id.comment_TextView);
            commentLoveTextview = itemView.findViewById(R.id.commentLove_Textview);
            createdAtTextView = itemView.findViewById(R.id.createdAt_TextView);
            accountTextView = itemView.findViewById(R.id.account_TextView);
            userImageRoundImageView = itemView.findViewById(R.id.userImage_RoundImageView);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws all rows. Later changes to
     * that list show up only on the next notify or rebind.
     */
    public void shuaxin(List<Videogonggpinglun_Javabean.PayloadBean.UserCommentsBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Callbacks receive positions that index the list last passed to shuaxin.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position, String name);

        void onClicgerenzhuye(int position);
        void onClicgerenpinglun(int position);
        void onClicgerenpinglundianzan(int position,int commentLove);
    }

}
