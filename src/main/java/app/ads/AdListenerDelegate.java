/*
 * Sits between the ad view state and an app-supplied AdListener, forwarding every callback to the
 * current listener while holding lock. The two load outcomes first refresh response data. For
 * loaded and failed-to-load, it asks owner.adManager for its response info over a remote call. It
 * stores the result in owner.responseInfoHolder before notifying the listener, so the listener
 * runs after the holder is updated. The stored value is null when there is no manager or the call
 * throws RemoteException.
 */
package app.ads;

import android.os.RemoteException;

import ads.ResponseInfoHolder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import internal.AdLog;

/**
 * Делегат {@link AdListener}: перед {@link #onAdLoaded()} и
 * {@link #onAdFailedToLoad(LoadAdError)} обновляет данные ответа в
 * {@link AdViewState#responseInfoHolder}, затем передаёт вызов {@link #listener}.
 */
public final class AdListenerDelegate extends AdListener {
    public final AdViewState owner;
    /**
     * Guards listener: each forwarder reads and calls it inside this monitor, so a swap made under
     * the same lock cannot interleave with a callback.
     */
    public final Object lock = new Object();
    /**
     * May be null, in which case every callback does nothing beyond its response-info update.
     */
    public AdListener listener;

    public AdListenerDelegate(AdViewState owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
                synchronized (lock) {
                    AdListener caller = listener;
                    if (caller != null) {
                        caller.onAdClosed();
                    }
                }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
                // If the manager is absent or getResponseInfo throws, responseInfo stays null and
                // null is still passed to setResponseInfo.
                ResponseInfoHolder responseHolder = owner.responseInfoHolder;
                RemoteAdManager adManager = owner.adManager;
                AdResponseInfo responseInfo = null;
                if (adManager != null) {
                    try {
                        responseInfo = adManager.getResponseInfo();
                    } catch (RemoteException remoteException) {
                        AdLog.error("#007 Could not call remote method.", remoteException);
                    }
                }
                // Runs outside lock, so the remote call above never holds the monitor that guards
                // listener.
                responseHolder.setResponseInfo(responseInfo);
                synchronized (lock) {
                    AdListener caller = listener;
                    if (caller != null) {
                        caller.onAdFailedToLoad(error);
                    }
                }
    }

    @Override
    public final void onAdImpression() {
                synchronized (lock) {
                    AdListener caller = listener;
                    if (caller != null) {
                        caller.onAdImpression();
                    }
                }
    }

    @Override
    public final void onAdLoaded() {
                ResponseInfoHolder responseHolder = owner.responseInfoHolder;
                RemoteAdManager adManager = owner.adManager;
                AdResponseInfo responseInfo = null;
                if (adManager != null) {
                    try {
                        responseInfo = adManager.getResponseInfo();
                    } catch (RemoteException remoteException) {
                        AdLog.error("#007 Could not call remote method.", remoteException);
                    }
                }
                // Same order as in onAdFailedToLoad: response info is stored before the listener's
                // onAdLoaded runs.
                responseHolder.setResponseInfo(responseInfo);
                synchronized (lock) {
                    AdListener caller = listener;
                    if (caller != null) {
                        caller.onAdLoaded();
                    }
                }
    }

    @Override
    public final void onAdOpened() {
                synchronized (lock) {
                    AdListener caller = listener;
                    if (caller != null) {
                        caller.onAdOpened();
                    }
                }
    }

    @Override
    public final void onAdClicked() {
                synchronized (lock) {
                    AdListener caller = listener;
                    if (caller != null) {
                        caller.onAdClicked();
                    }
                }
    }
}
