/*
 * Binds a list of collect items to rows that each show a cover image, one to three text lines and
 * a checkbox. The data list and a mode string `nalide` are supplied together through
 * `fnotifyDataSetChanged`, and `nalide` decides which item fields fill the text lines. A checkbox
 * tap is only reported, with its row position, through `OnClicGonggyueAdapter`. The owner is
 * expected to flip the item's `isZhenjia` flag and rebind, so the checkbox always mirrors the
 * model.
 */
package com.lanledex.charmmusic.Home5fragment.PIliangdier;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class GedanBatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until `fnotifyDataSetChanged` is first called, so `getItemCount` reports zero rows
     * before that.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;

    private LayoutInflater mInflater;

    private OnClicGonggyueAdapter onClicGonggyueAdapter;
    /**
     * Mode key compared against "3", "4" and "5" in `onBindViewHolder`; any other value leaves the
     * text views without new text.
     */
    private String nalide;


    /**
     * Callback for checkbox taps; the receiver owns the selection state.
     */
    public interface OnClicGonggyueAdapter {
        void onClicxuanzhong(int position);
    }


    /**
     * Must be called before any checkbox can be tapped, because the click handler calls the
     * listener directly.
     */
    public void setOnClicHomeAdapter(OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;
    }





    public GedanBatchAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gedanwode_buju, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder holder1 = (MyViewHolder) holder;

            // Glide loads the cover asynchronously into the round image view of this row.
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(holder1.BhuiyuanRoundImageView);



            // Mode "3" fills three separate lines, while mode "4" joins publish and speed on the
            // second line with two spaces, e.g. "A" and "B" give "A  B".
            if ("3".equals(nalide)){

                holder1.BhuiyuanTextView.setText(listBeans.get(position).getTitle());
                holder1.BhuiyuanTextView1.setText(listBeans.get(position).getPublish());
                holder1.BhuiyuanTextView2.setText(listBeans.get(position).getSpeed());
            }else if ("4".equals(nalide)){
                holder1.BhuiyuanTextView.setText(listBeans.get(position).getTitle());
                holder1.BhuiyuanTextView1.setText(listBeans.get(position).getPublish()+"  "+  listBeans.get(position).getSpeed());

            }

            // Kept as a separate `if`; the values are distinct, so at most one branch runs.
            if ("5".equals(nalide)){
                holder1.BhuiyuanTextView.setText(listBeans.get(position).getTitle());
                holder1.BhuiyuanTextView1.setText(listBeans.get(position).getInfo());
            }



            // The checked state is always set from the model on every bind, so a tap that toggled
            // the box is replaced by whatever the owner stored before rebinding.
            if (!listBeans.get(position).isZhenjia()) {
                //没选择
                holder1.CheckboxDanxuan.setChecked(false);
            } else {
                //选择了
                holder1.CheckboxDanxuan.setChecked(true);
            }


            holder1.CheckboxDanxuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time stays correct because every data change
                    // goes through a full `notifyDataSetChanged` rebind.
                    onClicGonggyueAdapter.onClicxuanzhong(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        CheckBox CheckboxDanxuan;

        RoundImageView BhuiyuanRoundImageView;

        TextView BhuiyuanTextView, BhuiyuanTextView1, BhuiyuanTextView2;


        public MyViewHolder(View itemView) {
            super(itemView);

            CheckboxDanxuan = itemView.findViewById(R.id.Checkbox_danxuan);



            BhuiyuanRoundImageView=itemView.findViewById(R.id.Bhuiyuan_RoundImageView);
            BhuiyuanTextView=itemView.findViewById(R.id.Bhuiyuan_TextView);
            BhuiyuanTextView1=itemView.findViewById(R.id.Bhuiyuan_TextView1);
            BhuiyuanTextView2=itemView.findViewById(R.id.Bhuiyuan_TextView2);

        }
    }

    /**
     * Replaces both the list and the mode, then redraws every row.
     */
    public void fnotifyDataSetChanged(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans,String nalide) {
        this.nalide=nalide;
        this.listBeans = listBeans;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row's holder is never reused for another
        // position.
        return position;
    }

}
