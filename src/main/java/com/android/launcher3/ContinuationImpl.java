package com.android.launcher3;

/**
 * A frame of a suspend body: resuming it runs {@link #invokeSuspend} again with the value it waited
 * for. When the body returns (or throws) the outcome goes on to the frame that called it, and so on
 * up to the coroutine's own completion; when it suspends, the chain stops until the next resume.
 */
public abstract class ContinuationImpl implements ContinuationHandle {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** A fresh frame of this lambda for a receiver and a completion; lambdas override one of the two. */
    public Continuation create(Object value, Continuation completion) {
        // The default throws. A lambda that needs fresh frames must override one of the two create
        // methods.
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return (CoroutineContinuation) create(value, (Continuation) completion);
    }

    @Override
    public CoroutineDispatcher getContext() {
        // A frame with no completion has no dispatcher.
        return completion == null ? null : completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl frame = this;
        // A loop instead of recursion, so a long chain of frames does not grow the stack.
        while (true) {
            Object outcome;
            try {
                outcome = frame.invokeSuspend(result);
                // A suspended frame will be resumed later, so the chain stops here.
                if (outcome == Coroutines.COROUTINE_SUSPENDED) return;
            } catch (Throwable e) {
                // A throw becomes a Failure, which goes up the chain like any other value.
                outcome = new Coroutines.Failure(e);
            }
            // Frames of this kind are handled in this same loop rather than by calling resumeWith
            // on them.
            if (frame.completion instanceof ContinuationImpl) {
                frame = (ContinuationImpl) frame.completion;
                result = outcome;
            } else if (frame.completion != null) {
                frame.completion.resumeWith(outcome);
                return;
            } else {
                // At the top of the chain no one else receives the outcome, so a failure is
                // rethrown here.
                Coroutines.throwOnFailure(outcome);
                return;
            }
        }
    }
}
