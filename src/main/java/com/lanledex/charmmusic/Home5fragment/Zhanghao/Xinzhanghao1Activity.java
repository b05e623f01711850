/*
 * Collects a phone number for changing the account's phone. A text watcher switches the submit
 * button's background and shows or hides the clear icon as the field fills or empties. The submit
 * button opens CodeActivity with the number once MyUtil accepts it as a mobile number. The clear
 * icon empties the field and hides the keyboard, and the back control finishes this activity.
 */
package com.lanledex.charmmusic.Home5fragment.Zhanghao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanledex.charmmusic.Denglu.CodeActivity;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.R;

public class Xinzhanghao1Activity extends BasezitiActivity {


    @BindView(R.id.fanhui_ImageView)
    LinearLayout fanhuiImageView;
    @BindView(R.id.denglubiaoti_TextView)
    TextView denglubiaotiTextView;
    @BindView(R.id.getcode_number)
    EditText getcodeNumber;
    @BindView(R.id.getcode_pingchu)
    ImageView getcodePingchu;
    @BindView(R.id.getcode_button)
    Button getcodeButton;
    private Activity oThis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinzhanghao);
        ButterKnife.bind(this);
        oThis = this;

        // Attached after ButterKnife.bind, because the watcher touches getcodeButton and
        // getcodePingchu, which stay null until binding.
        getcodeNumber.addTextChangedListener(watcher);
    }

    /**
     * Created along with the activity, before onCreate. That works because it reads views only
     * when the text changes.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any text, even one digit, gives the red background and shows the clear icon. Empty
            // text gives the grey background and hides it.
            if (editable.length() > 0) {
                getcodeButton.setBackgroundResource(R.drawable.hongseanniu10);
                getcodePingchu.setVisibility(View.VISIBLE);
            } else {
                getcodeButton.setBackgroundResource(R.drawable.huiseanniu10);
                getcodePingchu.setVisibility(View.GONE);
            }
        }
    };


    @OnClick({R.id.fanhui_ImageView, R.id.getcode_pingchu, R.id.getcode_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui_ImageView:
                //关闭当前activity
                oThis.finish();//直接关闭上层页面
                break;
            case R.id.getcode_pingchu:
                // The styling is reset directly here. setText("") also fires afterTextChanged,
                // which applies the same empty state.
                getcodeButton.setBackgroundResource(R.drawable.huiseanniu10);
                getcodePingchu.setVisibility(View.GONE);
                getcodeNumber.setText("");
//                隐藏软键盘
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
                imm.hideSoftInputFromWindow(oThis.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.getcode_button:
                String shouji = getcodeNumber.getText().toString();

                // Whether the number counts as valid is decided entirely by isMobileNum. The boxed
                // Boolean is unboxed in the check below.
                Boolean ooo = MyUtil.getIntance().isMobileNum(shouji);

                if (ooo) {
                    // The extras tell CodeActivity which flow this is ("密码注册" set to "更换手机号", "内外"
                    // set to "内2") and carry the number under "手机号". These keys and values must
                    // match what CodeActivity reads. This activity stays open underneath.
                    Intent intent1 = new Intent(oThis, CodeActivity.class);
                    intent1.putExtra("密码注册", "更换手机号");
                    intent1.putExtra("手机号", shouji);
                    intent1.putExtra("内外", "内2");

                    startActivity(intent1);//开启一个activity

                } else {
                    ToastUtil.showShort(oThis, "请输入正确手机号");

                }
                break;
        }
    }
}
