package listener;

import android.view.View;

import com.zennora.smartwifi.PopVpnFun;

/**
 * Click dispatcher of the Wi-Fi tools popup's OK button (kind 2).
 */
public final class OkClickListener implements View.OnClickListener {
    public final int kind;
    public final PopVpnFun owner;

    public OkClickListener(int kind, PopVpnFun owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A listener built with any other kind ignores the click, so each instance serves one
        // button.
        if (kind == 2) {
            PopVpnFun.onOkClicked(owner, v);
        }
    }
}
