package com.android.launcher3;

import java.util.List;

public final class FeatureFlagSupplier implements ValueProvider {
   public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

   @Override
   public final Object get() {
      List flags = FeatureFlags.flags;
      ((FlagRegistry)AppContextHolder.provider.get()).getClass();
      return ((Boolean)FlagRegistry.state.getValue()).booleanValue();
   }
}
