package com.android.launcher3;

import java.util.WeakHashMap;

/** What the app keeps about views, for as long as the views live. */
public final class ViewRegistry {
    public static final WeakHashMap VIEW_MAP = new WeakHashMap();
}
