/*
 * WebView client that opens every requested link inside the same WebView instead of handing it
 * elsewhere.
 */
package com.zennora.smart_base.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class OverrideUrlWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
