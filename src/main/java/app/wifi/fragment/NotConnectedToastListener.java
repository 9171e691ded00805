/*
 * On WifiFragment, shows the please-wait toast while the fragment is busy and otherwise does
 * nothing. It has no debounce, so every tap while busy shows another toast.
 */
package app.wifi.fragment;

import android.view.View;
import android.widget.Toast;

import base.BaseApplication;

import com.normalspeed.vpnbooster.R;

public final class NotConnectedToastListener implements View.OnClickListener {
    public final WifiFragment owner;

    public NotConnectedToastListener(WifiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.busy) {
            String string = owner.getString(R.string.please_wait_connected);
            Toast.makeText(BaseApplication.Companion.getContext(), string, Toast.LENGTH_SHORT).show();
        }
    }
}
