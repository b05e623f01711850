/*
 * Shows one quiz question at a time in a one-row RecyclerView: the question text plus up to four
 * answer buttons labelled A to D, each with a mark icon beside it. The adapter holds the whole
 * question list and an index into it. shuaixn moves that index, clears the multi-select flags and
 * triggers a rebind. onBindViewHolder paints each answer from its querenpanduan and isRight
 * fields, then wires click listeners that either pick one answer (type "1") or toggle answers on
 * and off. Each tap is reported by position, 0 to 3, through the OnClicGonggyueAdapter callback,
 * which must be set before the first tap.
 */
package com.lanledex.charmmusic.kechengdati;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

import java.util.List;

public class KechengdanduoxuanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Full question list shared with the caller. Only the entry at dijigeti is read, and that
     * entry's answer list drives the buttons.
     */
    private List<Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean> kechengtiankongjavabean;
    /**
     * Index of the question on screen. It must be inside the list's bounds whenever a bind or a
     * click reads it, or get() throws IndexOutOfBoundsException.
     */
    private int dijigeti;
   /**
    * Receiver of answer taps. The listeners call it with no null check, so setOnClicHomeAdapter
    * has to run before the user can tap any button.
    */
   private OnClicGonggyueAdapter onClicGonggyueAdapter;
    /**
     * These four flags track which options are toggled on in multi-select mode, one per button.
     * They belong to the adapter, not to the question, so shuaixn resets them when a new
     * question is shown.
     */
    private boolean duoxuan = false;
    private boolean duoxuan1 = false;
    private boolean duoxuan2 = false;
    private boolean duoxuan3 = false;
    public void setOnClicHomeAdapter(OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;
    }
    /**
     * Each method receives the tapped answer's position, from 0 for A to 3 for D. onClichuxuanzhe
     * is for a single-choice pick, onClichuxiayiti for a multi-select answer switched on, and
     * onClichushanchu for one switched off.
     */
    public interface OnClicGonggyueAdapter {
        void onClichuxiayiti(int poss);
        void onClichuxuanzhe(int poss);
        void onClichushanchu(int poss);
    }

    /**
     * Stores the list reference and the starting index. Nothing is drawn until the RecyclerView
     * asks for a bind, and later question changes go through shuaixn.
     */
    public KechengdanduoxuanAdapter(Context context, List<Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean> kechengtiankongjavabean, int dijigeti) {
        this.dijigeti = dijigeti;
        this.kechengtiankongjavabean = kechengtiankongjavabean;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.kechengdanduoxuan_buju, viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            new GridLayoutManager(context, 1);
            myViewHolder.questionTipstiankong.setText(kechengtiankongjavabean.get(dijigeti).getQuestion());
            myViewHolder.buttonanniu1.setVisibility(View.GONE);
            myViewHolder.buttonanniu2.setVisibility(View.GONE);
            myViewHolder.buttonanniu3.setVisibility(View.GONE);
            myViewHolder.ImageViewduicuo1.setVisibility(View.GONE);
            myViewHolder.ImageViewduicuo2.setVisibility(View.GONE);
            myViewHolder.ImageViewduicuo3.setVisibility(View.GONE);
            // Walks the answer list by index. Only positions 0 to 3 have a branch, so a fifth or
            // later answer matches nothing and is never shown. Example: three answers show A, B
            // and C and leave D hidden.
            for (int is = 0; is < kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().size(); is++) {
                Log.i("sadhhsajk21", dijigeti + "   " + 12);
                if (is == 0) {
                    myViewHolder.buttonanniu.setVisibility(View.VISIBLE);
                    myViewHolder.buttonanniu.setText("A. " + kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getAnswer());
                    // Default look first: grey-border background, hidden icon and grey text. The
                    // checks that follow only override this look for marked answers.
                    myViewHolder.buttonanniu.setBackgroundResource(R.drawable.huisekong5);
                    myViewHolder.ImageViewduicuo.setVisibility(View.GONE);
                    myViewHolder.buttonanniu.setTextColor(Color.parseColor("#666666"));
                    // A querenpanduan of "0" leaves the answer unmarked. Any other value, null
                    // included, shows the icon and colours the answer according to isRight.
                    if ("0".equals(kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getQuerenpanduan())) {
                        Log.i("sadhhsajk21", kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getQuerenpanduan() + "   " + 12);
                    } else {
                        Log.i("sadhhsajk21", kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getQuerenpanduan() + "   " + 58);
                        myViewHolder.ImageViewduicuo.setVisibility(View.VISIBLE);
                        // An isRight of "1" gives the hongzan icon and green text. Any other value
                        // gives the heizan icon, red text and the huiseanniu10 background.
                        // Example: querenpanduan "1" with isRight "0" is drawn red with heizan.
                        if ("1".equals(kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getIsRight())) {
                            myViewHolder.ImageViewduicuo.setImageResource(R.mipmap.hongzan);
                            myViewHolder.buttonanniu.setTextColor(Color.parseColor("#00ff00"));
                        } else {
                            myViewHolder.ImageViewduicuo.setImageResource(R.mipmap.heizan);
                            myViewHolder.buttonanniu.setTextColor(Color.parseColor("#ff0000"));
                            myViewHolder.buttonanniu.setBackgroundResource(R.drawable.huiseanniu10);
                        }
                    }
                } else if (is == 1) {
                    // Buttons are set visible here. The B, C and D slots are hidden before the
                    // loop, so a question with fewer answers shows only its own buttons.
                    myViewHolder.buttonanniu1.setVisibility(View.VISIBLE);
                    myViewHolder.buttonanniu1.setText("B. " + kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getAnswer());
                    myViewHolder.buttonanniu1.setBackgroundResource(R.drawable.huisekong5);
                    myViewHolder.ImageViewduicuo1.setVisibility(View.GONE);
                    myViewHolder.buttonanniu1.setTextColor(Color.parseColor("#666666"));
                    if (!"0".equals(kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getQuerenpanduan())) {
                        myViewHolder.ImageViewduicuo1.setVisibility(View.VISIBLE);
                        if ("1".equals(kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getIsRight())) {
                            myViewHolder.ImageViewduicuo1.setImageResource(R.mipmap.hongzan);
                            myViewHolder.buttonanniu1.setTextColor(Color.parseColor("#00ff00"));
                        } else {
                            myViewHolder.ImageViewduicuo1.setImageResource(R.mipmap.heizan);
                            myViewHolder.buttonanniu1.setTextColor(Color.parseColor("#ff0000"));
                            myViewHolder.buttonanniu1.setBackgroundResource(R.drawable.huiseanniu10);
                        }
                    }
                } else if (is == 2) {
                    myViewHolder.buttonanniu2.setVisibility(View.VISIBLE);
                    myViewHolder.buttonanniu2.setText("C. " + kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getAnswer());
                    myViewHolder.buttonanniu2.setBackgroundResource(R.drawable.huisekong5);
                    myViewHolder.ImageViewduicuo2.setVisibility(View.GONE);
                    myViewHolder.buttonanniu2.setTextColor(Color.parseColor("#666666"));
                    if (!"0".equals(kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getQuerenpanduan())) {
                        myViewHolder.ImageViewduicuo2.setVisibility(View.VISIBLE);
                        if ("1".equals(kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getIsRight())) {
                            myViewHolder.ImageViewduicuo2.setImageResource(R.mipmap.hongzan);
                            myViewHolder.buttonanniu2.setTextColor(Color.parseColor("#00ff00"));
                        } else {
                            myViewHolder.ImageViewduicuo2.setImageResource(R.mipmap.heizan);
                            myViewHolder.buttonanniu2.setTextColor(Color.parseColor("#ff0000"));
                            myViewHolder.buttonanniu2.setBackgroundResource(R.drawable.huiseanniu10);
                        }
                    }
                } else if (is == 3) {
                    myViewHolder.buttonanniu3.setVisibility(View.VISIBLE);
                    myViewHolder.buttonanniu3.setText("D.  " + kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getAnswer());
                    myViewHolder.buttonanniu3.setBackgroundResource(R.drawable.huisekong5);
                    myViewHolder.ImageViewduicuo3.setVisibility(View.GONE);
                    myViewHolder.buttonanniu3.setTextColor(Color.parseColor("#666666"));
                    if (!"0".equals(kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getQuerenpanduan())) {
                        myViewHolder.ImageViewduicuo3.setVisibility(View.VISIBLE);
                        if ("1".equals(kechengtiankongjavabean.get(dijigeti).getAppHxAnswerDTOList().get(is).getIsRight())) {
                            myViewHolder.ImageViewduicuo3.setImageResource(R.mipmap.hongzan);
                            myViewHolder.buttonanniu3.setTextColor(Color.parseColor("#00ff00"));
                        } else {
                            myViewHolder.ImageViewduicuo3.setImageResource(R.mipmap.heizan);
                            myViewHolder.buttonanniu3.setTextColor(Color.parseColor("#ff0000"));
                            myViewHolder.buttonanniu3.setBackgroundResource(R.drawable.huiseanniu10);
                        }
                    }
                }
            }
            // Listeners are re-attached on every bind and read dijigeti at tap time, so after
            // shuaixn they act on the new question. Type "1" means single choice: the tapped
            // button turns green, the other three turn grey, and onClichuxuanzhe reports its
            // position. Any other type toggles. Example: a first tap on A turns it green, sets
            // duoxuan and calls onClichuxiayiti(0); a second tap greys it, clears duoxuan and
            // calls onClichushanchu(0).
            myViewHolder.buttonanniu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(kechengtiankongjavabean.get(dijigeti).getType())) {
                        myViewHolder.buttonanniu.setTextColor(Color.parseColor("#00ff00"));
                        myViewHolder.buttonanniu1.setTextColor(Color.parseColor("#666666"));
                        myViewHolder.buttonanniu2.setTextColor(Color.parseColor("#666666"));
                        myViewHolder.buttonanniu3.setTextColor(Color.parseColor("#666666"));
                        onClicGonggyueAdapter.onClichuxuanzhe(0);
                    } else {
                      // The flag, not the text colour, decides which way the toggle goes, so
                      // repeated taps always alternate the on and off callbacks.
                      if (duoxuan){
                          myViewHolder.buttonanniu.setTextColor(Color.parseColor("#666666"));
                          onClicGonggyueAdapter.onClichushanchu(0);
                          duoxuan=false;
                      }else {
                          myViewHolder.buttonanniu.setTextColor(Color.parseColor("#00ff00"));
                          onClicGonggyueAdapter.onClichuxiayiti(0);
                          duoxuan=true;
                      }

                    }
                }
            });
            // Same rules as button A, for position 1, with duoxuan1 as its toggle.
            myViewHolder.buttonanniu1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(kechengtiankongjavabean.get(dijigeti).getType())) {
                        myViewHolder.buttonanniu.setTextColor(Color.parseColor("#666666"));
                        myViewHolder.buttonanniu1.setTextColor(Color.parseColor("#00ff00"));
                        myViewHolder.buttonanniu2.setTextColor(Color.parseColor("#666666"));
                        myViewHolder.buttonanniu3.setTextColor(Color.parseColor("#666666"));
                        onClicGonggyueAdapter.onClichuxuanzhe(1);
                    } else {
                        if (duoxuan1){
                            myViewHolder.buttonanniu1.setTextColor(Color.parseColor("#666666"));
                            onClicGonggyueAdapter.onClichushanchu(1);
                            duoxuan1=false;
                        }else {
                            myViewHolder.buttonanniu1.setTextColor(Color.parseColor("#00ff00"));
                            onClicGonggyueAdapter.onClichuxiayiti(1);
                            duoxuan1 = true;
                        }

                    }
                }
            });
            // Same rules for position 2, using duoxuan2.
            myViewHolder.buttonanniu2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(kechengtiankongjavabean.get(dijigeti).getType())) {
                        myViewHolder.buttonanniu.setTextColor(Color.parseColor("#666666"));
                        myViewHolder.buttonanniu1.setTextColor(Color.parseColor("#666666"));
                        myViewHolder.buttonanniu2.setTextColor(Color.parseColor("#00ff00"));
                        myViewHolder.buttonanniu3.setTextColor(Color.parseColor("#666666"));
                        onClicGonggyueAdapter.onClichuxuanzhe(2);
                    } else {
                        if (duoxuan2){
                            myViewHolder.buttonanniu2.setTextColor(Color.parseColor("#666666"));
                            onClicGonggyueAdapter.onClichushanchu(2);
                            duoxuan2=false;
                        }else {
                            myViewHolder.buttonanniu2.setTextColor(Color.parseColor("#00ff00"));
                            onClicGonggyueAdapter.onClichuxiayiti(2);
                            duoxuan2 = true;
                        }

                    }
                }
            });
            // Same rules for position 3, using duoxuan3.
            myViewHolder.buttonanniu3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(kechengtiankongjavabean.get(dijigeti).getType())) {
                        myViewHolder.buttonanniu.setTextColor(Color.parseColor("#666666"));
                        myViewHolder.buttonanniu1.setTextColor(Color.parseColor("#666666"));
                        myViewHolder.buttonanniu2.setTextColor(Color.parseColor("#666666"));
                        myViewHolder.buttonanniu3.setTextColor(Color.parseColor("#00ff00"));
                        onClicGonggyueAdapter.onClichuxuanzhe(3);
                    } else {
                        if (duoxuan3){
                            myViewHolder.buttonanniu3.setTextColor(Color.parseColor("#666666"));
                            onClicGonggyueAdapter.onClichushanchu(3);
                            duoxuan3=false;
                        }else {
                            myViewHolder.buttonanniu3.setTextColor(Color.parseColor("#00ff00"));
                            onClicGonggyueAdapter.onClichuxiayiti(3);
                            duoxuan3 = true;
                        }

                    }
                }
            });
        }
    }
    /**
     * Switches to another question. It sets the index and clears all four toggle flags, so no
     * answer of the new question starts out selected. Then it asks the RecyclerView to rebind,
     * which greys the texts and runs onBindViewHolder for the new index. Pass an index inside the
     * list.
     */
    public void shuaixn(int dijigeting){
        Log.i("dsajdh21", dijigeting + "");
        this.dijigeti = dijigeting;
        duoxuan = false;
        duoxuan1 = false;
        duoxuan2 = false;
        duoxuan3 = false;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount is fixed at 1, so the only position is 0 and the view type is always 0,
        // which onCreateViewHolder ignores.
        return position;
    }

    @Override
    public int getItemCount() {
        // One row only. The question shown is chosen by dijigeti, not by the adapter position.
        return 1;
    }

    /**
     * Holds the question text, the four answer buttons A to D and their four mark icons, looked up
     * once per inflated layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView questionTipstiankong;
        Button buttonanniu;
        Button buttonanniu1;
        Button buttonanniu2;
        Button buttonanniu3;
       /**
        * ImageViewduicuo pairs with buttonanniu, ImageViewduicuo1 with buttonanniu1, and so on up
        * to ImageViewduicuo3 with buttonanniu3.
        */
       ImageView ImageViewduicuo;
        ImageView ImageViewduicuo1;
        ImageView ImageViewduicuo2;
        ImageView ImageViewduicuo3;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            questionTipstiankong = itemView.findViewById(R.id.questionTips_tiankong);
            buttonanniu = itemView.findViewById(R.id.button_anniu);
            buttonanniu1 = itemView.findViewById(R.id.button_anniu1);
            buttonanniu2 = itemView.findViewById(R.id.button_anniu2);
            buttonanniu3 = itemView.findViewById(R.id.button_anniu3);
            ImageViewduicuo=itemView.findViewById(R.id.ImageView_duicuo);
            ImageViewduicuo1=itemView.findViewById(R.id.ImageView_duicuo1);
            ImageViewduicuo2=itemView.findViewById(R.id.ImageView_duicuo2);
            ImageViewduicuo3=itemView.findViewById(R.id.ImageView_duicuo3);

        }
    }
}
