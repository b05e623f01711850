/*
 * Binds collect-list entries into RecyclerView rows showing a title, subject and singer, plus a
 * label that reads 添加 or 已添加 depending on the entry's isAdd value. The list arrives through
 * shauxin, which keeps the reference and redraws every row, and getItemCount is zero before then.
 * Only labels showing 添加 forward taps. The tapped row's position goes to the listener set through
 * setOnClicHomeAdapter, which must be in place before such a tap. The row layout is the same one
 * TianjiashoucangAdapter inflates.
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

public class TianjiazuijinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int age = 0;
    private Context context;
    /**
     * Created once from the constructor's context for all row inflations.
     */
    private LayoutInflater mInflater;
    private OnClicBlank1Adapter onClicBlank1Adapter;
    /**
     * Null until shauxin, which stores the caller's list without copying it.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;



    public TianjiazuijinAdapter(Context mContext) {
        this.context = mContext;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false resolves layout params without attaching,
        // which RecyclerView does itself.
        View view = mInflater.inflate(R.layout.shipinhone5fragnent_buju,viewGroup,false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The check always passes, because onCreateViewHolder returns only MyViewHolder.
        if (viewHolder instanceof MyViewHolder){
            final MyViewHolder holder = (MyViewHolder) viewHolder;

            holder.tianjiazuijinTextView.setText(listBeans.get(i).getTitle());
            // Only the exact string "0" marks an entry as not added. For example, "1", "" or null
            // all take the else branch and show 已添加.
            if ("0".equals((listBeans.get(i).getIsAdd()))){
                holder.tianjiazuijinYesno.setText("添加");

                // Captures the bind-time position i and replaces any listener from a previous bind
                // of this holder.
                holder.tianjiazuijinYesno.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClicBlank1Adapter.onClicblank1adapter(i);
                    }
                });
            }else {
                holder.tianjiazuijinYesno.setText("已添加");
                // Removing the listener keeps a holder that was earlier bound as 添加 from still
                // calling back after it switches to 已添加.
                holder.tianjiazuijinYesno.setOnClickListener(null);

            }



            // These two texts are filled on every bind, whatever isAdd held.
            holder.tianjiazuijinjianjieTextView.setText(listBeans.get(i).getSubject());
            holder.tianjiazuijinjianjieTextView1.setText(listBeans.get(i).getSinger());
        }
    }
    /**
     * Only stores the value in age and does not redraw.
     */
    public void setSelectItem(int age) {
        this.age = age;

    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tianjiazuijinTextView,tianjiazuijinjianjieTextView,tianjiazuijinjianjieTextView1,tianjiazuijinYesno;

        LinearLayout cLinearLayoutChuayun3;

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
        // Example: a list of two entries gives two rows, and a null list gives zero.
        return listBeans != null ? listBeans.size() : 0;    }

    public void shauxin(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans) {
        this.listBeans = listBeans;
        // A full redraw makes every label re-check isAdd against the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }
    public interface  OnClicBlank1Adapter{
        /**
         * Called with the position of a row whose 添加 label was tapped.
         */
        void onClicblank1adapter(int position);
    }
}
