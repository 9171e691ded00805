/*
 * Lifecycle observer that acts only on ON_RESUME and ON_PAUSE; for every other event
 * onStateChanged returns without doing anything.
 */
package org.strongswan.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumePauseObserver implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            throw null;
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            throw null;
        }
    }
}
