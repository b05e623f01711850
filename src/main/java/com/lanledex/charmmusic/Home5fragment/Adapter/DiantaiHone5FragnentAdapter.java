/*
 * Shows collected items as rows with a cover image loaded through Glide, a title, a publisher and
 * a speed value, and reports row taps by position. The owner first calls setOnClicHomeAdapter to
 * register the tap callback, then calls shuaxin to hand over the list and redraw. RecyclerView
 * then calls getItemCount, onCreateViewHolder and onBindViewHolder, all of which read the same
 * list field. That field stays null until shuaxin runs, and until then the list shows no rows.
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

public class DiantaiHone5FragnentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;//布局装载器对象
    /**
     * Holds the very list passed to shuaxin rather than a copy, so later edits to it appear only
     * after another refresh.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;
    private int age = 0;
    /**
     * Receives tap positions and must be set before any row is tapped, because the click handler
     * calls it without a null check.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public DiantaiHone5FragnentAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // Every row uses the same layout whatever itemType is, so the per-position type from
        // getItemViewType only changes how holders are pooled.
        View v = mInflater.inflate(R.layout.diantaihome5, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // This runs only when getItemCount is above zero, so listBeans is non-null here and
            // position is within its bounds.
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.BhuiyuanRoundImageView);
            myViewHolder.BhuiyuanTextView.setText(listBeans.get(position).getTitle());
            myViewHolder.BhuiyuanTextView1.setText(listBeans.get(position).getPublish());
            myViewHolder.BhuiyuanTextView2.setText(listBeans.get(position).getSpeed());
            myViewHolder.BhuiyuanLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time; shuaxin rebinds every row, which
                    // keeps that position in step after the list is replaced.
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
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
        // Gives each position its own view type, so RecyclerView reuses a holder only for the same
        // position; for example, the holder made for row 3 is never rebound to row 4.
        return position;
    }

    //替换数据源并刷新全部列表
    public void shuaxin(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    //页面item总控件
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RoundImageView BhuiyuanRoundImageView;//图片
        TextView BhuiyuanTextView;//标题
        TextView BhuiyuanTextView1;
        TextView BhuiyuanTextView2;
        LinearLayout BhuiyuanLinearLayout;//点击item布局

        public MyViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding only has to set values.
            BhuiyuanTextView2 = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView2);
            BhuiyuanRoundImageView = (RoundImageView) itemView.findViewById(R.id.Bhuiyuan_RoundImageView);
            BhuiyuanTextView = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView);
            BhuiyuanTextView1 = (TextView) itemView.findViewById(R.id.Bhuiyuan_TextView1);
            BhuiyuanLinearLayout = (LinearLayout) itemView.findViewById(R.id.Bhuiyuan_LinearLayout);
        }
    }
}
