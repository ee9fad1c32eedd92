package com.android.launcher3;

/** The checks of {@link Intrinsics}, under the name some files use. */
public abstract class Preconditions extends Intrinsics {
}
