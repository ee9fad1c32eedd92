package com.android.launcher3;

/** A {@link ContinuationImpl} whose frames name their resume step setValue. */
public abstract class ResumableStep extends ContinuationImpl {
    public ResumableStep(Continuation completion) {
        super(completion);
    }

    public abstract Object setValue(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        // Final, so every resume goes through setValue, which subclasses implement.
        return setValue(result);
    }
}
