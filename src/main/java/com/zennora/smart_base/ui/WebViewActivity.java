/*
 * Activity that shows one web page. initParams reads the address from the launch bundle, and
 * initView loads it into the bound WebView, sets its client and settings, and wires the close
 * actions. getViewBinding builds the binding from the inflated layout. Tapping either the back
 * button or the outer layout finishes the activity.
 */
package com.zennora.smart_base.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseActivity;

import app.service.ViewBindingUtil;

import databinding.ActivityWebViewBinding;

import com.normalspeed.vpnbooster.R;

public final class WebViewActivity extends BaseActivity<ActivityWebViewBinding> implements View.OnClickListener {
    private String url = "";

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // A null bundle leaves url at its initial "", and a bundle without a "url" key sets it to
        // "" through the getString default.
        if (bundle != null) {
            String string = bundle.getString("url", "");
            url = string;
        }
    }

    @Override
    public void initView() {
        getMBinding().btnBack.setOnClickListener(this);
        // Loads url as it stands when initView runs, so initParams must already have filled it; a
        // later setUrl only changes the field and does not reload the page.
        getMBinding().webview.loadUrl(url);
        getMBinding().webview.setWebViewClient(new OverrideUrlWebViewClient());
        getMBinding().webview.getSettings().setJavaScriptEnabled(true);
        getMBinding().webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getMBinding().webview.getSettings().setLoadWithOverviewMode(true);
        getMBinding().webview.getSettings().setSupportZoom(false);
        getMBinding().webview.getSettings().setUseWideViewPort(false);
        getMBinding().webview.getSettings().setBuiltInZoomControls(false);
        // Tapping the layout container closes the activity too, through the static helpers below.
        getMBinding().layout.setOnClickListener(view -> onBackClick(this, view));
    }

    @Override
    public void onClick(View view) {
        Integer id;
        if (view != null) {
            id = Integer.valueOf(view.getId());
        } else {
            id = null;
        }
        int backId = R.id.btn_back;
        // Only the back button finishes; a null view or any other id returns with no effect.
        if (id == null || id.intValue() != backId) {
            return;
        }
        finish();
    }

    @Override
    public void initData() {
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public ActivityWebViewBinding getViewBinding() {
        // Inflated without a parent, and the root must be a LinearLayout for the cast in the
        // returned binding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // Children are checked in the order btn_back, layout, tv1, webview, and id always holds
        // the one being checked, so the exception names the first missing view; tv1 must exist but
        // is not kept in the binding.
        int id = R.id.btn_back;
        RelativeLayout backView = (RelativeLayout) ViewBindingUtil.findChildViewById(id, rootView);
        if (backView != null) {
            id = R.id.layout;
            RelativeLayout layoutView = (RelativeLayout) ViewBindingUtil.findChildViewById(id, rootView);
            if (layoutView != null) {
                id = R.id.tv1;
                if (((TextView) ViewBindingUtil.findChildViewById(id, rootView)) != null) {
                    id = R.id.webview;
                    WebView webView = (WebView) ViewBindingUtil.findChildViewById(id, rootView);
                    if (webView != null) {
                        return new ActivityWebViewBinding((LinearLayout) rootView, backView, layoutView, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static void onBackClick(WebViewActivity webViewActivity, View view) {
        finishActivity(webViewActivity);
    }

    private static final void finishActivity(WebViewActivity webViewActivity) {
        webViewActivity.finish();
    }
}
