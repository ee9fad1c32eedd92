package com.android.launcher3;

/** What the overlay calls back on the launcher. */
public interface OverlayCallbackBase {}
