package com.android.launcher3;

/**
 * A launched coroutine: the completion of its body, on the dispatcher it runs on. A failure is
 * rethrown on the thread that finished the body, to that thread's handler.
 */
public class LaunchedJob extends CoroutineContinuation {
    public final CoroutineDispatcher dispatcher;
    public volatile boolean completed;
    public volatile Object result;

    public LaunchedJob(CoroutineDispatcher dispatcher) {
        super(null);
        this.dispatcher = dispatcher;
    }

    /** Starts {@code block} with {@code receiver}: mode 4 at once on this thread, 2 (lazy) not yet, the others through the dispatcher. */
    public final void start(int mode, Object receiver, Function2 block) {
        if (mode == 4) {
            start(receiver, block);
        } else if (mode != 2) {
            dispatcher.dispatch(() -> start(receiver, block));
        }
    }

    /**
     * This runs on the calling thread. A throw becomes a Failure outcome, so resumeWith still sees
     * it.
     */
    void start(Object receiver, Function2 block) {
        Object outcome;
        try {
            outcome = block.invoke(receiver, this);
        } catch (Throwable e) {
            outcome = new Coroutines.Failure(e);
        }
        // A block that suspends is not resumed here.
        if (outcome != Coroutines.COROUTINE_SUSPENDED) resumeWith(outcome);
    }

    @Override
    public CoroutineDispatcher getContext() {
        return dispatcher;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        // result is written before completed. Both are volatile, so a thread that reads completed
        // as true also sees this result.
        result = outcome;
        completed = true;
        return outcome;
    }
}
