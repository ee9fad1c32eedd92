/*
 * Exposes integer min as a shared two-argument function object, registered with its base as
 * MathFunctions.min.
 */
package com.android.launcher3;

public final class MinFunction extends FunctionReferenceBase implements Function2 {
  public static final MinFunction instance = new MinFunction(2, MathFunctions.class, "min", "min(II)I", 1);

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Both arguments must be Numbers and are truncated to int, so 7 and 3.9 give 3.
    return Integer.valueOf(Math.min(((Number)p1).intValue(), ((Number)p2).intValue()));
  }

  public MinFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
