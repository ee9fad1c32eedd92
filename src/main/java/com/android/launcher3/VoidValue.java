package com.android.launcher3;

/** {@link Unit}, under the name some files use. */
public interface VoidValue extends Unit {
}
