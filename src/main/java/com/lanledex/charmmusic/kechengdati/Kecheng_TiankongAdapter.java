/*
 * Shows one text field per blank of a fill-in-the-blank question, and in review modes colours the
 * text stored for each blank by whether it equals the expected answer. Rows come from shuaxin and
 * the mode from shuaxinnage, and each call rebinds every row. A TextWatcher writes the typed text
 * back into each bean's tiankongshurupanduan, so the list passed to shuaxin also holds the user's
 * input, and onBindViewHolder reads that same field when it compares. Mode 0 leaves the fields
 * editable, and mode 2 locks them.
 */
package com.lanledex.charmmusic.kechengdati;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.R;

import java.util.List;

public class Kecheng_TiankongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnClicBlank1Adapter onClicBlank1Adapter;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * For each row, getAnswer is the expected text and getTiankongshurupanduan is the stored
     * input.
     */
    private List<Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean.AppHxAnswerDTOListBean> appHxAnswerDTOListBeans;
    /**
     * 0 enables input and 2 disables it. Any other value applies the same colouring as 2 but keeps
     * the field's enabled state.
     */
    public int age=0;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;


    }

    public Kecheng_TiankongAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.kechengdanduoxuan_itemtiankong, viewGroup, false);

        RecyclerView.ViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, int i) {

        if (myViewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder1 = (MyViewHolder) myViewHolder;

            // Both values are read once per bind. Outside mode 0 they must be non-null, because
            // they go into equals and the SpannableString constructor.
            String answer = appHxAnswerDTOListBeans.get(i).getAnswer();
            String hdu = appHxAnswerDTOListBeans.get(i).getTiankongshurupanduan();
            // A fixed label followed by the 1-based position, so position 0 shows number 1.
            myViewHolder1.dijigetiankong.setText("填空题"+(i+1));


            // Only re-enables the field and leaves its text alone, so input typed earlier stays on
            // screen.
            if (age == 0) {
                myViewHolder1.dijigetiankongEditText.setEnabled(true);
                LogUtil.i("大撒大撒撒啥2撒旦", age + "  age");


            } else if (age == 2) {
                // Locked so the reviewed answer can't be edited while it is coloured.
                myViewHolder1.dijigetiankongEditText.setEnabled(false);
                // An exact, case-sensitive match with no trimming, so expected "Do" against typed
                // "do " takes the Hongseaf branch.
                if (answer.equals(hdu)) {
                    LogUtil.i("大撒大撒撒啥2撒旦", answer + "  daan");
                    LogUtil.i("大撒大撒撒啥2撒旦", hdu + "  shuxie");
                    // The span covers the whole string, from 0 to its length. SpannedString gives
                    // the field a fixed styled copy to show.
                    SpannableString spannableString = new SpannableString(hdu);
                    spannableString.setSpan(
                            new ForegroundColorSpan(context.getResources().getColor(R.color.lvse)),
                            0,
                            spannableString.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    // setText fires any TextWatcher added in an earlier bind, and it writes the
                    // same text back into the bean.
                    myViewHolder1.dijigetiankongEditText.setText(new SpannedString(spannableString));


                } else {
                    LogUtil.i("大撒大撒撒啥2撒旦", answer + "  daan1");
                    LogUtil.i("大撒大撒撒啥2撒旦", hdu + "  shuxie1");
                    SpannableString spannableString = new SpannableString(hdu);
                    spannableString.setSpan(
                            new ForegroundColorSpan(context.getResources().getColor(R.color.Hongseaf)),
                            0,
                            spannableString.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    myViewHolder1.dijigetiankongEditText.setText(new SpannedString(spannableString));
                }


            } else {
                // Same colouring as mode 2, but the field's enabled state is left as it was.
                if (answer.equals(hdu)) {
                    LogUtil.i("大撒大撒撒啥2撒旦", answer + "  daan");
                    LogUtil.i("大撒大撒撒啥2撒旦", hdu + "  shuxie");
                    SpannableString spannableString = new SpannableString(hdu);
                    spannableString.setSpan(
                            new ForegroundColorSpan(context.getResources().getColor(R.color.lvse)),
                            0,
                            spannableString.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    myViewHolder1.dijigetiankongEditText.setText(new SpannedString(spannableString));


                } else {
                    LogUtil.i("大撒大撒撒啥2撒旦", answer+"  daan1");
                    LogUtil.i("大撒大撒撒啥2撒旦", hdu + "  shuxie1");
                    SpannableString spannableString = new SpannableString(hdu);
                    spannableString.setSpan(
                            new ForegroundColorSpan(context.getResources().getColor(R.color.Hongseaf)),
                            0,
                            spannableString.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    myViewHolder1.dijigetiankongEditText.setText(new SpannedString(spannableString));
                }


            }

            // A new watcher is added on every bind, not swapped for the old one. Each position has
            // its own view type, so a holder only ever binds one position, and every watcher on a
            // field writes to the same bean.
            myViewHolder1.dijigetiankongEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores each edit at once, and review modes later compare this value with
                    // getAnswer.
                    appHxAnswerDTOListBeans.get(i).setTiankongshurupanduan(editable.toString());
                }
            });

        }


    }

    @Override
    public int getItemCount() {

        // Zero rows until shuaxin supplies a list.
        return appHxAnswerDTOListBeans != null ? appHxAnswerDTOListBeans.size() : 0;
    }

    /**
     * Keeps the caller's list itself, and the watchers then write input into its beans.
     */
    public void shuaxin(List<Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean.AppHxAnswerDTOListBean> appHxAnswerDTOListBeans) {
        this.appHxAnswerDTOListBeans = appHxAnswerDTOListBeans;
        notifyDataSetChanged();
    }
    /**
     * Changes the mode and rebinds every row, so each field is locked or coloured again.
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
     * Looks up the label and the text field once per inflated item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dijigetiankong;
        EditText dijigetiankongEditText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            dijigetiankong = itemView.findViewById(R.id.dijigetiankong);
            dijigetiankongEditText = itemView.findViewById(R.id.dijigetiankong_EditText);

        }
    }


    public interface OnClicBlank1Adapter {
        void onClixuanze(int i);

    }


}
