// Stand-in for the UI toolkit's orientation in which a text field scrolls.
package com.android.launcher3;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
