/*
 * A suspend lambda that takes a String config name, logs an error naming that config and returns
 * Unit. invoke builds a fresh instance through create, which stores the name in configName, then
 * runs invokeSuspend on it. invokeSuspend passes its argument to Coroutines.throwOnFailure before
 * it writes the log line.
 */
package com.android.launcher3;

import android.util.Log;

public final class SessionConfigFetchContinuation extends SuspendLambda implements Function2 {
    public Object configName;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionConfigFetchContinuation) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.configName);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance, so configName is never shared between calls.
        SessionConfigFetchContinuation sessionConfigFetchContinuation = new SessionConfigFetchContinuation(2, continuation);
        sessionConfigFetchContinuation.configName = obj;
        return sessionConfigFetchContinuation;
    }

    /**
     * create passes 2 as the arity, matching the two arguments that invoke receives.
     */
    public SessionConfigFetchContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
