package com.android.launcher3;

/** Units of text sizes (see oDw1rt4v6ok51IrQVMjt3). */
public final class A9NTq4hGBWjOOVxPp0Wg5YYalxTd {
    public static boolean v5SgEePR13uDoFfYPLRzC(long unit, long other) {
        return unit == other;
    }
}
