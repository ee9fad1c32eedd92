package com.android.launcher3;

/** A {@link CoroutineScope}, under the name some files use. */
public interface CoroutineScopeRef extends CoroutineScope {
}
