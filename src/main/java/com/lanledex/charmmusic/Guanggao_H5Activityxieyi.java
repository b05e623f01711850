/*
 * Shows the url from one intent extra in a WebView, under a title taken from another extra, with a
 * back arrow that closes the screen. The back key steps through page history first, and the
 * WebView is destroyed along with the activity.
 */
package com.lanledex.charmmusic;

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
 * 协议 / 详情 page: the url in extra "Guanggao_H5" in a WebView, titled by extra "tile" (用户协议,
 * 隐私政策, or 详情 for a banner).
 */
public class Guanggao_H5Activityxieyi extends BasezitiActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanggao_h5xieyi);
        ImageView lanmu2Fanhui = findViewById(R.id.lanmu2_fanhui);
        TextView lanmu2TextView = findViewById(R.id.lanmu2_TextView);
        webView = findViewById(R.id.guanggao_WebView);
        // A missing "tile" extra leaves the title empty.
        lanmu2TextView.setText(getIntent().getStringExtra("tile"));
        lanmu2Fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on for pages that need them.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("Guanggao_H5"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while there is one; otherwise the normal back handling
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView when the screen is destroyed.
        webView.destroy();
        super.onDestroy();
    }
}
