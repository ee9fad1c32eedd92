/*
 * A coroutine job that is also a message channel: every channel operation is forwarded to the
 * delegate, while the job's lifecycle events are mapped onto that channel. Normal completion
 * closes the delegate with no cause, cancellation closes it with the cause, and cancelling the job
 * cancels the delegate before the job itself. Callers can therefore send to and receive from the
 * job like a channel while its parent context controls how long it lives.
 */
package com.android.launcher3;

import java.util.concurrent.CancellationException;

public final class DelegatingJob extends BaseCoroutine implements ProducerContext, MessageChannel {
    public final MessageChannel delegate;

    public DelegatingJob(TaskContext parentContext, BufferedMessageChannel channel) {
        super(parentContext, true);
        this.delegate = channel;
    }

    @Override
    public final Object send(Object element, SuspendContinuation continuation) {
        return this.delegate.send(element, continuation);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void invokeOnClose(CloseHandler handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final boolean isStateActive() {
        return super.isStateActive();
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The channel is cancelled first and the job's own cancellation runs after it.
        this.delegate.cancel(cancellationException);
        cancelImpl(cancellationException);
    }

    @Override
    public final void onCompleted(Object obj) {
        UnitResult unitResult = (UnitResult) obj;
        this.delegate.close(null);
    }

    @Override
    public final Object receive(SuspendContinuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final MessageIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // When close reports false and the cause was not handled elsewhere, the cause goes to the
        // context's exception handler instead of being dropped.
        if (!this.delegate.close(cause) && !handled) {
            ExceptionHandlers.handleException(context, cause);
        }
    }

    @Override
    public final Object pollResult(ReceiveRequest request) {
        return this.delegate.pollResult(request);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // A job that has already completed with a failure ignores further cancel requests.
        if (state instanceof CompletedFailure) {
            return;
        }
        // Also skipped when the job is already finishing and cancelling, so a second cancel does
        // not repeat the work; a null argument is replaced by a default JobCancellation built from
        // this job's message.
        if (!(state instanceof FinishingState) || !((FinishingState) state).isCancelling()) {
            if (cancellationException == null) {
                cancellationException = new JobCancellation(cancellationMessage(), null, this);
            }
            cancelInternal(cancellationException);
        }
    }

    @Override
    public final Object trySend(Object element) {
        return this.delegate.trySend(element);
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }
}
