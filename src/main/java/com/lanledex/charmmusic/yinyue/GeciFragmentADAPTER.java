/*
 * Shows untimed lyric lines in a RecyclerView, with each GeciFrang1 bound into the single TextView
 * of one row. GeciFragment supplies and refreshes the list through shuaxin. Binding sets only the
 * text and attaches no click listener.
 */
package com.lanledex.charmmusic.yinyue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

import java.util.List;

public class GeciFragmentADAPTER extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnClicBlank1Adapter onClicBlank1Adapter;

    private LayoutInflater mInflater;
    private Context context;
    private int age;




    /**
     * Stored by reference. GeciFragment passes its own list and refills it later, so it must call
     * shuaxin or a notify after each change.
     */
    private List<GeciFrang_Javabean.GeciFrang1> listBeans;


    public interface OnClicBlank1Adapter {
        void onClichuangequ(int position);
        void onClicsahnchu(int position);
    }

    public GeciFragmentADAPTER(Context mContext) {
        this.context = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.aa_gecimeiybuju, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;

            // Sets only the text, so a reused holder simply receives the new line.
            myViewHolder.geciMeishijian.setText(listBeans.get(position).getGecimeiy());




        }
    }

    @Override
    public int getItemCount() {
        // Shows no rows until shuaxin supplies a list.
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never reused for another row.
        return position;
    }


    /**
     * Replaces the list and redraws every row.
     */
    public void shuaxin(List<GeciFrang_Javabean.GeciFrang1> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView geciMeishijian;

        public MyViewHolder(View itemView) {


            super(itemView);

            geciMeishijian = (TextView) itemView.findViewById(R.id.geci_meishijian);


        }
    }


}
