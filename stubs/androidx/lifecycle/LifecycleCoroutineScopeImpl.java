// Stand-in for AndroidX's lifecycle coroutine scope: the real one runs on kotlinx's coroutines,
// and the launcher's coroutines run on its own runtime (com.android.launcher3.Coroutines). A scope
// whose coroutines run on its dispatcher, tied to a lifecycle; only the members the files call.
package androidx.lifecycle;

import com.android.launcher3.CoroutineDispatcher;
import com.android.launcher3.CoroutineScope;

/**
 * Nothing here cancels on DESTROYED, unlike AndroidX's scope.
 */
public final class LifecycleCoroutineScopeImpl implements CoroutineScope, LifecycleObserver {
    private final Lifecycle lifecycle;
    private final CoroutineDispatcher coroutineContext;

    public LifecycleCoroutineScopeImpl(Lifecycle lifecycle, CoroutineDispatcher coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public CoroutineDispatcher getCoroutineContext() {
        return coroutineContext;
    }
}
