package com.android.launcher3;

/** What a typed message is. */
public interface MessageContract {
}
