/*
 * Shows membership price options in a list. Each row has a period label derived from the vip type,
 * a remark on a button, the price with and without a currency suffix, and a background picture
 * chosen by position. A tap on a row is reported to a listener as its position. Rows exist only
 * after shuaxin supplies a list; the listener must be set before any tap, since onClick calls it
 * directly.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.Home5fragment.Activity.Huanyuanzhongxin_VIP_memberJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class ZijiangedanAdapter_vip extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed by position, wrapping around to the first picture after five price options.
     */
    private int[] listItems1 = {R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3,
            R.mipmap.vip4, R.mipmap.vip5};
    //填充xml布局获取事件类
    private LayoutInflater mInflater;

    private Context context;
    //设置点击事件
    public void setOnClicHomeAdapter(ZijiangedanAdapter_vip.OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;
    }
    public ZijiangedanAdapter_vip(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Package-private, so other classes in this package can read the list as well as the adapter.
     */
    List<Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean> listBeans;

    private ZijiangedanAdapter_vip.OnClicGonggyueAdapter onClicGonggyueAdapter;

    /**
     * One view type per position, so a holder is recycled only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * viewType is not used; every row inflates the same price layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mhomeView = mInflater.inflate(R.layout.xinhuiyuan_buju,parent,false);

        return new MyViewHolder(mhomeView);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Type "1" shows the monthly label and "2" the quarterly label. Any other value shows
            // the yearly label. A null type throws NullPointerException at equals.
            if (listBeans.get(position).getVipType().equals("1")) {
                myViewHolder.vipzhuangtaibuju.setText("包月");
            } else if (listBeans.get(position).getVipType().equals("2")) {
                myViewHolder.vipzhuangtaibuju.setText("包季");
            } else {
                myViewHolder.vipzhuangtaibuju.setText("包年");
            }
            myViewHolder.vipanniuquku.setText(listBeans.get(position).getRemark());
            // Set as the background rather than the image. Example: position 5 gives 5 % 5 = 0, so
            // it shows vip1 again; position 3 gives vip4.
            myViewHolder.vipbeijingbuju.setBackgroundResource(listItems1[position % listItems1.length]);
            // Appends the yuan sign to the price, so "30" shows as "30元"; the next line shows the
            // same price without it.
            myViewHolder.vipjiagebuju.setText(listBeans.get(position).getPrice() + "元");
            myViewHolder.vippian.setText(listBeans.get(position).getPrice());

            myViewHolder.vipdianjiRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bind-time position; a missing listener throws
                    // NullPointerException here.
                    onClicGonggyueAdapter.onCliczijiantingge(position);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // Null list means no rows, so binding cannot run before shuaxin.
        return listBeans != null ? listBeans.size() : 0;
    }
    /**
     * Keeps the given list reference without copying it and redraws every row.
     */
    public void shuaxin(List<Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }
    public interface OnClicGonggyueAdapter{
        void onCliczijiantingge(int position);
    }
    /**
     * Finds the six views of one price row once, when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView vipbeijingbuju;
        TextView vipzhuangtaibuju;
        TextView vipjiagebuju;
        Button vipanniuquku;
        TextView vippian;
        RelativeLayout vipdianjiRelativeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            vipbeijingbuju = itemView.findViewById(R.id.vip_beijingbuju);
            vipzhuangtaibuju = itemView.findViewById(R.id.vip_zhuangtaibuju);
            vipjiagebuju = itemView.findViewById(R.id.vip_jiagebuju);
            vipanniuquku = itemView.findViewById(R.id.vip_anniuquku);
            vippian = itemView.findViewById(R.id.vip_pian);
            vipdianjiRelativeLayout = itemView.findViewById(R.id.vipdianji_RelativeLayout);
        }
    }
}
