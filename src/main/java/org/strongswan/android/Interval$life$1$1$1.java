package org.strongswan.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.vpn.DelayedJob;

/**
 * Lifecycle observer that cancels the timer only when the event matches the one it was built with.
 * Every other event is ignored, so one instance fires for a single event type.
 */
public final class Interval$life$1$1$1 implements LifecycleEventObserver {
    public final Lifecycle.Event $event;
    public final DelayedJob $it;

    public Interval$life$1$1$1(Lifecycle.Event event, DelayedJob callback) {
        this.$event = event;
        this.$it = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.$event == event) {
            this.$it.cancel();
        }
    }
}
