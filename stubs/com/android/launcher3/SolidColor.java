// Stand-in for the UI toolkit's brush of one colour (a colour value, see Color).
package com.android.launcher3;

public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
