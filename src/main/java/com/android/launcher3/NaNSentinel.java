/*
 * A singleton Monoid whose float reading is NaN, whose long reading is Constants.UNSPECIFIED and
 * whose optional value is null. merge and takeOrElse delegate to StateFactory with this instance
 * passed as the first argument.
 */
package com.android.launcher3;

public final class NaNSentinel implements Monoid {
   public static final NaNSentinel INSTANCE = new NaNSentinel();

   @Override
   public final Monoid merge(Monoid other) {
      return StateFactory.merge(this, other);
   }

   @Override
   public final float getFloatValue() {
      return Float.NaN;
   }

   @Override
   public final OptionalValue getOptionalValue() {
      return null;
   }

   @Override
   public final Monoid takeOrElse(Modifier fallback) {
      return StateFactory.takeOrElse(this, fallback);
   }

   @Override
   public final long getLongValue() {
      return Constants.UNSPECIFIED;
   }
}
