/*
 * Shows collected items as rows with a Glide-loaded cover, a title and one line that joins
 * publisher and speed. shuaxin supplies the list and redraws all rows, and getItemCount reports
 * zero while the list is still null. Binding attaches no click listener to any row, so the
 * callback registered with setOnClicHomeAdapter is not called from this class.
 */
package com.lanledex.charmmusic.Home5fragment.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class GedanHone5FragnentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;//布局装载器对象
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;
    private int age = 0;
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public GedanHone5FragnentAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // Uses the same row layout as DiantaiHone5FragnentAdapter but fills only three of its
        // views.
        View v = mInflater.inflate(R.layout.diantaihome5, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // listBeans is non-null here, because rows are bound only when getItemCount is above
            // zero.
            Glide.with(context).load(listBeans.get(i).getCoverImage()).into(myViewHolder.BhuiyuanRoundImageView);
            myViewHolder.BhuiyuanTextView.setText(listBeans.get(i).getTitle());
            // Joins the two values with two spaces; for example, publisher "Radio A" and speed "3"
            // give "Radio A  3". A null String value prints as "null" through string
            // concatenation.
            myViewHolder.BhuiyuanTextView1.setText(listBeans.get(i).getPublish()+"  "+listBeans.get(i).getSpeed());
        }
    }

    public void setSelectItem(int position) {
        this.age = position;
    }

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }


    @Override
    public int getItemCount() {
        //判断数据源是否为空，为空则返回0
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A separate view type for each position means holders are recycled only back into the
        // same position.
        return position;
    }

    //替换数据源并刷新全部列表
    public void shuaxin(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans) {
        // Stores the caller's list itself and then rebinds every row.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    //页面item总控件
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RoundImageView BhuiyuanRoundImageView;//图片
        TextView BhuiyuanTextView;//标题
        TextView BhuiyuanTextView1;

        public MyViewHolder(View itemView) {
            super(itemView);
            BhuiyuanRoundImageView = (RoundImageView) itemView.findViewById(R.id.Bhuiyuan_RoundImageView);
            BhuiyuanTextView = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView);
            BhuiyuanTextView1 = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView1);

        }
    }
}
