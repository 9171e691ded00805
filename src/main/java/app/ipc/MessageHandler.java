/*
 * A thin Handler on a given Looper, optionally with a ClientSupervisorCallback that receives
 * messages first.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

import app.signin.internal.ClientSupervisorCallback;

public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    public MessageHandler(Looper looper, ClientSupervisorCallback callback) {
        super(looper, callback);
    }
}
