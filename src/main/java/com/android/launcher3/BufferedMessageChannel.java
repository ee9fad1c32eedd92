/*
 * Keeps buffered elements and waiting receivers in two queues under the channel's own lock. A send
 * hands its element straight to the oldest waiting receiver, or else buffers it. A receive takes
 * the oldest buffered element, or else queues itself and suspends. While the channel is open, at
 * most one of the two queues holds anything. Closing happens once: it resumes every queued
 * receiver outside the lock, then runs the one close handler.
 */
package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

/**
 * A channel with an unbounded buffer: sending never suspends; receiving suspends while the buffer
 * is empty. Closing lets receivers take what is buffered, then ends them with the cause (or a
 * "Channel was closed" error around it); cancelling also drops the buffer. The channel is its own iterator.
 */
public final class BufferedMessageChannel implements MessageChannel, MessageIterator {
    /** What the non-throwing calls give on a closed channel. */
    public static final class Closed {
        public final Throwable cause;

        Closed(Throwable cause) {
            this.cause = cause;
        }
    }

    /** What {@link #tryReceive} gives on an empty channel that is still open. */
    public static final Object EMPTY = new Object();

    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<Continuation> receivers = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;
    private CloseHandler closeHandler;

    @Override
    public Object send(Object element, SuspendContinuation continuation) {
        Object result = trySend(element);
        // Where trySend returns Closed, send throws; it never suspends, since the buffer has no
        // bound.
        if (result instanceof Closed) throw closedError();
        return UnitValue.INSTANCE;
    }

    @Override
    public Object trySend(Object element) {
        Continuation receiver;
        synchronized (this) {
            if (closed) return new Closed(closeCause);
            receiver = receivers.poll();
            if (receiver == null) buffer.add(element);
        }
        // The receiver is resumed after the lock is left, so its code can call back into the
        // channel.
        if (receiver != null) receiver.resumeWith(element);
        return UnitValue.INSTANCE;
    }

    @Override
    public synchronized boolean isActive() {
        return !closed;
    }

    @Override
    public void invokeOnClose(CloseHandler handler) {
        synchronized (this) {
            // Only one handler may ever be registered; on a channel that is already closed it runs
            // at once with the stored cause.
            if (closeHandler != null) throw new IllegalStateException("Another handler is already registered");
            closeHandler = handler;
            if (!closed) return;
        }
        handler.invoke(closeCause);
    }

    @Override
    public synchronized Object tryReceive() {
        // Buffered elements are still handed out after closing; Closed comes only once the buffer
        // is empty.
        if (!buffer.isEmpty()) return buffer.poll();
        return closed ? new Closed(closeCause) : EMPTY;
    }

    @Override
    public Object receive(SuspendContinuation continuation) {
        return take(continuation, false);
    }

    @Override
    public Object pollResult(ReceiveRequest request) {
        return take(request, true);
    }

    /**
     * Shared by receive and pollResult: closedAsValue chooses whether a closed, empty channel
     * gives Closed or throws, and wraps a queued receiver so that close later resumes it the same
     * way.
     */
    private synchronized Object take(Continuation receiver, boolean closedAsValue) {
        if (!buffer.isEmpty()) return buffer.poll();
        if (closed) {
            if (closedAsValue) return new Closed(closeCause);
            throw closedError();
        }
        receivers.add(closedAsValue ? new ClosedAsValue(receiver) : receiver);
        return Coroutines.COROUTINE_SUSPENDED;
    }

    @Override
    public MessageIterator iterator() {
        return this;
    }

    @Override
    public void cancel(CancellationException cause) {
        synchronized (this) {
            // The buffer is cleared before closing, so receivers meet the close at once instead of
            // draining what was sent.
            buffer.clear();
        }
        close(cause != null ? cause : new CancellationException("Channel was cancelled"));
    }

    @Override
    public boolean close(Throwable cause) {
        Continuation[] waiting;
        CloseHandler handler;
        synchronized (this) {
            // A second close returns false and keeps the first cause.
            if (closed) return false;
            closed = true;
            closeCause = cause;
            waiting = receivers.toArray(new Continuation[0]);
            receivers.clear();
            handler = closeHandler;
        }
        for (Continuation receiver : waiting) {
            // A ClosedAsValue receiver gets a Closed with the cause; any other gets a Failure
            // holding closedError.
            receiver.resumeWith(receiver instanceof ClosedAsValue ? new Closed(cause) : new Coroutines.Failure(closedError()));
        }
        if (handler != null) handler.invoke(cause);
        return true;
    }

    private RuntimeException closedError() {
        // A runtime-exception cause is thrown as it is; any other cause, null included, is wrapped
        // in an IllegalStateException.
        if (closeCause instanceof RuntimeException) return (RuntimeException) closeCause;
        return new IllegalStateException("Channel was closed", closeCause);
    }

    /** A receiver that takes the channel's closing as a {@link Closed} value. */
    private static final class ClosedAsValue implements Continuation {
        final Continuation receiver;

        ClosedAsValue(Continuation receiver) {
            this.receiver = receiver;
        }

        @Override
        public CoroutineDispatcher getContext() {
            return receiver.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // Passes every result through unchanged; close reads only the wrapper's type to choose
            // what to resume with.
            receiver.resumeWith(result);
        }
    }
}
