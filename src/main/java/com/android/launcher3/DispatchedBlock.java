package com.android.launcher3;

/** A {@link Runnable}, under the name ApiHelpers uses. */
public interface DispatchedBlock extends Runnable {
}
