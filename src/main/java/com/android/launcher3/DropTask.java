package com.android.launcher3;

/** A step that a drag's alarm runs once the drag has rested long enough over a cell. */
public interface DropTask extends Runnable {
}
