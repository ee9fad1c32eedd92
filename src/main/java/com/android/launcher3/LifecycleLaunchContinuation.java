/*
 * Runs as a two-argument suspend lambda that registers a lifecycle-bound scope as an observer of
 * its own lifecycle, or cancels the coroutine scope passed in when that lifecycle is below
 * INITIALIZED. invoke calls create, which stores the first argument in result on a new instance,
 * and then runs invokeSuspend on that instance.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

public final class LifecycleLaunchContinuation extends SuspendLambda implements Function2 {
  public Object result;
  public final LifecycleCoroutineScopeImpl scope;

  public LifecycleLaunchContinuation(
      LifecycleCoroutineScopeImpl scope, Continuation completion) {
    super(2, completion);
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Each call gets its own instance, so the result from one call never leaks into another.
    return ((LifecycleLaunchContinuation) create(object, (Continuation) object2)).invokeSuspend((Unit) Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    // Rethrows a failed resumption value before the lifecycle is touched.
    ResultChecks.throwOnFailure(object);
    Scope coroutineScope = (Scope) this.result;
    LifecycleCoroutineScopeImpl lifecycleScope = this.scope;
    // Observe the lifecycle once it is initialized; otherwise cancel the scope's context.
    if (lifecycleScope.getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
      lifecycleScope.getLifecycle().addObserver(lifecycleScope);
    } else {
      JobCancellation.cancel(coroutineScope.getCoroutineContext());
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    LifecycleLaunchContinuation launchContinuation = new LifecycleLaunchContinuation(this.scope, continuation);
    launchContinuation.result = object;
    return launchContinuation;
  }
}
