/*
 * Reads everything once in initView, so a later change to the stored title or URL appears only
 * when the activity is created again. tv_url_back finishes the activity.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.o6w.gbcms.su7.R;

import app.core.base.BaseActivity;

/**
 * Shows the page of a local notification: URL from "myUrl", title from "notifyTitle".
 */
public class UrlActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_url;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_url_title)).setText(PreferenceUtil.getString("notifyTitle", ""));
        findViewById(R.id.tv_url_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_url);
        // 在本页内打开链接
        webView.setWebViewClient(new WebViewClient());
        // JavaScript stays disabled, the WebView default, because the settings are left unchanged.
        webView.loadUrl(PreferenceUtil.getString("myUrl", ""));
    }
}
