// Stand-in for the UI toolkit's empty inspector information of a modifier.
package com.android.launcher3;

public final class InspectorInfoDefaults {
    public static final Object NO_INSPECTOR_INFO = new Object();
}
