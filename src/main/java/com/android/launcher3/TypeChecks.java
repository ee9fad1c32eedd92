package com.android.launcher3;

/** The checks of {@link Checks2}, under the name some files use. */
public abstract class TypeChecks extends Checks2 {
}
