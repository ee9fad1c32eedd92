package com.android.launcher3;

/** A part of a crash report. */
public interface FileCollection {
}
