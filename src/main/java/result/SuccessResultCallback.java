package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.wifi.fragment.WifiFragment;

/**
 * Back from the result page: the VPN home shows the current server and state again.
 */
public final class SuccessResultCallback implements ActivityResultCallback<ActivityResult> {
    public final WifiFragment owner;

    public SuccessResultCallback(WifiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Runs whatever the result code. The UI is refreshed before the VPN state is reapplied.
        owner.refreshUi();
        owner.handleVpnState(false);
    }
}
