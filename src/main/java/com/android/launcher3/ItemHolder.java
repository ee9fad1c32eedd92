package com.android.launcher3;

import android.content.Context;

/** The parts that a touch delegate of kind 7 reads. */
public class ItemHolder {
    public EditorState editor;
    public ListenerHolder listener;
    public HostRef host;
    public PrimaryStyle primaryStyle;
    public IconSource iconSource;
    public AnimationState animationState;
    public BoundsRef bounds;
    public Context context;
    public SpecRef spec;

    public static void checkNotNull(Object value) {
        if (value == null) throw new IllegalStateException("Required value was null.");
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }
}
