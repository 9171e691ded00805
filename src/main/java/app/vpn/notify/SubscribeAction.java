package app.vpn.notify;

import app.vpn.DelayedJob;

import ga.l_2;

import ra.p_2;

import sa.i_2;
import sa.j_2;

// Tick callback that does nothing.
public final class SubscribeAction extends j_2 implements p_2 {

    public static final SubscribeAction INSTANCE = new SubscribeAction();

    public SubscribeAction() {
        super(2);
    }

    /**
     * Ignores the tick value and returns the unit value, so subscribing with it has no effect.
     */
    @Override
    public final Object invoke(Object receiver, Object tick) {
        DelayedJob subscribe = (DelayedJob) receiver;
        ((Number) tick).longValue();
        i_2.f(subscribe, "$this$subscribe");
        return l_2.a;
    }
}
