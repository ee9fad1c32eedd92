/*
 * Holds resumable state for ScreenOffAction.execute: the last result, a step label, and fields for
 * arguments, context and state.
 */
package com.android.launcher3;

import java.util.Map;

public final class ExecuteContinuation extends CoroutineContinuation {

    public Object result;

    public Map arguments;

    public ScreenOffAction context;

    public SleepState state;

    public int label;

    public final ScreenOffAction owner;

    public ExecuteContinuation(ScreenOffAction owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then re-enters execute with this
        // object.
        label |= Integer.MIN_VALUE;
        return ScreenOffAction.execute(owner, null, this);
    }
}
