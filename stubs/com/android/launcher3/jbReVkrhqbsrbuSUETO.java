// Stand-in for the coroutine runtime's scope under the name that ApplyDrawableContinuation gives it (see CoroutineScope).
package com.android.launcher3;

public interface jbReVkrhqbsrbuSUETO extends CoroutineScope {
}
