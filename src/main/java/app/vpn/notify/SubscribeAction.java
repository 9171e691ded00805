/*
 * A stateless two-argument function, shared through INSTANCE, that checks its first argument is a
 * non-null DelayedJob and returns Unit, ignoring the second argument.
 */
package app.vpn.notify;

import app.vpn.DelayedJob;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Tick callback that does nothing.
public final class SubscribeAction extends Lambda implements Function2 {

    public static final SubscribeAction INSTANCE = new SubscribeAction();

    public SubscribeAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object tick) {
        DelayedJob subscribe = (DelayedJob) receiver;
        Intrinsics.checkNotNullParameter(subscribe, "$this$subscribe");
        return Unit.INSTANCE;
    }
}
