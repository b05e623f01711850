/*
 * Lists privilege entries, each showing a name, description, remark and non-member price. Each row
 * also has a network image loaded with Glide and a local background picked by position. A tap on a
 * row is reported to a listener as its position. Data arrives only through shauxin, which swaps
 * the list and redraws all rows. The listener is called directly on each tap, so it must be set
 * before rows can be tapped.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.R;

import java.util.List;

public class ZijiangedanAdapter_jie extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only five backgrounds exist, so positions from 5 onward reuse them in turn, starting
     * again from the first.
     */
    private int[] listItems1 = {R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3,
            R.mipmap.vip4, R.mipmap.vip5};
    //填充xml布局获取事件类
    private LayoutInflater mInflater;

    private Context context;
    //设置点击事件
    public void setOnClicHomeAdapter(ZijiangedanAdapter_jie.OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;
    }
    public ZijiangedanAdapter_jie(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    private List<Xinzhongxinliebiao_Javabean.DataBean> listBeans;

    private ZijiangedanAdapter_jie.OnClicGonggyueAdapter onClicGonggyueAdapter;

    /**
     * Each position gets its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    private String  haoting;
    /**
     * Every view type inflates the same privilege row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mhomeView = mInflater.inflate(R.layout.vip_zunhuiyuan,parent,false);

        return new MyViewHolder(mhomeView);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // All four texts come from the entry at this position; bound in the order name,
            // description, remark, non-member price.
            myViewHolder.vipliebiao.setText(listBeans.get(position).getPrivilegeName());
            myViewHolder.vipliebiao1.setText(listBeans.get(position).getPrivilegeDescription());
            myViewHolder.vipliebiao2.setText(listBeans.get(position).getRemark());
            myViewHolder.vipliebiao3.setText(listBeans.get(position).getNonmemberPrice());
            // The placeholder shows while the image loads and the error picture if loading fails.
            // centerCrop fills the rounded view. frame(1000000) asks for the frame at one second
            // (in microseconds) when the source is a video. The options are set as defaults on the
            // request manager for this context.
            Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(R.mipmap.wutuwode).placeholder(R.mipmap.wutuwode)).load(listBeans.get(position)
                    .getImage()).into(myViewHolder.vipbeijingbuju);
            myViewHolder.vipdianjiRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the bind-time position; throws NullPointerException if
                    // setOnClicHomeAdapter was never called.
                    onClicGonggyueAdapter.onCliczijiantingge(position);
                }
            });
            // Example: position 7 gives 7 % 5 = 2, so it shows vip3; position 4 gives vip5, and
            // position 5 goes back to vip1.
            myViewHolder.beijingtuImageView.setImageResource(listItems1[position % listItems1.length]);

        }
    }
    @Override
    public int getItemCount() {
        // Zero rows while no list has been given, so binding never reads a null list.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Replaces the list reference and redraws everything; more than five entries reuse the
     * backgrounds in listItems1 in turn.
     */
    public void shauxin(List<Xinzhongxinliebiao_Javabean.DataBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }
    public interface OnClicGonggyueAdapter{
        void onCliczijiantingge(int position);
    }
    /**
     * Finds the six views of one privilege row once, when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundImageView vipbeijingbuju;
        TextView vipliebiao;
        TextView vipliebiao1;
        TextView vipliebiao2;
        TextView vipliebiao3;
        ImageView beijingtuImageView;

        RelativeLayout vipdianjiRelativeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            beijingtuImageView = itemView.findViewById(R.id.beijing_tuImageView);

            vipdianjiRelativeLayout = itemView.findViewById(R.id.vipdianji_RelativeLayout);

            vipbeijingbuju = itemView.findViewById(R.id.vip_beijingbuju);
            vipliebiao = itemView.findViewById(R.id.vip_liebiao);
            vipliebiao1 = itemView.findViewById(R.id.vip_liebiao1);
            vipliebiao2 = itemView.findViewById(R.id.vip_liebiao2);
            vipliebiao3 = itemView.findViewById(R.id.vip_liebiao3);
        }
    }
}
