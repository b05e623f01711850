/*
 * Runs a splash screen drawn behind a transparent status bar, asks a check endpoint whether to
 * continue, then moves on to MainActivity. When the check's data.info is "1" it just closes;
 * otherwise it starts the about-us request, stores a device id and, on API 23+, checks five
 * runtime permissions. If all are granted, or on older APIs, denglu opens MainActivity after 2
 * seconds; otherwise it requests them and onRequestPermissionsResult continues. The about-us
 * request runs alongside this, so its static fields may be filled after MainActivity has started.
 */
package com.lanledex.charmmusic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.Gongjulei.DeviceUtils;
import com.lanledex.charmmusic.Gongjulei.LogUtil;
import com.lanledex.charmmusic.Gongjulei.MyUtil;
import com.lanledex.charmmusic.Gongjulei.SharedPreferencesManager;
import com.lanledex.charmmusic.Gongjulei.ToastUtil;
import com.lanledex.charmmusic.OKGOjiazai.util.StringDialogCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BasezitiActivity {

	private MediaPlayer mPlayer;
	public Activity oThis;
	private View contentViewGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//透明状态栏
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		
		// setContentView must come before setFitSystemWindow, which reads the first child of
		// android.R.id.content; called earlier, that child would be null.
		setContentView(R.layout.view_welcome);
		setStatusBarFullTransparent();
		setFitSystemWindow(false);
		oThis = this;
		//后台检测
		OkGoqingiqceshi();
	}

	private void OkGoqingiqceshi() {
		// Posts the single form field gs; the response decides whether the app goes on.
		PostRequest post = (PostRequest) OkGo.<String>post("https://xcx.checkapi.example/api/Check/getcheck")
				.params("gs", "雅音", new boolean[0]);
		post.tag(this)
				.retryCount(3)
				.cacheTime(1 * 60 * 1000L)
				.execute(new StringDialogCallback(oThis, false, "加载数据中...") {

					@Override
					public void onSuccess(Response<String> response) {
						String body = response.body();
						LogUtil.i("雅音", body + "  body");

						try {

							JSONObject jsonObject = new JSONObject(body);
							// Android's getString coerces the value to text, so data may be a
							// nested object or a JSON string. A missing data or info key throws,
							// which is caught and logged, and the screen then stays without
							// navigating.
							JSONObject jsonObject1 = new JSONObject(jsonObject.getString("data"));
							String info = jsonObject1.getString("info");

							// "1" closes the splash without opening anything; any other value
							// continues startup.
							if (info.equals("1")) {
								finish();

							} else {
								OkGoqingiqu();
								// The device id is stored before any permission check, so it is
								// saved whatever the user later grants.
								String installationId = DeviceUtils.getUniqueId(oThis);
								SharedPreferencesManager.getIntance(oThis).setinstallationId(installationId);
								Log.e("adsjkdjj121",installationId);
								// Runtime checks exist only from API 23; below that, permissions
								// are granted at install, so navigation goes straight ahead.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
									int READ_PHONE_STATE=oThis.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
									boolean READ_PHONE_STATE_boolean = READ_PHONE_STATE == PackageManager.PERMISSION_GRANTED;

									int WRITE_EXTERNAL_STORAGE=oThis.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
									boolean WRITE_EXTERNAL_STORAGE_boolean = WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED;

									int ACCESS_FINE_LOCATION= oThis.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
									boolean ACCESS_FINE_LOCATION_boolean = ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED;

									int CAMERA= oThis.checkSelfPermission(Manifest.permission.CAMERA);
									boolean CAMERA_boolean = CAMERA == PackageManager.PERMISSION_GRANTED;

									int RECORD_AUDIO= oThis.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
									boolean RECORD_AUDIO_boolean = RECORD_AUDIO == PackageManager.PERMISSION_GRANTED;


									if (READ_PHONE_STATE_boolean && WRITE_EXTERNAL_STORAGE_boolean && ACCESS_FINE_LOCATION_boolean && CAMERA_boolean&&RECORD_AUDIO_boolean) {
										denglu();

									} else {
										// Request code 1 routes the user's answer to
										// onRequestPermissionsResult.
										oThis.requestPermissions(
												new String[]{
														Manifest.permission.READ_EXTERNAL_STORAGE,
														Manifest.permission.WRITE_EXTERNAL_STORAGE,
														Manifest.permission.ACCESS_FINE_LOCATION,
														Manifest.permission.CAMERA,
														Manifest.permission.RECORD_AUDIO,
														Manifest.permission.READ_PHONE_STATE

												},
												1);
									}
								} else {
									denglu();
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
							LogUtil.i("雅音", e.getMessage() + "  shuju3");
						}
					}

					@Override
					public void onError(Response<String> response) {
						String body = response.body();
						LogUtil.i("雅音", body + "  信息失败");
						ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
					}
				});
	}

	private void OkGoqingiqu() {
		// On a "0" result, copies version and updateUrl from the first entry of aboutUsDTOList,
		// plus the top-level gongzonghao and tel, into static MainApplication fields. An empty
		// list makes get(0) throw a JSONException, which is caught and logged, leaving those
		// fields unset.
		PostRequest post = (PostRequest) OkGo.<String>post("https://app.musicapi.example/LpApp/LpApp/getAboutUs");
		post.tag(this)
				.retryCount(3)
				.cacheTime(1 * 60 * 1000L)
				.execute(new StringDialogCallback(oThis, false, "加载数据中...") {

					@Override
					public void onSuccess(Response<String> response) {
						String body = response.body();
						LogUtil.i("Guanyu_Abou123", body + "  sadh12sa");

						try {

							JSONObject object = new JSONObject(MyUtil.geturl(body));
							String[] strings = MyUtil.geturl1(MyUtil.geturl(body), oThis);
							if (strings[0].equals("0")) {
								String aboutUsDTOList = object.getString("aboutUsDTOList");

								JSONArray jsonArray = new JSONArray(aboutUsDTOList);
								JSONObject objectz = new JSONObject(jsonArray.get(0).toString());


								MainApplication.panduangengxin = objectz.getString("version");
								MainApplication.dizhipata = objectz.getString("updateUrl");
								MainApplication.gongsi = object.getString("gongzonghao");
								MainApplication.dianhuatel = object.getString("tel");

							} else {
								ToastUtil.showShort(oThis, MyUtil.geturl1(MyUtil.geturl(body), oThis)[1]);
							}

						} catch (JSONException e) {
							e.printStackTrace();
							LogUtil.i("Huayun2Fragment123", e.getMessage() + "  shuju3");
						}
					}

					@Override
					public void onError(Response<String> response) {
						String body = response.body();
						LogUtil.i("Xinxirenzheng123", body + "  信息失败");
						ToastUtil.showShort(oThis, "主人：请求失败了，再来一次吧");
					}
				});
	}

	/**
	 * 设置内容是否占满屏幕(全面屏使用)
	 * @param fitSystemWindow 是否占满
	 */
	protected void setFitSystemWindow(boolean fitSystemWindow) {
		// Looks up the content view's first child once and caches it, so calls after
		// setContentView reuse it.
		if (contentViewGroup == null) {
			contentViewGroup = ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);
		}
		contentViewGroup.setFitsSystemWindows(fitSystemWindow);
	}

	/**
	 * 设置状态栏全透明
	 */
	protected void setStatusBarFullTransparent() {
		// On API 21+, the layout flags let content draw under the status bar, which is then
		// colored transparent. On API 19–20 only the translucent flag is available, and below 19
		// nothing changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		} else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		}
	}


	// 同意授权
	@Override
	public void onRequestPermissionsResult(int requestCode,
									 @NonNull String[] permissions,
									 @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first entry of grantResults decides the outcome; a granted first permission
		// leads to denglu even if later ones were refused.
		if (requestCode == 1) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				denglu();

			} else {//授权失败的处理
				//启动Activity
				startActivity(new Intent(this, MainActivity.class));
				//关闭当前界面
				finish();
				// By now MainActivity has started and this activity has finished. Two seconds
				// later it re-checks five permissions; if any is missing it requests a shorter
				// list, again with code 1, so the answer comes back through this method.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						new Handler().postDelayed(new Runnable() {
							public void run() {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
									int WRITE_EXTERNAL_STORAGE=oThis.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
									boolean WRITE_EXTERNAL_STORAGE_boolean = WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED;

									int ACCESS_FINE_LOCATION= oThis.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
									boolean ACCESS_FINE_LOCATION_boolean = ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED;

									int CAMERA= oThis.checkSelfPermission(Manifest.permission.CAMERA);
									boolean CAMERA_boolean = CAMERA == PackageManager.PERMISSION_GRANTED;

									int RECORD_AUDIO= oThis.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
									boolean RECORD_AUDIO_boolean = RECORD_AUDIO == PackageManager.PERMISSION_GRANTED;

									int READ_PHONE_STATE=oThis.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
									boolean READ_PHONE_STATE_boolean = READ_PHONE_STATE == PackageManager.PERMISSION_GRANTED;



									// All five granted means no further request.
									if ( WRITE_EXTERNAL_STORAGE_boolean && ACCESS_FINE_LOCATION_boolean && CAMERA_boolean && RECORD_AUDIO_boolean && READ_PHONE_STATE_boolean) {

									} else {
										oThis.requestPermissions(
												new String[]{
														Manifest.permission.READ_EXTERNAL_STORAGE,
														Manifest.permission.WRITE_EXTERNAL_STORAGE,
														Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
														Manifest.permission.CAMERA

												},
												1);
									}}
							}
						}, 2000);
					}
				});
			}

		}
	}

	/**
	 * Posting through runOnUiThread creates the Handler on the main thread, which has a Looper,
	 * even when called from a network callback. After 2,000 ms it opens MainActivity and finishes,
	 * so Back does not return to the splash.
	 */
	private void denglu() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						final Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
						startActivity(intent);
						finish();
					}
				}, 2000);
			}
		});
	}
}
