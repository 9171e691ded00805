/*
 * Holds the saved locals of the fixed-delay ticker loop between suspensions, and resumes the loop
 * by handing itself back to TickerChannels.fixedDelayTicker.
 */
package app.channel;

import coroutinehelpers.TickerChannels;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of the fixed-delay ticker loop.
@DebugMetadata(c = "kotlinx.coroutines.channels.TickerChannelsKt", f = "TickerChannels.kt", l = {106, 108, 109}, m = "fixedDelayTicker")
public final class FixedDelayTickerContinuation extends ContinuationImpl {
    public int label;
    public Object state;
    public long delayMs;
    public SendingChannel channel;

    public FixedDelayTickerContinuation(Continuation<? super FixedDelayTickerContinuation> cont) {
        super((Continuation) cont);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.state = $result;
        // The sign bit marks this continuation as resumed; fixedDelayTicker is re-entered with
        // zero and null arguments, so values the loop needs across the suspension are held in
        // these fields.
        this.label |= Integer.MIN_VALUE;
        return TickerChannels.fixedDelayTicker(0L, 0L, null, this);
    }
}
