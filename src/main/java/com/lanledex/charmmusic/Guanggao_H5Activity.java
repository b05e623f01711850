/*
 * Builds an item page from three intent extras: a web page shown in a WebView, a price line and a
 * buy button. The buy button passes the stored skuId to openJD, which first calls checkPackage.
 * When the shopping app is missing, its app store page opens instead and the deep link is skipped.
 * The back key steps through the WebView's history before closing, and the WebView is destroyed
 * with the activity.
 */
package com.lanledex.charmmusic;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;

/**
 * 好卖 item page: the item's page (extra "Guanggao_H5") in a WebView, its price (extra "pian") and a
 * button that opens the item (extra "jdUrl", its skuId) in the JD app, as the shop list does.
 */
public class Guanggao_H5Activity extends BasezitiActivity {

    private WebView webView;
    /**
     * The skuId for the deep link, read once in onCreate; it is null when the extra is absent.
     */
    private String jdUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanggao_h5);
        ImageView lanmu2Fanhui = findViewById(R.id.lanmu2_fanhui);
        TextView lanmu2TextView = findViewById(R.id.lanmu2_TextView);
        TextView jiageTextView = findViewById(R.id.guanggao_jiage);
        webView = findViewById(R.id.guanggao_WebView);
        jdUrl = getIntent().getStringExtra("jdUrl");
        lanmu2TextView.setText("详情");
        // The price extra is shown unformatted after a yuan sign.
        jiageTextView.setText("¥" + getIntent().getStringExtra("pian"));
        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.guanggao_goumai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openJD(jdUrl);
            }
        });
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on so the page's scripts can run and keep local
        // data.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("Guanggao_H5"));
    }

    /***
     * 跳转京东
     * skuId
     */
    private void openJD(String gskuId) {
        if (checkPackage("com.jingdong.app.mall")) {//判断京东app是否存在
            // The skuId is spliced into the deep link as given, and the link is then handed to
            // whichever app handles it.
            String uri = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + gskuId + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";//指定特殊商品的页面；
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        }
    }

    /**
     * 检查应用是否存在，不存在就打开应用市场
     */
    private boolean checkPackage(String packageName) {
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means the package is
            // not installed.
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Opening the store is a side effect of the check, so openJD never handles the missing
            // case itself.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and closes the screen only when there is none left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView when the screen goes away.
        webView.destroy();
        super.onDestroy();
    }
}
