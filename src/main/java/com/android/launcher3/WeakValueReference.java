/*
 * A weak reference to a Referent that also holds an associated value strongly, so the value stays
 * reachable for as long as this reference does.
 */
package com.android.launcher3;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
   public final Object value;

   public WeakValueReference(Referent referent, Object value) {
      super(referent);
      Intrinsics.checkNotNull("referent", referent);
      this.value = value;
   }
}
