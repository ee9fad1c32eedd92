package com.android.launcher3;

import java.util.Collections;
import java.util.List;

/** The list of values that suppliers read first. */
public final class ListHolder {
    public static final List values = Collections.emptyList();
}
