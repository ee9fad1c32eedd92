// Stand-in for the coroutine runtime's suspend lambda under the names that ApplyDrawableContinuation
// gives it and its body (msfP0GXcqRYHlNh) and fresh frame (xkKLxeWDf5N2); see SuspendLambda.
package com.android.launcher3;

public abstract class IRpzQs7lHvZxbK8t8C7fLoZQAd4w extends SuspendLambda implements QyZCzTlgdAujZPNrmLZV {
    public IRpzQs7lHvZxbK8t8C7fLoZQAd4w(int arity, QyZCzTlgdAujZPNrmLZV completion) {
        super(arity, completion);
    }

    public abstract Object msfP0GXcqRYHlNh(Object result);

    public abstract QyZCzTlgdAujZPNrmLZV xkKLxeWDf5N2(Object value, QyZCzTlgdAujZPNrmLZV completion);

    @Override
    public final Object invokeSuspend(Object result) {
        return msfP0GXcqRYHlNh(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return xkKLxeWDf5N2(value, (QyZCzTlgdAujZPNrmLZV) completion);
    }
}
