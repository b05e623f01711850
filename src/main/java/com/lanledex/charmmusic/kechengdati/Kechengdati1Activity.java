/*
 * Runs the quiz as a loop around one button. onCreate loads the questions, xianshi shows the
 * current one, querendaan records and marks the answer, and the button handler decides whether to
 * confirm, advance or submit. The shared state is dijigeti, xuanzhong, queren and zuoda: xianshi
 * resets the per-question fields, querendaan appends to zuoda, and the handler reads queren and
 * dijigeti. A question can be confirmed only once before moving on, so zuoda holds exactly one
 * entry per confirmed question, in order. By the time 提交 appears it has an entry for every
 * question.
 */
package com.lanledex.charmmusic.kechengdati;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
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
 * 课程答题 for the lesson in extra "kechengid". Questions come one at a time: type "1" single
 * choice and "2" multiple choice in KechengdanduoxuanAdapter (isRight "1" = right), "3" fill in the
 * blank in Kecheng_TiankongAdapter. 确认 shows right and wrong, 下一题 moves on, and 提交 sends the
 * answers for the server to mark and opens KechengdatiWanActivity with the achievementId and the
 * number of questions.
 */
public class Kechengdati1Activity extends BasezitiActivity {

    private Activity oThis;
    private ImageView lanmu2Fanhui;
    private TextView lanmu2TextView;
    private TextView datiDangqian;
    private TextView datiZongshu;
    private TextView datiLeixing;
    private TextView datiTiankongtimu;
    private RecyclerView datiRecyclerView;
    private Button datiButton;
    private String kechengid;
    /**
     * Questions in server order. Each answer bean also carries client state: querenpanduan starts
     * at "0" and is set to "1" for marking, and tiankongshurupanduan starts empty and is read as
     * the blank's text on confirm.
     */
    private List<Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean> appHaoXueQuestionDTOListBeans = new ArrayList<>();
    private KechengdanduoxuanAdapter kechengdanduoxuanAdapter;
    /**
     * Rebuilt for each fill-in question, and used by querendaan only when the current question is
     * type "3", so it is always the one just built.
     */
    private Kecheng_TiankongAdapter kecheng_tiankongAdapter;
    /**
     * 当前第几题（从0开始）
     */
    private int dijigeti = 0;
    /**
     * 当前题选中的选项
     */
    private List<Integer> xuanzhong = new ArrayList<>();
    /**
     * 当前题已确认
     */
    private boolean queren = false;
    /**
     * 每题的作答（选择：所选序号，逗号分隔；填空：各空，竖线分隔），提交给服务器判分
     */
    private List<String> zuoda = new ArrayList<>();
    /**
     * Set when the first question is shown after loading; submit sends the seconds since then as
     * useTime.
     */
    private long kaishishijian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kechengdati1);
        oThis = this;
        kechengid = getIntent().getStringExtra("kechengid");
        lanmu2Fanhui = findViewById(R.id.lanmu2_fanhui);
        lanmu2TextView = findViewById(R.id.lanmu2_TextView);
        datiDangqian = findViewById(R.id.dati_dangqian);
        datiZongshu = findViewById(R.id.dati_zongshu);
        datiLeixing = findViewById(R.id.dati_leixing);
        datiTiankongtimu = findViewById(R.id.dati_tiankongtimu);
        datiRecyclerView = findViewById(R.id.dati_RecyclerView);
        datiButton = findViewById(R.id.dati_Button);
        lanmu2TextView.setText("课程答题");
        datiRecyclerView.setLayoutManager(new GridLayoutManager(oThis, 1));
        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        datiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While nothing is loaded (request pending, failed or empty), the button does
                // nothing.
                if (appHaoXueQuestionDTOListBeans.size() == 0) {
                    return;
                }
                // Unconfirmed leads to confirm, confirmed on the last question leads to submit,
                // and otherwise to the next question. With 3 questions, the clicks go confirm,
                // next, confirm, next, confirm, submit.
                if (!queren) {
                    querendaan();
                } else if (dijigeti == appHaoXueQuestionDTOListBeans.size() - 1) {
                    // If submitting fails, queren stays true and dijigeti stays on the last
                    // question, so the next click submits the same answers again.
                    OkGotijiao();
                } else {
                    dijigeti++;
                    xianshi();
                }
            }
        });
        OkGoqingiqu();
    }

    /**
     * 显示第 dijigeti 题
     */
    private void xianshi() {
        // The callers keep dijigeti in range: it is 0 after loading, and the button increments it
        // only while it is below the last index.
        final Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean timu = appHaoXueQuestionDTOListBeans.get(dijigeti);
        // Clearing queren re-enables the option callbacks and makes the next click a confirm.
        queren = false;
        xuanzhong.clear();
        datiButton.setText("确认");
        // The position is 1-based, so dijigeti 2 of 5 reads "3" and "/5".
        datiDangqian.setText("" + (dijigeti + 1));
        datiZongshu.setText("/" + appHaoXueQuestionDTOListBeans.size());
        // Type "3" selects the fill-in layout; every other type uses the choice layout, and the
        // label reads 单选题 only for "1", so an unknown type is labelled 多选题.
        if ("3".equals(timu.getType())) {
            datiLeixing.setText("填空题");
            datiTiankongtimu.setVisibility(View.VISIBLE);
            datiTiankongtimu.setText(timu.getQuestion());
            kecheng_tiankongAdapter = new Kecheng_TiankongAdapter(oThis);
            datiRecyclerView.setAdapter(kecheng_tiankongAdapter);
            kecheng_tiankongAdapter.shuaxin(timu.getAppHxAnswerDTOList());
        } else {
            datiLeixing.setText("1".equals(timu.getType()) ? "单选题" : "多选题");
            datiTiankongtimu.setVisibility(View.GONE);
            // A new adapter for every question, so its multiple choice flags start cleared.
            kechengdanduoxuanAdapter = new KechengdanduoxuanAdapter(oThis, appHaoXueQuestionDTOListBeans, dijigeti);
            kechengdanduoxuanAdapter.setOnClicHomeAdapter(new KechengdanduoxuanAdapter.OnClicGonggyueAdapter() {
                @Override
                public void onClichuxiayiti(int poss) {
                    // Adds the option once; a repeated report does not duplicate it. All three
                    // callbacks ignore input after confirm, which freezes the recorded choice.
                    if (!queren && !xuanzhong.contains(poss)) {
                        xuanzhong.add(poss);
                    }
                }

                @Override
                public void onClichuxuanzhe(int poss) {
                    // Replaces the whole selection with just this option.
                    if (!queren) {
                        xuanzhong.clear();
                        xuanzhong.add(poss);
                    }
                }

                @Override
                public void onClichushanchu(int poss) {
                    // Integer.valueOf makes remove drop the value poss rather than the element at
                    // index poss.
                    if (!queren) {
                        xuanzhong.remove(Integer.valueOf(poss));
                    }
                }
            });
            datiRecyclerView.setAdapter(kechengdanduoxuanAdapter);
        }
    }

    /**
     * 确认本题：判断对错并显示
     */
    private void querendaan() {
        Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean timu = appHaoXueQuestionDTOListBeans.get(dijigeti);
        List<Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean.AppHxAnswerDTOListBean> daans = timu.getAppHxAnswerDTOList();
        StringBuilder daan = new StringBuilder();
        // For fill-in questions the answer is the blanks' texts joined by "|", so "a" and "b" give
        // "a|b". There is no empty check here, so confirming is always accepted.
        if ("3".equals(timu.getType())) {
            for (int i = 0; i < daans.size(); i++) {
                daan.append(i > 0 ? "|" : "").append(daans.get(i).getTiankongshurupanduan());
            }
            kecheng_tiankongAdapter.shuaxinnage(2);
        } else {
            // Only choice questions require a selection. Returning here leaves queren false and
            // zuoda unchanged, so the question can still be answered.
            if (xuanzhong.size() == 0) {
                ToastUtil.showShort(oThis, "请选择答案");
                return;
            }
            for (int i = 0; i < daans.size(); i++) {
                // Marks are shown on the chosen options and on the right ones.
                if ("1".equals(daans.get(i).getIsRight()) || xuanzhong.contains(i)) {
                    daans.get(i).setQuerenpanduan("1");
                }
                if (xuanzhong.contains(i)) {
                    // Indices are written in option order, not tap order, so picking 2 and then 0
                    // gives "0,2".
                    daan.append(daan.length() > 0 ? "," : "").append(i);
                }
            }
            kechengdanduoxuanAdapter.shuaixn(dijigeti);
        }
        // The entry lands at index dijigeti, because exactly one entry is added per question in
        // order.
        zuoda.add(daan.toString());
        queren = true;
        // The label names what the next click will do, matching the handler's branches.
        datiButton.setText(dijigeti == appHaoXueQuestionDTOListBeans.size() - 1 ? "提交" : "下一题");
    }

    /**
     * 获取题目
     */
    private void OkGoqingiqu() {
        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> postRequest = OkGo.<String>post("https://app.backend.example/LpApp/LpApp/getLcpappHxQuestionList")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        postRequest.headers("X-token", userID);
        // courseId is the lesson id taken from the "kechengid" extra.
        postRequest.params("courseId", kechengid);
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Kechengdati123", body + "  timu");
                try {
                    JSONObject json = new JSONObject(MyUtil.geturl(body));
                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (strings[0].equals("0")) {
                        appHaoXueQuestionDTOListBeans.clear();
                        JSONArray jsonArray = new JSONArray(json.getString("appHaoXueQuestionDTOList"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Every question needs question, type and appHxAnswerDTOList, and
                            // every answer needs answer and isRight. A missing key throws
                            // JSONException, which is logged below, and no question is shown.
                            JSONObject jsonObject1 = new JSONObject(jsonArray.get(i).toString());
                            Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean timu = new Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean();
                            timu.setQuestion(jsonObject1.getString("question"));
                            timu.setType(jsonObject1.getString("type"));
                            List<Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean.AppHxAnswerDTOListBean> daans = new ArrayList<>();
                            JSONArray jsonArray1 = new JSONArray(jsonObject1.getString("appHxAnswerDTOList"));
                            for (int j = 0; j < jsonArray1.length(); j++) {
                                JSONObject jsonObject2 = new JSONObject(jsonArray1.get(j).toString());
                                Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean.AppHxAnswerDTOListBean daan = new Datizhongf_javabean.PayloadBean.AppHaoXueQuestionDTOListBean.AppHxAnswerDTOListBean();
                                daan.setAnswer(jsonObject2.getString("answer"));
                                daan.setIsRight(jsonObject2.getString("isRight"));
                                // Client state starts clear: no marks and an empty blank text.
                                daan.setQuerenpanduan("0");
                                daan.setTiankongshurupanduan("");
                                daans.add(daan);
                            }
                            timu.setAppHxAnswerDTOList(daans);
                            appHaoXueQuestionDTOListBeans.add(timu);
                        }
                        // Only a non-empty list starts the quiz, and the position and recorded
                        // answers are reset so they match this list.
                        if (appHaoXueQuestionDTOListBeans.size() > 0) {
                            dijigeti = 0;
                            zuoda.clear();
                            kaishishijian = System.currentTimeMillis();
                            xianshi();
                        } else {
                            ToastUtil.showShort(oThis, "暂无题目");
                        }
                    } else {
                        ToastUtil.showShort(oThis, strings[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Kechengdati123", e.getMessage() + "  信息失败");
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
     * 提交答题结果
     */
    private void OkGotijiao() {
        // The total is captured before the request so the result screen gets the count, e.g. "5"
        // for five questions.
        final int zong = appHaoXueQuestionDTOListBeans.size();
        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        PostRequest<String> postRequest = OkGo.<String>post("https://app.backend.example/LpApp/LpApp/userAnswer")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        postRequest.headers("X-token", userID);
        postRequest.params("courseId", kechengid);
        // addUrlParams puts the answers on the URL as repeated answers[] entries, one per question
        // in order, such as "0,2" followed by "a|b".
        postRequest.addUrlParams("answers[]", zuoda);
        // Elapsed time is sent in whole seconds, truncated, so 95,400 ms gives 95.
        postRequest.params("useTime", (int) ((System.currentTimeMillis() - kaishishijian) / 1000));
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("Kechengdati123", body + "  tijiao");
                try {
                    JSONObject json = new JSONObject(MyUtil.geturl(body));
                    String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
                    if (strings[0].equals("0")) {
                        Intent intent = new Intent(oThis, KechengdatiWanActivity.class);
                        // If the response lacks achievementId, the JSONException is caught and the
                        // user stays on the quiz with no message.
                        intent.putExtra("achievementId", json.getString("achievementId"));
                        intent.putExtra("zong", String.valueOf(zong));
                        startActivity(intent);
                        // Finishing takes the quiz off the back stack, so going back from the
                        // result screen does not return to it.
                        finish();
                    } else {
                        ToastUtil.showShort(oThis, strings[1]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("Kechengdati123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.i("Xinxirenzheng123", response.body() + "  信息失败");
                ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
            }
        });
    }
}
