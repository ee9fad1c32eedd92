package com.android.launcher3;

/** The layout of a message class, as a {@link MessageInfoSource} gives it. */
public interface MessageInfo {
}
