/*
 * Lets a signed-in user view and edit their profile: nickname, gender, birthday, signature and
 * avatar. On creation it shows the avatar URL stored in SharedPreferencesManager, then fetches the
 * server's user record and fills the fields from it. Picking a new avatar starts a chain of calls:
 * the picker result asks the backend for an upload token, the cropped file is put to Qiniu storage
 * with that token and key, and the upload's metadata is posted back so the key can be kept in
 * tupaindizhi. Saving posts the edited fields plus that key, updates the stored name and avatar,
 * and closes with result code 785. The chuangtu field is the shared flag that blocks saving while
 * an avatar upload is under way.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.RoundImageView;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;
import com.lanledex.charmmusic.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the screen state in fields so the asynchronous callbacks of the picker, the upload and the
 * network requests can hand values on to the later save step.
 */
public class BianjiziliaoActivity extends BasezitiActivity{

    @BindView(R.id.lanmu3_fanhui)
    ImageView lanmu3Fanhui;
    @BindView(R.id.TextView_lanmu3)
    TextView TextViewLanmu3;
    @BindView(R.id.right_TextViewlanmu3)
    TextView rightTextViewlanmu3;
    @BindView(R.id.Touxiang_RoundImageView)
    RoundImageView TouxiangRoundImageView;
    @BindView(R.id.Nicheng_EditText)
    EditText NichengEditText;
    @BindView(R.id.xingbie_TextView)
    TextView xingbieTextView;
    @BindView(R.id.shengri_TextView)
    TextView shengriTextView;
    @BindView(R.id.geren_qianming)
    EditText gerenQianming;

    /**
     * The activity itself, assigned in onCreate. Every request, toast, Glide load and dialog below
     * uses it as its context, so it must be set before huoqutokent runs.
     */
    private Activity oThis;

    /**
     * Upload-state flag. 1 means no avatar upload is pending and Save is allowed. A tap on the
     * avatar sets it to 2. It goes back to 1 when the picker is left without RESULT_OK, when an
     * upload step fails, or when the metadata post finishes.
     */
    private int chuangtu = 1;
    /**
     * Birthday wheel picker, built once in onCreate and shown on each tap of the birthday text.
     */
    private TimePickerView pvCustomTime;
    private int themeId;  //相册主题样式
    /**
     * Last result of the picture picker. It is passed back into the picker so the earlier choice
     * shows as selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local path of the cropped image from the picker, read by OkGoqingiqu when it starts the
     * upload.
     */
    private String zhengmingdizhi;
    /**
     * Storage key of the uploaded avatar, set only after updateFile succeeds. While it is null or
     * empty, save sends no image parameter and leaves the stored avatar as it is.
     */
    private String tupaindizhi;
    /**
     * Gender code sent on save: "1" for 男, "2" for 女, "3" for 保密. Because it is a field, it keeps
     * its last value when the text matches none of these.
     */
    private String sexq;
    private String gexingpianming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianjiziliao);
        // Binding must follow setContentView, since the annotated views are looked up in that
        // layout; every view field used below depends on it.
        ButterKnife.bind(this);
        themeId = R.style.picture_default_style; //相册主题样式

        TextViewLanmu3.setText("编辑资料");
        rightTextViewlanmu3.setText("保存");
        // Built here so pvCustomTime is ready before the birthday text can be tapped.
        initCustomTimePicker();
        oThis = BianjiziliaoActivity.this;

        lanmu3Fanhui.setOnClickListener(new View.OnClickListener() { //返回
            @Override
            public void onClick(View v) {
                // Result code 785 is also the one sent after a successful save, so the caller
                // receives the same code whether or not anything was saved.
                setResult(785);
                finish();
            }
        });

        // Starts the server fetch; its values replace what the fields show once the reply arrives.
        huoqutokent();
        // The avatar URL cached locally is shown at once. The server's imageUrl loads into the
        // same view when huoqutokent succeeds, and the wutuwode image appears if loading fails.
        SharedPreferencesManager sp = SharedPreferencesManager.getIntance(oThis);
        String gertou = sp.gettouxiang();
        RequestOptions options_round = new RequestOptions()
                .error(R.mipmap.wutuwode);         //错误图片
        Glide.with(oThis).load(gertou).apply(options_round).into(TouxiangRoundImageView);

    }

    //把用户信息取出来
    private void huoqutokent() {

        // The value from getUSER_ID goes into the X-token header and the one from get_ID into the
        // userId parameter; the other requests below use the same pairing.
        SharedPreferencesManager sp = SharedPreferencesManager.getIntance(oThis);
        String tooken = sp.getUSER_ID();
        String userid = sp.get_ID();
        // Up to three retries. cacheTime is in milliseconds, so 1000*60 keeps a cached reply for
        // one minute.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://backend.example/User/User/getUserByUserId")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000*60);
        stringPostRequest.headers("X-token", tooken);
        stringPostRequest.params("userId", userid);
        stringPostRequest.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                JSONObject dkaj;
                JSONObject mnadse;
                try {
                    dkaj = new JSONObject(MyUtil.geturl(body));
                    // userInfo arrives as a string holding JSON, so it is parsed a second time. It
                    // is read before the status check, so a reply without it ends in the catch
                    // below and is only logged.
                    mnadse = new JSONObject(dkaj.getString("userInfo"));
                    // The first element returned by MyUtil.geturl1 is the status code, with "0"
                    // meaning success. On any other code, the second element is shown as a toast.
                    String sfs =  MyUtil.geturl1(MyUtil.geturl(body),oThis)[0];  //返回错误代码
                    if (sfs.equals("0")){   //返回成功代码
                        String tupianshuj = mnadse.getString("imageUrl");  //用户头像
                        RequestOptions options_round = new RequestOptions()
                                .error(R.mipmap.wutuwode);         //错误图片
                        Glide.with(oThis).load(tupianshuj).apply(options_round).into(TouxiangRoundImageView);

                       String   mingzi = mnadse.getString("nickname");  //用户名字
                        // An empty value leaves the field's current text in place.
                        if (!"".equals(mingzi)&&mingzi!=null){
                            NichengEditText.setText(mingzi);
                        }
                        String   xingbie = mnadse.getString("sex");  //性别
                        if (!"".equals(xingbie)&&xingbie!=null){
                            // Only "1" and "2" are mapped; any other code, such as "3", leaves the
                            // gender text unchanged.
                            if ("1".equals(xingbie)){
                                xingbieTextView.setText("男");
                            }else if ("2".equals(xingbie)){
                                xingbieTextView.setText("女");
                            }

                        }
                        String   shengri = mnadse.getString("birthday");  //用户生日
                        if (!"".equals(shengri)&&shengri!=null){
                            shengriTextView.setText(shengri);
                        }
                        String   gerenqian = mnadse.getString("signature");  //用户个人签名
                        if (!"".equals(gerenqian)&&gerenqian!=null){
                            gerenQianming.setText(gerenqian);
                        }

                    }else {
                        ToastUtil.showShort(oThis,MyUtil.geturl1(MyUtil.geturl(body),oThis)[1]);
                    }

                } catch (JSONException e) {
                    // A malformed reply is only logged; the fields keep whatever they showed
                    // before.
                    e.printStackTrace();
                    LogUtil.i("编辑资料", e.getMessage()+"  信息失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("编辑资料123", body+"  信息失败");
                // Failures show a generic retry toast and leave the screen as it was.
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }
        });
    }

    /**
     * 展示内置相册
     */
    public void onAddPicClick() {
        // Opens the gallery for exactly one image, with a camera button, cropping and compression.
        // withAspectRatio sets the starting 16:9 frame, and freeStyleCropEnabled lets the user
        // reshape it. The result comes back to onActivityResult under request code 188.
        PictureSelector.create(oThis)
                    .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId) //主题样式
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 选择模式
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .enableCrop(true)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(16, 9)// 裁剪比例
                    .hideBottomControls(true)// 是否显示uCrop工具栏
                    .isGif(true)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(true)
                    .showCropFrame(false)
                    .showCropGrid(false) // 是否隐藏裁剪框的网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);  //结果回调onActivityResult code


    }


    /**
     * 设置自定义时间选择器
     */
    private void initCustomTimePicker() {

        // The wheel opens on the current date, and the selectable range is bounded by startDate
        // and endDate.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here is the second month and month 2 below is
        // the third.
        startDate.set(1930, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 2, 28);

        // Fires when returnData is called from the custom finish button, writing the chosen day,
        // formatted by getTime, into the birthday text.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                shengriTextView.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The pickerview_custom_time layout supplies its own finish and cancel
                        // views, and these handlers drive the picker through them.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel's current date to onTimeSelect
                                // above, then the picker is closed.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so the birthday text
                                // stays unchanged.
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true,false, false, false})
                .setLabel("年","月","日","时","分","秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * 结果回调
     * @param requestCode  请求码
     * @param resultCode   结果码
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("djsajdj1",resultCode+"  111  "+requestCode+"  222  ");
        // Any result other than RESULT_OK, such as backing out of the picker, resets chuangtu to 1
        // so Save works again. A RESULT_OK for another request code leaves it unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 188:
                        // 结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // Only cropped entries set the path. With one allowed selection, at most
                        // one entry sets it; if none was cropped, the previous path is kept.
                        for (LocalMedia media : selectList) {
                            if (media.isCut()){
                                zhengmingdizhi = media.getCutPath();

                            }
                        }
                        // The new avatar is previewed from the local file straight away, before
                        // any upload finishes.
                        RequestOptions requestOptions = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);

                        Glide.with(oThis).load(zhengmingdizhi).apply(requestOptions).into(TouxiangRoundImageView);
                        // Starts the upload chain. chuangtu stays 2 until the chain ends, so Save
                        // taps are ignored meanwhile.
                        OkGoqingiqu();
                        break;
                }
                break;
            default:
                chuangtu = 1;
                break;
        }
    }


    /**
     * ButterKnife routes taps on these four views here.
     */
    @OnClick({R.id.Touxiang_RoundImageView, R.id.right_TextViewlanmu3, R.id.shengri_TextView, R.id.xingbie_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Touxiang_RoundImageView:  //更改账号头像
                // Marks an avatar change as pending before the picker opens, which disables Save
                // until the upload chain resets the flag.
                chuangtu = 2;
                onAddPicClick();
                break;
            case R.id.right_TextViewlanmu3:     //保存
               // Taps while chuangtu is 2 do nothing, with no message to the user.
               if (chuangtu==1){
                   okgosgengxin();
               }
                break;
            case R.id.shengri_TextView:       //生日
                pvCustomTime.show();
                break;
            case R.id.xingbie_TextView:     //性别
                // The current text decides which option the dialog highlights. Any text other than
                // 男, including empty or 保密, highlights 女.
                if (xingbieTextView.getText().toString().equals("男")){
                    home3tanchu("男");
                }else {
                    home3tanchu("女");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats as year-month-day with a two-digit month and day; for example, the fifth day of the
     * third month ends in -03-05. SimpleDateFormat here uses the default locale and time zone.
     */
    private String getTime(Date date){//可根据需要自行截取数据显示
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    // 性别选择弹出窗，半透明样式
    private void home3tanchu(String nannh){
        // Builds a full-screen gender chooser on a translucent background, highlighting nannh and
        // writing the picked value straight into xingbieTextView.
        final AlertDialog dialog = new AlertDialog.Builder(oThis).create();
        Drawable drawable = ContextCompat.getDrawable(oThis,R.drawable.dialog_bantouming);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // show() comes before setContentView so that the custom layout replaces the content the
        // dialog sets up when shown; the window is then stretched to fill the screen.
        dialog.show();
        Window window =  dialog.getWindow();
        window.setContentView(R.layout.nannv_buju);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);

        TextView nan_TextView = (TextView) window.findViewById(R.id.nan_TextView);
        TextView nv_TextView = (TextView) window.findViewById(R.id.nv_TextView);
        // The current choice is drawn black and the other grey; a value that is neither leaves
        // both colours as the layout has them.
        if ("男".equals(nannh)){
            nan_TextView.setTextColor(Color.parseColor("#000000"));
            nv_TextView.setTextColor(Color.parseColor("#414141"));
        }else if ("女".equals(nannh)){
            nan_TextView.setTextColor(Color.parseColor("#414141"));
            nv_TextView.setTextColor(Color.parseColor("#000000"));
        }

        // Each choice only changes the on-screen text; nothing is sent until Save maps it to sexq.
        nan_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xingbieTextView.setText("男");
                dialog.dismiss();

            }
        });
        nv_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xingbieTextView.setText("女");
                dialog.dismiss();

            }
        });

    }


    //上传图片七牛云获取token
    private void OkGoqingiqu() {

        // Asks the backend for an upload token and object key for an image file (fileType 1,
        // specialCode JBSX). On success, the cropped file at zhengmingdizhi is handed to hdhsa.
        SharedPreferencesManager sp = SharedPreferencesManager.getIntance(oThis);
        String tooken = sp.getUSER_ID();
        String userid = sp.get_ID();

        PostRequest<String> stringPostRequest = OkGo.<String>post("https://backend.example/Material/Material/getFileToken")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000*60);

        stringPostRequest.headers("X-token", tooken);
        stringPostRequest.params("userId", userid);
        stringPostRequest.params("fileType","1");
        stringPostRequest.params("specialCode","JBSX");
        stringPostRequest.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("tupiandasjj2121", "  登录");
                JSONObject dkaj;
                try {
                    dkaj = new JSONObject(MyUtil.geturl(body));
                    String sfs = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];  //返回错误代码
                    // Both the token and the key are read from the top-level reply object, not
                    // from a nested one.
                    if (sfs.equals("0")) {   //返回成功代码
                        String token = dkaj.getString("token");
                        String key = dkaj.getString("key");
                        hdhsa(token,zhengmingdizhi,key);
                    } else {
                        // Each failure branch of the chain resets chuangtu to 1 so Save is enabled
                        // again.
                        chuangtu = 1;
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    chuangtu = 1;
                    e.printStackTrace();
                    LogUtil.i("Xinxirenzheng123", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                chuangtu = 1;
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }
        });


    }

    /**
     * Uploads the file to Qiniu under the given key and token. On success, it pulls size, name,
     * bucket and the imageInfo JSON out of Qiniu's reply and passes them to okgosshipin.
     */
    private void hdhsa(String token, String tupiandizhi, final String key) {


        File file = new File(tupiandizhi);
        String upHost = System.getProperty("charmmusic.qiniu"); // setting: an upload host instead of Qiniu's own
        // When the property is absent, the default UploadManager is used; otherwise a FixedZone
        // built from that single host decides where uploads go.
        UploadManager uploadManager = upHost == null ? new UploadManager()
                : new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{upHost})).build());
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR) + 12;
        String temp = String.valueOf(hour);
        // The last argument is null, so no extra upload options are passed. The handler runs when
        // the upload ends, whether it succeeded or not.
        uploadManager.put(file, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String upKey, ResponseInfo info, JSONObject res) {
                        // res is read only on success; on failure, a toast is shown and chuangtu
                        // is reset.
                        if (info.isOK()) {   //上传成功
                            LogUtil.i("tupiandasjj2121", key + "  6");
                            LogUtil.i("tupiandasjj2121", info + "  7");
                            LogUtil.i("tupiandasjj2121", res.toString() + "  8");
                            try {
                                String size = res.getString("size");
                                String name = res.getString("name");
                                String Sinfo = res.getString("imageInfo");
                                // imageInfo is itself a JSON string. It is sent whole as
                                // fileObject and is parsed here only to read its format.
                                JSONObject Nis = new JSONObject(Sinfo);
                                String format = Nis.getString("format");
                                String bucket = res.getString("bucket");
                                okgosshipin(key,size,name,format,bucket,Sinfo);//上传地址返回接口

                            } catch (JSONException e) {
                                chuangtu = 1;
                                e.printStackTrace();
                                LogUtil.i("tupiandasjj2121", e.getMessage() + "  9");
                            }
                        } else {
                            chuangtu = 1;
                            ToastUtil.showShort(oThis,"图片上传失败");
                        }
                    }
                }, null);
    }



    /**
     * Registers the uploaded file's metadata with the backend, using the Qiniu key as the record
     * id. On a success code, the key becomes tupaindizhi for the next save.
     */
    private void okgosshipin(final  String key, String size, String name, String format, String bucket, String Sinfo) {

        SharedPreferencesManager sp = SharedPreferencesManager.getIntance(oThis);
        String tooken = sp.getUSER_ID();

        PostRequest<String> stringPostRequest = OkGo.<String>post("https://backend.example/Material/Material/updateFile")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000*60);


        stringPostRequest.headers("X-token", tooken);
        stringPostRequest.params("id", key);
        stringPostRequest.params("name",name);
        stringPostRequest.params("size",size);
        stringPostRequest.params("format",format);
        stringPostRequest.params("fileObject",Sinfo);
        stringPostRequest.params("bucket",bucket);
        stringPostRequest.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogUtil.i("tupiandasjj2121", body + "  成功");
                JSONObject dkaj;
                try {
                    dkaj = new JSONObject(MyUtil.geturl(body));
                    String sfs = MyUtil.geturl1(MyUtil.geturl(body), oThis)[0];  //返回错误代码
                    if (sfs.equals("0")) {   //返回成功代码
                        // An empty or null key shows an upload-failure toast and leaves
                        // tupaindizhi as it was.
                        if (!"".equals(key)&&key!=null){
                            tupaindizhi = key;
                        }else {
                            ToastUtil.showShort(oThis,"图片上传失败");
                        }

                        // chuangtu returns to 1 on every outcome of this success branch, ending
                        // the upload chain and enabling Save.
                        chuangtu = 1;

                    } else {
                        chuangtu = 1;
                        ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
                    }

                } catch (JSONException e) {
                    chuangtu = 1;
                    e.printStackTrace();
                    LogUtil.i("tupiandasjj2121", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                chuangtu = 1;
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }
        });
    }


    //更新用户信息
    private void okgosgengxin() {

        // Sends the edited profile. Each field is added only when non-empty, so blank fields are
        // left out of the request.
        SharedPreferencesManager sp = SharedPreferencesManager.getIntance(oThis);
        String tooken = sp.getUSER_ID();
        String userid = sp.get_ID();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://backend.example/User/User/updateUser")
                .tag(this)
                .retryCount(3)
                .cacheTime(1000*60);

        stringPostRequest.headers("X-token", tooken);
        stringPostRequest.params("userId", userid);

        // Declared final so the success callback can store the same name that was sent.
        final String ming = NichengEditText.getText().toString();
        String sex = xingbieTextView.getText().toString();
        String birthday = shengriTextView.getText().toString();
        String signature = gerenQianming.getText().toString();

        // Maps the displayed gender back to its numeric code; for example, 女 becomes "2".
        if ("男".equals(sex)){
            sexq = "1";
        }else if ("女".equals(sex)){
            sexq = "2";
        }else if ("保密".equals(sex)){
            sexq = "3";
        }

        if (birthday!=null&&!"".equals(birthday)){
            stringPostRequest.params("birthday", birthday);
        }
        // The image key is present only after an upload chain in this activity has completed.
        if (tupaindizhi!=null&&!"".equals(tupaindizhi)){
            stringPostRequest.params("image", tupaindizhi);
        }
        if (ming!=null&&!"".equals(ming)){
            stringPostRequest.params("nickname",ming);
        }
        if (sexq!=null&&!"".equals(sexq)){
            stringPostRequest.params("sex",sexq);
        }
        if (signature!=null&&!"".equals(signature)){
            stringPostRequest.params("signature",signature);
        }
        LogUtil.i("tupiandasjj2121", signature + "  成功");
        stringPostRequest.execute(new StringDialogCallback(oThis,true,"加载数据中...") {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                JSONObject dkaj;
                try {
                    dkaj = new JSONObject(MyUtil.geturl(body));
                    String sfs =  MyUtil.geturl1(MyUtil.geturl(body),oThis)[0];  //返回错误代码
                    if (sfs.equals("0")){   //返回成功代码

                        SharedPreferencesManager sp = SharedPreferencesManager.getIntance(oThis);
                        // The name is stored even when it was empty and therefore not sent.
                        sp.setmingzi(ming);

                        if (tupaindizhi!=null&&!"".equals(tupaindizhi)){
                            SharedPreferencesManager sp2 = SharedPreferencesManager.getIntance(oThis);
                        // The stored avatar becomes the media host prefix followed by the key, and
                        // that is the URL onCreate shows the next time this screen opens.
                        sp2.settouxiang("http://media.example/"+tupaindizhi);
                        }
                        // Returns 785 to the caller and closes only after the server confirms; a
                        // failure code keeps the screen open and shows the server's message.
                        setResult(785);
                        finish();
                    }else {
                        ToastUtil.showShort(oThis,MyUtil.geturl1(MyUtil.geturl(body),oThis)[1]);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.i("tupiandasjj2121", e.getMessage() + "  信息失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                String body = response.body();
                LogUtil.i("Xinxirenzheng123", body + "  信息失败");
                ToastUtil.showShort(oThis,"主人：请求失败了，再来一次吧");
            }
        });
    }
}
