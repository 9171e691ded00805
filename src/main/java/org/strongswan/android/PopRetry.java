/*
 * Retry popup on XPopup's BasePopupView that shows pop_retry_layout; a click on the retry view
 * closes the popup and then runs the Runnable given to the constructor.
 */
package org.strongswan.android;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.normalspeed.vpnbooster.R;

import com.lxj.xpopup.core.BasePopupView;

public final class PopRetry extends BasePopupView {

    private final Runnable runnable;

    @Override
    public int getInnerLayoutId() {
        return R.layout.pop_retry_layout;
    }

    /**
     * Dismisses before running the action, so the popup is already closing when the retry work
     * starts.
     */
    private static final void handleRetryClick(PopRetry popRetry, View view) {
        popRetry.dismiss();
        popRetry.runnable.run();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.retry)).setOnClickListener(new RetryClickListener(this, 2));
    }

    public PopRetry(Context context, Runnable runnable) {
        super(context);
        this.runnable = runnable;
    }

    // Entry point for the click listener set in onCreate
    public static void onRetryClicked(PopRetry retry, View view) {
        handleRetryClick(retry, view);
    }
}
