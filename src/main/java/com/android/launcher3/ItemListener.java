package com.android.launcher3;

/** Listens to a {@link ListenerHost}'s items. */
public interface ItemListener {
}
