/*
 * Adapts a LiveData Observer to any Kotlin Function1. WifiEnableCallback uses it to feed
 * WifiMonitor.stateLiveData values into WifiPermissionResultHandler.
 */
package app.wifi.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * 把 LiveData 的每次变化转交给包装的 Function1。
 */
public final class WifiFragmentObserver implements Observer<Object> {
    public final Function1 owner;

    public WifiFragmentObserver(Function1 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object t) {
        owner.invoke(t);
    }
}
