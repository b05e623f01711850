/*
 * Shows a list of accompaniment items as rows with a cover image, a title and a sung count, and
 * passes row taps back to the owner through a listener interface. The owner builds the adapter
 * with a Context, registers the listener, then hands it data through shuaxin, which replaces the
 * list and redraws every row. Taps on the cover or the detail area go to one callback, and taps on
 * the button go to another, each given the row's position.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun5Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun5FragmentBean2;
import com.lanledex.charmmusic.R;

import java.util.List;

public class E_Huayun1Adapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
    /**
     * Null until shuaxin is first called. The field stores the caller's list reference, so later
     * changes to that list show after the next notify.
     */
    private List<Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean> listBeans;
    private LayoutInflater mInflater;
    private  int age=0;
    private Context context;
    private E_Huayun1Adapter.OnClicBlank1Adapter onClicBlank1Adapter;

    public E_Huayun1Adapter(Context con) {
        this.context=con;
        mInflater = LayoutInflater.from(con);
    }
    public void setOnClicHomeAdapter(E_Huayun1Adapter.OnClicBlank1Adapter onClicBlank1Adapter){
        this.onClicBlank1Adapter=onClicBlank1Adapter;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.e_huayun1_buju, parent, false);
        return new MyViewHolder(view);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only builds MyViewHolder, so this guard passes for every row and only
        // protects the cast.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.Ehuayun5RoundImageView);
            myViewHolder.Ehuayun5TextView.setText(listBeans.get(position).getTitle());
            myViewHolder.Ehuayun5TextView1.setText(listBeans.get(position).getSings()+"人唱过");
            // The listeners capture the position at bind time. onClicBlank1Adapter must be set
            // before any tap, because it is called without a null check.
            myViewHolder.Ehuayun5RoundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
            myViewHolder.LinearLayoutxiangqing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });
            myViewHolder.Ehuayun5Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicyanchang(position);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position. onCreateViewHolder ignores the type and inflates the same layout for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public void changeState(int age) {
        this.age = age;
        notifyDataSetChanged();
    }
    /**
     * Replaces the whole list and rebinds all rows. Passing null empties the view, because
     * getItemCount then returns 0.
     */
    public void shuaxin(List<Huayun5FragmentBean2.PayloadBean.LcpappHwAccompanyListBean> listBeans){
        this.listBeans=listBeans;
        notifyDataSetChanged();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundImageView Ehuayun5RoundImageView;
        TextView Ehuayun5TextView;
        TextView Ehuayun5TextView1;
        Button Ehuayun5Button;
        LinearLayout LinearLayoutxiangqing;
        public MyViewHolder(View view) {
            super(view);
            Ehuayun5RoundImageView = view.findViewById(R.id.Ehuayun5_RoundImageView);
            Ehuayun5TextView = view.findViewById(R.id.Ehuayun5_TextView);
            Ehuayun5TextView1 = view.findViewById(R.id.Ehuayun5_TextView1);
            Ehuayun5Button = view.findViewById(R.id.Ehuayun5_Button);
            LinearLayoutxiangqing = view.findViewById(R.id.LinearLayout_xiangqing);
        }
    }
    /**
     * Both callbacks receive the adapter position captured when the row was bound. The first is
     * for cover or detail-area taps, and the second is for the button.
     */
    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int i);
        void onClicyanchang(int i);
    }
}
