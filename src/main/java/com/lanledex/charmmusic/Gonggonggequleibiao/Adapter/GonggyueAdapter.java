/*
 * Lists songs with a label, a title and an info line per row, plus a share icon and a play area.
 * shauxin sets the list and a mode string together, then redraws; the mode decides how the label
 * is built. Taps on the share icon and on the play area go to the OnClicGonggyueAdapter listener
 * as row positions. The listener must be set before the user can tap, because it is used without a
 * null check.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.Gonggonggequleibiao.JAVAbean.GongyueJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class GonggyueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private OnClicGonggyueAdapter onClicGonggyueAdapter;
private    List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean>listBeans;
   /**
    * Mode string passed in through shauxin; when it equals the literal checked in
    * onBindViewHolder, the side and code labels are used instead of row numbers.
    */
   private  String haoting;
    public GonggyueAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    //为按钮绑定监听器
    public void setOnClicHomeAdapter(OnClicGonggyueAdapter onClicAdapter) {
this.onClicGonggyueAdapter=onClicAdapter;

    }



    public interface  OnClicGonggyueAdapter{

        /**
         * onClicImgefenxiang fires from the share icon and onClictingge from the play area, each
         * with the row position.
         */
        void onClicImgefenxiang(int i);
        void onClictingge(int i);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = mInflater.inflate(R.layout.gonggyinyue_buju, parent, false);
        return new MyViewHolder(inflate);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;

            holder.fanxiangshoucangImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onClicGonggyueAdapter.onClicImgefenxiang(i);
                }
            });



            holder.bofangLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onClicGonggyueAdapter.onClictingge(i);
                }
            });

            if ("好听".equals(haoting)){

                // In the marker mode a row with side "A" and code "12" shows "A-12"; with a null
                // or empty side it shows just "12".
                if (listBeans.get(i).getSide()==null||"".equals(listBeans.get(i).getSide())){
                    holder.gonggyinyuePaixun.setText(listBeans.get(i).getCode());
                }else {
                    holder.gonggyinyuePaixun.setText(listBeans.get(i).getSide()+"-"+listBeans.get(i).getCode());
                }
            }else {
                // The order is read from the first entry only and applies to all rows; get(0) is
                // reached only when there is at least one row, because the item count is the list
                // size.
                if ("1".equals(listBeans.get(0).getPaixun())){
                    // Ascending numbering, where position 0 shows "1".
                    holder.gonggyinyuePaixun.setText((i+1)+"");

                }else {
                    // Descending numbering: with 10 entries, position 0 shows "10" and position 9
                    // shows "1".
                    holder.gonggyinyuePaixun.setText(listBeans.size()-i+"");
                }

            }
            holder.titleTextView.setText(listBeans.get(i).getTitle());
            holder.infoTextView.setText(listBeans.get(i).getInfo());

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound before shauxin is called.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Sets both fields before the redraw, so every bind sees the matching list and mode.
     */
    public void shauxin(List<GongyueJavabean.PayloadBean.AppYinyueSingleListBean>list,String haoting) {
        this.listBeans=list;
        this.haoting=haoting;

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a row view is only reused at the same position.
        return position;

    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView gonggyinyuePaixun ,titleTextView,infoTextView;

      ImageView fanxiangshoucangImageView;
        LinearLayout bofangLinearLayout;
        public MyViewHolder(View itemView) {
            super(itemView);

            gonggyinyuePaixun=itemView.findViewById(R.id.gonggyinyue_paixun);
            titleTextView=itemView.findViewById(R.id.title_TextView);
            infoTextView=itemView.findViewById(R.id.info_TextView);
            fanxiangshoucangImageView=itemView.findViewById(R.id.fanxiangshoucang_ImageView);
            bofangLinearLayout=itemView.findViewById(R.id.bofang_LinearLayout);
        }
    }


}
