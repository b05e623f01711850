/*
 * Feeds a grid of subject text buttons from the list given to shuaxin. The cell at
 * selectorPosition, which starts at 0, gets a distinct background and the text colour #af2d2d, and
 * every other cell gets #999999. A tap passes the cell position to the listener set with
 * setOnClicJobCategory. changeState moves the selection and calls notifyDataSetChanged so every
 * cell is drawn again.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun2Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun2Fragbean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private OnClicJob_categorysad onClicJobCategory;
    private List<Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean.AppHJSubjectListBean> mList;

    public void setOnClicJobCategory(OnClicJob_categorysad onClicJobCategory) {
        this.onClicJobCategory = onClicJobCategory;
    }

    public interface OnClicJob_categorysad {
        void OnClickJob_category(int pos);
    }


    private Context mContext;
    private int selectorPosition = 0;

    public GridViewAdapter(Context context) {

        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing while no list has been set.
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return mList != null ? position : 0;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        // A new layout is inflated on every call and the recycled convertView is ignored, so no
        // state carries over from another position.
        convertView = View.inflate(mContext,
                R.layout.butoon, null);
        // 获取每个布局的控件
        TextView mTextView = (TextView) convertView
                .findViewById(R.id.buttonanniu);
        // 根据提供数据源数据
        mTextView.setText(mList.get(position).getText());
        // The listener is called without a null check, so it must be set before any cell is
        // tapped.
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicJobCategory.OnClickJob_category(position);
            }
        });

        // 根据selectorPosition的值，来更新界面
        if (selectorPosition == position) {
            mTextView.setBackgroundResource(R.drawable.hongsekong5);
            mTextView.setTextColor(Color.parseColor("#af2d2d"));
        } else {
            mTextView.setBackgroundResource(R.drawable.huibianyuan5);
            mTextView.setTextColor(Color.parseColor("#999999"));
        }

        return convertView;
    }


    // 当有item被选中时，会有选中的item的position传递进来
    public void changeState(int pos) {
        // 更新selectorPosition,从而带动notifyDataSetChanged()方法引发getView()的回调
        selectorPosition = pos;

        notifyDataSetChanged();


    }

    public void shuaxin(List<Huayun2Fragbean.PayloadBean.AppHJSubjectResultListBean.AppHJSubjectListBean> list) {
        // Stores the caller's list and redraws the grid; the selection index is kept as it was.
        this.mList = list;
        notifyDataSetChanged();
    }

}
