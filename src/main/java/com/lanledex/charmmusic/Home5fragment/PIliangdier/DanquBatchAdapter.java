/*
 * Shows a list of CollectListBean items as rows with title, subject and singer text and a checkbox
 * whose checked state mirrors isZhenjia. The list arrives through fnotifyDataSetChanged; until
 * then the adapter reports zero rows. A checkbox tap is forwarded by position to the listener
 * given to setOnClicHomeAdapter, which must be set before the first tap because it is called
 * without a null check. The code shown here never changes isZhenjia itself.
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

import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.R;

import java.util.List;

/**
 * describe:歌曲Adapter
 */

public class DanquBatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans;

    public DanquBatchAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //点击监听
    public interface OnClicGonggyueAdapter {
        /**
         * Receives the position of the row whose checkbox was tapped.
         */
        void onClicxuanzhong(int position);
    }

    private DanquBatchAdapter.OnClicGonggyueAdapter onClicGonggyueAdapter;

    public void setOnClicHomeAdapter(DanquBatchAdapter.OnClicGonggyueAdapter onClicGonggyueAdapter) {
        this.onClicGonggyueAdapter = onClicGonggyueAdapter;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = mInflater.inflate(R.layout.danqubatchadapter_buju, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).gequbiaotiTextView.setText(listBeans.get(position).getTitle());
            ((MyViewHolder) holder).gequjianjieTextView.setText(listBeans.get(position).getSubject());
            ((MyViewHolder) holder).gequjianjieTextView1.setText(listBeans.get(position).getSinger());
            // Both states are set explicitly so that a reused holder never keeps the checkbox
            // state of the row it showed before.
            if (!listBeans.get(position).isZhenjia()) {
                ((MyViewHolder) holder).CheckboxDanxuan.setChecked(false);
            } else {
                ((MyViewHolder) holder).CheckboxDanxuan.setChecked(true);
            }
            ((MyViewHolder) holder).CheckboxDanxuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position this row was bound with, not one looked up again at tap
                    // time.
                    onClicGonggyueAdapter.onClicxuanzhong(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been supplied, so no bind runs against a null list.
        return listBeans != null ? listBeans.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox CheckboxDanxuan;
        TextView gequbiaotiTextView;
        TextView gequjianjieTextView;
        TextView gequjianjieTextView1;

        public MyViewHolder(View view) {
            super(view);
            CheckboxDanxuan = (CheckBox) view.findViewById(R.id.Checkbox_danxuan);
            gequbiaotiTextView = (TextView) view.findViewById(R.id.gequbiaoti_TextView);
            gequjianjieTextView = (TextView) view.findViewById(R.id.gequjianjie_TextView);
            gequjianjieTextView1 = (TextView) view.findViewById(R.id.gequjianjie_TextView1);
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind.
     */
    public void fnotifyDataSetChanged(List<Gequhome5Javabean.PayloadBean.CollectListBean> listBeans) {
        this.listBeans = listBeans;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }


}
