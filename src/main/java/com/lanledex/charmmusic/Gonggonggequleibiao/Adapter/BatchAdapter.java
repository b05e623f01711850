/*
 * Shows a list of song entries as checkable rows, each with a checkbox, a title and an info line.
 * The caller supplies the list through fnotifyDataSetChanged and receives taps through
 * OnClicGonggyueAdapter. Each checkbox is drawn from the entry's isIs_zhenjia flag on every bind,
 * so that flag is the single source of the checked state. A tap only reports the row position: the
 * caller must change the flag and then refresh the adapter for the new state to show.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean.GongyueJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class BatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private OnClicGonggyueAdapter onClicGonggyueAdapter;
/**
 * Stays null until fnotifyDataSetChanged is first called; until then getItemCount reports zero
 * rows, so onBindViewHolder never reads it.
 */
private    List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean>listBeans;
    public BatchAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    //为按钮绑定监听器
    public void setOnClicHomeAdapter(OnClicGonggyueAdapter onClicAdapter) {
// Must be set before the user can tap a row, because both click handlers call this listener
// without a null check.
this.onClicGonggyueAdapter=onClicAdapter;

    }



    /**
     * Receives the adapter position of the row whose checkbox or surrounding layout was tapped.
     */
    public interface  OnClicGonggyueAdapter{

        void onClicxuanzhong(int i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches each row view itself.
        View inflate = mInflater.inflate(R.layout.tianjiagequliebiao_buju, parent, false);
        return new BatchAdapter.MyViewHolder(inflate);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof BatchAdapter.MyViewHolder) {
            BatchAdapter.MyViewHolder holder = (BatchAdapter.MyViewHolder) viewHolder;

                // Sets the box from the bean each time, so a recycled view never keeps another
                // row's check mark.
                if (listBeans.get(i).isIs_zhenjia()==false){
                    holder.CheckboxDanxuan.setChecked(false);
                }else {
                    holder.CheckboxDanxuan.setChecked(true);
                }




            // The checkbox and the whole row layout report the same position, so tapping either
            // selects that row.
            holder.CheckboxDanxuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("shadhh21uh321",listBeans.get(i).isIs_zhenjia()+"  22");

                    onClicGonggyueAdapter.onClicxuanzhong(i);
                }
            });

            holder.CheckboxLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicGonggyueAdapter.onClicxuanzhong(i);
                }
            });



                holder.CheckboxTextView.setText(listBeans.get(i).getTitle());
                holder.CheckboxTextView1.setText(listBeans.get(i).getInfo());

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows rather than failing.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void fnotifyDataSetChanged( List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean>list) {

        // Keeps the caller's list reference and redraws every row from it.
        this.listBeans=list;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps the rows in separate recycling pools, so a
        // view is only reused at the position it was built for.
        return position;

    }



    /**
     * Holds the views found once in the inflated row layout, so binding does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout CheckboxLinearLayout;
        CheckBox CheckboxDanxuan;
        TextView CheckboxTextView ,CheckboxTextView1;
        public MyViewHolder(View itemView) {
            super(itemView);

            CheckboxLinearLayout=itemView.findViewById(R.id.Checkbox_LinearLayout);
            CheckboxDanxuan=itemView.findViewById(R.id.Checkbox_danxuan);
            CheckboxTextView=itemView.findViewById(R.id.Checkbox_TextView);
            CheckboxTextView1=itemView.findViewById(R.id.Checkbox_TextView1);
        }
    }


}
