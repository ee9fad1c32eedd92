// Stand-in for the UI toolkit's layout direction.
package com.android.launcher3;

public enum LayoutDir {
    Ltr,
    Rtl
}
