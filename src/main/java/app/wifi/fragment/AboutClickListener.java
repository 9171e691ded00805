/*
 * Opens AboutActivity with no extras when the clicked view belongs to the owning MeFragment.
 * Unlike the WifiFragment listeners, this one has no debounce and no busy check.
 */
package app.wifi.fragment;

import android.view.View;

import com.zennora.smartwifi.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final MeFragment owner;

    public AboutClickListener(MeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openActivity(AboutActivity.class, null);
    }
}
