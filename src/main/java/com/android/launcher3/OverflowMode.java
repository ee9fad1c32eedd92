package com.android.launcher3;

/** What a {@link SharedBuffer} does with a value that its buffer has no room for. */
public enum OverflowMode {
    /** The sender waits for room; a {@link SharedBuffer} keeps the value instead and never holds a sender back. */
    SUSPEND
}
