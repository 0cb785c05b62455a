package com.cyteza.app.common.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.R;
import com.cyteza.app.common.ui.TitleBarLayout;

/**
 * Shows a web page (banners, articles, agreement and privacy pages, customer service). The title
 * bar shows the given title, or the page's own title when that is empty. Back goes back in the
 * page history first.
 */
public class MyWebViewActivity extends BaseActivity {
    public static final String TITLE = "title";
    public static final String URL = "url";

    private TitleBarLayout titleBar;
    private WebView webView;
    private String title;
    private String url;

    public static void action(Context context, String title, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        title = intent.getStringExtra(TITLE);
        url = intent.getStringExtra(URL);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_my_web_view);
        ImmersionBarUtils.titleWhite(this);
        titleBar = findViewById(R.id.titleBar);
        webView = findViewById(R.id.webView);
        titleBar.setTitle(title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (title == null || title.isEmpty()) {
                    titleBar.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void backEvent() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.backEvent();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
