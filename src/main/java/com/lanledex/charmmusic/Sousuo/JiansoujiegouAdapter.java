/*
 * Feeds a RecyclerView from a list of album page entries, building one jiansoujiegou_buju row per
 * entry that shows the title and the info text. The owner supplies data through shuaxin and a
 * click callback through setOnClicHomeAdapter. Each binding reads the current list by position,
 * and a tap on a row's icon reports that position back through the callback. Until shuaxin is
 * given a non-null list, the adapter reports zero rows, so nothing is bound.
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
import com.lanledex.charmmusic.Zongjavabean;

import java.util.List;

public class JiansoujiegouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;

    private LayoutInflater mInflater;

    /**
     * Held by reference exactly as given to shuaxin, not copied; null is treated as an empty list
     * by getItemCount.
     */
    private List<Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean> listBeans;

    private int age = 0;

    /**
     * Set through setOnClicHomeAdapter; it must be set before any row icon is tapped, because the
     * click handler calls it without a null check.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public JiansoujiegouAdapter(Context context) {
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
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's own size parameters are applied.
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
            holder.jiansoujiazuijinTextView.setText(listBeans.get(position).getTitle());
            holder.jiansoujiazuijinjianjieTextView.setText(listBeans.get(position).getInfo());
            // The same info text goes into both info views of the row.
            holder.jiansoujiazuijinjianjieTextView1.setText(listBeans.get(position).getInfo());

            holder.jiansoujiazuijinYesno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time; because shuaxin and changeState
                    // redraw every row, it still indexes the current list.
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
        TextView jiansoujiazuijinTextView, jiansoujiazuijinjianjieTextView,
                jiansoujiazuijinjianjieTextView1;
        ImageView jiansoujiazuijinYesno;

        LinearLayout cLinearLayoutChuayun3;

        public MyViewHolder(View itemView) {
            super(itemView);

            jiansoujiazuijinTextView = (TextView) itemView.findViewById(R.id.jiansoujiazuijin_TextView);
            jiansoujiazuijinjianjieTextView = (TextView) itemView.findViewById(R.id.jiansoujiazuijinjianjie_TextView);
            jiansoujiazuijinjianjieTextView1 = (TextView) itemView.findViewById(R.id.jiansoujiazuijinjianjie_TextView1);

            jiansoujiazuijinYesno = (ImageView) itemView.findViewById(R.id.jiansoujiazuijin_yesno);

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
    public void shuaxin(List<Zongjavabean.PayloadBean.AppDiantaiAlbumPageListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();

    }

    public interface OnClicBlank1Adapter {
         void onClicblank1adapter(int i);

    }

    // 每个条目使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by this value, so a holder is reused only at the same
        // position, and onCreateViewHolder runs once for each new position rather than once per
        // visible slot; the viewType it receives is not read.
        return position;
    }

}
