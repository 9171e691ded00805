/*
 * View contract: a lifecycle owner plus hooks to show and hide a loading indicator.
 */
package com.zennora.smart_base.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface  IUiView extends LifecycleOwner {

    @Override
    Lifecycle getLifecycle();

    void showLoading();

    void dismissLoading();
}
