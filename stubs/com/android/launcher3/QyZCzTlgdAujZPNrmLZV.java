// Stand-in for the coroutine runtime's continuation under the name that ApplyDrawableContinuation gives it (see Continuation).
package com.android.launcher3;

public interface QyZCzTlgdAujZPNrmLZV extends Continuation {
}
