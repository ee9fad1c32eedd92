// Stand-in for the UI toolkit's scope of a layout's measuring: its measurer and the key of what it measures.
package com.android.launcher3;

public final class LayoutScope {
    public final Measurer measurer = new Measurer();
    public final Object measureKey;

    public LayoutScope(Object measureKey) {
        this.measureKey = measureKey;
    }
}
