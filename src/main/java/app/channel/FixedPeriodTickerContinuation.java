/*
 * Holds the saved locals of the fixed-period ticker loop, including its period, between
 * suspensions, and resumes the loop by handing itself back to TickerChannels.fixedPeriodTicker.
 */
package app.channel;

import coroutinehelpers.TickerChannels;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of the fixed-period ticker loop.
@DebugMetadata(c = "kotlinx.coroutines.channels.TickerChannelsKt", f = "TickerChannels.kt", l = {84, 88, 94, 96}, m = "fixedPeriodTicker")
public final class FixedPeriodTickerContinuation extends ContinuationImpl {
    public int label;
    public Object state;
    public long delayMs;
    public long periodMs;
    public SendingChannel channel;

    public FixedPeriodTickerContinuation(Continuation<? super FixedPeriodTickerContinuation> cont) {
        super((Continuation) cont);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.state = $result;
        // The sign bit marks this continuation as resumed; fixedPeriodTicker is re-entered with
        // zero and null arguments, so values the loop needs across the suspension are held in
        // these fields.
        this.label |= Integer.MIN_VALUE;
        return TickerChannels.fixedPeriodTicker(0L, 0L, null, this);
    }
}
