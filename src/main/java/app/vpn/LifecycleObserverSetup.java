package app.vpn;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.strongswan.android.Interval$life$1$1$1;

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
        lifecycleOwner.getLifecycle().addObserver(new Interval$life$1$1$1(event,interval));
        return Unit.INSTANCE;
    }
}
