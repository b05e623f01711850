/*
 * Shows the answer options of a choice question as a list, each row a labelled option with an
 * image slot for a yes or no mark. The caller hands over the options with shuaxin and picks a
 * display mode with shuaxinnage, and each call redraws every row. onBindViewHolder styles each row
 * from that mode: 0 shows every option alike, 1 marks options whose getQuerenpanduan is not "0",
 * and 2 also shows correctness from getIsRight. A tap on a row sends its position to the listener
 * set through setOnClicHomeAdapter.
 */
package com.lanledex.charmmusic.kechengdati;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

import java.util.List;

public class KechengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called on every row tap without a null check, so setOnClicHomeAdapter must run before the
     * user can tap a row.
     */
    private OnClicBlank1Adapter onClicBlank1Adapter;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Null until shuaxin is called, and getItemCount reports zero rows while it is null.
     */
    private List<Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean.AppHxAnswerDTOListBean> appHxAnswerDTOListBeans;
    /**
     * Display mode read on each bind; a value other than 0, 1 or 2 skips all styling, so the row
     * keeps whatever look it had from its last bind.
     */
    public int age=0;
    public String  type="";
    /**
     * Label prefix chosen by position, so there can be at most seven options; position 2 with
     * answer text "x" shows "C、x".
     */
    private String[] optionLabels = new String[]{"A、", "B、", "C、", "D、", "E、", "F、", "G、"};

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;


    }

    public KechengAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attach false applies the item root's layout params but leaves
        // adding the view to RecyclerView.
        View view = mInflater.inflate(R.layout.kechengdanduoxuan_item, viewGroup, false);

        RecyclerView.ViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, int i) {

        if (myViewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder1 = (MyViewHolder) myViewHolder;
            // getAnswer is appended right after the label with no separator.
            myViewHolder1.button_anniu.setText(optionLabels[i] + appHxAnswerDTOListBeans.get(i).getAnswer());



            // Mode 0 hides the image with GONE, so it takes no space, and gives every option the
            // same text colour and background.
            if (age == 0) {
                myViewHolder1.ImageView_duicuo.setVisibility(View.GONE);
                myViewHolder1.button_anniu.setTextColor(Color.parseColor("#898a8b"));
                myViewHolder1.button_anniu.setBackgroundResource(R.drawable.white_xian_5);
            } else if (age == 1) {
                myViewHolder1.ImageView_duicuo.setVisibility(View.GONE);

                // In mode 1 only a getQuerenpanduan of exactly "0" keeps the mode-0 colour; any
                // other value changes the text colour, and the background stays the same either
                // way.
                if ((appHxAnswerDTOListBeans.get(i).getQuerenpanduan().equals("0"))) {
                    myViewHolder1.button_anniu.setTextColor(Color.parseColor("#898a8b"));
                    myViewHolder1.button_anniu.setBackgroundResource(R.drawable.white_xian_5);

                } else {
                    myViewHolder1.button_anniu.setTextColor(Color.parseColor("#353535"));
                    myViewHolder1.button_anniu.setBackgroundResource(R.drawable.white_xian_5);
                }

            } else if (age == 2) {
                // In mode 2 an option with getQuerenpanduan "0" but getIsRight "2" still gets the
                // yes image and the "#5eb63c" colour. Otherwise the image is set INVISIBLE, which
                // keeps its space, unlike GONE in modes 0 and 1.
                if ((appHxAnswerDTOListBeans.get(i).getQuerenpanduan().equals("0"))) {
                    if (appHxAnswerDTOListBeans.get(i).getIsRight().equals("2")
                    ) {
                        myViewHolder1.ImageView_duicuo.setVisibility(View.VISIBLE);
                        myViewHolder1.ImageView_duicuo.setImageResource(R.mipmap.yes);
                        myViewHolder1.button_anniu.setTextColor(Color.parseColor("#5eb63c"));
                        myViewHolder1.button_anniu.setBackgroundResource(R.drawable.white_xian_5);

                    } else {
                        myViewHolder1.ImageView_duicuo.setVisibility(View.INVISIBLE);
                        myViewHolder1.button_anniu.setTextColor(Color.parseColor("#898a8b"));
                        myViewHolder1.button_anniu.setBackgroundResource(R.drawable.white_xian_5);
                    }

                } else {
                    // For a non-"0" option the image is always shown. The no image with the
                    // backg_5 background is the only case in any mode that changes the background.
                    myViewHolder1.ImageView_duicuo.setVisibility(View.VISIBLE);
                    if (appHxAnswerDTOListBeans.get(i).getIsRight().equals("2")
                    ) {
                        myViewHolder1.ImageView_duicuo.setImageResource(R.mipmap.yes);
                        myViewHolder1.button_anniu.setTextColor(Color.parseColor("#5eb63c"));
                        myViewHolder1.button_anniu.setBackgroundResource(R.drawable.white_xian_5);
                    } else {
                        myViewHolder1.ImageView_duicuo.setImageResource(R.mipmap.no);
                        myViewHolder1.button_anniu.setTextColor(Color.parseColor("#af2d2d"));
                        myViewHolder1.button_anniu.setBackgroundResource(R.drawable.backg_5);

                    }
                }

            }
            // Each bind sets a new listener in place of the old one, and it reports the position
            // this holder was bound to.
            myViewHolder1.ll_zong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClixuanze(i);
                }
            });

        }


    }

    @Override
    public int getItemCount() {

        return appHxAnswerDTOListBeans != null ? appHxAnswerDTOListBeans.size() : 0;
    }

    /**
     * Keeps the caller's list itself, then rebinds every row.
     */
    public void shuaxin(List<Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean.AppHxAnswerDTOListBean> appHxAnswerDTOListBeans) {
        this.appHxAnswerDTOListBeans = appHxAnswerDTOListBeans;
        notifyDataSetChanged();
    }

    /**
     * Changes the mode and rebinds every row so each option is restyled.
     */
    public void shuaxinnage(int age) {
        this.age = age;

        notifyDataSetChanged();

    }

    // Each position gets its own view type, so item views are never recycled across positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's three views once per inflated item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_zong;
        ImageView ImageView_duicuo;
        TextView button_anniu;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_zong = (LinearLayout) itemView.findViewById(R.id.ll_zong);
            ImageView_duicuo = itemView.findViewById(R.id.ImageView_duicuo);
            button_anniu = itemView.findViewById(R.id.button_anniu);


        }
    }


    /**
     * Receives the position of the tapped option.
     */
    public interface OnClicBlank1Adapter {
        void onClixuanze(int i);

    }


}
