/*
 * Stateless no-op default for ResultBuilder's onSuccess; it accepts the data as any Object and
 * drops it, so success does nothing unless the caller sets a handler.
 */
package com.zennora.smart_base.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultOnSuccess extends Lambda implements Function1 {
    public static final DefaultOnSuccess INSTANCE = new DefaultOnSuccess();

    public DefaultOnSuccess() {
        super(1);
    }

    @Override
    public Object invoke(Object data) {
        invokeVoid(data);
        return Unit.INSTANCE;
    }

    public final void invokeVoid(Object data) {

    }
}
