package com.android.launcher3;

/** The window that a view was attached to. */
public final class AttachToken {
}
