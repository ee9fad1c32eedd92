package com.android.launcher3;

import java.util.Collections;
import java.util.Map;

/** The one empty map that results share. */
public final class EmptyMapHolder {
    /**
     * Immutable and shared, so putting into it throws UnsupportedOperationException.
     */
    public static final Map INSTANCE = Collections.emptyMap();
}
