/*
 * An insets builder, empty or seeded from a snapshot, that sets a type's insets by turning the
 * type into a mask for the platform builder.
 */
package com.android.launcher3;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsBuilder extends InsetsBuilderBase {
   public WindowInsetsBuilder() {
   }

   public WindowInsetsBuilder(WindowInsetsCompat snapshot) {
      super(snapshot);
   }

   @Override
   public void setInsets(int type, InsetsHolder insets) {
      NativeInsets.applyInsets(platformBuilder, InsetsTypes.toMask(type), insets.getInsets());
   }
}
