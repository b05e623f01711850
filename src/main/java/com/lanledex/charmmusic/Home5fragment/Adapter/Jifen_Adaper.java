/*
 * Binds a list of integral-task entries into RecyclerView rows, each showing a type description,
 * an integral description and either a tappable button or a finished marker. The owning screen
 * passes the list to shuaxin, which swaps the reference and redraws every row. Until that call
 * getItemCount reports zero rows. A tap on a row's button sends that row's position to the
 * OnClicBlank1Adapter given to setOnClicHomeAdapter, so the listener must be registered before any
 * row can be tapped.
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

import com.lanledex.charmmusic.Home5fragment.Activity.JIfenrenwu_Lntegral_taskJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class Jifen_Adaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int age = 0;
    private Context context;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    private OnClicBlank1Adapter onClicBlank1Adapter;
    /**
     * Held by reference, not copied, and null until shuaxin runs; getItemCount counts null as an
     * empty list.
     */
    private List<JIfenrenwu_Lntegral_taskJavabean.PayloadBean.AppIntegralSumDTOListBean> listBeans;



    public Jifen_Adaper(Context mContext) {
        this.context = mContext;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the layout's params resolve against the parent
        // while RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.jifen_buju,viewGroup,false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only ever returns MyViewHolder, so this check always passes here.
        if (viewHolder instanceof MyViewHolder){
            final MyViewHolder holder = (MyViewHolder) viewHolder;
            holder.typeTextView.setText(listBeans.get(i).getTypeDescribe());
            holder.typeDescribeintegralDescribe.setText(listBeans.get(i).getIntegralDescribe());
            // A new listener is set on each bind and replaces the one from the holder's previous
            // binding; it captures the bind-time position i.
            holder.butoonwancheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicBlank1Adapter.onClicblank1adapter(i);
                }
            });
            // Only the exact string "true" counts as finished; null, "false" or "TRUE" all keep
            // the button visible. Both views are set in each branch so neither keeps the state
            // from an earlier binding.
            if ("true".equals(listBeans.get(i).getIsFinished())) {
                holder.butoonwancheng.setVisibility(View.GONE);
                holder.yiwangchegn1.setVisibility(View.VISIBLE);

            }else {
                holder.yiwangchegn1.setVisibility(View.GONE);
                holder.butoonwancheng.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Stores the value in age and does not redraw any rows.
     */
    public void setSelectItem(int age) {
        this.age = age;

    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView typeTextView,typeDescribeintegralDescribe,yiwangchegn1;
        Button butoonwancheng;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            typeTextView = itemView.findViewById(R.id.type_TextView);
            typeDescribeintegralDescribe = itemView.findViewById(R.id.typeDescribe_integralDescribe);
            yiwangchegn1 = itemView.findViewById(R.id.yiwangchegn1);
            butoonwancheng = itemView.findViewById(R.id.butoon_wancheng);
        }
    }
    @Override
    public int getItemCount() {
        // For example, a five-entry list gives five rows, and a null list gives none.
        return listBeans != null ? listBeans.size() : 0;    }

    public void shuaxin(List<JIfenrenwu_Lntegral_taskJavabean.PayloadBean.AppIntegralSumDTOListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Each position becomes its own view type, so RecyclerView reuses a holder only at the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Receives the adapter position of the row whose button was tapped.
     */
    public interface  OnClicBlank1Adapter{
        void onClicblank1adapter(int position);
    }
}
