/*
 * Binds collect-list entries into RecyclerView rows showing a title, subject and singer, plus a
 * status label whose text and tap handling follow each entry's isAdd value. shuaxin swaps in the
 * list by reference and redraws all rows, and getItemCount is zero before that. A tap on a label
 * goes, by position, to the listener given to setOnClicHomeAdapter. Only labels of entries that
 * are not yet added forward a tap, and the listener must be registered before such a tap.
 * TianjiazuijinAdapter inflates the same row layout.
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

public class TianjiashoucangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int age = 0;
    private Context context;
    /**
     * Built once from the constructor's context and used by every inflation.
     */
    private LayoutInflater mInflater;
    private OnClicBlank1Adapter onClicBlank1Adapter;
    /**
     * Null until shuaxin; it is the caller's list itself, not a copy.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;



    public TianjiashoucangAdapter(Context mContext) {
        this.context = mContext;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent on its own.
        View view = mInflater.inflate(R.layout.shipinhone5fragnent_buju,viewGroup,false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder always returns MyViewHolder, so the cast below cannot fail.
        if (viewHolder instanceof MyViewHolder){
            final MyViewHolder holder = (MyViewHolder) viewHolder;

            holder.tianjiazuijinTextView.setText(listBeans.get(i).getTitle());
            // An isAdd of "0" shows 添加 and makes the label tappable. Any other value, null
            // included, shows 已添加 and clears the label's listener.
            if ("0".equals((listBeans.get(i).getIsAdd()))){
                holder.tianjiazuijinYesno.setText("添加");

                // A fresh listener per bind captures this bind's position i and replaces any
                // earlier one.
                holder.tianjiazuijinYesno.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClicBlank1Adapter.onClicblank1adapter(i);
                    }
                });
            }else {
                holder.tianjiazuijinYesno.setText("已添加");
                // Clearing the listener matters because this holder may have been bound before
                // with a tappable label; without it, tapping 已添加 would still call back with the
                // old position.
                holder.tianjiazuijinYesno.setOnClickListener(null);

            }



            // Subject and singer are set last, regardless of which isAdd branch ran.
            holder.tianjiazuijinjianjieTextView.setText(listBeans.get(i).getSubject());
            holder.tianjiazuijinjianjieTextView1.setText(listBeans.get(i).getSinger());
        }
    }
    /**
     * Stores the value in age and triggers no redraw.
     */
    public void setSelectItem(int age) {
        this.age = age;

    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cLinearLayoutChuayun3;

        TextView tianjiazuijinTextView,tianjiazuijinjianjieTextView,tianjiazuijinjianjieTextView1,tianjiazuijinYesno;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tianjiazuijinTextView = itemView.findViewById(R.id.tianjiazuijin_TextView);
            tianjiazuijinjianjieTextView = itemView.findViewById(R.id.tianjiazuijinjianjie_TextView);
            tianjiazuijinjianjieTextView1 = itemView.findViewById(R.id.tianjiazuijinjianjie_TextView1);
            tianjiazuijinYesno = itemView.findViewById(R.id.tianjiazuijin_yesno);
            cLinearLayoutChuayun3 = itemView.findViewById(R.id.cLinearLayout_chuayun3);
        }
    }
    @Override
    public int getItemCount() {
        // Example: four entries give four rows, and a null list gives none.
        return listBeans != null ? listBeans.size() : 0;    }

    public void shuaxin(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans) {
        this.listBeans = listBeans;
        // Redraws every row, so each label re-reads isAdd after the list changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Receives the position of a row whose 添加 label was tapped.
     */
    public interface  OnClicBlank1Adapter{
        void onClicblank1adapter(int position);
    }
}
