package org.strongswan.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.vpn.DelayedJob;

/**
 * Lifecycle observer that cancels the timer only when the event matches the one it was built with.
 * Every other event is ignored, so one instance fires for a single event type.
 */
public final class CancelOnEventObserver implements LifecycleEventObserver {
    public final Lifecycle.Event cancelEvent;
    public final DelayedJob timer;

    public CancelOnEventObserver(Lifecycle.Event event, DelayedJob timer) {
        this.cancelEvent = event;
        this.timer = timer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Identity comparison works because enum constants are singletons. The observer does not
        // unregister itself, so a repeat of the event cancels again.
        if (this.cancelEvent == event) {
            this.timer.cancel();
        }
    }
}
