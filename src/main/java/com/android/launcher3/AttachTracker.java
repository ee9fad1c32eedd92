package com.android.launcher3;

import java.util.ArrayList;

/** The launcher's attach callbacks; a callback leaves once its view is detached. */
public final class AttachTracker {
    /**
     * An ArrayList keeps callbacks in the order they were added and allows duplicates.
     */
    public final ArrayList<ViewAttachCallback> callbacks = new ArrayList<>();
}
