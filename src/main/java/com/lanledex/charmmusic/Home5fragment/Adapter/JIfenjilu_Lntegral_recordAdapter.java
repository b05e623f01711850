package com.lanledex.charmmusic.Home5fragment.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

import java.util.List;

/**
 * Points history rows with a month header. The header appears only when a row's month differs from
 * the month of the row above, or for the first row from the month passed to shuaxin.
 */
public class JIfenjilu_Lntegral_recordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;//布局装载器对象
    private List<JIfenjilu_Lntegral_recordJavabean.PayloadBean.LcpAppUserIntegralSumDTOListBean> listBeans;
    /**
     * Holds the index of the last row that showed a new month header. Nothing in this class reads
     * it back.
     */
    private int bianint = -1;
    private int aa = 0;
    private String age1;//上一个显示的月份
    private String age0;//传入的起始月份
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    public JIfenjilu_Lntegral_recordAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        View v = mInflater.inflate(R.layout.jifenjilu_buju, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int bianint) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Reads characters 5 and 6 of the date, the month in a "yyyy-MM..." string. For
            // "2020-03-15" this gives "03". A shorter string throws
            // StringIndexOutOfBoundsException.
            String ddd = listBeans.get(bianint).getSumDate().substring(5,7);
            //月份未变化时隐藏月份标题，变化时显示新月份
            String prev = bianint == 0 ? age0 : listBeans.get(bianint - 1).getSumDate().substring(5,7);
            if (prev.equals(ddd)) {
                aa=0;
                if (bianint == 0) {
                    myViewHolder.yuefenTextView.setText("本月");
                } else {
                    // Once a row is hidden, it becomes visible again only through the other
                    // branch.
                    myViewHolder.yuefenTextView.setVisibility(View.GONE);
                }
            } else {
                // aa is set to 1 immediately before the check, so the block always runs.
                aa=1;
                if (aa == 1){
                    this.bianint = bianint;
                    // The comparison uses the row above, so headers do not depend on bind order.
                    age1=ddd;
                    myViewHolder.yuefenTextView.setVisibility(View.VISIBLE);
                    myViewHolder.yuefenTextView.setText(ddd+"月");
                }

            }
            myViewHolder.shuxingTextView.setText(listBeans.get(bianint).getTypeDescribe());
            myViewHolder.riliTextView.setText(listBeans.get(bianint).getSumDate());
            // The value is passed straight to setText. If getIntegral returns an int, it is
            // treated as a string resource ID.
            myViewHolder.jifenshuTextView.setText(listBeans.get(bianint).getIntegral());
            Log.e("dsabhdb1221",ddd);
        }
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
        // Unique view type per position, so holders are never recycled between rows. This keeps
        // one row's hidden header from leaking into another.
        return position;
    }

    //替换数据源并刷新全部列表
    public void shuaxin(List<JIfenjilu_Lntegral_recordJavabean.PayloadBean.LcpAppUserIntegralSumDTOListBean> listBeans, String age) {
        // The age argument seeds age0 and age1. It must be non-null before the first bind, or the equals
        // call throws. It should be in the same two-digit form as the month taken from the date,
        // so the first row matches.
        this.listBeans = listBeans;
        this.age1 = age;
        this.age0 = age;
        notifyDataSetChanged();
    }

    //页面item总控件
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView yuefenTextView;
        TextView shuxingTextView;
        TextView riliTextView;
        TextView shijianTextView;
        TextView jifenshuTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            yuefenTextView = (TextView) itemView.findViewById(R.id.yuefen_TextView);
            shuxingTextView = (TextView) itemView.findViewById(R.id.shuxing_TextView);
            riliTextView = (TextView) itemView.findViewById(R.id.rili_TextView);
            shijianTextView = (TextView) itemView.findViewById(R.id.shijian_TextView);
            jifenshuTextView = (TextView) itemView.findViewById(R.id.jifenshu_TextView);
        }
    }
}
