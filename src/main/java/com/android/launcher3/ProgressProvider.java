/*
 * Supplies a single float progress value; the constant NONE is zero.
 */
package com.android.launcher3;

public interface ProgressProvider extends BaseProvider {

    int NONE = 0;

    float getProgress();
}
