/*
 * Shared tick callback that does nothing: it only rejects a null job and ignores the elapsed
 * value.
 */
package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopTickHandler extends Lambda implements Function2 {
    /**
     * A single shared instance suffices because the handler has no fields.
     */
    public static final NoopTickHandler INSTANCE = new NoopTickHandler();

    public NoopTickHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object job, Object elapsed) {
        DelayedJob delayedJob = (DelayedJob) job;
        Intrinsics.checkNotNullParameter(delayedJob, "$this$subscribe");
        return Unit.INSTANCE;
    }
}
