/*
 * Shows, in a one-column RecyclerView, the works returned by the getMyChangList endpoint for the
 * profile whose id is in GerenyemianActivity.UserId, and handles each row's actions. onCreateView
 * binds the views and starts the first fetch, and onActivityCreated builds blank2Adaoter and wires
 * its click callbacks. Every request is an OkGo POST carrying the stored USER_ID as the X-token
 * header. When MyUtil.geturl1 reports status "0", the request updates the shared list
 * lcpappHwAccompanyListBeans and refreshes the adapter; any other status shows the server message
 * in a toast. Item ids from that list drive the detail, profile and comment screens, liking,
 * deleting and a bottom share dialog.
 */
package com.lanledex.charmmusic.gerenyemian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gonggonggequleibiao.CommentActivity;
import com.lanledex.charmmusic.Gonggongshipin.Haochang_kgeActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Blank2Fragment extends Fragment {
    /**
     * Injected by ButterKnife.bind in onCreateView, so it is null before that call and must not be
     * used after onDestroyView unbinds it.
     */
    @BindView(R.id.blank2_RecyclerView)
    RecyclerView blank2RecyclerView;
    /**
     * Holds the binding returned by ButterKnife.bind so onDestroyView can release it.
     */
    Unbinder unbinder;

    /**
     * Host activity captured in onCreateView; it is the Context for every request callback, toast,
     * dialog, preferences lookup and Intent below.
     */
    private Activity oThis;

    /**
     * Created in onActivityCreated; the fetch callback dereferences it, so a successful response
     * relies on onActivityCreated having run first.
     */
    private Blank2Adaoter blank2Adaoter;

    /**
     * Single list shared by the adapter and all click handlers; adapter positions index straight
     * into it, and fetches clear and refill this same instance instead of replacing it.
     */
    private List<Blank2FragmentJavabean.PayloadBean.LcpappHwPageOpusListBean> lcpappHwAccompanyListBeans = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Share dialog created by fenxiangtankuang; Share dismisses it, so Share can only run after
     * that dialog exists.
     */
    private AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the FragmentManager
        // attaches it.
        View view = inflater.inflate(R.layout.fragment_blank2, container, false);
        unbinder = ButterKnife.bind(this, view);

        // oThis must be set before OkGoqingiqu, which reads the stored user id through it.
        oThis = getActivity();
        OkGoqingiqu();
        return view;
    }

    /**
     * Public refresh hook that reruns the same first-page fetch; on success the list is cleared
     * and rebuilt rather than appended to.
     */
    public void shuaxin1() {
        OkGoqingiqu();
    }

    //获取用户作品列表
    private void
    OkGoqingiqu() {

        // Read on every call, so the header follows whichever user is currently stored.
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest post = OkGo.post("https://app.musicapp.example/LpApp/LpApp/getMyChangList");
        // Tagging with this fragment lets OkGo group or cancel the fragment's requests by this
        // tag.
        post.tag(this);
        post.retryCount(3);
        // cacheTime is in milliseconds, so 60000 is one minute.
        post.cacheTime(60000);
        post.headers("X-token", USER_ID);
        // The queried profile comes from the static GerenyemianActivity.UserId, while the X-token
        // header is the logged-in user; the two may differ.
        post.params("userId", GerenyemianActivity.UserId);
        // Page number 1 with size 10, so at most the first ten works are requested and no later
        // page is fetched here.
        post.params("no", "1");
        post.params("size", "10");
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtil.i("Blank2Fragment112", s + "  sadh12sa");

                try {
                    // The body is unwrapped by MyUtil.geturl and parsed as an object; a
                    // JSONException here or in any later getString skips straight to the catch
                    // block.
                    JSONObject jsonObjects = new JSONObject(MyUtil.geturl(s));

                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(s), oThis);
                    // Element 0 of geturl1 is the status: "0" takes the success path, and anything
                    // else shows element 1 as a toast.
                    if (geturl1[0].equals("0")) {
                        LogUtil.i("Blank2Fragment112", "  sdadsa");

                        Log.i("GerenyemianActivity", "伴奏");
                        // The array is read as a string and parsed again, so the key must hold a
                        // JSON array or this throws into the catch.
                        JSONArray lcpappHwAccompanyListBeanJSONArray = new JSONArray(jsonObjects.getString("lcpappHwPageOpusList"));
                        // Cleared only after the array parsed; if an item later throws, the list
                        // keeps just the items built so far and the adapter is not refreshed.
                        lcpappHwAccompanyListBeans.clear();

                        for (int i = 0; i < lcpappHwAccompanyListBeanJSONArray.length(); i++) {
                            // Each element is turned back into text and reparsed into its own
                            // JSONObject before its fields are copied.
                            JSONObject lcpappHwAccompanyListBeanjson = new JSONObject(lcpappHwAccompanyListBeanJSONArray.get(i).toString());
                            Blank2FragmentJavabean.PayloadBean.LcpappHwPageOpusListBean lcpappHwAccompanyListBean = new Blank2FragmentJavabean.PayloadBean.LcpappHwPageOpusListBean();
                            // getString throws when a key is absent, so every one of these fields
                            // must be present; counts such as loves, listens and comments are kept
                            // as strings.
                            lcpappHwAccompanyListBean.setId(lcpappHwAccompanyListBeanjson.getString("id"));
                            lcpappHwAccompanyListBean.setUserId(lcpappHwAccompanyListBeanjson.getString("userId"));
                            lcpappHwAccompanyListBean.setAccount(lcpappHwAccompanyListBeanjson.getString("account"));
                            lcpappHwAccompanyListBean.setUserImage(lcpappHwAccompanyListBeanjson.getString("userImage"));
                            lcpappHwAccompanyListBean.setCoverImage(lcpappHwAccompanyListBeanjson.getString("coverImage"));
                            lcpappHwAccompanyListBean.setIntroduction(lcpappHwAccompanyListBeanjson.getString("introduction"));
                            lcpappHwAccompanyListBean.setLoves(lcpappHwAccompanyListBeanjson.getString("loves"));
                            lcpappHwAccompanyListBean.setListens(lcpappHwAccompanyListBeanjson.getString("listens"));
                            lcpappHwAccompanyListBean.setIsFollow(lcpappHwAccompanyListBeanjson.getString("isFollow"));
                            lcpappHwAccompanyListBean.setIsLove(lcpappHwAccompanyListBeanjson.getString("isLove"));
                            lcpappHwAccompanyListBean.setComments(lcpappHwAccompanyListBeanjson.getString("comments"));
                            lcpappHwAccompanyListBean.setTitle(lcpappHwAccompanyListBeanjson.getString("title"));
                            lcpappHwAccompanyListBean.setCreatedAt(lcpappHwAccompanyListBeanjson.getString("createdAt"));
                            lcpappHwAccompanyListBean.setIsQingChang(lcpappHwAccompanyListBeanjson.getString("isQingChang"));
                            lcpappHwAccompanyListBeans.add(lcpappHwAccompanyListBean);
                        }

                        // Hands the adapter the same list instance that the click handlers index
                        // into.
                        blank2Adaoter.shuaxin(lcpappHwAccompanyListBeans);
                    } else {
                        LogUtil.i("Blank2Fragment112", "  shibai");
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(s), oThis)[1]);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Blank2Fragment112", e.getMessage() + "  shuju3");
                }


            }

            @Override
            public void onError(Response<String> response) {
                String s = response.body();
                // The response body is read but unused; the user only sees a fixed retry message.
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");

            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is built here rather than in onCreateView; a GridLayoutManager with span
        // count 1 lays rows out as a single column.
        blank2Adaoter = new Blank2Adaoter(oThis);
        gridLayoutManager = new GridLayoutManager(oThis, 1);
        blank2RecyclerView.setLayoutManager(gridLayoutManager);
        blank2RecyclerView.setAdapter(blank2Adaoter);
        blank2Adaoter.setOnClicHomeAdapter(new Blank2Adaoter.OnClicBlank1Adapter() {
            @Override
            public void onClichaochangadapter(int positio) {
                String id = lcpappHwAccompanyListBeans.get(positio).getId();
                Intent intent = new Intent(oThis, Haochang_kgeActivity.class);
                // The work id is passed to Haochang_kgeActivity under the CANSHUID key.
                intent.putExtra("CANSHUID", id);
                startActivity(intent);

            }

            @Override
            public void onCliczhuyeadapter(int positio) {
                String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
                String userId = lcpappHwAccompanyListBeans.get(positio).getUserId();
                // The row owner is compared with the logged-in id: for the user's own work the
                // guanzhu extra is empty, while for anyone else it is "关注". For example, if owner
                // "42" equals stored "42", the extra is "".
                if (userId.equals(USER_ID)) {
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId", userId);
                    intent.putExtra("guanzhu", "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(oThis, GerenyemianActivity.class);
                    intent.putExtra("UserId", userId);
                    intent.putExtra("guanzhu", "关注");
                    startActivity(intent);
                }
            }

            @Override
            public void onClicguanzhudapter(int positio) {
                String id = lcpappHwAccompanyListBeans.get(positio).getId();
                // Sends the work id to OkGoguanzhu, which calls deleteUserOpus and removes the
                // row; note its argument order is (id, position).
                OkGoguanzhu(id, positio);

            }

            @Override
            public void onClicdianzandapter(int positio) {
                String id = lcpappHwAccompanyListBeans.get(positio).getId();
                // OkGodianzan takes (position, id), the reverse order of OkGoguanzhu.
                OkGodianzan(positio, id);
            }

            @Override
            public void onClicpinglundapter(int positio) {
                String id = lcpappHwAccompanyListBeans.get(positio).getId();
                String coverImage = lcpappHwAccompanyListBeans.get(positio).getCoverImage();
                String title = lcpappHwAccompanyListBeans.get(positio).getTitle();
                String introduction = lcpappHwAccompanyListBeans.get(positio).getIntroduction();
                // CommentActivity receives the cover, title, introduction and work id; xiangqingid
                // is passed empty.
                Intent intent = new Intent(oThis, CommentActivity.class);
                intent.putExtra("tupians", coverImage);
                intent.putExtra("titles", title);
                intent.putExtra("changf", introduction);
                intent.putExtra("xiangqingfnefudoid", id);
                intent.putExtra("xiangqingid", "");
                startActivity(intent);

            }

            @Override
            public void onClicfenxiang(int positio) {
                String id = lcpappHwAccompanyListBeans.get(positio).getId();
                // Opens the bottom share dialog for this work id.
                fenxiangtankuang(id);
            }
        });
        // Attaches the list as it stands now, which is empty unless the first fetch has already
        // succeeded.
        blank2Adaoter.shuaxin(lcpappHwAccompanyListBeans);
    }


    //点赞
    private void OkGodianzan(int position1, String id) {

        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Posts only the work id to loveUserOpus; the server's love field in the reply says which
        // way the count moved.
        PostRequest post = OkGo.post("https://app.musicapp.example/LpApp/LpApp/loveUserOpus");
        post.tag(this);
        post.retryCount(3);
        post.cacheTime(60000);
        post.headers("X-token", USER_ID);
        post.params("id", id);
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtil.i("Huayun5guan123", s + "  sadh12sa");

                try {
                    JSONObject jsonObjects = new JSONObject(MyUtil.geturl(s));

                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(s), oThis);
                    // On status "0" the row is updated locally, with no refetch.
                    if (geturl1[0].equals("0")) {
                        // love "1" adds one to the row's loves and any other value subtracts one;
                        // for example, loves "12" with love "1" becomes "13".
                        String love = jsonObjects.getString("love");
                        String isLove = lcpappHwAccompanyListBeans.get(position1).getIsLove();
                        // isLove is flipped locally: null or empty becomes "1", and any other
                        // value becomes "". This happens independently of the love field.
                        if ("".equals(isLove) || isLove == null) {
                            lcpappHwAccompanyListBeans.get(position1).setIsLove("1");
                            if (love.equals("1")) {
                                //点赞
                                int loves = Integer.parseInt(lcpappHwAccompanyListBeans.get(position1).getLoves());
                                lcpappHwAccompanyListBeans.get(position1).setLoves((loves + 1) + "");
                            } else {
                                //取消
                                int loves = Integer.parseInt(lcpappHwAccompanyListBeans.get(position1).getLoves());
                                lcpappHwAccompanyListBeans.get(position1).setLoves((loves - 1) + "");
                            }
                        } else {
                            lcpappHwAccompanyListBeans.get(position1).setIsLove("");
                            if (love.equals("1")) {
                                //点赞
                                int loves = Integer.parseInt(lcpappHwAccompanyListBeans.get(position1).getLoves());
                                lcpappHwAccompanyListBeans.get(position1).setLoves((loves + 1) + "");
                            } else {
                                //取消
                                int loves = Integer.parseInt(lcpappHwAccompanyListBeans.get(position1).getLoves());
                                lcpappHwAccompanyListBeans.get(position1).setLoves((loves - 1) + "");
                            }
                        }

                        // Only this row is redrawn, since the list size is unchanged.
                        blank2Adaoter.notifyItemChanged(position1);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(s), oThis)[1]);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun5Fragment123", e.getMessage() + "  shuju3");
                }


            }

            @Override
            public void onError(Response<String> response) {
                String s = response.body();
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");

            }
        });

    }

    //删除
    private void OkGoguanzhu(String id, int position) {

        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // Posts the work id to deleteUserOpus.
        PostRequest post = OkGo.post("https://app.musicapp.example/LpApp/LpApp/deleteUserOpus");
        post.tag(this);
        post.retryCount(3);
        post.cacheTime(60000);
        post.headers("X-token", USER_ID);
        post.params("id", id);
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                try {
                    JSONObject jsonObjects = new JSONObject(MyUtil.geturl(s));

                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(s), oThis);
                    if (geturl1[0].equals("0")) {

                        // Removes by the position captured at click time, then hands the adapter
                        // the list again so the remaining rows shift up.
                        lcpappHwAccompanyListBeans.remove(position);
                        blank2Adaoter.shuaxin(lcpappHwAccompanyListBeans);
                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(s), oThis)[1]);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Huayun5Fragment123", e.getMessage() + "  shuju3");
                }


            }

            @Override
            public void onError(Response<String> response) {
                String s = response.body();
                LogUtil.i("Huayun5Fragment123", s + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");

            }
        });

    }

    //分享
    private void fenxiangtankuang(String id) {
        // Dialog animation, background and bottom gravity are set on the window before show().
        alertDialog = new AlertDialog.Builder(oThis).create();
        alertDialog.getWindow().setWindowAnimations(R.style.mystyle1);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(oThis);
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);//显示在底部
        alertDialog.show();//显示
        Window window = alertDialog.getWindow();
        // The custom layout is set on the window after show(), replacing the dialog's default
        // content; the width is then stretched to the full screen.
        window.setContentView(R.layout.fenxiang_jiemian);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Six share options and a cancel text, all looked up in the fenxiang_jiemian layout.
        LinearLayout zidingyi1 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout1);
        LinearLayout zidingyi2 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout2);
        LinearLayout zidingyi3 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout3);
        LinearLayout zidingyi4 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout4);
        LinearLayout zidingyi5 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout5);
        LinearLayout zidingyi6 = (LinearLayout) window.findViewById(R.id.fenxiang_LinearLayout6);
        TextView zidingyi7 = (TextView) window.findViewById(R.id.fenxiang_TextViewquxiao);

        zidingyi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option passes a label that OkGofenxiangqingiqu matches with equals, so the
                // labels here and there must stay identical.
                String weixinhaoyou = "微信好友";
                OkGofenxiangqingiqu(id, weixinhaoyou);
            }
        });
        zidingyi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pengyouquan = "微信朋友圈";
                OkGofenxiangqingiqu(id, pengyouquan);
            }
        });
        zidingyi3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qqhaoyou = "QQ好友";
                OkGofenxiangqingiqu(id, qqhaoyou);
            }
        });
        zidingyi4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qqhaoyou = "QQ空间";
                OkGofenxiangqingiqu(id, qqhaoyou);
            }
        });
        zidingyi5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String weibo = "微博";
                OkGofenxiangqingiqu(id, weibo);
            }
        });
        zidingyi6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lianjie = "复制链接";
                OkGofenxiangqingiqu(id, lianjie);
            }
        });
        zidingyi7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; no request is made.
                alertDialog.dismiss();
            }
        });


    }

    //获取分享数据
    private void OkGofenxiangqingiqu(String id, String NAGEDUAN) {


        LogUtil.i("Gonggyuesasas123", id + "  id");
        // The dialog stays open while this request runs; Share dismisses it later, but the
        // copy-link path does not.
        String USER_ID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest post = OkGo.post("https://app.musicapp.example/LpApp/LpApp/lcpappShare");
        post.tag(this);
        post.retryCount(3);
        post.cacheTime(60000);
        post.headers("X-token", USER_ID);
        post.params("materialType", "9");
        post.params("modelType", "2");
        post.params("id", id);
        // The two WeChat labels send shareType "1", and every other label sends "2".
        if ("微信好友".equals(NAGEDUAN) || "微信朋友圈".equals(NAGEDUAN)) {
            post.params("shareType", "1");
        } else {
            post.params("shareType", "2");
        }
        // Fields used below must all be present in the reply, or getString throws into the catch
        // before any share starts.
        post.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtil.i("Gonggyuesasas123", s + "  登录");
                try {
                    JSONObject jsonObjects = new JSONObject(MyUtil.geturl(s));

                    String[] geturl1 = MyUtil.geturl1(MyUtil.geturl(s), oThis);
                    if (geturl1[0].equals("0")) {

                        String accompanyId = jsonObjects.getString("id");
                        String title = jsonObjects.getString("title");
                        String coverImage = jsonObjects.getString("coverImage");
                        String shareUrl = jsonObjects.getString("shareUrl");
                        String desc = jsonObjects.getString("desc");
                        String wechatId = jsonObjects.getString("wechatId");
                        // Dispatches on the label: the five platform labels call Share with that
                        // ShareSDK platform's NAME, and only the two WeChat targets receive
                        // wechatId while the rest pass "".
                        if ("微信好友".equals(NAGEDUAN)) {
                            //微信好友
                            Share(shareUrl, Wechat.NAME, coverImage, title, desc, wechatId);
                        } else if ("微信朋友圈".equals(NAGEDUAN)) {
                            //微信朋友圈
                            Share(shareUrl, WechatMoments.NAME, coverImage, title, desc, wechatId);
                        } else if ("QQ好友".equals(NAGEDUAN)) {//QQ好友
                            //qq好友
                            Share(shareUrl, QQ.NAME, coverImage, title, desc, "");
                        } else if ("QQ空间".equals(NAGEDUAN)) {//QQ空间
                            //qq空间
                            Share(shareUrl, QZone.NAME, coverImage, title, desc, "");
                        } else if ("微博".equals(NAGEDUAN)) {//微博
                            //微博
                            Share(shareUrl, SinaWeibo.NAME, coverImage, title, desc, "");
                        } else if ("复制链接".equals(NAGEDUAN)) {
                            // Copy link puts the shareUrl from the reply on the clipboard with the
                            // title as the clip label; unlike Share, backslashes are not stripped
                            // first.
                            ClipboardManager clipboardManager = (ClipboardManager) oThis.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(title, shareUrl));
                            ToastUtil.showShort(oThis, "链接已复制");
                        }

                    } else {
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(s), oThis)[1]);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }


            }

            @Override
            public void onError(Response<String> response) {
                String s = response.body();
                LogUtil.i("Xinxirenzheng123", s + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");

            }
        });

    }


    /**
     * 分享到各种平台的代码提取成一个公共的方法
     */
    private void Share(String url, String type, String xiaofutupian, String xiaofuming, String xiaofuxiangqing, String weixin) {

        // Closes the share dialog before handing off to the SDK; this relies on fenxiangtankuang
        // having created alertDialog.
        alertDialog.dismiss();
        Platform.ShareParams sp = new Platform.ShareParams();


        // Shared as a web page, with the description as text and the title as title.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(xiaofuxiangqing);
        // The regex "\\\\" matches one literal backslash, so every backslash is removed; for
        // example, "a\/b" becomes "a/b". setTitleUrl below still receives the unmodified url.
        sp.setUrl(url.replaceAll("\\\\", ""));
        sp.setTitle(xiaofuming);
        sp.setTitleUrl(url);
        sp.setImageUrl(xiaofutupian.replaceAll("\\\\", ""));
        // The platform is looked up by the NAME constant chosen in OkGofenxiangqingiqu.
        Platform platform = ShareSDK.getPlatform(type);
        // Completion does nothing here; errors and cancellation are only logged.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("分享----------no", throwable.getMessage() + "1111");
                Log.e("分享----------no", throwable.getLocalizedMessage() + "2222");
                Log.e("分享----------no", throwable.getCause() + "3333");
                Log.e("分享----------no", throwable.getStackTrace() + "4444");
                Log.e("分享----------no", throwable.getSuppressed() + "5555");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("分享----------no", i + "99999");
            }
        });
        // Starts the share with the prepared parameters.
        platform.share(sp);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; blank2RecyclerView must not be used after this point.
        unbinder.unbind();
    }
}
