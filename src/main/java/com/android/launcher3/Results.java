package com.android.launcher3;

/** {@link Coroutines}, under the name some files use. */
public class Results extends Coroutines {
}
