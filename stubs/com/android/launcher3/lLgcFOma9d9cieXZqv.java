// Stand-in for the coroutine runtime's result check under the name that ApplyDrawableContinuation gives it.
package com.android.launcher3;

public final class lLgcFOma9d9cieXZqv {
    /** Rethrows the exception of a failed result (see Coroutines.throwOnFailure). */
    public static void pltjj9QX6K(Object result) {
        Coroutines.throwOnFailure(result);
    }
}
