// Stand-in for the UI toolkit's length in dp (its value is named text by the files).
package com.android.launcher3;

public final class DpValue {
    public final float text;

    public DpValue(float text) {
        this.text = text;
    }
}
