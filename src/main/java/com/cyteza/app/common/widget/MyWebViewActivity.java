package com.cyteza.app.common.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.R;
import com.cyteza.app.common.ui.TitleBarLayout;

/**
 * Shows a web page (banners, articles, agreement and privacy pages, customer service). The title
 * bar shows the given title, or the page's own title when that is empty. Back goes back in the
 * page history first. A link of the app's own scheme goes to the helper that AppConfig names.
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
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                return openInApp(link);
            }
        });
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

    /**
     * Hands a link of the helper's APP_SCHEME (compared without case, as the page lowers it) to its
     * openUrl(Context, String); false for other links, which load in the page.
     */
    private boolean openInApp(String link) {
        try {
            Class<?> helper = Class.forName(AppConfig.getInstance().className.getOpenUrlHelper());
            String scheme = (String) helper.getField("APP_SCHEME").get(null);
            if (!link.regionMatches(true, 0, scheme, 0, scheme.length())) {
                return false;
            }
            helper.getMethod("openUrl", Context.class, String.class).invoke(null, this, scheme + link.substring(scheme.length()));
            return true;
        } catch (Exception e) {
            return false;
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
