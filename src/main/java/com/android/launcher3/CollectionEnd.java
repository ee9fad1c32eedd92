package com.android.launcher3;

import java.util.concurrent.CancellationException;

/**
 * The end of a collection that its collector stops by throwing a CancellationException: that ends
 * it quietly; another failure is thrown on.
 */
public final class CollectionEnd implements ContinuationHandle {
    public static final CollectionEnd INSTANCE = new CollectionEnd();

    @Override
    public CoroutineDispatcher getContext() {
        return null;
    }

    @Override
    public void resumeWith(Object result) {
        // A CancellationException failure ends quietly; any other failure is thrown, and a success
        // passes through throwOnFailure.
        if (!(result instanceof Coroutines.Failure && ((Coroutines.Failure) result).exception instanceof CancellationException)) {
            Coroutines.throwOnFailure(result);
        }
    }
}
