/*
 * Bridges a LiveData Observer to a Kotlin Function1, so NearWifiPermissionObserver receives each
 * value that WifiMonitor.stateLiveData emits.
 */
package app.wifi.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * 把 LiveData 的每次变化转交给 NearWifiPermissionObserver。
 */
public final class LiveDataObserverAdapter implements Observer<Object> {
    public final Function1 owner;

    public LiveDataObserverAdapter(NearWifiPermissionObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object t) {
        owner.invoke(t);
    }
}
