/*
 * Shows the current user's collected song lists and collected albums in two vertical lists, and
 * opens a detail screen when an entry is tapped. onCreateView binds the views and keeps the host
 * activity. onActivityCreated then wires each list to its adapter and click handler before
 * starting the load, and shuaxin repeats the load on demand. A load posts one request, rebuilds
 * the two bean lists in place from the response and hands them back to the adapters. Because the
 * adapters hold these same list objects, the rows and the click handlers index identical data.
 * onDestroyView cancels the request by its tag before unbinding the views.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class Blank1Fragment extends Fragment {


    /**
     * Header above the song-list rows. It is made visible, with a count, only when the response
     * has at least one song-list entry.
     */
    @BindView(R.id.shpucanggedan_changdu)
    TextView shpucanggedanchangdu;
    /**
     * Holds the album rows; the song-list rows go into Home1RecyclerView1.
     */
    @BindView(R.id.Home1_RecyclerView)
    RecyclerView Home1RecyclerView;
    /**
     * Header above the album rows, shown with its count only when the response has at least one
     * album.
     */
    @BindView(R.id.shpucangzhuanji_changdu)
    TextView shpucangzhuanjichangdu;
    @BindView(R.id.Home1_RecyclerView1)
    RecyclerView Home1RecyclerView1;


    Unbinder unbinder;
    /**
     * Host activity captured in onCreateView. It serves as the Context for the adapters, intents,
     * request callback and toasts, and the fragment lifecycle runs onCreateView before
     * onActivityCreated, so it is set in time.
     */
    private Activity oThis;
    private Blank1Adapter blank1Adapter;
    private GridLayoutManager gridLayoutManager;
    private Blank1Adapter1 blank1Adapter1;
    /**
     * Shared by reference with blank1Adapter1. The load clears and refills this list, and the
     * album click handler indexes it directly.
     */
    private List<Blank1FragmentJavabean.PayloadBean.AlbumCollectListBean> albumCollectListBeans = new ArrayList<>();
    /**
     * Shared by reference with blank1Adapter in the same way; the song-list click handler indexes
     * it.
     */
    private List<Blank1FragmentJavabean.PayloadBean.SongCollectListBean> songCollectListBeans = new ArrayList<>();


    public Blank1Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_blank1, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        oThis = getActivity();
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //我的歌单
        blank1Adapter = new Blank1Adapter(oThis);
        // A one-column grid lays the rows out as a plain vertical list.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        Home1RecyclerView1.setLayoutManager(gridLayoutManager);
        Home1RecyclerView1.setAdapter(blank1Adapter);
        blank1Adapter.setOnClicHomeAdapter(new Blank1Adapter.OnClicGonggyueAdapter() {
            @Override
            public void onClicxuanzhong(int onclicjie) {

                // A materialId that is empty or null goes to the log in the else branch. Only a
                // non-empty id can open a screen.
                if (!"".equals(songCollectListBeans.get(onclicjie).getMaterialId()) && songCollectListBeans.get(onclicjie).getMaterialId() != null) {
                    // materialType decides the homeji extra: "1" sends 推荐, "3" sends 发现 and "4"
                    // sends 发现1, each with the id as gealbumId. Any other type opens nothing.
                    if (songCollectListBeans.get(onclicjie).getMaterialType().equals("1")) {
                        String gequjihuodiyiqu = songCollectListBeans.get(onclicjie).getMaterialId();
                        Intent intent = new Intent(oThis, GonggyueActivity.class);
                        intent.putExtra("homeji", "推荐");
                        intent.putExtra("gealbumId", gequjihuodiyiqu);

                        startActivity(intent);
                    }else if (songCollectListBeans.get(onclicjie).getMaterialType().equals("3")) {
                        String gequjihuodiyiqu = songCollectListBeans.get(onclicjie).getMaterialId();
                        Intent intent = new Intent(oThis, GonggyueActivity.class);
                        intent.putExtra("gealbumId", gequjihuodiyiqu);
                        intent.putExtra("homeji", "发现");

                        startActivity(intent);
                    }
                    // This is a separate if, not else-if, but a type equal to "3" cannot also
                    // equal "4", so at most one screen opens per tap.
                    if (songCollectListBeans.get(onclicjie).getMaterialType().equals("4")) {
                        String gequjihuodiyiqu = songCollectListBeans.get(onclicjie).getMaterialId();
                        Intent intent = new Intent(oThis, GonggyueActivity.class);
                        intent.putExtra("gealbumId", gequjihuodiyiqu);
                        intent.putExtra("homeji", "发现1");
                        startActivity(intent);
                    }
                }
                else {
                    // Logs the rejected id together with its type.
                    Log.i("sahdhi12o12i3", songCollectListBeans.get(onclicjie).getMaterialId() + "'歌单" + songCollectListBeans.get(onclicjie).getMaterialType());
                }
            }
        });
        //初始化歌单
        blank1Adapter.fnotifyDataSetChanged(songCollectListBeans);

        //我的专辑
        blank1Adapter1 = new Blank1Adapter1(oThis);
        // A new manager is created because one LayoutManager can serve only one RecyclerView.
        // Reassigning the field leaves the first manager attached to Home1RecyclerView1.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        Home1RecyclerView.setLayoutManager(gridLayoutManager);
        Home1RecyclerView.setAdapter(blank1Adapter1);
        blank1Adapter1.setOnClicHomeAdapter(new Blank1Adapter1.OnClicGonggyueAdapter() {
            @Override
            public void onClicxuanzhong(int onclicjie) {
                // Uses the same id check and type-to-homeji mapping as the song-list handler, but
                // indexes albumCollectListBeans.
                if (!"".equals(albumCollectListBeans.get(onclicjie).getMaterialId()) && albumCollectListBeans.get(onclicjie).getMaterialId() != null) {
                    if (albumCollectListBeans.get(onclicjie).getMaterialType().equals("1")) {
                        String gequjihuodiyiqu = albumCollectListBeans.get(onclicjie).getMaterialId();
                        Intent intent = new Intent(oThis, GonggyueActivity.class);
                        intent.putExtra("homeji", "推荐");
                        intent.putExtra("gealbumId", gequjihuodiyiqu);

                        startActivity(intent);
                    }else if (albumCollectListBeans.get(onclicjie).getMaterialType().equals("3")) {
                        String gequjihuodiyiqu = albumCollectListBeans.get(onclicjie).getMaterialId();
                        Intent intent = new Intent(oThis, GonggyueActivity.class);
                        intent.putExtra("gealbumId", gequjihuodiyiqu);
                        intent.putExtra("homeji", "发现");

                        startActivity(intent);
                    }
                    if (albumCollectListBeans.get(onclicjie).getMaterialType().equals("4")) {
                        String gequjihuodiyiqu = albumCollectListBeans.get(onclicjie).getMaterialId();
                        Intent intent = new Intent(oThis, GonggyueActivity.class);
                        intent.putExtra("gealbumId", gequjihuodiyiqu);
                        intent.putExtra("homeji", "发现1");
                        startActivity(intent);
                    }
                }
                else {
                    Log.i("sahdhi12o12i3", albumCollectListBeans.get(onclicjie).getMaterialId() + "'专辑" + albumCollectListBeans.get(onclicjie).getMaterialType());
                }
            }
        });
        //初始化专辑
        blank1Adapter1.fnotifyDataSetChanged(albumCollectListBeans);
        // The request starts only after both adapters and handlers exist, because onSuccess
        // notifies both adapters.
        OkGoqinghuifu();

    }

    //更新数据
    public void shuaxin() {
        // Sends the same page-1 request again. A successful response replaces each non-empty list.
        OkGoqinghuifu();
    }

    private void OkGoqinghuifu() {

        String homeurl = "https://app.musicserver.example/";
        String xinxixingxuiurl = homeurl + "User/AppUserCollect/getPUserCollectList";//信息接口
        // The stored user id goes into the X-token header, while the userId parameter is read from
        // GerenyemianActivity.UserId. The two values come from separate sources.
        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();//获取存储的userID
        // tag(this) lets onDestroyView cancel the call. A failed call is retried up to 3 times,
        // and cacheTime is 1000 * 60 = 60000 ms, which is one minute.
        PostRequest postRequestxinxi = OkGo.<String>post(xinxixingxuiurl).tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60)
                .headers("X-token", userID);//头部添加userId
        postRequestxinxi.params("userId", GerenyemianActivity.UserId);
        // Only page 1 is requested, with size 10; no later page is fetched here.
        postRequestxinxi.params("no", "1");
        postRequestxinxi.params("size", "10");
        // StringDialogCallback shows a loading dialog with this text while the request runs.
        postRequestxinxi.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Blank1Fragment112", body + "  登录");

                try {
                    // The string that MyUtil.geturl returns from the body is parsed as the object
                    // holding both arrays.
                    JSONObject jsonObjectgeuurl = new JSONObject(MyUtil.geturl(body));
                    // geturl1 returns a pair of strings. Element 0 equal to "0" lets parsing
                    // continue; any other value leads to the toast below.
                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(body), oThis);//判断错误
                    if (geturl1[0].equals("0")) {
                        //我的专辑
                        JSONArray albumCollectList = new JSONArray(jsonObjectgeuurl.getString("albumCollectList"));
                        //我的歌单
                        JSONArray songCollectList = new JSONArray(jsonObjectgeuurl.getString("songCollectList"));

                        // For three entries the header reads 收藏的歌单(3). If the array is empty, only
                        // the header is hidden, and the list and adapter keep their previous
                        // contents.
                        if (songCollectList.length() > 0) {
                            shpucanggedanchangdu.setVisibility(View.VISIBLE);
                            shpucanggedanchangdu.setText("收藏的歌单(" + songCollectList.length() + ")");
                            songCollectListBeans.clear();
                            for (int i=0; i < songCollectList.length(); i++) {
                                // Each element is parsed again from its string form. Every key
                                // read below must be present, because getString throws
                                // JSONException for a missing key and parsing then jumps to the
                                // catch.
                                JSONObject geuurl12 = new JSONObject(songCollectList.get(i).toString());
                                Blank1FragmentJavabean.PayloadBean.SongCollectListBean songCollectListBean = new Blank1FragmentJavabean.PayloadBean.SongCollectListBean();
                                geuurl12.getString("id");//编号
                                songCollectListBean.setId(geuurl12.getString("singer"));
                                songCollectListBean.setUserId(geuurl12.getString("userId"));
                                songCollectListBean.setSubject(geuurl12.getString("subject"));
                                songCollectListBean.setMaterialType(geuurl12.getString("materialType"));
                                songCollectListBean.setModelType(geuurl12.getString("modelType"));
                                songCollectListBean.setType(geuurl12.getString("type"));
                                songCollectListBean.setMaterialId(geuurl12.getString("materialId"));
                                songCollectListBean.setTitle(geuurl12.getString("title"));//名字
                                songCollectListBean.setSideCode(geuurl12.getString("sideCode"));
                                songCollectListBean.setSpeed(geuurl12.getString("speed"));
                                songCollectListBean.setLongTime(geuurl12.getString("longTime"));//时间
                                songCollectListBean.setPublishYear(geuurl12.getString("publishYear"));
                                songCollectListBean.setCoverImage(geuurl12.getString("coverImage"));//图片
                                songCollectListBean.setPublish(geuurl12.getString("publish"));
                                songCollectListBean.setInfo(geuurl12.getString("info"));
                                songCollectListBean.setIsAdd(geuurl12.getString("isAdd"));
                                // Appends to the list the adapter already holds. The list is
                                // cleared before the loop, so entries from earlier loads are dropped.
                                songCollectListBeans.add(songCollectListBean);
                            }
                            // Passes the same list object again; the call only triggers a full
                            // redraw.
                            blank1Adapter.fnotifyDataSetChanged(songCollectListBeans);
                        }else {
                            LogUtil.i("Blank1Fragment112", songCollectList.length() + "  albumCollectList");
                            shpucanggedanchangdu.setVisibility(View.GONE);
                        }
                        // Mirrors the song-list branch. For two albums the header reads 收藏的专辑(2),
                        // and an empty array only hides the header.
                        if (albumCollectList.length() > 0) {
                            shpucangzhuanjichangdu.setVisibility(View.VISIBLE);
                            shpucangzhuanjichangdu.setText("收藏的专辑(" + albumCollectList.length() + ")");
                            // Cleared before the loop so that repeated loads do not stack
                            // duplicate rows.
                            albumCollectListBeans.clear();
                            for (int i = 0; i < albumCollectList.length(); i++) {
                                JSONObject geuurl12 = new JSONObject(albumCollectList.get(i).toString());
                                Blank1FragmentJavabean.PayloadBean.AlbumCollectListBean songCollectListBean1 = new Blank1FragmentJavabean.PayloadBean.AlbumCollectListBean();
                                geuurl12.getString("id");//编号
                                songCollectListBean1.setId(geuurl12.getString("singer"));
                                songCollectListBean1.setUserId(geuurl12.getString("userId"));
                                songCollectListBean1.setSubject(geuurl12.getString("subject"));
                                songCollectListBean1.setMaterialType(geuurl12.getString("materialType"));
                                songCollectListBean1.setModelType(geuurl12.getString("modelType"));
                                songCollectListBean1.setType(geuurl12.getString("type"));
                                songCollectListBean1.setMaterialId(geuurl12.getString("materialId"));
                                songCollectListBean1.setTitle(geuurl12.getString("title"));//名字
                                songCollectListBean1.setSideCode(geuurl12.getString("sideCode"));
                                songCollectListBean1.setSpeed(geuurl12.getString("speed"));
                                songCollectListBean1.setLongTime(geuurl12.getString("longTime"));//时间
                                songCollectListBean1.setPublishYear(geuurl12.getString("publishYear"));
                                songCollectListBean1.setCoverImage(geuurl12.getString("coverImage"));//图片
                                songCollectListBean1.setPublish(geuurl12.getString("publish"));
                                songCollectListBean1.setInfo(geuurl12.getString("info"));
                                songCollectListBean1.setIsAdd(geuurl12.getString("isAdd"));
                                albumCollectListBeans.add(songCollectListBean1);
                            }
                            // Redraws the album rows from the refilled shared list.
                            blank1Adapter1.fnotifyDataSetChanged(albumCollectListBeans);
                        } else {
                            shpucangzhuanjichangdu.setVisibility(View.GONE);
                        }
                    } else {
                        // For any status other than "0", element 1 of the pair is shown as a short
                        // toast.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    // A malformed payload or missing key is only logged. Nothing is shown to the
                    // user.
                    e.printStackTrace();
                    LogUtil.i("Blank1Fragment112", e.getMessage() + "  信息失败");

                }

            }

            @Override
            public void onError(Response<String> response) {
                // On failure the lists are not touched, so rows from an earlier successful load
                // stay on screen.
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");

            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending request, then releases the ButterKnife bindings.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
