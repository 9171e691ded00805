/*
 * Default onFailed for ResultBuilder: shows the message as a short toast and ignores the code.
 */
package com.zennora.smart_base.net;

import android.widget.Toast;

import base.BaseApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DefaultOnFailed extends Lambda implements Function2 {
    public static final DefaultOnFailed INSTANCE = new DefaultOnFailed();

    public DefaultOnFailed() {
        super(2);
    }

    @Override
    public Object invoke(Object code, Object message) {
        invoke((Integer) code, (String) message);
        return Unit.INSTANCE;
    }

    /**
     * A null message shows nothing; for example, (4003, null) stays silent.
     */
    public final void invoke(Integer code, String message) {
        if (message != null) {
            Toast.makeText(BaseApplication.Companion.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
