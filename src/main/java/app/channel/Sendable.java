/*
 * Sender side of a hand-off: an offer result, then a two-step resume.
 */
package app.channel;

import kotlinx.coroutines.internal.Symbol;
import kotlin.Unit;

public  interface Sendable <E> {
    Object getOfferResult();

    Symbol tryResumeSend(Unit idempotent);

    void completeResumeSend(Unit token);

}
