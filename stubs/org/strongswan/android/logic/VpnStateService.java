// Stand-in for strongSwan's VPN state service (the VPN client is a device and not served): a plain
// bound service. connect() builds the profile from the "profile" extra (the app's VpnInfo) and
// goes CONNECTING. This machine stands in for every VPN gateway: a gateway that resolves to it
// answers and the tunnel comes up (CONNECTED); one that resolves elsewhere stays silent, so the
// attempt stays CONNECTING, as a client keeps retransmitting; one that doesn't resolve fails the
// attempt with an error (still CONNECTING, as the client reports it). disconnect() goes DISABLED.
// Every change is told to the registered listeners on the main thread.
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.strongswan.android.bean.VpnInfo;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ec.VpnProfile;

public class VpnStateService extends Service {
    /**
     * strongSwan also has a DISCONNECTING state; disconnect() here goes straight to DISABLED.
     */
    public enum State {
        DISABLED, CONNECTING, CONNECTED
    }

    /**
     * strongSwan names failure causes such as LOOKUP_FAILED; every failure here is GENERIC_ERROR.
     */
    public enum ErrorState {
        NO_ERROR, GENERIC_ERROR
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService tunnel = Executors.newSingleThreadExecutor();
    private Future<?> attempt;
    private State state = State.DISABLED;
    private ErrorState errorState = ErrorState.NO_ERROR;
    private VpnProfile profile;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        tunnel.shutdownNow();
        super.onDestroy();
    }

    public void registerListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        listeners.remove(listener);
    }

    public State getState() {
        return state;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    /**
     * fromScratch is ignored here; strongSwan uses it to reset its retry timer.
     */
    public void connect(Bundle profileInfo, boolean fromScratch) {
        stopAttempt();
        VpnInfo info = profileInfo == null ? null : (VpnInfo) profileInfo.getSerializable("profile");
        if (info == null) {
            setState(State.DISABLED, ErrorState.GENERIC_ERROR);
            return;
        }
        VpnProfile connecting = info.toVpnProfile();
        profile = connecting;
        setState(State.CONNECTING, ErrorState.NO_ERROR);
        attempt = tunnel.submit(() -> {
            InetAddress gateway;
            try {
                gateway = InetAddress.getByName(connecting.getGateway());
            } catch (Exception unresolved) {
                report(connecting, ErrorState.GENERIC_ERROR);
                return;
            }
            if (gateway.isLoopbackAddress()) {
                report(connecting, ErrorState.NO_ERROR);
            }
        });
    }

    /** Ends the attempt for {@code connecting}: CONNECTED without an error, else the error while CONNECTING. */
    private void report(VpnProfile connecting, ErrorState error) {
        handler.post(() -> {
            if (profile == connecting && state == State.CONNECTING) {
                setState(error == ErrorState.NO_ERROR ? State.CONNECTED : State.CONNECTING, error);
            }
        });
    }

    public void disconnect() {
        stopAttempt();
        profile = null;
        setState(State.DISABLED, ErrorState.NO_ERROR);
    }

    private void stopAttempt() {
        if (attempt != null) {
            attempt.cancel(true);
            attempt = null;
        }
    }

    private void setState(State newState, ErrorState newError) {
        state = newState;
        errorState = newError;
        handler.post(() -> {
            for (VpnStateListener listener : listeners) {
                listener.stateChanged();
            }
        });
    }
}
