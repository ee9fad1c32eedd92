package com.android.launcher3;

/** A {@link Continuation} waiting for a shared buffer's next value, under the name some files use. */
public interface ResumeHandle extends Continuation {
}
