/*
 * Shows a list of collected items in a RecyclerView, one row per item with its cover, duration,
 * title and subject, plus a checkbox that mirrors the item's isZhenjia flag. The host supplies the
 * list through fnotifyDataSetChanged and a listener through setOnClicHomeAdapter. Tapping a
 * checkbox reports that row's position to the listener. The adapter never writes the flag itself;
 * each bind resets the checkbox from the flag, so the host must update the item for a click to
 * last. Until a list is supplied, the adapter reports zero rows.
 */
package com.lanledex.charmmusic.Home5fragment.PIliangdier;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.R;

import java.util.List;

/**
 * Music实现的适配器
 */
public class ShipinBatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Holds the caller's list by reference and does not copy it. It is null until
     * fnotifyDataSetChanged is first called.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Must be set before any checkbox can be clicked, because the click handler calls it directly.
     */
    private OnClicGonggyueAdapter onClicGonggyueAdapter;
    public interface OnClicGonggyueAdapter {
        /**
         * Receives the adapter position of the row whose checkbox was clicked.
         */
        void onClicxuanzhong(int s);
    }
    public void setOnClicHomeAdapter(OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;
    }
    /**
     * 初始化参数
     */
    public ShipinBatchAdapter(Context context) {
        this.context = context;//上下文
        mInflater = LayoutInflater.from(context);//获取View实例
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout.
        View   view = mInflater.inflate(R.layout.dierge_shipin, parent, false);
        return   new MyViewHolder(view);
    }

    /**
     * 添加自定义点击事件
     * @param holder
     * @param position
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Glide loads the cover asynchronously into the round image view, keyed to this
            // holder's view.
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.cRoundImageViewChuayun3);//封面
            myViewHolder.cTextViewChuayun3.setText(listBeans.get(position).getLongTime());//时长
            myViewHolder.AtileChuayun3.setText(listBeans.get(position).getTitle());//标题
            myViewHolder.Atile1Chuayun3.setText(listBeans.get(position).getSubject());

            // Both states are set explicitly because holders are reused. Without this, a holder
            // last bound to a checked item would keep its tick.
            if (listBeans.get(position).isZhenjia()) {
                myViewHolder.CheckboxDanxuan.setChecked(true);
            }else if (!listBeans.get(position).isZhenjia()) {
                myViewHolder.CheckboxDanxuan.setChecked(false);
            }
            // The listener captures position at bind time. For example, a click on the third row
            // reports 2, as of that row's last bind.
            myViewHolder.CheckboxDanxuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicGonggyueAdapter.onClicxuanzhong(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }


    @Override
    public int getItemCount() {
        if(null!=listBeans){
            return listBeans.size();
        }else{
            return 0;
        }
    }

    /**
     * 在主页面刷新适配器
     * @param listBeans Java_Bean集合类
     */
    public void fnotifyDataSetChanged(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans){
        // Replaces the list and redraws every row. Passing null makes getItemCount return 0.
        this.listBeans=listBeans;
        super.notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once, when the holder is created, so onBindViewHolder can
     * fill them without searching the view tree.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CheckBox CheckboxDanxuan ;
        LinearLayout cLinearLayoutchuayun3;
        TextView AtileChuayun3,  Atile1Chuayun3, Atile2Chuayun3;
        RoundImageView cRoundImageViewChuayun3 ;
        TextView cTextViewChuayun3;

        /**
         * View ：根View
         */
        public MyViewHolder(View view) {
            super(view);
            CheckboxDanxuan =view.findViewById(R.id.Checkbox_danxuan);
            cLinearLayoutchuayun3= view.findViewById(R.id.cLinearLayout_chuayun3);

            cRoundImageViewChuayun3 = view.findViewById(R.id.cRoundImageView_chuayun3);
            cTextViewChuayun3 = view.findViewById(R.id.cTextView_chuayun3);//时长
            AtileChuayun3 = view.findViewById(R.id.Atile_chuayun3);
            Atile1Chuayun3 = view.findViewById(R.id.Atile1_chuayun3);
            Atile2Chuayun3 = view.findViewById(R.id.Atile2_chuayun3);
        }
    }
}
