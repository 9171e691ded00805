/*
 * About screen: it inflates activity_about, checks that its back, logo and version views all
 * exist, then wires a click listener on the back image and shows a fixed version label.
 */
package com.zennora.smartwifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import com.normalspeed.vpnbooster.R;

import common.BackClickListener;

import app.ui.binding.ConstraintImageTextBinding;

import kotlin.jvm.internal.Intrinsics;

import app.service.ViewBindingUtil;

public final class AboutActivity extends BaseActivity<ConstraintImageTextBinding> {
    @Override
    public void initView() {
        // Any failure while wiring the views is printed and swallowed, so the screen still opens.
        try {
            this.getMBinding().imageView.setOnClickListener(new BackClickListener(0, this));
            this.getMBinding().textView.setText("V:1.3.2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public ConstraintImageTextBinding getViewBinding() {
        // Inflated with no parent, so the layout's root becomes the binding's root.
        View root = this.getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // id follows the view currently being checked, so the exception names the first one
        // missing; if only the logo is absent, id is R.id.logo.
        int id = R.id.back;
        ImageView backView = (ImageView) ViewBindingUtil.findChildViewById(R.id.back, root);
        if(backView != null) {
            id = R.id.logo;
            // The logo is only checked for presence and is not kept in the binding.
            if(((ImageView)ViewBindingUtil.findChildViewById(R.id.logo, root)) != null) {
                id = R.id.version;
                TextView versionView = (TextView)ViewBindingUtil.findChildViewById(R.id.version, root);
                if(versionView != null) {
                    return new ConstraintImageTextBinding(((ConstraintLayout)root), backView, versionView);
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rejects a null activity, then closes the screen.
     */
    public static void onBackClicked(AboutActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
