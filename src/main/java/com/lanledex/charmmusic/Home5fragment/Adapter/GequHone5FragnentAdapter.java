/*
 * Lists collected songs as text-only rows showing title, subject and singer, and reports taps on a
 * row's layout by position. The owner registers the callback with setOnClicHomeAdapter and passes
 * data through shuaxin, which redraws every row. getItemCount returns zero while no list has been
 * given. Unlike the other row adapters in this package that show covers, this one loads no images.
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

import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class GequHone5FragnentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;//布局装载器对象
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;
    private int age = 0;
    /**
     * Must be set before any row is tapped, because onClick calls it without a null check.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public GequHone5FragnentAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // Every row inflates this one layout; itemType plays no part here.
        View v = mInflater.inflate(R.layout.gequhone5fragnent_buju, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // This is reached only when the list is non-null and non-empty, as getItemCount guards
            // it.
            myViewHolder.gequbiaotiTextView.setText(listBeans.get(position).getTitle());
            myViewHolder.gequjianjieTextView.setText(listBeans.get(position).getSubject());
            myViewHolder.gequjianjieTextView1.setText(listBeans.get(position).getSinger());
            myViewHolder.danqudianjiLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound; a call to shuaxin
                    // rebinds all rows and refreshes these positions.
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
        // Returning the position makes every row its own view type, so holders are not shared
        // between positions.
        return position;
    }

    //替换数据源并刷新全部列表
    public void shuaxin(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans) {
        // Keeps the given list by reference rather than copying it.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    //页面item总控件
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView gequbiaotiTextView;
        TextView gequjianjieTextView;
        LinearLayout danqudianjiLinearLayout;
        TextView gequjianjieTextView1;


        public MyViewHolder(View itemView) {
            super(itemView);
            gequbiaotiTextView = (TextView) itemView.findViewById(R.id.gequbiaoti_TextView);
            gequjianjieTextView = (TextView) itemView.findViewById(R.id.gequjianjie_TextView);
            gequjianjieTextView1 = (TextView) itemView.findViewById(R.id.gequjianjie_TextView1);
            danqudianjiLinearLayout = (LinearLayout) itemView.findViewById(R.id.danqudianji_LinearLayout);

        }
    }
}
