/*
 * Binds a list of single-track results to RecyclerView rows built from danqu_buju, showing the
 * title and a line made of the subject and the singer. shuaxin supplies the list and
 * setOnClicHomeAdapter supplies the callback. A tap anywhere on a row's qubofanggequ layout
 * reports that row's position. The listener must be set before rows can be tapped, because the
 * click handler calls it without a null check; with a null list the adapter shows no rows.
 */
package com.lanledex.charmmusic.Sousuo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

import java.util.List;

public class Blanksisousuo1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;

    private LayoutInflater mInflater;

    private List<ZongBlanksisousuobean.PayloadBean.SingleListBean> listBeans;

    private int age = 0;

    private OnClicBlank1Adapter onClicBlank1Adapter;

    public Blanksisousuo1Adapter(Context context) {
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
        View view = mInflater.inflate(R.layout.danqu_buju, viewGroup, false);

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
            holder.titledanquTextView.setText(listBeans.get(position).getTitle());
            String subject= listBeans.get(position).getSubject();
            // The empty-string test comes first, and "".equals(null) is false, so a null subject
            // reaches the second test without an exception; in either case the singer is shown
            // alone.
            if ("".equals(subject)||subject==null){
                holder.infodanquTextView.setText(listBeans.get(position).getSinger());

            }else {
                // Joins the two with two spaces; for example, subject "Live" and singer "Band"
                // give "Live  Band".
                holder.infodanquTextView.setText(subject+ "  " +listBeans.get(position).getSinger());

            }
            holder.qubofanggequLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is fixed when the row is bound; shuaxin and changeState redraw
                    // all rows, so it keeps matching listBeans.
                    onClicBlank1Adapter.onClicblank1adapter(position);
                }
            });

        }

    }


//    算出它的条目个数
    @Override
    public int getItemCount() {
        return  listBeans !=null ?listBeans.size() :0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout qubofanggequLinearLayout;
        TextView titledanquTextView,infodanquTextView;



        public MyViewHolder(View itemView) {
            super(itemView);

            qubofanggequLinearLayout = (LinearLayout) itemView.findViewById(R.id.qubofanggequ_LinearLayout);
            titledanquTextView = (TextView) itemView.findViewById(R.id.titledanqu_TextView);
            infodanquTextView = (TextView) itemView.findViewById(R.id.infodanqu_TextView);



        }
    }

    public void changeState(int age) {
        this.age = age;

        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void shuaxin(List<ZongBlanksisousuobean.PayloadBean.SingleListBean> listBeans) {
        // Keeps the caller's list itself rather than a copy; a null argument empties the view
        // through getItemCount.
        this.listBeans = listBeans;
        notifyDataSetChanged();

    }

    public interface OnClicBlank1Adapter {
         void onClicblank1adapter(int i);

    }

    // 每个条目使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by this value, so a holder is reused only for the same
        // position; the viewType given to onCreateViewHolder is not read.
        return position;
    }

}
