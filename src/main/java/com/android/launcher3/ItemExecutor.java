package com.android.launcher3;

import java.util.ArrayList;

/** Runs an item together with its list; the third argument is optional. */
public interface ItemExecutor {
    /**
     * items is a raw list, so the type of its elements is not checked.
     */
    void execute(Object item, ArrayList items, Object extra);
}
