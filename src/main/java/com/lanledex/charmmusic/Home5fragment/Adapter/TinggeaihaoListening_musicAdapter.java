/*
 * Supplies an AdapterView with love-category entries, drawing each as one TextView whose
 * background depends on whether the entry's isSelect is "1". shuaxin stores the list and asks the
 * view to redraw. changeState records a position in selectorPosition and also redraws, while
 * getView chooses each background from isSelect alone. Taps send the row position to the listener
 * given to setOnClicJobCategory, which must be set before any tap.
 */
package com.lanledex.charmmusic.Home5fragment.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanledex.charmmusic.Home5fragment.Activity.TinggeaihaoListening_musicJavabean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class TinggeaihaoListening_musicAdapter extends BaseAdapter {
    /**
     * Starts at 0 and is changed only by changeState.
     */
    private int selectorPosition = 0;
    private Context mContext;
    private OnClicJob_categorysad onClicJobCategory;

    private List<TinggeaihaoListening_musicJavabean.PayloadBean.AppSystemLoveDTOListBean> mList;

    public void setOnClicJobCategory(OnClicJob_categorysad onClicJobCategory) {
        this.onClicJobCategory = onClicJobCategory;
    }
    public TinggeaihaoListening_musicAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list has been set.
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, or 0 when no list has been set.
        return mList != null ? position : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so convertView is never reused. A null parent
        // means the layout root's own params are not applied.
        convertView = View.inflate(mContext, R.layout.tinggeaihaolistening_music_buju,null);
        TextView anniuTextView = convertView.findViewById(R.id.anniu_TextView);

        anniuTextView.setText(mList.get(position).getLoveName());
        // Only the exact string "1" picks the hongseanniu10 background, and null or any other
        // value gets huiseanniu10.
        if("1".equals((mList.get(position).getIsSelect()))){
            anniuTextView.setBackgroundResource(R.drawable.hongseanniu10);
        }else {
            anniuTextView.setBackgroundResource(R.drawable.huiseanniu10);
        }

        anniuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicJobCategory.OnClickJob_category(position);
            }
        });
        return convertView;
    }

    public void changeState(int pos) {
        selectorPosition = pos;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference and redraws. Before this call getCount is 0, so getView is
     * never asked for a row.
     */
    public void shuaxin(List<TinggeaihaoListening_musicJavabean.PayloadBean.AppSystemLoveDTOListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public interface OnClicJob_categorysad {
        void OnClickJob_category(int i);
    }
}
