/*
 * Shows a user's works in a RecyclerView, one blank2_buju row per item, and passes taps back to
 * the owning screen. The owner hands in the list through shuaxin, which stores it and redraws all
 * rows. onBindViewHolder then reads the item at each position to fill avatars, texts and icons.
 * Every tap handler forwards only the row position to the OnClicBlank1Adapter set through
 * setOnClicHomeAdapter, and the owner looks up the item and acts on it.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.R;

import java.util.List;

/**
 * 该示例就写一种布局
 */

public class Blank2Adaoter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater mInflater;
    private Context context;

    //作品列表
    private List<Blank2FragmentJavabean.PayloadBean.LcpappHwPageOpusListBean> listBeans;
    private int age =0;

    public Blank2Adaoter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The tap handlers call this listener directly, so it has to be set before rows can be tapped.
     */
    private Blank2Adaoter.OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(
            Blank2Adaoter.OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    /**
     * 点击监听接口
     *
     */
    public interface OnClicBlank1Adapter{
        /**
         * Each method receives the adapter position of the tapped row. The like icon and the like
         * count both reach onClicdianzandapter, both comment views reach onClicpinglundapter, and
         * the delete icon reaches onClicguanzhudapter.
         */
        void onClicguanzhudapter(int b);
        void onClicpinglundapter(int b);
        void onClichaochangadapter(int b);
        void onClicdianzandapter(int b);
        void onCliczhuyeadapter(int b);
        void onClicfenxiang(int b);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder built for one
        // position is only reused for that same position. For example, a ten-item list creates ten
        // separate types.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // RecyclerView to add the row itself.
        View view = mInflater.inflate(R.layout.blank2_buju, parent, false);
        return new Blank2Adaoter.MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Blank2Adaoter.MyViewHolder) {
            // Every field read below comes from listBeans.get(position), so shuaxin must have
            // supplied a list that covers this position before binding.
            final Blank2Adaoter.MyViewHolder myViewHolder = (Blank2Adaoter.MyViewHolder) holder;
            //设置头像
            Glide.with(context).load(listBeans.get(position).getUserImage())
                    .into(myViewHolder.ehuayun5RoundImageView);
            //设置封面
            Glide.with(context).load(listBeans.get(position).getCoverImage())
                    .into(myViewHolder.ehuayun5RoundImageView2);
            //判断是否可以删除
            if (SharedPreferencesManager.getIntance(context).get_ID().equals(listBeans.get(position).getUserId())){
                // The delete icon appears only when the ID from get_ID equals the item's userId;
                // for example, "42" and "42" shows it. Any other owner hides it with GONE, which
                // also removes its space.
                myViewHolder.shanchuImageView.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.shanchuImageView.setVisibility(View.GONE);
            }

            //设置账号
            myViewHolder.ehuayun5TextView.setText(listBeans.get(position).getAccount());
            //设置时间
            myViewHolder.ehuayun5TextView1.setText(listBeans.get(position).getCreatedAt());

            //作品简介
            myViewHolder.ehuayun5TextView3.setText(listBeans.get(position).getIntroduction());
            //作品名称
            myViewHolder.ehuayun5TextView4.setText(listBeans.get(position).getTitle());
            //收听量
            myViewHolder.ehuayun5TextView5.setText(listBeans.get(position).getListens()+"人听过");
            //评论数
            myViewHolder.ehuayun5TextView6.setText(listBeans.get(position).getComments());
            //点赞数
            myViewHolder.ehuayun5TextView7.setText(listBeans.get(position).getLoves());
            //先设置点赞监听
            myViewHolder.ehuayun5ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener captures the position the row was bound at; after shuaxin
                    // redraws, every row is rebound and gets its current position.
                    onClicBlank1Adapter.onClicdianzandapter(position);
                }
            });
            //点赞数
            myViewHolder.ehuayun5TextView7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count text reports the same event as the icon, which gives a larger tap
                    // target.
                    onClicBlank1Adapter.onClicdianzandapter(position);
                }
            });

            //判断是否点赞
            if (!"".equals(listBeans.get(position).getIsLove())&&listBeans.get(position).getIsLove()!=null){
                // The icon is red when isLove is neither empty nor null. Because "".equals(null)
                // is false, a null value passes the first test and is sent to the grey icon by the
                // second.
                myViewHolder.ehuayun5ImageView.setImageResource(R.mipmap.hongzan);
            }else {
                myViewHolder.ehuayun5ImageView.setImageResource(R.mipmap.huizan);
            }



            //在判断是否关注展示样式
            if (!"".equals(listBeans.get(position).getIsFollow())){
                if ("0".equals(listBeans.get(position).getIsFollow())){

                }else if ("1".equals(listBeans.get(position).getIsFollow())){

                }
            }


            //点击进入用户详情
            myViewHolder.tiaogerenzhuyeLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onCliczhuyeadapter(position);
                }
            });
            //删除自己分享
            myViewHolder.shanchuImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This can only be reached on the owner's own works, because the icon is
                    // hidden otherwise; the tap is reported through onClicguanzhudapter.
                    onClicBlank1Adapter.onClicguanzhudapter(position);
                }
            });
            //评论1
            myViewHolder.ehuayun5TextView6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicpinglundapter(position);
                }
            });
            //评论二
            myViewHolder.qinglunsa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicpinglundapter(position);
                }
            });
            //好唱
            myViewHolder.haochangLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClichaochangadapter(position);
                }
            });
            // The introduction text reports the same callback as the row area above it.
            myViewHolder.ehuayun5TextView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClichaochangadapter(position);
                }
            });
            //分享
            myViewHolder.fenxiangLinearLayoutbuju.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicfenxiang(position);
                }
            });

        }

    }


    @Override
    public int getItemCount() {
        // A list that was never supplied counts as empty, so no rows exist and onBindViewHolder
        // never runs against a null list.
        return listBeans != null ? listBeans.size() : 0;
    }

    //刷新的方法
    public void changeState(int age) {
        // Redraws every row from listBeans; the stored age is not part of what onBindViewHolder
        // draws.
        this.age = age;
        notifyDataSetChanged();
    }

    /**
     * 方法刷新页面
     */
    public void shuaxin(List<Blank2FragmentJavabean.PayloadBean.LcpappHwPageOpusListBean> listBeans) {
        // Keeps the caller's list object itself, so changes the caller makes to it appear at the
        // next redraw.
        this.listBeans = listBeans;
        notifyDataSetChanged();

    }

    /**
     * Holds a row's views, looked up once per holder so that binding only sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView qinglunsa;
        LinearLayout tiaogerenzhuyeLinearLayout;
        RoundImageView ehuayun5RoundImageView;
        RoundImageView ehuayun5RoundImageView2;
        ImageView ehuayun5ImageView;
        TextView ehuayun5TextView;
        TextView ehuayun5TextView1;
        TextView ehuayun5TextView2;
        TextView ehuayun5TextView3;
        TextView ehuayun5TextView4;
        TextView ehuayun5TextView5;
        TextView ehuayun5TextView6;
        TextView ehuayun5TextView7;
        ImageView shanchuImageView;
        LinearLayout fenxiangLinearLayoutbuju;
        LinearLayout haochangLinearLayout;


        public MyViewHolder(final View view) {
            super(view);
            qinglunsa = (ImageView) view.findViewById(R.id.qinglun_sa);
            tiaogerenzhuyeLinearLayout = (LinearLayout) view.findViewById(R.id.tiaogerenzhuye_LinearLayout);
            ehuayun5RoundImageView = (RoundImageView) view.findViewById(R.id.ehuayun5_RoundImageView);
            ehuayun5RoundImageView2 = (RoundImageView) view.findViewById(R.id.ehuayun5_RoundImageView2);
            ehuayun5ImageView = (ImageView) view.findViewById(R.id.ehuayun5_ImageView);
            ehuayun5TextView = (TextView) view.findViewById(R.id.ehuayun5_TextView);
            ehuayun5TextView1 = (TextView) view.findViewById(R.id.ehuayun5_TextView1);
            ehuayun5TextView2 = (TextView) view.findViewById(R.id.ehuayun5_TextView2);
            // This field is bound to the haochang_TextView id; it is the introduction text that
            // also reports onClichaochangadapter.
            ehuayun5TextView3 = (TextView) view.findViewById(R.id.haochang_TextView);
            ehuayun5TextView4 = (TextView) view.findViewById(R.id.ehuayun5_TextView4);
            ehuayun5TextView5 = (TextView) view.findViewById(R.id.ehuayun5_TextView5);
            ehuayun5TextView6 = (TextView) view.findViewById(R.id.ehuayun5_TextView6);
            ehuayun5TextView7 = (TextView) view.findViewById(R.id.ehuayun5_TextView7);
            shanchuImageView = (ImageView) view.findViewById(R.id.shanchu_ImageView);
            fenxiangLinearLayoutbuju = (LinearLayout) view.findViewById(R.id.fenxiang_LinearLayoutbuju);
            haochangLinearLayout = (LinearLayout) view.findViewById(R.id.haochang_LinearLayout);
        }
    }

}
