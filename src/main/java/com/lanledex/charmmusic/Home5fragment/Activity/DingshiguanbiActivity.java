/*
 * Lets the user choose a sleep timer of 10, 20, 30, 60 or 90 minutes, a custom number of minutes,
 * or no timer. Each timer choice writes static state on MainActivity (recLen, fenzhong,
 * nagedingshi), removes everything pending on MainActivity.handler and reposts
 * MainActivity.runnable one second later. The no-timer choice only removes what is pending.
 * nagedingshi records the active option (1 to 5 for the fixed lengths, 6 for custom, 0 for none),
 * and onCreate reads it to redraw the choice when the screen is reopened. A chosen option shows
 * its TextView and hides its ImageView, and unchosen options show the reverse.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.MainActivity;
import com.lanledex.charmmusic.R;

public class DingshiguanbiActivity extends BasezitiActivity {

    /**
     * Each fixed option has a row that takes clicks and an icon shown while that option is not
     * chosen. Its chosen-state TextView is one of the static fields below.
     */
    @BindView(R.id.lanmu2_fanhui)
    ImageView lanmu2Fanhui;
    @BindView(R.id.lanmu2_TextView)
    TextView lanmu2TextView;
    @BindView(R.id.guanbiApp10_ImageView)
    ImageView guanbiApp10ImageView;
    @BindView(R.id.guanbiApp10_LinearLayout)
    LinearLayout guanbiApp10LinearLayout;
    @BindView(R.id.guanbiApp20_ImageView)
    ImageView guanbiApp20ImageView;
    @BindView(R.id.guanbiApp20_LinearLayout)
    LinearLayout guanbiApp20LinearLayout;
    @BindView(R.id.guanbiApp30_ImageView)
    ImageView guanbiApp30ImageView;
    @BindView(R.id.guanbiApp30_LinearLayout)
    LinearLayout guanbiApp30LinearLayout;
    @BindView(R.id.guanbiApp60_ImageView)
    ImageView guanbiApp60ImageView;
    @BindView(R.id.guanbiApp60_LinearLayout)
    LinearLayout guanbiApp60LinearLayout;
    @BindView(R.id.guanbiApp90_ImageView)
    ImageView guanbiApp90ImageView;
    @BindView(R.id.guanbiApp90_LinearLayout)
    LinearLayout guanbiApp90LinearLayout;
    @BindView(R.id.bukaiqi_ImageView)
    ImageView bukaiqiImageView;
    @BindView(R.id.guanbiApp_zidingyiLinearLayout)
    LinearLayout guanbiAppZidingyiLinearLayout;
    @BindView(R.id.guanbiApp_zidingyiImageView)
    ImageView guanbiAppZidingyiImageView;

    /*声明activity*/
    private Activity oThis;
    /**
     * These are static, so every onCreate overwrites them with the newest instance's views. They
     * are found with findViewById rather than bound, and they must be set before onClick or the
     * dialog touches them.
     */
    public static TextView guanbiApp10, guanbiApp20, guanbiApp30, guanbiApp60, guanbiApp90, guanbiAppZidingyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and findViewById run. Otherwise the
        // required bindings fail and the lookups return null.
        setContentView(R.layout.activity_dingshiguanbi);
        //绑定
        ButterKnife.bind(this);
        //获取activity的this
        oThis = this;
        //定时
        lanmu2TextView.setText("定时");
        guanbiApp10 = (TextView) findViewById(R.id.guanbiApp_10);
        guanbiApp20 = (TextView) findViewById(R.id.guanbiApp_20);
        guanbiApp30 = (TextView) findViewById(R.id.guanbiApp_30);
        guanbiApp60 = (TextView) findViewById(R.id.guanbiApp_60);
        guanbiApp90 = (TextView) findViewById(R.id.guanbiApp_90);
        guanbiAppZidingyi = (TextView) findViewById(R.id.guanbiApp_zidingyi);

        /*判断点击的是那个时间*/
        if (MainActivity.nagedingshi == 1) {
            // nagedingshi 1 was written by the ten-minute row. Reopening after that choice shows
            // its TextView in place of its icon, and the no-timer icon is shown unchosen.
            guanbiApp10.setVisibility(View.VISIBLE);
            guanbiApp10ImageView.setVisibility(View.GONE);
            bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);//不启用显示没选中
        } else if (MainActivity.nagedingshi == 2) {
            guanbiApp20.setVisibility(View.VISIBLE);
            guanbiApp20ImageView.setVisibility(View.GONE);
            bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);//不启用显示没选中
        } else if (MainActivity.nagedingshi == 3) {
            guanbiApp30.setVisibility(View.VISIBLE);
            guanbiApp30ImageView.setVisibility(View.GONE);
            bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);//不启用显示没选中
        } else if (MainActivity.nagedingshi == 4) {
            guanbiApp60.setVisibility(View.VISIBLE);
            guanbiApp60ImageView.setVisibility(View.GONE);
            bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);//不启用显示没选中
        } else if (MainActivity.nagedingshi == 5) {
            guanbiApp90.setVisibility(View.VISIBLE);
            guanbiApp90ImageView.setVisibility(View.GONE);
            bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);//不启用显示没选中
        } else if (MainActivity.nagedingshi == 6) {
            guanbiAppZidingyi.setVisibility(View.VISIBLE);
            guanbiAppZidingyiImageView.setVisibility(View.GONE);
            bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);//不启用显示没选中
        } else {
            // This branch is taken for 0, which the no-timer click writes, and for any value
            // outside 1 to 6. In those cases only the no-timer icon is shown as chosen.
            bukaiqiImageView.setImageResource(R.mipmap.yuanxuanzhong);//不启用显示选中

        }

    }

    /**
     * Every click on this screen comes here, and the view id picks the branch. Each timer row
     * stores the minutes minus one in fenzhong and 60 in recLen, records the option in
     * nagedingshi, restarts the handler, then redraws all options so that only its own is chosen.
     */
    @OnClick({R.id.lanmu2_fanhui, R.id.guanbiApp10_LinearLayout, R.id.guanbiApp20_LinearLayout,
            R.id.guanbiApp30_LinearLayout, R.id.guanbiApp60_LinearLayout, R.id.guanbiApp90_LinearLayout,
            R.id.bukaiqi_ImageView, R.id.guanbiApp_zidingyiLinearLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lanmu2_fanhui:
                // Back opens ShezhiActivity and finishes this one, so this screen does not stay
                // beneath it.
                startActivity(new Intent(oThis, ShezhiActivity.class));
                oThis.finish();
                break;
            case R.id.guanbiApp10_LinearLayout://十分钟
                // For ten minutes, fenzhong is 9 and recLen is 60. The other rows follow the same
                // minus-one rule: 20 gives 19, 30 gives 29, 60 gives 59 and 90 gives 89.
                MainActivity.fenzhong = 9;
                MainActivity.recLen = 60;
                MainActivity.nagedingshi = 1;
                // Removing every pending callback and message first makes a new choice replace any
                // running countdown instead of adding a second one. The runnable then first runs
                // after 1000 ms.
                MainActivity.handler.removeCallbacksAndMessages(null);
                MainActivity.handler.postDelayed(MainActivity.runnable, 1000);// 开始Timer
                /*换成选中的图标*/
                guanbiAppZidingyiImageView.setVisibility(View.VISIBLE);
                guanbiAppZidingyi.setVisibility(View.GONE);
                guanbiApp10.setVisibility(View.VISIBLE);
                guanbiApp10ImageView.setVisibility(View.GONE);
                guanbiApp20.setVisibility(View.GONE);
                guanbiApp20ImageView.setVisibility(View.VISIBLE);
                guanbiApp30.setVisibility(View.GONE);
                guanbiApp30ImageView.setVisibility(View.VISIBLE);
                guanbiApp60.setVisibility(View.GONE);
                guanbiApp60ImageView.setVisibility(View.VISIBLE);
                guanbiApp90.setVisibility(View.GONE);
                guanbiApp90ImageView.setVisibility(View.VISIBLE);
                bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);
                break;
            case R.id.guanbiApp20_LinearLayout://二十分钟
                // Twenty minutes follows the same steps as ten: recLen 60, fenzhong 19, option 2.
                MainActivity.recLen = 60;
                MainActivity.fenzhong = 19;
                MainActivity.nagedingshi = 2;
                MainActivity.handler.removeCallbacksAndMessages(null);
                MainActivity.handler.postDelayed(MainActivity.runnable, 1000);// 开始Timer
                guanbiAppZidingyiImageView.setVisibility(View.VISIBLE);
                guanbiAppZidingyi.setVisibility(View.GONE);
                guanbiApp10.setVisibility(View.GONE);
                guanbiApp10ImageView.setVisibility(View.VISIBLE);
                guanbiApp20.setVisibility(View.VISIBLE);
                guanbiApp20ImageView.setVisibility(View.GONE);
                guanbiApp30.setVisibility(View.GONE);
                guanbiApp30ImageView.setVisibility(View.VISIBLE);
                guanbiApp60.setVisibility(View.GONE);
                guanbiApp60ImageView.setVisibility(View.VISIBLE);
                guanbiApp90.setVisibility(View.GONE);
                guanbiApp90ImageView.setVisibility(View.VISIBLE);
                bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);
                break;
            case R.id.guanbiApp30_LinearLayout://三十分钟
                // Thirty minutes: recLen 60, fenzhong 29, option 3.
                MainActivity.recLen = 60;
                MainActivity.fenzhong = 29;
                MainActivity.nagedingshi = 3;
                MainActivity.handler.removeCallbacksAndMessages(null);
                MainActivity.handler.postDelayed(MainActivity.runnable, 1000);// 开始Timer
                guanbiAppZidingyiImageView.setVisibility(View.VISIBLE);
                guanbiAppZidingyi.setVisibility(View.GONE);
                guanbiApp10.setVisibility(View.GONE);
                guanbiApp10ImageView.setVisibility(View.VISIBLE);
                guanbiApp20.setVisibility(View.GONE);
                guanbiApp20ImageView.setVisibility(View.VISIBLE);
                guanbiApp30.setVisibility(View.VISIBLE);
                guanbiApp30ImageView.setVisibility(View.GONE);
                guanbiApp60.setVisibility(View.GONE);
                guanbiApp60ImageView.setVisibility(View.VISIBLE);
                guanbiApp90.setVisibility(View.GONE);
                guanbiApp90ImageView.setVisibility(View.VISIBLE);
                bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);
                break;
            case R.id.guanbiApp60_LinearLayout://六十分钟
                // Sixty minutes: recLen 60, fenzhong 59, option 4.
                MainActivity.recLen = 60;
                MainActivity.fenzhong = 59;
                MainActivity.nagedingshi = 4;
                MainActivity.handler.removeCallbacksAndMessages(null);
                MainActivity.handler.postDelayed(MainActivity.runnable, 1000);// 开始Timer
                guanbiAppZidingyiImageView.setVisibility(View.VISIBLE);
                guanbiAppZidingyi.setVisibility(View.GONE);
                guanbiApp10.setVisibility(View.GONE);
                guanbiApp10ImageView.setVisibility(View.VISIBLE);
                guanbiApp20.setVisibility(View.GONE);
                guanbiApp20ImageView.setVisibility(View.VISIBLE);
                guanbiApp30.setVisibility(View.GONE);
                guanbiApp30ImageView.setVisibility(View.VISIBLE);
                guanbiApp60.setVisibility(View.VISIBLE);
                guanbiApp60ImageView.setVisibility(View.GONE);
                guanbiApp90.setVisibility(View.GONE);
                guanbiApp90ImageView.setVisibility(View.VISIBLE);
                bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);
                break;
            case R.id.guanbiApp90_LinearLayout://九十分钟
                // Ninety minutes: recLen 60, fenzhong 89, option 5.
                MainActivity.recLen = 60;
                MainActivity.fenzhong = 89;
                MainActivity.nagedingshi = 5;
                MainActivity.handler.removeCallbacksAndMessages(null);
                MainActivity.handler.postDelayed(MainActivity.runnable, 1000);// 开始Timer
                guanbiAppZidingyiImageView.setVisibility(View.VISIBLE);
                guanbiAppZidingyi.setVisibility(View.GONE);
                guanbiApp10.setVisibility(View.GONE);
                guanbiApp10ImageView.setVisibility(View.VISIBLE);
                guanbiApp20.setVisibility(View.GONE);
                guanbiApp20ImageView.setVisibility(View.VISIBLE);
                guanbiApp30.setVisibility(View.GONE);
                guanbiApp30ImageView.setVisibility(View.VISIBLE);
                guanbiApp60.setVisibility(View.GONE);
                guanbiApp60ImageView.setVisibility(View.VISIBLE);
                guanbiApp90.setVisibility(View.VISIBLE);
                guanbiApp90ImageView.setVisibility(View.GONE);
                bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);
                break;
            case R.id.bukaiqi_ImageView://不启用
                bukaiqiImageView.setImageResource(R.mipmap.yuanxuanzhong);//不启用显示选中
                // For no timer, pending work is removed and nothing is reposted. nagedingshi 0
                // sends a later onCreate to its final else branch, while fenzhong and recLen keep
                // their last values.
                MainActivity.handler.removeCallbacksAndMessages(null);
                guanbiAppZidingyiImageView.setVisibility(View.VISIBLE);
                guanbiAppZidingyi.setVisibility(View.GONE);
                MainActivity.nagedingshi = 0;
                guanbiApp10.setVisibility(View.GONE);
                guanbiApp10ImageView.setVisibility(View.VISIBLE);
                guanbiApp20.setVisibility(View.GONE);
                guanbiApp20ImageView.setVisibility(View.VISIBLE);
                guanbiApp30.setVisibility(View.GONE);
                guanbiApp30ImageView.setVisibility(View.VISIBLE);
                guanbiApp60.setVisibility(View.GONE);
                guanbiApp60ImageView.setVisibility(View.VISIBLE);
                guanbiApp90.setVisibility(View.GONE);
                guanbiApp90ImageView.setVisibility(View.VISIBLE);
                break;
            case R.id.guanbiApp_zidingyiLinearLayout://自定义时间
                // The custom row only opens the dialog. Timer state changes only if the dialog's
                // confirm succeeds.
                home3tanchu();
                break;
        }
    }

    /*自定义时间弹窗*/
    private void home3tanchu() {
        // Builds the custom-time dialog on the activity. The dialog must exist before its window
        // is styled and filled.
        final AlertDialog ad = new AlertDialog.Builder(oThis).create();
        ad.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(oThis, R.drawable.dialog_bantouming));
        ad.getWindow().setGravity(Gravity.CENTER);//显示位置   居中
        // show() comes before window.setContentView because AlertDialog installs its own layout on
        // first show, which would replace content set earlier.
        ad.show();
        Window window = ad.getWindow();
        window.setContentView(R.layout.zidingyi_time);
        // The window size is also applied after show(), so the dialog fills the screen in both
        // width and height.
        ad.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        /*允许弹出输入法*/
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        /* 设置键盘弹出不顶上去 */
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // These lookups go through the dialog's window, because the ids belong to the dialog
        // layout and not to the activity's.
        final EditText shijianitem = (EditText) window.findViewById(R.id.shijian_item);
        TextView querenbuttom = (TextView) window.findViewById(R.id.querenbangdi_Texrviewshijian);
        TextView quxiaobuttom = (TextView) window.findViewById(R.id.quxiaobangdi_Texrviewshijian);
        //确认按钮
        querenbuttom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int zidingyishijian;
                try {
                    // Empty text, or anything that is not a whole int in range (for example "abc"
                    // or "10.5"), throws NumberFormatException. The handler then returns with the
                    // dialog still open and the timer untouched.
                    zidingyishijian = Integer.parseInt(shijianitem.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                MainActivity.recLen = 60;
                // This follows the same minus-one rule as the fixed rows: entering 45 gives
                // fenzhong 44 with recLen 60. Entering 0 gives -1, and a negative entry gives a
                // lower value; the value is not range-checked here.
                MainActivity.fenzhong = zidingyishijian - 1;
                MainActivity.nagedingshi = 6;
                MainActivity.handler.removeCallbacksAndMessages(null);
                MainActivity.handler.postDelayed(MainActivity.runnable, 1000);// 开始Timer
                // The custom option is marked chosen first. guanbiqitashijian then resets the five
                // fixed rows and the no-timer icon to unchosen.
                guanbiAppZidingyiImageView.setVisibility(View.GONE);
                guanbiAppZidingyi.setVisibility(View.VISIBLE);
                guanbiqitashijian();
                // The dialog closes only after a successful parse and timer restart.
                ad.dismiss();//取消显示
            }
        });
        //取消按钮
        quxiaobuttom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves all timer state and the shown choice unchanged.
                ad.dismiss();//取消显示
            }
        });
    }

    /**
     * Puts all five fixed-length options and the no-timer icon in the unchosen state. It does not
     * touch the custom option, so callers set that themselves.
     */
    private void guanbiqitashijian() {
        guanbiApp10.setVisibility(View.GONE);
        guanbiApp10ImageView.setVisibility(View.VISIBLE);
        guanbiApp20.setVisibility(View.GONE);
        guanbiApp20ImageView.setVisibility(View.VISIBLE);
        guanbiApp30.setVisibility(View.GONE);
        guanbiApp30ImageView.setVisibility(View.VISIBLE);
        guanbiApp60.setVisibility(View.GONE);
        guanbiApp60ImageView.setVisibility(View.VISIBLE);
        guanbiApp90.setVisibility(View.GONE);
        guanbiApp90ImageView.setVisibility(View.VISIBLE);
        bukaiqiImageView.setImageResource(R.mipmap.yuanweixuanzhong);
    }
}
