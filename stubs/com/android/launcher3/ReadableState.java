// Stand-in for the UI runtime's state type (see MutableState): a value that composables read.
package com.android.launcher3;

public interface ReadableState {
    Object getValue();
}
