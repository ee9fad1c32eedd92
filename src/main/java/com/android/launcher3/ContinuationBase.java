package com.android.launcher3;

/** A {@link ContinuationImpl} whose frames name their resume step resumeFrame. */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public abstract Object resumeFrame(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        // This is final, so subclasses implement resumeFrame only.
        return resumeFrame(result);
    }
}
