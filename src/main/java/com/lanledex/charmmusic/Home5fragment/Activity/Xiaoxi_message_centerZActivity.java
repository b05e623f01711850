/*
 * Shows the message centre screen. onCreate inflates the layout, binds the views with ButterKnife
 * and stores the activity in oThis, which the handler and the request callbacks use as their
 * Context. The RecyclerView gets its adapter and a one-column GridLayoutManager only when the
 * handler receives a message whose what is 1. OkGoqingiqu posts a message-list request with the
 * stored user ID as the X-token header. A status of 200 shows the returned msg and closes the
 * screen, and any other status only shows it.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.Home5fragment.Adapter.Xiaoxi_message_centerZAdapter;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息主页
 * */
public  class Xiaoxi_message_centerZActivity extends BasezitiActivity {

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the activity, so
     * handleMessage runs on that thread and can touch views.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message with what equal to 1 builds a new adapter and layout manager, so a
            // second such message replaces the list's adapter instead of updating it.
            if (msg.what == 1) {
                xiaoximessagecenterZAdapter=new Xiaoxi_message_centerZAdapter(oThis);
                gridLayoutManager=new GridLayoutManager(oThis,1);
                XIAOXIRecyclerView.setLayoutManager(gridLayoutManager);
                XIAOXIRecyclerView.setAdapter(xiaoximessagecenterZAdapter);
            }
        }
    };
    @BindView(R.id.XIAOXI_RecyclerView)
    RecyclerView XIAOXIRecyclerView;
    private Xiaoxi_message_centerZAdapter xiaoximessagecenterZAdapter;
    private GridLayoutManager gridLayoutManager;
    private Activity oThis;
    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi_message_centerz);
        ButterKnife.bind(this);
        // oThis is assigned only here, so the handler and the callbacks must not run before
        // onCreate, or they would get a null Context.
        oThis=this;

    }
    /**
     * 请求消息列表
     */
    private void OkGoqingiqu() {
        // The user ID saved in SharedPreferencesManager goes out as the X-token header rather than
        // as a body parameter.
        String userID = SharedPreferencesManager.getIntance(oThis).getUSER_ID();
        // The request is tagged with this activity, retried up to 3 times, and given a cache time
        // of 1000 * 60 = 60000 ms, which is one minute.
        PostRequest<String> postRequest = OkGo.<String>post("https://api.service.example/Special/Special/getMessageList")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000 * 60);
        postRequest.headers("X-token",userID);
        postRequest.params("account", "232");
        postRequest.params("pwd", "22");
        postRequest.params("innerIp", "");
        postRequest.params("outIp", "");
        // StringDialogCallback gets the Context, true and the loading text that it shows while the
        // request runs.
        postRequest.execute(new StringDialogCallback(oThis, true, "加载数据中...") {
            @Override
            public void onSuccess(final Response<String> response) {
                String body = response.body();
                LogUtil.i("登录", body+ "  参数");
                try {
                    // A body that is not JSON, or that lacks status or msg, throws JSONException.
                    // The catch below only prints it, so the user sees no toast in that case.
                    JSONObject json = new JSONObject(body);
                    int status = json.getInt("status");
                    String banben = json.getString("msg");
                    // Only status 200 closes the screen after the toast. Any other status shows
                    // the same msg text and leaves the user on this page.
                    if (status == 200) {
                        ToastUtil.showShort(oThis, banben);
                        finish();
                    }else{
                        ToastUtil.showShort(oThis, banben);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(final Response<String> response) {
                // On failure the raw body is logged and a fixed retry message is shown. The screen
                // stays open.
                LogUtil.i("Xinxirenzheng123", response.body()+"  信息失败");
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }
        });
    }
    /**
     * Only the back icon is wired here, so the default branch is never reached through this
     * binding.
     */
    @OnClick({R.id.lanmu2_fanhui})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lanmu2_fanhui:
                Xiaoxi_message_centerZActivity.this.finish();
                break;
            default:
                break;
        }
    }
}
