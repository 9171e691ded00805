/*
 * Defers registering a CancelOnEventObserver on an owner's lifecycle, for the given event and
 * delayed job, until this function is invoked.
 */
package app.vpn;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.strongswan.android.CancelOnEventObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LifecycleObserverSetup extends Lambda implements Function0 {
    public final Lifecycle.Event event;
    public final DelayedJob interval;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleObserverSetup(LifecycleOwner lifecycleOwner, Lifecycle.Event event, DelayedJob interval) {
        super(0);
        this.lifecycleOwner = lifecycleOwner;
        this.event = event;
        this.interval = interval;
    }

    @Override
    public final Object invoke() {
        // Each call adds a new observer, so invoking this twice registers two.
        lifecycleOwner.getLifecycle().addObserver(new CancelOnEventObserver(event,interval));
        return Unit.INSTANCE;
    }
}
