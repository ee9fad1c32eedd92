// Stand-in for the loading of the measurement library's consent flags; the stand-in's flags are constants.
package com.android.launcher3;

public final class ConsentFlags {
    public static void ensureLoaded() {
    }
}
