// Stand-in for the UI toolkit's result of a measuring (see Measurer).
package com.android.launcher3;

public final class Measured {
    final Object value;

    public Measured(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
