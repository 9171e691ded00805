// Stand-in for Play services' client supervisor callback (an R8-named class of
// play-services-basement): the Handler.Callback of app.ipc.MessageHandler; it handles no message.
package app.signin.internal;

import android.os.Handler;
import android.os.Message;

public class ClientSupervisorCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
