package com.android.launcher3;

import java.util.LinkedHashSet;

/** The listeners of a {@link ListenerHost}, each once, in the order they came. */
public class ListenerSet extends LinkedHashSet<ItemListener> {
}
