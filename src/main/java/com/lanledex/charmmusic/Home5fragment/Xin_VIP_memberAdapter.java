/*
 * Shows VIP membership items as an icon with a label. The six icons are fixed in listItems1, while
 * the labels come from the array passed to shuaxin, and the item count follows the label array.
 * Row position indexes both arrays, so label 0 pairs with the first icon, and so on.
 */
package com.lanledex.charmmusic.Home5fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanledex.charmmusic.R;

public class Xin_VIP_memberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private String[] listItems;
    private int age = 0;
    /**
     * Six fixed icon resource IDs, matched to labels by index. Because getItemCount follows the
     * labels, a label array longer than six would make position 6 read past this array and throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] listItems1 = new int[]{
            R.mipmap.mianda,
            R.mipmap.wusunyunayin,
            R.mipmap.jisuhuancun,
            R.mipmap.huiyuanqukuang,
            R.mipmap.shangchengzhekou,
            R.mipmap.viptubiao
    };

    public Xin_VIP_memberAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public interface OnClicBlank1Adapter {
        void onClicblank1adapter(int position);
    }

    private OnClicBlank1Adapter onClicBlank1Adapter;

    public void setOnClicHomeAdapter(OnClicBlank1Adapter onClicBlank1Adapter) {
        this.onClicBlank1Adapter = onClicBlank1Adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates viphuiyuan_buju2 against parent without attaching it, so RecyclerView can
        // attach it and parent supplies the layout params.
        View v = mInflater.inflate(R.layout.viphuiyuan_buju2, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // position indexes both arrays; with four labels only the first four icons are shown.
            myViewHolder.tupianvipImageView.setImageResource(listItems1[position]);
            myViewHolder.tupianvipTextView.setText(listItems[position]);



        }

    }

    public void setSelectItem(int age) {
        this.age = age;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are not shared between rows.
        return position;
    }

    @Override
    public int getItemCount() {
        // The label array, not the icon array, sets the row count; null before shuaxin gives zero
        // rows.
        return listItems != null ? listItems.length : 0;
    }

    public void shuaxin(String[] listItems) {
        // Stores the caller's array by reference and rebinds every visible row.
        this.listItems = listItems;
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView tupianvipImageView;
        TextView tupianvipTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tupianvipTextView = (TextView) itemView.findViewById(R.id.tupianvip_TextView);
            tupianvipImageView = (ImageView) itemView.findViewById(R.id.tupianvip_ImageView);
        }
    }
}
