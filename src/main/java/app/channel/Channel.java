package app.channel;

import coroutines.ChannelOwner;

public  interface Channel<E> extends ChannelOwner, SendingChannel<E>  {

    public BufferedChannel getChannel();
}
