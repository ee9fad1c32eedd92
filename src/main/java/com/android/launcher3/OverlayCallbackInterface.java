package com.android.launcher3;

/**
 * Adds no members to OverlayCallbackBase and serves as the overlay callback type.
 */
public interface OverlayCallbackInterface extends OverlayCallbackBase {}
