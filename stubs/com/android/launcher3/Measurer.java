// Stand-in for the UI toolkit's measurer: it keeps what a block measured under its key.
package com.android.launcher3;

import java.util.HashMap;

public final class Measurer {
    final HashMap<Object, Measured> measured = new HashMap<>();

    /** What block measures for key, measured the first time it is asked for. */
    public Measured obtain(Object key, MeasureBlock block) {
        return measured.computeIfAbsent(key, k -> new Measured(block.invoke()));
    }
}
