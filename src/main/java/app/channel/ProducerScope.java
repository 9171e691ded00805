/*
 * Coroutine scope that also acts as a SendingChannel of E and exposes its ProducerCoroutine.
 */
package app.channel;

import kotlinx.coroutines.CoroutineScope;

public  interface ProducerScope<E> extends CoroutineScope, SendingChannel<E>  {

    public ProducerCoroutine getChannel();
}
