/*
 * Shows the mixed search results for a keyword in five sections (singles, videos, albums, song
 * lists and radio) and turns taps on them into navigation or playback. A caller passes the keyword
 * to zonghe, which posts a search asking for five items per category, clears the five backing
 * lists, refills them from the JSON reply and hands each list to its adapter, hiding empty
 * sections or the whole scroll view. Tapping a single stores its id and type fields and posts them
 * to the add-to-player-list endpoint; on success the current player list is fetched and the player
 * activity is opened with it. The play-all control first clears the server-side player data, then
 * adds every listed single with both type fields set to "1" and hands the reply to
 * GonggongsousuoActivity2. Every request is tagged with the fragment and cancelled in
 * onDestroyView.
 */
package com.lanledex.charmmusic.Sousuo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivity;
import com.lanledex.charmmusic.Gonggongshipin.KechengActivity;
import com.lanledex.charmmusic.Gonggongshipin.VideogonggActivity;
import com.lanledex.charmmusic.Gongjulei.DeviceUtils;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;
import com.lanledex.charmmusic.MainApplication;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.Sousuo.GonggongsousuoActivity2;
import com.lanledex.charmmusic.yinyue.BofangzongActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空的搜索
 */
public class BlanksisousuoFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views
     * below are only usable between those two calls, which matters because the network callbacks
     * touch them.
     */
    Unbinder unbinder;
    /**
     * Section containers and headers: except for the singles section, the fields whose names end
     * in LinearLayout are bound as TextViews, and OkGoqingiqu toggles their visibility per
     * category.
     */
    @BindView(R.id.danqu_LinearLayout)
    LinearLayout danquLinearLayout;
    @BindView(R.id.shipin_LinearLayout)
    TextView shipinLinearLayout;
    @BindView(R.id.diantai_RecyclerView)
    RecyclerView diantaiRecyclerView;
    @BindView(R.id.zuanji_LinearLayout)
    TextView zuanjiLinearLayout;
    @BindView(R.id.gedan_LinearLayout)
    TextView gedanLinearLayout;
    @BindView(R.id.dantai_LinearLayout)
    TextView dantaiLinearLayout;
    @BindView(R.id.danqu_RecyclerView)
    RecyclerView danquRecyclerView;
    @BindView(R.id.shipin_RecyclerView)
    RecyclerView shipinRecyclerView;
    @BindView(R.id.zhuanji_RecyclerView)
    RecyclerView zhuanjiRecyclerView;
    @BindView(R.id.gedan_RecyclerView)
    RecyclerView gedanRecyclerView;
    @BindView(R.id.zonghe_nestedscrollview)
    NestedScrollView zonghenestedscrollview;
    @BindView(R.id.zonghe_meiyshujuTextView)
    TextView zonghemeiyshujuTextView;
    @BindView(R.id.quanbubofang_LinearLayout)
    LinearLayout quanbubofangLinearLayout;
    /**
     * Host activity captured in onCreateView; it is the context for adapters, preferences, toasts,
     * dialogs and intents, so none of the methods below work before onCreateView has run.
     */
    private Activity oThis;
    /**
     * Reassigned once per RecyclerView in chushibuju because a layout manager can be attached to
     * only one RecyclerView; after setup the field just holds the manager of the radio list.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Backing lists for the five adapters. OkGoqingiqu clears and refills them on every search,
     * and the click listeners index into them by adapter position, so each adapter must be showing
     * the same list object it was handed with shuaxin or shuxin.
     */
    private List<ZongBlanksisousuobean.PayloadBean.SingleListBean> singleListBeans = new ArrayList<>();
    private Blanksisousuo1Adapter blanksisousuo1Adapter; //单曲 适配器
    private List<ZongBlanksisousuobean.PayloadBean.VideoListBean> videoListBeans = new ArrayList<>();
    private Blanksisousuo2Adapter blanksisousuo2Adapter;
    private List<ZongBlanksisousuobean.PayloadBean.AlbumListBean> albumListBeans = new ArrayList<>();
    private Blanksisousuo3Adapter blanksisousuo3Adapter;
    private List<ZongBlanksisousuobean.PayloadBean.GedanListBean> gedanListBeans = new ArrayList<>();
    private Blanksisousuo4Adapter blanksisousuo4Adapter;
    private List<ZongBlanksisousuobean.PayloadBean.DiantaiListBean> diantaiListBeans = new ArrayList<>();
    private Blanksisousuo5Adapter blanksisousuo5Adapter;
    /**
     * Player-list entries parsed by OkGoqingiquzuijin; cleared at the start of each successful
     * response and passed to the player activity as a Serializable extra.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> collectListBeans = new ArrayList<>();
    /**
     * Material ids sent as idList[] by OkGoqingiquliebiao. Ids are appended by a single tap or by
     * play-all and the list is cleared only after an add response whose code is "0", so repeated
     * taps before that point accumulate ids.
     */
    private ArrayList<String> quanbofangstringss = new ArrayList<>();
    /**
     * Set only by the single-item click; OkGoqingiquzuijin forwards it as the materialIdz extra.
     */
    private String bofangstringss;//播放的id
    /**
     * Sent as materialType by OkGoqingiquliebiao; set from the tapped single or forced to "1" by
     * the play-all path.
     */
    private String MaterialTypes;//媒资类型
    /**
     * Sent as type by OkGoqingiquliebiao and, on the single-tap path, passed on to
     * OkGoqingiquzuijin and from there as the typez extra.
     */
    private String Types;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_blanksisousuo,container,false);
        // Binding must come before chushibuju, which dereferences the bound RecyclerViews.
        unbinder=ButterKnife.bind(this,view);
        // oThis is captured before chushibuju because every adapter is constructed with it.
        oThis=getActivity();
        chushibuju();

        // Play-all: collects the material id of every single currently shown, then starts the
        // clear-then-add sequence; bofangstringss is not updated on this path.
        quanbubofangLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends to whatever ids are already pending; with three singles shown and an
                // empty list, idList[] will carry three ids.
                for (int i = 0; i <singleListBeans.size() ; i++) {
                    quanbofangstringss.add(singleListBeans.get(i).getMaterialId());
                    LogUtil.i("chuandeid ",singleListBeans.get(i).getId()+"  加到播放列表");
                }
                // The add request is issued only from the success callback of the clear request,
                // so the server sees the clear before the add.
                qingkonggequ();
            }
        });

        // Search results appear only after a caller invokes zonghe; until then the lists and
        // adapters are empty.
        return view;
    }
    /**
     * 清空歌曲
     * */
    private void qingkonggequ() {
        // Posts the clearPlayerData endpoint with type "0" and the stored installation id; on a
        // reply code of "0" it sets both type fields to "1" and continues with
        // OkGoqingiquliebiao("全部"), otherwise it toasts the server message.
        String hometoken1 = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        // Tagged with the fragment so onDestroyView can cancel it; 60000 ms of cache time is one
        // minute, and the request may be retried up to three times.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.music-api.example/LpApp/LpApp/clearPlayerData").tag(this)
                .retryCount(3)
                .cacheTime(60000);
        stringPostRequest.headers("X-token", hometoken1);
        // The empty boolean array fills OkGo's isReplace varargs, leaving its default replace
        // behaviour for a repeated key.
        stringPostRequest.params("type", "0", new boolean[0]);
        stringPostRequest.params("installationId", installationId, new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body1 = response.body();
                LogUtil.i("大撒大撒 ", body1 + "  请求");
                try {
                    // jsonObject1 is built only so that a body MyUtil.geturl cannot turn into a
                    // JSON object throws JSONException here and lands in the catch below.
                    JSONObject jsonObject1 = new JSONObject(MyUtil.geturl(body1));
                    String[] retCode = MyUtil.geturl1(MyUtil.geturl(body1), oThis);
                    // MyUtil.geturl1 yields a string array: element 0 is the result code compared
                    // with "0", element 1 is the message shown in the failure toast.
                    if (retCode[0].equals("0")) {
                        MaterialTypes="1";
                        Types="1";
                        // The "全部" label makes the add callback take the play-all branch instead
                        // of opening the player.
                        OkGoqingiquliebiao("全部");
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body1), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("播放歌曲", e.getMessage() + "  json");
                }
            }

            // Network or HTTP failure: the ids collected by play-all stay in quanbofangstringss
            // because nothing clears them here.
            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }
    /**
     *
     * 综合的
     *
     * */

    public void zonghe(String name) {
        // Public entry point for the search; the keyword is forwarded unchanged and also used in
        // the no-results message.
        OkGoqingiqu(name);
    }

    /**
     * Gives each of the five RecyclerViews a single-column grid, its adapter and a click listener;
     * must run after ButterKnife.bind and before any search result arrives.
     */
    private void chushibuju() {
        //单曲的
        blanksisousuo1Adapter = new Blanksisousuo1Adapter(oThis);
        // A span count of 1 makes the grid lay out one item per row, like a vertical list.
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        danquRecyclerView.setLayoutManager(gridLayoutManager);
        danquRecyclerView.setAdapter(blanksisousuo1Adapter);
        // Tapping a single records its id and both type fields, queues its material id and
        // requests the add; the player opens only after the add and the player-list fetch both
        // succeed.
        blanksisousuo1Adapter.setOnClicHomeAdapter(new Blanksisousuo1Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                bofangstringss = singleListBeans.get(position).getId();
                MaterialTypes = singleListBeans.get(position).getMaterialType();
                Types  = singleListBeans.get(position).getType();
                // Uses add rather than replacing, so ids left from an earlier failed add are sent
                // again with this one.
                quanbofangstringss.add(singleListBeans.get(position).getMaterialId());
                Log.i("sahdhssa2esjad",MaterialTypes);
                Log.i("sahdhssa2esjad",Types);
                // Any label other than "全部" sends the add callback down the branch that calls
                // OkGoqingiquzuijin with Types.
                OkGoqingiquliebiao("单曲");
            }
        });
        //视频适配器的
        blanksisousuo2Adapter = new Blanksisousuo2Adapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        shipinRecyclerView.setLayoutManager(gridLayoutManager);
        shipinRecyclerView.setAdapter(blanksisousuo2Adapter);
        // Routes a tapped video by its materialType string: "6" and "7" open VideogonggActivity
        // with sanbuju "2" or "3", "2" opens KechengActivity; any other type does nothing.
        blanksisousuo2Adapter.setOnClicHomeAdapter(new Blanksisousuo2Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                //按媒资类型 6、7、2 跳转
                if (videoListBeans.get(position).getMaterialType().equals("6")) {
                    String materialId = videoListBeans.get(position).getMaterialId();
                    Intent intent1 = new Intent(oThis, VideogonggActivity.class);
                    intent1.putExtra("sanbuju", "2");
                    intent1.putExtra("juyuanid", materialId);
                    startActivity(intent1);
                } else if (videoListBeans.get(position).getMaterialType().equals("7")) {
                    String materialId = videoListBeans.get(position).getMaterialId();
                    Intent intent1 = new Intent(oThis, VideogonggActivity.class);
                    intent1.putExtra("sanbuju", "3");
                    intent1.putExtra("juyuanid", materialId);
                    startActivity(intent1);
                } else if (videoListBeans.get(position).getMaterialType().equals("2")) {
                    String materialId = videoListBeans.get(position).getMaterialId();
                    Intent intent = new Intent(oThis, KechengActivity.class);
                    intent.putExtra("juebanjuyuan", materialId);
                    startActivity(intent);
                }
            }
        });
        //专辑适配器的
        blanksisousuo3Adapter = new Blanksisousuo3Adapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        zhuanjiRecyclerView.setLayoutManager(gridLayoutManager);
        zhuanjiRecyclerView.setAdapter(blanksisousuo3Adapter);
        blanksisousuo3Adapter.setOnClicHomeAdapter(new Blanksisousuo3Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                //专辑跳转
                String materialId = albumListBeans.get(position).getMaterialId();
                // Albums, song lists and radio all open GonggyueActivity with the material id as
                // gealbumId; only the homeji extra differs ("好听", "发现", "发现1"), and that is what
                // the activity receives to tell them apart.
                Intent intent = new Intent(oThis, GonggyueActivity.class);
                intent.putExtra("gealbumId", materialId);
                intent.putExtra("homeji", "好听");
                startActivity(intent);
            }
        });
        //歌单的
        blanksisousuo4Adapter = new Blanksisousuo4Adapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        gedanRecyclerView.setLayoutManager(gridLayoutManager);
        gedanRecyclerView.setAdapter(blanksisousuo4Adapter);
        blanksisousuo4Adapter.setOnClicHomeAdapter(new Blanksisousuo4Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                //歌单
                String materialId = gedanListBeans.get(position).getMaterialId();
                // Same target and key as the album listener; homeji "发现" marks a song-list tap.
                Intent intent = new Intent(oThis, GonggyueActivity.class);
                intent.putExtra("gealbumId", materialId);
                intent.putExtra("homeji", "发现");
                startActivity(intent);
            }
        });
        //电台适配器
        blanksisousuo5Adapter = new Blanksisousuo5Adapter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        diantaiRecyclerView.setLayoutManager(gridLayoutManager);
        diantaiRecyclerView.setAdapter(blanksisousuo5Adapter);
        blanksisousuo5Adapter.setOnClicHomeAdapter(new Blanksisousuo5Adapter.OnClicBlank1Adapter() {
            @Override
            public void onClicblank1adapter(int position) {
                //电台跳转
                String materialId = diantaiListBeans.get(position).getMaterialId();
                // homeji "发现1" marks a radio tap; these three strings must match what
                // GonggyueActivity compares them with.
                Intent intent = new Intent(oThis, GonggyueActivity.class);
                intent.putExtra("gealbumId", materialId);
                intent.putExtra("homeji", "发现1");
                startActivity(intent);
            }
        });
    }

    /**
     * 综合搜索
     */
    private void OkGoqingiqu(String yue) {
        // Searches with type "0", page "no" 1 and "size" 5, so each category holds at most five
        // items if the server honours size; the token goes in an "xtoken" header.
        String hometoken1 = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.music-api.example/LpApp/LpApp/lcpappSearch").tag(this)
                .retryCount(3)
                .cacheTime(60000);
        stringPostRequest.headers("xtoken", hometoken1);
        stringPostRequest.params("keyword", yue, new boolean[0]);
        stringPostRequest.params("type", "0", new boolean[0]);
        stringPostRequest.params("size", "5", new boolean[0]);
        stringPostRequest.params("no", "1", new boolean[0]);
        // All five lists are emptied as soon as a response arrives, before the result code is
        // checked, so an error reply or unparsable body leaves every section without items.
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body1 = response.body();
                LogUtil.i("shouuuudsad123", body1 + "  登录");
                //清空
                if (singleListBeans.size() > 0) {
                    singleListBeans.clear();
                }
                if (videoListBeans.size() > 0) {
                    videoListBeans.clear();
                }
                if (albumListBeans.size() > 0) {
                    albumListBeans.clear();
                }
                if (gedanListBeans.size() > 0) {
                    gedanListBeans.clear();
                }
                if (diantaiListBeans.size() > 0) {
                    diantaiListBeans.clear();
                }
                try {
                    // jsonObject1 is the object the five category arrays are read from; getString
                    // throws JSONException if any of the five keys is absent, which skips all view
                    // updates below.
                    JSONObject jsonObject1 = new JSONObject(MyUtil.geturl(body1));
                    String[] retCode = MyUtil.geturl1(MyUtil.geturl(body1), oThis);
                    if (retCode[0].equals("0")) {
                        String singleList = jsonObject1.getString("singleList");
                        String videoList = jsonObject1.getString("videoList");
                        String albumList = jsonObject1.getString("albumList");
                        String gedanList = jsonObject1.getString("gedanList");
                        String diantaiList = jsonObject1.getString("diantaiList");
                        // Compares the raw array text, so only a literal "[]" counts as empty;
                        // when all five match, the scroll view is hidden and the message quotes
                        // the keyword, e.g. 未找到“abc”相关内容 for "abc".
                        if ("[]".equals(singleList) && "[]".equals(videoList) && "[]".equals(albumList) && "[]".equals(gedanList) && "[]".equals(diantaiList)) {
                            //没有数据
                            LogUtil.i("shouuuudsad123", "  没有数据");
                            zonghenestedscrollview.setVisibility(View.GONE);
                            zonghemeiyshujuTextView.setVisibility(View.VISIBLE);
                            zonghemeiyshujuTextView.setText("未找到“" + yue + "”相关内容");
                        } else {
                            zonghenestedscrollview.setVisibility(View.VISIBLE);
                            // Each section's header is shown only when its array text differs from
                            // "[]" and ""; the RecyclerViews themselves are not hidden here, an
                            // empty one simply has no rows.
                            zonghemeiyshujuTextView.setVisibility(View.GONE);
                            //有数据的分类才显示
                            if ("[]".equals(singleList) || "".equals(singleList) || singleList == null) {
                                danquLinearLayout.setVisibility(View.GONE);
                            } else {
                                danquLinearLayout.setVisibility(View.VISIBLE);
                            }
                            if ("[]".equals(videoList) || "".equals(videoList) || videoList == null) {
                                shipinLinearLayout.setVisibility(View.GONE);
                            } else {
                                shipinLinearLayout.setVisibility(View.VISIBLE);
                            }
                            if ("[]".equals(albumList) || "".equals(albumList) || albumList == null) {
                                zuanjiLinearLayout.setVisibility(View.GONE);
                            } else {
                                zuanjiLinearLayout.setVisibility(View.VISIBLE);
                            }
                            if ("[]".equals(gedanList) || "".equals(gedanList) || gedanList == null) {
                                gedanLinearLayout.setVisibility(View.GONE);
                            } else {
                                gedanLinearLayout.setVisibility(View.VISIBLE);
                            }
                            if ("[]".equals(diantaiList) || "".equals(diantaiList) || diantaiList == null) {
                                dantaiLinearLayout.setVisibility(View.GONE);
                            } else {
                                dantaiLinearLayout.setVisibility(View.VISIBLE);
                            }
                            //解析
                            JSONArray singleList1 = new JSONArray(singleList);
                            JSONArray videoList2 = new JSONArray(videoList);
                            JSONArray albumList3 = new JSONArray(albumList);
                            JSONArray gedanList4 = new JSONArray(gedanList);
                            JSONArray diantaiList5 = new JSONArray(diantaiList);
                            // Each element is re-parsed from its string form; a missing field
                            // makes getString throw, ending the whole parse, so earlier categories
                            // whose adapters were already refreshed stay shown while later ones
                            // stay empty.
                            for (int i = 0; i < singleList1.length(); i++) {
                                JSONObject jsonObject2 = new JSONObject(singleList1.get(i).toString());
                                ZongBlanksisousuobean.PayloadBean.SingleListBean singleListBean = new ZongBlanksisousuobean.PayloadBean.SingleListBean();
                                singleListBean.setId(jsonObject2.getString("id"));
                                singleListBean.setSinger(jsonObject2.getString("singer"));
                                singleListBean.setSubject(jsonObject2.getString("subject"));
                                singleListBean.setMaterialType(jsonObject2.getString("materialType"));
                                singleListBean.setModelType(jsonObject2.getString("modelType"));
                                singleListBean.setType(jsonObject2.getString("type"));
                                singleListBean.setMaterialId(jsonObject2.getString("materialId"));
                                singleListBean.setTitle(jsonObject2.getString("title"));
                                singleListBean.setSideCode(jsonObject2.getString("sideCode"));
                                singleListBean.setSpeed(jsonObject2.getString("speed"));
                                singleListBean.setLongTime(jsonObject2.getString("longTime"));
                                singleListBean.setPublishYear(jsonObject2.getString("publishYear"));
                                singleListBean.setCoverImage(jsonObject2.getString("coverImage"));
                                singleListBean.setPublish(jsonObject2.getString("publish"));
                                singleListBean.setInfo(jsonObject2.getString("info"));
                                Log.i("sahdhssa2esjad",jsonObject2.getString("materialType")+"   jsajjdsjad");
                                Log.i("sahdhssa2esjad",jsonObject2.getString("type")+"     kdsajdj");
                                singleListBeans.add(singleListBean);
                            }
                            // The adapter is refreshed right after its list is filled, before the
                            // next category is parsed; this order decides which sections survive a
                            // parse error further down.
                            blanksisousuo1Adapter.shuaxin(singleListBeans);
                            for (int i = 0; i < videoList2.length(); i++) {
                                JSONObject jsonObject2 = new JSONObject(videoList2.get(i).toString());
                                ZongBlanksisousuobean.PayloadBean.VideoListBean videoListBean = new ZongBlanksisousuobean.PayloadBean.VideoListBean();
                                videoListBean.setId(jsonObject2.getString("id"));
                                videoListBean.setSinger(jsonObject2.getString("singer"));
                                videoListBean.setSubject(jsonObject2.getString("subject"));
                                videoListBean.setMaterialType(jsonObject2.getString("materialType"));
                                videoListBean.setModelType(jsonObject2.getString("modelType"));
                                videoListBean.setType(jsonObject2.getString("type"));
                                videoListBean.setMaterialId(jsonObject2.getString("materialId"));
                                videoListBean.setTitle(jsonObject2.getString("title"));
                                videoListBean.setSideCode(jsonObject2.getString("sideCode"));
                                videoListBean.setSpeed(jsonObject2.getString("speed"));
                                videoListBean.setLongTime(jsonObject2.getString("longTime"));
                                videoListBean.setPublishYear(jsonObject2.getString("publishYear"));
                                videoListBean.setCoverImage(jsonObject2.getString("coverImage"));
                                videoListBean.setPublish(jsonObject2.getString("publish"));
                                videoListBean.setInfo(jsonObject2.getString("info"));
                                videoListBeans.add(videoListBean);
                            }
                            blanksisousuo2Adapter.shuaxin(videoListBeans);
                            for (int i = 0; i < albumList3.length(); i++) {
                                JSONObject jsonObject2 = new JSONObject(albumList3.get(i).toString());
                                ZongBlanksisousuobean.PayloadBean.AlbumListBean albumListBean = new ZongBlanksisousuobean.PayloadBean.AlbumListBean();
                                albumListBean.setId(jsonObject2.getString("id"));
                                albumListBean.setSinger(jsonObject2.getString("singer"));
                                albumListBean.setSubject(jsonObject2.getString("subject"));
                                albumListBean.setMaterialType(jsonObject2.getString("materialType"));
                                albumListBean.setModelType(jsonObject2.getString("modelType"));
                                albumListBean.setType(jsonObject2.getString("type"));
                                albumListBean.setMaterialId(jsonObject2.getString("materialId"));
                                albumListBean.setTitle(jsonObject2.getString("title"));
                                albumListBean.setSideCode(jsonObject2.getString("sideCode"));
                                albumListBean.setSpeed(jsonObject2.getString("speed"));
                                albumListBean.setLongTime(jsonObject2.getString("longTime"));
                                albumListBean.setPublishYear(jsonObject2.getString("publishYear"));
                                albumListBean.setCoverImage(jsonObject2.getString("coverImage"));
                                albumListBean.setPublish(jsonObject2.getString("publish"));
                                albumListBean.setInfo(jsonObject2.getString("info"));
                                albumListBeans.add(albumListBean);
                            }
                            // The album, song-list and radio adapters expose shuxin rather than
                            // shuaxin; both are used the same way here, handing over the backing
                            // list.
                            blanksisousuo3Adapter.shuxin(albumListBeans);
                            for (int i = 0; i < gedanList4.length(); i++) {
                                JSONObject jsonObject2 = new JSONObject(gedanList4.get(i).toString());
                                ZongBlanksisousuobean.PayloadBean.GedanListBean gedanListBean = new ZongBlanksisousuobean.PayloadBean.GedanListBean();
                                gedanListBean.setId(jsonObject2.getString("id"));
                                gedanListBean.setSinger(jsonObject2.getString("singer"));
                                gedanListBean.setSubject(jsonObject2.getString("subject"));
                                gedanListBean.setMaterialType(jsonObject2.getString("materialType"));
                                gedanListBean.setModelType(jsonObject2.getString("modelType"));
                                gedanListBean.setType(jsonObject2.getString("type"));
                                gedanListBean.setMaterialId(jsonObject2.getString("materialId"));
                                gedanListBean.setTitle(jsonObject2.getString("title"));
                                gedanListBean.setSideCode(jsonObject2.getString("sideCode"));
                                gedanListBean.setSpeed(jsonObject2.getString("speed"));
                                gedanListBean.setLongTime(jsonObject2.getString("longTime"));
                                gedanListBean.setPublishYear(jsonObject2.getString("publishYear"));
                                gedanListBean.setCoverImage(jsonObject2.getString("coverImage"));
                                gedanListBean.setPublish(jsonObject2.getString("publish"));
                                gedanListBean.setInfo(jsonObject2.getString("info"));
                                gedanListBeans.add(gedanListBean);
                            }
                            blanksisousuo4Adapter.shuxin(gedanListBeans);
                            for (int i = 0; i < diantaiList5.length(); i++) {
                                JSONObject jsonObject2 = new JSONObject(diantaiList5.get(i).toString());
                                ZongBlanksisousuobean.PayloadBean.DiantaiListBean diantaiListBean = new ZongBlanksisousuobean.PayloadBean.DiantaiListBean();
                                diantaiListBean.setId(jsonObject2.getString("id"));
                                diantaiListBean.setSinger(jsonObject2.getString("singer"));
                                diantaiListBean.setSubject(jsonObject2.getString("subject"));
                                diantaiListBean.setMaterialType(jsonObject2.getString("materialType"));
                                diantaiListBean.setModelType(jsonObject2.getString("modelType"));
                                diantaiListBean.setType(jsonObject2.getString("type"));
                                diantaiListBean.setMaterialId(jsonObject2.getString("materialId"));
                                diantaiListBean.setTitle(jsonObject2.getString("title"));
                                diantaiListBean.setSideCode(jsonObject2.getString("sideCode"));
                                diantaiListBean.setSpeed(jsonObject2.getString("speed"));
                                diantaiListBean.setLongTime(jsonObject2.getString("longTime"));
                                diantaiListBean.setPublishYear(jsonObject2.getString("publishYear"));
                                diantaiListBean.setCoverImage(jsonObject2.getString("coverImage"));
                                diantaiListBean.setPublish(jsonObject2.getString("publish"));
                                diantaiListBean.setInfo(jsonObject2.getString("info"));
                                diantaiListBeans.add(diantaiListBean);
                            }
                            // Radio is refreshed last, so it is the only section left empty when a
                            // radio item alone fails to parse.
                            blanksisousuo5Adapter.shuxin(diantaiListBeans);
                        }
                    } else {
                        // A non-zero result code shows geturl1's message; the lists were already
                        // cleared, so the sections have no items while their headers keep their
                        // previous visibility.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body1), oThis)[1]);
                    }

                } catch (JSONException e) {
                    // JSON errors are only logged, with no toast, and the view keeps whatever the
                    // steps before the failure set.
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }


            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    /**
     * Cancels every request tagged with this fragment before unbinding, so pending responses are
     * abandoned before the views their callbacks write to are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
    /**
     *
     * 添加歌曲到播放列表
     *
     * */

    private void OkGoqingiquliebiao(String yue) {
        // Posts the queued material ids together with MaterialTypes, Types, the installation id
        // and a fixed location "3"; yue chooses the follow-up: "全部" hands the raw reply to
        // GonggongsousuoActivity2.quanbu, anything else fetches the player list to open the
        // player.
        String XToken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        String installationId = SharedPreferencesManager.getIntance(oThis).getinstallationId();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.music-api.example/LpApp/LpApp/addToPlayerList").tag(this)
                .retryCount(3)
                .cacheTime(60000);
        stringPostRequest.headers("X-token", XToken);
        // Every id is added as a repeated URL parameter named idList[]; with ids a and b the query
        // carries idList[]=a&idList[]=b.
        stringPostRequest.addUrlParams("idList[]", quanbofangstringss);
        // MaterialTypes and Types must have been set before this call, by the single-tap listener
        // or by qingkonggequ's success branch.
        stringPostRequest.params("materialType", MaterialTypes, new boolean[0]);
        stringPostRequest.params("type", Types, new boolean[0]);
        stringPostRequest.params("installationId", installationId, new boolean[0]);
        stringPostRequest.params("location", "3", new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body1 = response.body();
                LogUtil.i("shouuuudsad123", body1 + "  登录");
                try {
                    JSONObject jsonObject1 = new JSONObject(MyUtil.geturl(body1));
                    String[] retCode = MyUtil.geturl1(MyUtil.geturl(body1), oThis);
                    if (retCode[0].equals("0")) {
                        // The pending ids are cleared only here, after a code of "0"; on the
                        // play-all branch that happens after quanbu is called, on the single
                        // branch before the player-list fetch.
                        if ("全部".equals(yue)) {
                            GonggongsousuoActivity2.quanbu(body1, yue);
                            quanbofangstringss.clear();
                        } else {
                            quanbofangstringss.clear();
                            // Types, the type field of the tapped single, becomes the typez extra
                            // for the player activity.
                            OkGoqingiquzuijin(Types);
                        }
                    } else {
                        // A non-zero code shows the server message and keeps the pending ids for
                        // the next add.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body1), oThis)[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

    /**
     * 接口 getPlayerList
     */
    public void OkGoqingiquzuijin(String yue) {
        // Fetches page 1 of the player list with size 10, parses appPlayerListDTOList into
        // CollectListBean entries and opens BofangzongActivity with them; when the array text is
        // "[]" nothing is opened and no message is shown.
        final String ljtoken = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Unlike the clear and add requests, the installation id here comes from
        // DeviceUtils.getUniqueId rather than from the stored preferences.
        String installationId = DeviceUtils.getUniqueId(oThis);
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.music-api.example/LpApp/LpApp/getPlayerList").tag(this)
                .retryCount(3)
                .cacheTime(60000);
        stringPostRequest.headers("X-token", ljtoken);
        stringPostRequest.params("type", "0", new boolean[0]);
        stringPostRequest.params("no", "1", new boolean[0]);
        stringPostRequest.params("size", "10", new boolean[0]);
        stringPostRequest.params("installationId", installationId, new boolean[0]);
        stringPostRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body1 = response.body();
                LogUtil.i("歌曲列表", body1 + "  歌曲");
                //清空
                if (collectListBeans.size() > 0) {
                    collectListBeans.clear();
                }
                try {
                    JSONObject jsonkj = new JSONObject(MyUtil.geturl(body1));
                    String[] str = MyUtil.geturl1(MyUtil.geturl(body1), oThis);
                    if (str[0].equals("0")) {
                        String appPlayerListDTOList = jsonkj.getString("appPlayerListDTOList");
                        // Only the literal text "[]" skips the parse; any other text goes through
                        // new JSONArray, which throws on text that is not an array.
                        if (!"[]".equals(appPlayerListDTOList)) {
                            JSONArray appPlayerListDTOList1 = new JSONArray(appPlayerListDTOList);
                            for (int i = 0; i < appPlayerListDTOList1.length(); i++) {
                                JSONObject jsonObject = new JSONObject(appPlayerListDTOList1.get(i).toString());
                                Gequhome5Javabean.PayloadBean.CollectListBean collectListBean = new Gequhome5Javabean.PayloadBean.CollectListBean();
                                collectListBean.setId(jsonObject.getString("id"));
                                collectListBean.setLongTime(jsonObject.getString("longTime"));
                                collectListBean.setSinger(jsonObject.getString("singer"));
                                collectListBean.setUserId(jsonObject.getString("userId"));
                                collectListBean.setSubject(jsonObject.getString("subject"));
                                collectListBean.setMaterialType(jsonObject.getString("materialType"));
                                collectListBean.setMaterialId(jsonObject.getString("materialId"));
                                collectListBean.setTitle(jsonObject.getString("title"));
                                collectListBean.setSideCode(jsonObject.getString("sideCode"));
                                collectListBean.setSpeed(jsonObject.getString("speed"));
                                collectListBean.setPublishYear(jsonObject.getString("publishYear"));
                                collectListBean.setCoverImage(jsonObject.getString("coverImage"));
                                collectListBean.setPublish(jsonObject.getString("publish"));
                                collectListBean.setInfo(jsonObject.getString("info"));
                                collectListBean.setIsAdd(jsonObject.getString("isAdd"));
                                collectListBean.setSongs(jsonObject.getString("songs"));
                                collectListBean.setAlbumId(jsonObject.getString("albumId"));
                                collectListBean.setPlayUrl(jsonObject.getString("playUrl"));
                                collectListBeans.add(collectListBean);
                            }
                            // The cast is legal because the field is an ArrayList, which
                            // implements Serializable; the bundle extra carries the whole player
                            // list under "liebiao".
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("liebiao", (Serializable) collectListBeans);
                            // Started from the application context, which has no task of its own,
                            // so FLAG_ACTIVITY_NEW_TASK is required for startActivity to succeed.
                            Intent in = new Intent(MainApplication.context, BofangzongActivity.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            in.putExtra("typez", yue);
                            // bofangdijige "0" and materialIdz are sent together: the index is
                            // fixed at the first entry while materialIdz carries the id of the
                            // single that was tapped.
                            in.putExtra("bofangdijige", "0");
                            in.putExtra("materialIdz", bofangstringss);
                            in.putExtra("shouyey1", "2");
                            in.putExtras(bundle);
                            MainApplication.context.startActivity(in);
                        }
                    } else {
                        // A non-zero code shows the server message; the player is not opened and
                        // collectListBeans stays empty.
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body1), oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("歌曲列表", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failure leaves the ids already added on the server; only a toast and a
                // log entry result.
                LogUtil.i("歌曲列表", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });

    }

}
