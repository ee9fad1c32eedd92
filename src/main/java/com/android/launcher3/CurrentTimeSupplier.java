/*
 * Returns the current time as a boxed long from TimeValue's timeProvider, after requiring that
 * TimeHolder's provider yields a non-null source.
 */
package com.android.launcher3;

import java.util.Objects;

public final class CurrentTimeSupplier implements ValueSupplier {
   public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier();

   @Override
   public final Object invoke() {
      Objects.requireNonNull((TimeValue)((TimeSource)TimeHolder.provider.get()));
      return ((Long)TimeValue.timeProvider.getCurrent()).longValue();
   }
}
