/*
 * A singleton ValueProvider whose get looks up the registry provider, then returns the shared
 * FlagRegistry state unboxed to a boolean.
 */
package com.android.launcher3;

public final class FeatureFlagSupplier implements ValueProvider {
   public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

   @Override
   public final Object get() {
      ((FlagRegistry)AppContextHolder.provider.get()).getClass();
      return ((Boolean)FlagRegistry.state.getValue()).booleanValue();
   }
}
