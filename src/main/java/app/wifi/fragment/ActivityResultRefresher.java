/*
 * Receives the result of an activity launched from WifiFragment and restarts the fragment's
 * connect flow through connectWithPermission, but only after a successful return.
 */
package app.wifi.fragment;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * 结果为 RESULT_OK 时调用 connectWithPermission。
 */
public final class ActivityResultRefresher implements ActivityResultCallback<ActivityResult> {
    public final WifiFragment owner;

    public ActivityResultRefresher(WifiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult entity) {
        // A null result, or any code other than RESULT_OK such as a cancelled return, leaves the
        // fragment untouched.
        if (entity == null || entity.getResultCode() != Activity.RESULT_OK) return;
        owner.connectWithPermission();
    }
}
