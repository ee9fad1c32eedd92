// Stand-in for the Play-services tasks' call of a Callable: the completion source that takes its
// result or its exception.
package com.android.launcher3;

public class CallTarget {
    public final Object receiver;

    public CallTarget(Object receiver) {
        this.receiver = receiver;
    }
}
