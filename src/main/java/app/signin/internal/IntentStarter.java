/*
 * Starts a stored Intent from an ActivityHost for a result with request code 2, and does nothing
 * when the Intent is null.
 */
package app.signin.internal;

import android.content.Intent;
import client.ActivityHost;

public final class IntentStarter extends IntentRequestBase {

    public final Intent intent;
    public final ActivityHost activity;

    public IntentStarter(final Intent intent, final ActivityHost activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void launch() {
        if (intent != null) {
            // The result comes back to the host tagged with request code 2, which is how it can
            // tell this launch apart.
            this.activity.startActivityForResult(intent, 2);
        }

    }

}
