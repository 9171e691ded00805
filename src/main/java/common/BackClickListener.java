/*
 * A single listener that dispatches on kind. Kind 0 calls AboutActivity.onBackClicked with its
 * owner and the clicked view, and any other kind does nothing.
 */
package common;

import android.view.View;

import com.zennora.smartwifi.AboutActivity;

/**
 * Click dispatcher of the about screen's back button (kind 0).
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutActivity owner;

    public BackClickListener(int kind, AboutActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            AboutActivity.onBackClicked(owner, v);
        }
    }
}
