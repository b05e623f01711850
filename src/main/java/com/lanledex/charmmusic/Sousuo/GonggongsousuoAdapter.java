/*
 * Feeds hot-search entries to a grid as one button each: shuaxin swaps in a new list and redraws,
 * and getView shows each entry's search text and reports a button press by position through the
 * OnClicJob_categorysad callback. Until shuaxin is called the grid shows nothing.
 */
package com.lanledex.charmmusic.Sousuo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.lanledex.charmmusic.R;

import java.util.List;

public class GonggongsousuoAdapter extends BaseAdapter {
    /**
     * Null until shuaxin; getCount treats null as zero entries.
     */
    private List<RemenJavabean.PayloadBean.HotSearchListBean> listBeans;
    private Context context;
    private LayoutInflater inflater;
    public GonggongsousuoAdapter(Context context) {
        this.context = context;
        initView();
    }
    private void initView() {
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return listBeans!=null?listBeans.size():0;
    }
    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        holder.Buttonshuju.setText(listBeans.get(position).getSearch());
        holder.Buttonshuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicJob_categorysad.OnClickJob_category(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        private Button Buttonshuju;
        public ViewHolder(View view) {
            Buttonshuju = (Button) view.findViewById(R.id.Button_shuju);
        }
    }


    private OnClicJob_categorysad onClicJob_categorysad;

    public void setOnClicJobCategory(OnClicJob_categorysad onClicJob_categorysad) {
        this.onClicJob_categorysad = onClicJob_categorysad;
    }


    public interface OnClicJob_categorysad {
        void OnClickJob_category(int i);
    }

    /**
     * Keeps the given list itself and asks the grid to redraw, so getCount and getView read the
     * new entries on the next layout.
     */
    public void shuaxin(List<RemenJavabean.PayloadBean.HotSearchListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }
}
