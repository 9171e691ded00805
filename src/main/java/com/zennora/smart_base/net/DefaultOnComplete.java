/*
 * Stateless no-op used as ResultBuilder's default onComplete; one shared INSTANCE serves every
 * builder, and invoke only returns Unit.
 */
package com.zennora.smart_base.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultOnComplete extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultOnComplete INSTANCE = new DefaultOnComplete();

    public DefaultOnComplete() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }
}
