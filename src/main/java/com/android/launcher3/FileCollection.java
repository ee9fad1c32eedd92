package com.android.launcher3;

import java.util.List;

/** A part of a crash report: a list of its items. */
public final class FileCollection {
    /**
     * Mutable, and null until it is assigned.
     */
    public List items;
}
