// Stand-in for the UI toolkit's colour from an ARGB int (see com.android.launcher3.ArgbColor).
package androidx.compose.ui.graphics;

public final class ColorKt {
    /** The colour of argb, in the high 32 bits of the value. */
    public static long Color(int argb) {
        return ((long) argb) << 32;
    }
}
