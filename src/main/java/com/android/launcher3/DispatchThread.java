package com.android.launcher3;

/** The threads that a block can be dispatched to. */
public enum DispatchThread {
    /**
     * The only constant, so every dispatched block goes to the main thread.
     */
    Main
}
