/*
 * Forwards a click to PopRetry.onRetryClicked with the stored owner and the clicked view, but only
 * when kind is 2; any other kind ignores it.
 */
package org.strongswan.android;

import android.view.View;

/**
 * Click dispatcher of the retry popup's retry button (kind 2).
 */
public final class RetryClickListener implements View.OnClickListener {
    public final PopRetry owner;
    public final int kind;

    public RetryClickListener(PopRetry owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            PopRetry.onRetryClicked(owner, v);
        }
    }
}
