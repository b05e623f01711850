/*
 * Shows a list of history entries in RecyclerView rows, one text line per entry. shuaxin supplies
 * the list and setOnClicHomeAdapter supplies the callback, and binding reads each entry's lishi
 * string by position. Each row offers two taps: the icon calls onClicshanchuadapter and the row
 * container calls onClicblank1adapter, both with the row's position, so a listener must implement
 * both methods. A null list yields zero rows.
 */
package com.lanledex.charmmusic.Sousuo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

import java.util.List;

public class LishisuosouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;

    private LayoutInflater mInflater;

    private List<LishisuosouJavabean.Lishijilu> listBeans;

    private int age = 0;

    /**
     * Must be set before any tap, since both click handlers call it without a null check.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public LishisuosouAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    /**
     * 在布局中创建一个新的表单  并且传过去了父布局
     *
     * @param viewGroup
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // Uses the same row layout as the search result list; its two info views stay empty here.
        View view = mInflater.inflate(R.layout.jiansoujiegou_buju, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * 是将布局中的数据进行一一伊对应
     *
     * @param viewHolder
     * @param position
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            // Only the title view is filled, because each entry holds a single string.
            holder.jiansoujiazuijinTextView.setText(listBeans.get(position).getLishi());


            holder.jiansoujiazuijinYesno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An icon tap reports the bound position through the first callback.
                    onClicBlank1Adapter.onClicshanchuadapter(position);

                }
            });
            holder.cLinearLayoutChuayun3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row container reports the same position through
                    // onClicblank1adapter instead.
                    onClicBlank1Adapter.onClicblank1adapter(position);

                }
            });


        }

    }


//    算出它的条目个数
    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps onBindViewHolder from reading listBeans before shuaxin
        // has run.
        return  listBeans !=null ?listBeans.size() :0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView jiansoujiazuijinTextView;
        ImageView jiansoujiazuijinYesno;

        LinearLayout cLinearLayoutChuayun3;

        public MyViewHolder(View itemView) {
            super(itemView);

            jiansoujiazuijinTextView = (TextView) itemView.findViewById(R.id.jiansoujiazuijin_TextView);


            jiansoujiazuijinYesno = (ImageView) itemView.findViewById(R.id.jiansoujiazuijin_yesno);

            // Looked up here because this adapter, unlike the search result adapter, attaches a
            // click handler to the container.
            cLinearLayoutChuayun3 = itemView.findViewById(R.id.cLinearLayout_chuayun3);


        }
    }

    public void changeState(int age) {
        this.age = age;

        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void shuaxin(List<LishisuosouJavabean.Lishijilu> listBeans) {
        // The list is kept by reference, so the caller's later edits to it appear only after the
        // next notify call.
        this.listBeans = listBeans;
        notifyDataSetChanged();

    }

    public interface OnClicBlank1Adapter {
         void onClicshanchuadapter(int i);

         void onClicblank1adapter(int i);

    }

    // 每个条目使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by this value, so a holder is reused only at the same
        // position; onCreateViewHolder does not read the value it receives.
        return position;
    }

}
