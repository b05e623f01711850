/*
 * Shows a feed of published works. Each row has the poster's avatar, a cover, a date, an
 * introduction, a title, a listen count, comment and like counts, and a follow button, and taps
 * are forwarded to the owner through six callbacks keyed by row position. Data arrives through
 * shuaxin, which swaps the list and redraws, while mingzishuaxin redraws without new data. While
 * binding, each row reads the logged-in user's id and name from SharedPreferencesManager to decide
 * whether the work is the user's own: own rows hide the follow button and show the stored name,
 * and other rows show the button and the account.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun5Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Home2fragment.Fragment.Huayun5FragmentBean;
import com.lanledex.charmmusic.R;

import java.util.List;

public class E_Huayun2Adapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
    /**
     * Null until shuaxin first runs. getItemCount treats null as empty, so onBindViewHolder is not
     * reached while it is null.
     */
    private List<Huayun5FragmentBean.PayloadBean.LcpappHwPageOpusListBean> listBeans;
    private LayoutInflater mInflater;
    private  int age=0;
    private Context context;
    private OnClicBlank1Adapter onClicBlank1Adapter;

    public E_Huayun2Adapter(Context con) {
        this.context=con;
        mInflater = LayoutInflater.from(con);
    }
    public void setOnClicHomeAdapter(E_Huayun2Adapter.OnClicBlank1Adapter onClicBlank1Adapter){
        this.onClicBlank1Adapter=onClicBlank1Adapter;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.e_huayun2_buju, parent, false);
        return new MyViewHolder(view);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only creates MyViewHolder instances, so this guard passes for every
        // row.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            Glide.with(context).load(listBeans.get(position).getUserImage()).into(myViewHolder.ehuayun5RoundImageView);
            Glide.with(context).load(listBeans.get(position).getCoverImage()).into(myViewHolder.ehuayun5RoundImageView2);
            myViewHolder.ehuayun5TextView1.setText(listBeans.get(position).getCreatedAt());
            myViewHolder.ehuayun5TextView3.setText(listBeans.get(position).getIntroduction());
            myViewHolder.ehuayun5TextView4.setText(listBeans.get(position).getTitle());
            myViewHolder.ehuayun5TextView5.setText(listBeans.get(position).getListens()+"人听过");
            myViewHolder.ehuayun5TextView6.setText(listBeans.get(position).getComments());
            myViewHolder.ehuayun5TextView7.setText(listBeans.get(position).getLoves());
            // The like icon and the like count both report to onClicdianzandapter. Like every
            // listener here, they capture the bind-time position and need the listener set first,
            // because it is called without a null check.
            myViewHolder.ehuayun5ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicdianzandapter(position);
                }
            });
            myViewHolder.ehuayun5TextView7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicdianzandapter(position);
                }
            });
            // Any non-null, non-empty isLove value counts as liked, whatever its content. Both
            // branches set the icon, so a rebound row never keeps the previous image.
            if (!"".equals(listBeans.get(position).getIsLove())&&listBeans.get(position).getIsLove()!=null){
                myViewHolder.ehuayun5ImageView.setImageResource(R.mipmap.hongzan);
            }else {
                myViewHolder.ehuayun5ImageView.setImageResource(R.mipmap.huizan);
            }
            // The same rule applies to isFollow: non-null and non-empty means already followed and
            // gets the grey label, and anything else gets the red follow label.
            if (!"".equals(listBeans.get(position).getIsFollow())&&listBeans.get(position).getIsFollow()!=null){
                myViewHolder.guanzhuTextView.setText("已关注");
                myViewHolder.guanzhuTextView.setTextColor(Color.parseColor("#d2d2d2"));
            }else {
                myViewHolder.guanzhuTextView.setText("关注");
                myViewHolder.guanzhuTextView.setTextColor(Color.parseColor("#af2d2d"));
            }
            // The sing-along area and its text view, which is bound from haochang_TextView, both
            // report to onClichaochangadapter.
            myViewHolder.haochangLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClichaochangadapter(position);
                }
            });
            myViewHolder.ehuayun5TextView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClichaochangadapter(position);
                }
            });
            myViewHolder.tiaogerenzhuyeLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onCliczhuyeadapter(position);
                }
            });
            // Compares the stored logged-in user id with the work's owner id; equals is called on
            // the stored value, so that value must not be null. For example, a stored id of "42"
            // and an item userId of "42" hide the follow button and show the stored name, while a
            // userId of "7" shows the button and the account.
            if (SharedPreferencesManager.getIntance(context).getUSER_ID().equals(listBeans.get(position).getUserId())) {
                /*判断此条短视频的用户ID跟昵称储存的用户ID一样的时候 就隐藏关注按钮*/
                myViewHolder.guanzhuTextView.setVisibility(View.GONE);
                String mingzi = SharedPreferencesManager.getIntance(context).getmingzi();
                myViewHolder.ehuayun5TextView.setText(mingzi);
            } else {
                /*判断如果此条短视频的用户ID和当前登录用户的ID不一样就显示关注按钮*/
                myViewHolder.guanzhuTextView.setVisibility(View.VISIBLE);
                myViewHolder.guanzhuTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClicBlank1Adapter.onClicguanzhudapter(position);
                    }
                });
                // When MyUtil.isNumericshou accepts the account, the result of MyUtil.Number is
                // shown in its place; otherwise the account text is shown unchanged.
                if(MyUtil.isNumericshou(listBeans.get(position).getAccount()) == true){
                    String number = MyUtil.Number(listBeans.get(position).getAccount());
                    myViewHolder.ehuayun5TextView.setText(number);
                }else {
                    myViewHolder.ehuayun5TextView.setText(listBeans.get(position).getAccount());
                }

            }
            // The comment count and the comment icon both report to onClicpinglundapter.
            myViewHolder.ehuayun5TextView6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicpinglundapter(position);
                }
            });
            myViewHolder.qinglunsa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicpinglundapter(position);
                }
            });
            myViewHolder.fenxiangImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicfenxiang(position);
                }
            });
            myViewHolder.fenxiangImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicfenxiang(position);
                }
            });
            // The share text and the share icon both report to onClicfenxiang.
            myViewHolder.fenxiangTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClicBlank1Adapter.onClicfenxiang(position);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * There is one view type per position, so holders are only reused for the same position.
     * onCreateViewHolder still inflates one layout for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public void changeState(int age) {
        this.age = age;
        notifyDataSetChanged();
    }
    /**
     * Rebinds all rows with the same list. This re-reads the stored name shown on the user's own
     * rows, so a changed name appears without new data.
     */
    public void mingzishuaxin() {
        this.notifyDataSetChanged();
    }
    /**
     * Replaces the list reference and redraws everything. Passing null shows an empty list.
     */
    public void shuaxin(List<Huayun5FragmentBean.PayloadBean.LcpappHwPageOpusListBean> listBeans){
        this.listBeans=listBeans;
        notifyDataSetChanged();
    }
    /**
     * Holds a row's views, looked up once per inflated layout so that binding does not search the
     * view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
       RoundImageView ehuayun5RoundImageView;
       RoundImageView ehuayun5RoundImageView2;
       ImageView ehuayun5ImageView;
       TextView ehuayun5TextView;
       TextView ehuayun5TextView1;
       TextView ehuayun5TextView2;
       TextView ehuayun5TextView3;
       TextView ehuayun5TextView4;
       TextView ehuayun5TextView5;
       TextView ehuayun5TextView6;
       TextView ehuayun5TextView7;
       TextView guanzhuTextView; //关注按钮
       LinearLayout haochangLinearLayout,tiaogerenzhuyeLinearLayout;
        TextView fenxiangTextView ;
        ImageView fenxiangImageView ;
        ImageView qinglunsa ;

        public MyViewHolder(View view) {
            super(view);
            fenxiangTextView = view.findViewById(R.id.fenxiang_TextView);
            fenxiangImageView = view.findViewById(R.id.fenxiang_ImageView);
            qinglunsa = view.findViewById(R.id.qinglun_sa);
            tiaogerenzhuyeLinearLayout = view.findViewById(R.id.tiaogerenzhuye_LinearLayout);
            ehuayun5RoundImageView = view.findViewById(R.id.ehuayun5_RoundImageView);
            ehuayun5RoundImageView2 = view.findViewById(R.id.ehuayun5_RoundImageView2);
            ehuayun5ImageView = view.findViewById(R.id.ehuayun5_ImageView);
            ehuayun5TextView= view.findViewById(R.id.ehuayun5_TextView);
            ehuayun5TextView1 = view.findViewById(R.id.ehuayun5_TextView1);
            ehuayun5TextView2 = view.findViewById(R.id.ehuayun5_TextView2);
            ehuayun5TextView3 = view.findViewById(R.id.haochang_TextView);
            ehuayun5TextView4 = view.findViewById(R.id.ehuayun5_TextView4);
            ehuayun5TextView5 = view.findViewById(R.id.ehuayun5_TextView5);
            ehuayun5TextView6 = view.findViewById(R.id.ehuayun5_TextView6);
            ehuayun5TextView7 = view.findViewById(R.id.ehuayun5_TextView7);
            guanzhuTextView = view.findViewById(R.id.guanzhu_TextView);
            haochangLinearLayout = view.findViewById(R.id.haochang_LinearLayout);

        }
    }
    /**
     * Each callback gets the adapter position captured at bind time. In order, they handle taps on
     * the like control, the sing-along area, the profile area, the follow button, the comment
     * controls and the share controls.
     */
    public interface OnClicBlank1Adapter {
        void onClicdianzandapter(int i);
        void onClichaochangadapter(int i);
        void onCliczhuyeadapter(int i);
        void onClicguanzhudapter(int i);
        void onClicpinglundapter(int i);
        void onClicfenxiang(int i);
    }
}
