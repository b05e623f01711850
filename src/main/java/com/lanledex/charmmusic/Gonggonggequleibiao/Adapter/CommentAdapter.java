/*
 * Shows a fixed count of five comment rows, each holding a nested RecyclerView for that comment's
 * content. The adapter builds the row view, and on each bind gives the nested list a one-column
 * grid layout manager. The item count does not depend on any data held here, so
 * fnotifyDataSetChanged only redraws those same five rows.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanledex.charmmusic.R;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private OnClicGonggyueAdapter onClicGonggyueAdapter;
private    List<String>listBeans;
    private    YonghuqinglunAdapter  yonghuqinglunAdapter;
    public CommentAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    //为按钮绑定监听器
    public void setOnClicHomeAdapter(OnClicGonggyueAdapter onClicAdapter) {
// Stores the callback that handles listen and reply-name actions for a row.
this.onClicGonggyueAdapter=onClicAdapter;

    }



    /**
     * onClictingge receives a row position; onClichuifumingcheng receives the row position
     * together with a name string.
     */
    public interface  OnClicGonggyueAdapter{
        void onClictingge(int i);
        void onClichuifumingcheng(int i, String name);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = mInflater.inflate(R.layout.pinglunneirong_buju, parent, false);
        return new MyViewHolder(inflate);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;



            // A span count of 1 lays the nested items out one per line, like a vertical list.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
            holder.pinglunRecyclerView.setLayoutManager(layoutManager);


        }
    }

    public void fnotifyDataSetChanged() {

        super.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Always five rows, whatever the stored lists contain.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type and recycling pool, so rows are not swapped between
        // positions.
        return position;

    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView pinglunRecyclerView  ;
        public MyViewHolder(View itemView) {
            super(itemView);

            pinglunRecyclerView=itemView.findViewById(R.id.pinglun_RecyclerView);

        }
    }


}
