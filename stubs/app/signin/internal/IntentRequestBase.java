// Stand-in for Play services' DialogRedirect (play-services-base, not served here): a dialog click
// that launches the resolution.
package app.signin.internal;

import android.content.DialogInterface;

public abstract class IntentRequestBase implements DialogInterface.OnClickListener {
    public abstract void launch();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            launch();
        } finally {
            dialog.dismiss();
        }
    }
}
