package com.android.launcher3;

public final class WindowInsetsBuilder extends InsetsBuilderBase {
   public WindowInsetsBuilder() {
   }

   public WindowInsetsBuilder(InsetsSnapshot snapshot) {
      super(snapshot);
   }

   @Override
   public void setInsets(int type, InsetsHolder insets) {
      // The insets type is turned into a bit mask before it is handed to the platform builder.
      NativeInsets.applyInsets(platformBuilder, InsetsTypes.toMask(type), insets.getInsets());
   }
}
