/*
 * Loads a user's study courses from the server, shows them in a one-column list and opens a course
 * screen on tap. onCreateView inflates the layout, binds the RecyclerView and sends the request,
 * while onActivityCreated builds the Blank3Adapter and its tap listener. The adapter draws from
 * the same object as lcpappMyXueDTOListBeans. Each successful response clears that list, refills
 * it from the JSON and hands it to the adapter again. shuaxin2 repeats the request, and
 * onDestroyView releases the bound views.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gonggongshipin.KechengActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Blank3Fragment extends Fragment {
    Unbinder unbinder;
    /**
     * The hosting activity, used as the context for the adapter, preferences, dialogs and toasts.
     */
    private Activity oThis;
    private Blank3Adapter blank3Adaoter;
    @BindView(R.id.blank3_RecyclerView)
    RecyclerView blank3RecyclerView;
    private GridLayoutManager gridLayoutManager;
    //List列表
    private List<Blank3FragmentJavabean.PayloadBean.LcpappMyXueDTOListBean> lcpappMyXueDTOListBeans = new ArrayList<>();
    public Blank3Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_blank3, container, false);
        // Fills blank3RecyclerView from the inflated view; the returned unbinder is needed in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Must be set before OkGoqinghuifu runs, because the request reads preferences and shows
        // its dialog through oThis.
        oThis = getActivity();
        //访问网络
        OkGoqinghuifu();

        return view;
    }

    //刷新
    public void shuaxin2(){
        // Reloads page 1, and because the success handler clears the list first, repeated
        // refreshes do not duplicate rows.
        OkGoqinghuifu();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        blank3Adaoter = new Blank3Adapter(oThis);


        // A span count of 1 gives a single column, laid out like a vertical list.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        blank3RecyclerView.setLayoutManager(gridLayoutManager);
        blank3RecyclerView.setAdapter(blank3Adaoter);
        blank3Adaoter.setOnClicHomeAdapter(new Blank3Adapter.OnClicGonggyueAdapter() {
            @Override
            public void onClicxuanzhong(int b) {
                // 点击之后操作
                String gonggyukechengclick1 = lcpappMyXueDTOListBeans.get(b).getId();
                // The tapped position indexes the fragment's own list, which is the list the
                // adapter draws, so the id matches the row shown. The id is passed under the key
                // juebanjuyuan.
                Intent intent1=new Intent(oThis, KechengActivity.class);
                intent1.putExtra("juebanjuyuan", gonggyukechengclick1);
                startActivity(intent1);
            }
        });
        // Until fnotifyDataSetChanged supplies a list, getItemCount reports 0 and the list starts
        // empty.
        blank3Adaoter.notifyDataSetChanged();

    }


    private void OkGoqinghuifu() {
        // 取登录ID
        String userId = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String url = "https://app.example/LpApp/LpApp/getMyXueList";
        PostRequest postRequest = OkGo.<String>post(url);
        postRequest.tag(this)                                   //请求的 tag, 主要用于取消对应的请求
                .retryCount(3)                                    //超时重试的次数
                .cacheTime(60000)                                 //缓存的时间
                .headers("X-token", userId)                //传入token
                .params("userId", GerenyemianActivity.UserId)                //传入userId
                .params("no", "1")                //页码
                .params("size", "10");            //每页数量


        // StringDialogCallback is given the activity and a loading message; onSuccess and onError
        // below each read the response body.
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String userhuifu = response.body();
                LogUtil.i("OkGoqinghuifu三大33", userhuifu + "  " + "登录");
                try {
                    // MyUtil.geturl turns the raw body into the JSON text parsed here. geturl1
                    // returns a pair: element 0 equal to "0" means success, and element 1 is the
                    // message shown otherwise.
                    JSONObject jsonObjectLM = new JSONObject(MyUtil.geturl(userhuifu));
                    String[] dieOrDonggzhanguji = MyUtil.geturl1(MyUtil.geturl(userhuifu), oThis);
                    //判断
                    if (dieOrDonggzhanguji[0].equals("0")) {
                        //解析 lcpappMyXueDTOList
                        JSONArray listBeneitiao = new JSONArray(jsonObjectLM.getString("lcpappMyXueDTOList"));
                        //重新加载时先清空旧数据
                        lcpappMyXueDTOListBeans.clear();
                        // getString throws JSONException when an entry lacks any of the six keys.
                        // The catch then only logs it, so the list keeps the entries added before
                        // that point and the adapter is not notified.
                        for (int i = 0; i < listBeneitiao.length(); i++) {
                            JSONObject listBeneitiaos = new JSONObject(listBeneitiao.get(i).toString());
                            Blank3FragmentJavabean.PayloadBean.LcpappMyXueDTOListBean listBeneitiaosLiebiao = new Blank3FragmentJavabean.PayloadBean.LcpappMyXueDTOListBean();
                            listBeneitiaosLiebiao.setId(listBeneitiaos.getString("id"));
                            listBeneitiaosLiebiao.setIsDt(listBeneitiaos.getString("isDt"));
                            listBeneitiaosLiebiao.setStudys(listBeneitiaos.getString("studys"));
                            listBeneitiaosLiebiao.setCoverImage(listBeneitiaos.getString("coverImage"));
                            listBeneitiaosLiebiao.setTitle(listBeneitiaos.getString("title"));
                            listBeneitiaosLiebiao.setCode(listBeneitiaos.getString("code"));

                            lcpappMyXueDTOListBeans.add(listBeneitiaosLiebiao);
                            
                        }


                        //把集合传到适配器上
                        blank3Adaoter.fnotifyDataSetChanged(lcpappMyXueDTOListBeans);


                    } else {
                        // geturl1 runs again here only to fetch the message text, which is element
                        // 1 of the pair.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(userhuifu), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  " + "信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String userhuifu = response.body();
                LogUtil.i("Xinxirenzheng123", userhuifu + "  " + "信息失败");
                // A failed request leaves the current list and rows unchanged and only shows a
                // toast.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears blank3RecyclerView through the binding; the adapter and the list stay in their
        // fields.
        unbinder.unbind();
    }
}
