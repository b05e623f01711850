/*
 * Shows membership price options, each with a price prefixed by a yuan sign, a remark, and a
 * confirm button whose tap is reported by row position. setOnClicHomeAdapter registers the
 * callback, and shuaxin supplies the price list and redraws it. While the list is null,
 * getItemCount returns zero and no row is bound.
 */
package com.lanledex.charmmusic.Home5fragment.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanledex.charmmusic.Home5fragment.Activity.Huanyuanzhongxin_VIP_memberJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class Huanyuanzhongxin_VIP_memberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;//布局装载器对象
    private List<Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean> listBeans;
    private int age = 0;
    /**
     * Must be set before a confirm button is tapped, because the click handler calls it with no
     * null check.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public Huanyuanzhongxin_VIP_memberAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // The same layout is used for every row whatever itemType is.
        View v = mInflater.inflate(R.layout.vip_buju, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The yuan sign is prepended by string concatenation; for example, a price of 30 shows
            // as "￥30".
            myViewHolder.jineTextView.setText("￥"+listBeans.get(position).getPrice());
            myViewHolder.yuefenvipTextView.setText(listBeans.get(position).getRemark());
            // Only the confirm button reports taps; tapping the rest of the row does nothing.
            myViewHolder.querenbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position as it was at bind time, which shuaxin refreshes by
                    // rebinding every row.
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
        // Each position gets its own view type, so a holder is reused only for the row it was
        // created for.
        return position;
    }

    //替换数据源并刷新全部列表
    public void shuaxin(List<Huanyuanzhongxin_VIP_memberJavabean.PayloadBean.MemberPriceDTOListBean> listBeans) {
        // Holds the caller's list itself, not a copy, and redraws the whole list.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    //页面item总控件
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView yuefenvipTextView;
        TextView jineTextView;
        Button querenbutton;
        public MyViewHolder(View itemView) {
            super(itemView);
            yuefenvipTextView = (TextView) itemView.findViewById(R.id.yuefenvip_TextView);
            jineTextView = (TextView) itemView.findViewById(R.id.jine_TextView);
            querenbutton = (Button) itemView.findViewById(R.id.queren_button);
        }
    }
}
