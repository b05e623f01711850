/*
 * Lists a user's study courses in a RecyclerView, one blank3_buju row per item, showing cover,
 * title, lesson number, learner count and answer state. The owner passes the list through
 * fnotifyDataSetChanged, which stores it and redraws. Tapping a row reports its position through
 * onClicxuanzhong, and the owner maps that position back to its own list.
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

/**
 * 该示例就写一种布局
 */

public class Blank3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;


    //List列表
    private List<Blank3FragmentJavabean.PayloadBean.LcpappMyXueDTOListBean> listBeans;

    public Blank3Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The row tap handler calls this listener directly, so it must be set before rows can be
     * tapped.
     */
    private Blank3Adapter.OnClicGonggyueAdapter onClicGonggyueAdapter;

    public void setOnClicHomeAdapter(
            Blank3Adapter.OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;
    }

    /**
     * 点击监听接口
     *
     */
    public interface OnClicGonggyueAdapter {
        void onClicxuanzhong(int b);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between positions.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.blank3_buju, parent, false);
        return new Blank3Adapter.MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Blank3Adapter.MyViewHolder) {
            // Text is built around the item values; for example, code "3" shows as "第3讲" and
            // studys "120" shows as "120人已学过".
            Blank3Adapter.MyViewHolder myViewHolder = (Blank3Adapter.MyViewHolder) holder;

            //封面
            Glide.with(context).load(listBeans.get(position).getCoverImage())
                    .into(myViewHolder.cRoundImageViewcoverImage);
            //title
            myViewHolder.datictitle.setText(listBeans.get(position).getTitle());
            //code
            myViewHolder.daticode.setText("第"+listBeans.get(position).getCode()+"讲");

            //学习人数：
            myViewHolder.daticstudys.setText(listBeans.get(position).getStudys()+"人已学过");
            //判断是否答题
            if ("".equals(listBeans.get(position).getIsDt())) {
                // Only an empty isDt counts as unanswered. Any other value shows 已答题, including
                // null, because "".equals(null) is false.
                myViewHolder.daticisDt.setText("未答题");
            } else {
                myViewHolder.daticisDt.setText("已答题");
            }



            //点击进入课程
            myViewHolder.cLinearLayoutchuayun3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is fixed when the row is bound; a new list passed through
                    // fnotifyDataSetChanged rebinds every row.
                    onClicGonggyueAdapter.onClicxuanzhong(position);

                }
            });


        }

    }


    @Override
    public int getItemCount() {
        // With no list supplied yet, the count is 0 and no rows are bound.
        return listBeans != null ? listBeans.size() : 0;
    }


    public void fnotifyDataSetChanged(List<Blank3FragmentJavabean.PayloadBean.LcpappMyXueDTOListBean> listBeans) {
        // Stores the caller's list object and rebinds all rows; no per-item change notice is sent.
        this.listBeans=listBeans;
        super.notifyDataSetChanged();

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundImageView cRoundImageViewcoverImage;
        TextView datictitle;
        TextView daticode;
        TextView daticstudys;
        TextView daticisDt;

        LinearLayout cLinearLayoutchuayun3;


        public MyViewHolder(final View view) {
            super(view);
            cRoundImageViewcoverImage = (RoundImageView) view.findViewById(R.id.cRoundImageView_coverImage);
            datictitle = (TextView) view.findViewById(R.id.dati_ctitle);
            daticode = (TextView) view.findViewById(R.id.dati_code);
            daticstudys = (TextView) view.findViewById(R.id.dati_cstudys);
            daticisDt = (TextView) view.findViewById(R.id.dati_cisDt);
            //跳转
            cLinearLayoutchuayun3 = (LinearLayout) view.findViewById(R.id.cLinearLayout_chuayun3);

        }
    }

}
