/*
 * Shows lyric lines in a RecyclerView, one black text row per HeyinGeciFrang entry. The list is
 * supplied later through shuaxin, which swaps the reference and redraws every row. Until then the
 * adapter reports no rows.
 */
package com.lanledex.charmmusic.Z_heyin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

import java.util.List;

public class HeyinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HeyinJavabean.HeyinGeciFrang> listBeans;
    private Context context;
    private LayoutInflater mInflater;
    public HeyinAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(HeyinAdapter.OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }
    public interface OnClicBlank1Adapter {
         void onClichuangequ(int i);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its view type; attachToRoot is false because the
        // RecyclerView adds the row itself.
        View v = mInflater.inflate(R.layout.aa_gecimeiybuju, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView geciMeishijian;
        public MyViewHolder(View itemView) {
            super(itemView);
            geciMeishijian=itemView.findViewById(R.id.geci_meishijian);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only holders created here are filled. The list is non-null at this point because
        // getItemCount returns 0 while it is null.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).geciMeishijian.setText(listBeans.get(position).getHeyinGecimeiy());
            ((MyViewHolder) holder).geciMeishijian.setTextColor(Color.parseColor("#000000"));
        }
    }


    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }


    public void shuaxin(List<HeyinJavabean.HeyinGeciFrang> listBeans) {
        // The caller's list is kept by reference, so later changes to it show only after another
        // notify call.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, e.g. rows 0 and 3 get types 0
        // and 3. A recycled holder is therefore only reused at the same position.
        return position;
    }
}
