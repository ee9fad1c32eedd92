/*
 * Turns a set of WindowInsetsCompat.Type bits into the platform's WindowInsets.Type mask. It tests
 * the eight bits from 1 to 128 one at a time and ORs in the matching platform type for each bit
 * that is set.
 */
package com.android.launcher3;

import android.view.WindowInsets;

/** Turns the kinds of insets, as WindowInsetsCompat.Type's bits name them, into the platform's mask. */
public final class InsetsTypes {
    public static int toMask(int type) {
        int mask = 0;
        // Bits above 128 are never tested and add nothing, and a type of 0 gives a mask of 0; for
        // example, a type of 3 gives statusBars | navigationBars.
        for (int bit = 1; bit <= 128; bit <<= 1) {
            if ((type & bit) == 0) continue;
            switch (bit) {
                case 1: mask |= WindowInsets.Type.statusBars(); break;
                case 2: mask |= WindowInsets.Type.navigationBars(); break;
                case 4: mask |= WindowInsets.Type.captionBar(); break;
                case 8: mask |= WindowInsets.Type.ime(); break;
                case 16: mask |= WindowInsets.Type.systemGestures(); break;
                case 32: mask |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: mask |= WindowInsets.Type.tappableElement(); break;
                case 128: mask |= WindowInsets.Type.displayCutout(); break;
            }
        }
        return mask;
    }
}
