/*
 * A one-argument function chosen by kind. Kind 0 returns Intrinsics.checkValue(argument, value);
 * any other kind casts the argument to Number, which fails for other types, and returns value.
 */
package com.android.launcher3;

public final class SwitchFunction extends LambdaBase implements Function1 {
   public final int kind;
   public final Object value;

   public SwitchFunction(int kind, Object value) {
      super(1);
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
      case 0:
         return Intrinsics.checkValue(argument, this.value);
      case 1:
         ((Number)argument).intValue();
         return this.value;
      default:
         ((Number)argument).intValue();
         return this.value;
      }
   }
}
