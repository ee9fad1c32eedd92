// Stand-in for the loading of the measurement library's flags; the stand-in's flags are constants.
package com.android.launcher3;

public final class FlagsLoader {
    public static void ensureLoaded() {
    }
}
