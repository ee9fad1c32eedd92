/*
 * A zero-argument lambda whose invoke returns a new Callback built from this adapter's variant,
 * one on each call.
 */
package com.android.launcher3;

public final class ValueFactoryAdapter extends LambdaBase implements Modifier {
   public final int variant;

   public ValueFactoryAdapter(int variant) {
      super(0);
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      return new Callback(this.variant);
   }
}
