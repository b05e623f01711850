/*
 * Adapter that renders a list of lessons as numbered rows and forwards a row tap, as its position,
 * to one listener. The list arrives through shuaan, which keeps the caller's reference and redraws
 * everything; until then the adapter shows no rows. The listener must be registered before any row
 * is tapped.
 */
package com.lanledex.charmmusic.Gonggongshipin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

import java.util.List;

/**
 * Lessons of a course (KechengActivity and the lesson dialog of VideogonggActivity); a row tap
 * reports its position.
 */
public class KechengAdapetr extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private OnClicBlank1Adapter onClicBlank1Adapter;
    /**
     * Null until shuaan runs; getItemCount turns that null into zero rows.
     */
    private List<KechengActivityJavabean.PayloadBean.AppHxCourseListDTOListBean> listBeans;

    public KechengAdapetr(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.kechengadapetr_buju, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The number is the position plus one, so the first row reads 第1讲 and the fifth reads
            // 第5讲.
            myViewHolder.kechengCode.setText("第" + (position + 1) + "讲");
            myViewHolder.kechengTitle.setText(listBeans.get(position).getTitle());
            myViewHolder.kechengLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position the row was bound with. shuaan calls
                    // notifyDataSetChanged, which rebinds the rows so their positions follow the
                    // new list.
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * 刷新
     */
    public void shuaan(List<KechengActivityJavabean.PayloadBean.AppHxCourseListDTOListBean> listBeans) {
        // No copy is made, so later changes the caller makes to its list show up here at the next
        // redraw.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout kechengLinearLayout;
        TextView kechengCode;
        TextView kechengTitle;

        /**
         * Looks the three views up once per holder, so binding only sets text and the click
         * handler.
         */
        public MyViewHolder(View view) {
            super(view);
            kechengLinearLayout = (LinearLayout) view.findViewById(R.id.kechengadapetr_LinearLayout);
            kechengCode = (TextView) view.findViewById(R.id.kechengadapetr_code);
            kechengTitle = (TextView) view.findViewById(R.id.kechengadapetr_title);
        }
    }
}
