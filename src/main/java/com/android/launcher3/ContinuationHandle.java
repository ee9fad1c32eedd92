package com.android.launcher3;

/** A {@link Continuation}, under the name some files use. */
public interface ContinuationHandle extends Continuation {
}
