/*
 * Holds a suspended call's state for SuspendTarget; invokeSuspend stores the incoming result, sets
 * the sign bit of state while keeping its other bits, then re-invokes the target with itself.
 */
package com.android.launcher3;

public final class ContinuationWrapper extends ContinuationImpl {
   public int labelIndex;
   public final SuspendTarget target;
   public int state;
   public Object result;
   public ContinuationOwner owner;
   public Object[] savedValues;
   public int resultIndex;

   public ContinuationWrapper(SuspendTarget target, Continuation completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.target.invoke(null, this);
   }
}
