package com.android.launcher3;

import java.util.concurrent.CancellationException;

/** A channel: producers send elements, receivers take them in order, until it is closed. */
public interface MessageChannel {
    /** Sends {@code element}; suspends while the channel has no room. */
    Object send(Object element, SuspendContinuation continuation);

    boolean isActive();

    void invokeOnClose(CloseHandler handler);

    /** The next element, or what a closed or empty channel gives (see {@link BufferedMessageChannel}), without suspending. */
    Object tryReceive();

    /**
     * Suspends on the continuation while the channel is empty. tryReceive is the call that never
     * suspends.
     */
    Object receive(SuspendContinuation continuation);

    MessageIterator iterator();

    /** The next element, or the channel's {@link BufferedMessageChannel.Closed} result; suspends while empty. */
    Object pollResult(ReceiveRequest request);

    void cancel(CancellationException cause);

    /**
     * Never suspends, unlike send. The returned object says whether the element went in.
     */
    Object trySend(Object element);

    boolean close(Throwable cause);
}
