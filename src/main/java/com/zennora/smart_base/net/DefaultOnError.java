/*
 * Default onError for ResultBuilder: shows the throwable's message as a short toast, and shows
 * nothing when that message is null.
 */
package com.zennora.smart_base.net;

import android.widget.Toast;

import base.BaseApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultOnError extends Lambda implements Function1 {
    public static final DefaultOnError INSTANCE = new DefaultOnError();

    public DefaultOnError() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        String message = e.getMessage();
        if (message != null) {
            Toast.makeText(BaseApplication.Companion.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
