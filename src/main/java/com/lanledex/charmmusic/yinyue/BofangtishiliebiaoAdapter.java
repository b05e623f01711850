/*
 * Lists collected songs (CollectListBean) by title in RecyclerView rows. The row whose index
 * equals age is drawn in red with its play indicator shown, and every other row is drawn in grey.
 * shuaxin sets the list and that index together, and shuaxinnage moves only the highlight. A tap
 * on a row or on its delete icon goes to the OnClicBlank1Adapter callback with the bound position.
 */
package com.lanledex.charmmusic.yinyue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class BofangtishiliebiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called with no null check, so it must be set through setOnClicHomeAdapter before any row or
     * delete icon is tapped.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Index of the highlighted row. A value outside 0 to size-1 highlights no row.
     */
    private int age;




    /**
     * The caller's list is stored as it is, so the caller's later changes appear after a notify.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;


    /**
     * onClichuangequ receives taps on a row and onClicsahnchu receives taps on its delete icon,
     * each with the row position.
     */
    public interface OnClicBlank1Adapter {
        void onClichuangequ(int position);
        void onClicsahnchu(int position);
    }

    public BofangtishiliebiaoAdapter(Context mContext) {
        this.context = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.tishikuang_zouyongbuju, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;

            myViewHolder.tileteTextview.setText(listBeans.get(position).getTitle());


            // Logs the highlight index on every bind.
            Log.i("sadjhsah210",age+"  dsad");

            // Both branches set the colour and the visibility, because a reused holder would
            // otherwise keep the previous row's look.
            if (age==position){//进来让已播音乐专辑变色

                myViewHolder.tileteTextview.setTextColor(Color.parseColor("#af2d2d"));
                myViewHolder.bofangZhuangtai.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.tileteTextview.setTextColor(Color.parseColor("#333333"));
                myViewHolder.bofangZhuangtai.setVisibility(View.GONE);
            }




            // The position is fixed when the row is bound. notifyDataSetChanged rebinds every row,
            // which refreshes the value after the list changes.
            myViewHolder.shanchuxxxDanqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicBlank1Adapter.onClicsahnchu(position);
                }
            });

            myViewHolder.huangequLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicBlank1Adapter.onClichuangequ(position);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Shows no rows until shuaxin supplies a list.
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so a holder is reused only for the same position.
        // Every type inflates the same layout.
        return position;
    }


    /**
     * Replaces both the list and the highlighted index, then redraws every row.
     */
    public void shuaxin(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans,int age) {
        this.age=age;
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Keeps the list and moves only the highlight. For example, shuaxinnage(3) turns the fourth
     * row red.
     */
    public void shuaxinnage(int age) {
        this.age=age;
        notifyDataSetChanged();
    }


    /**
     * Looks up the four child views once per holder, so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        LinearLayout huangequLinearLayout;
        TextView tileteTextview;
        ImageView bofangZhuangtai;
        ImageView shanchuxxxDanqu;


        public MyViewHolder(View itemView) {


            super(itemView);

            huangequLinearLayout = (LinearLayout) itemView.findViewById(R.id.huangequ_LinearLayout);
            tileteTextview = (TextView) itemView.findViewById(R.id.tilete_Textview);
            bofangZhuangtai = (ImageView) itemView.findViewById(R.id.bofang_zhuangtai);
            shanchuxxxDanqu = (ImageView) itemView.findViewById(R.id.shanchuxxx_danqu);

        }
    }


}
