/*
 * One class serves two screens, selected by kind. Kind 0 applies the shared 500 ms ClickGuard
 * debounce and then opens DetailsActivity from a FunFragment. Every other kind forwards the view
 * straight to DetailsActivity.closeOnClick with no debounce.
 */
package app.wifi.fragment;

import android.view.View;

import app.service.ClickGuard;

import com.zennora.smartwifi.wifi.DetailsActivity;

/**
 * kind 为 0 时 target 是 FunFragment，打开详情页；其他值时交给 DetailsActivity 的点击处理。
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DetailsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // kind and target must be paired at construction, because kind 0 with any target
                // that is not a FunFragment throws ClassCastException here.
                FunFragment fragment = (FunFragment) target;
                long currentTimeMillis = System.currentTimeMillis();
                boolean tooFast = currentTimeMillis - ClickGuard.lastClickTime < 500L;
                ClickGuard.lastClickTime = currentTimeMillis;
                if (tooFast) return;
                fragment.openActivity(DetailsActivity.class, null);
                break;
            default:
                DetailsActivity.closeOnClick((DetailsActivity) target, v);
                break;
        }
    }
}
