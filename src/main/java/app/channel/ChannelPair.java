/*
 * Joins the receiving and sending sides of a channel in one type.
 */
package app.channel;

public interface ChannelPair<E> extends Receiver<E>, Sender<E> {}
