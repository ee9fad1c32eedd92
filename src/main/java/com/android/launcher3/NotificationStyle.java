package com.android.launcher3;

/** A notification's expanded style, tied to the builder that it styles. */
public abstract class NotificationStyle {
    /**
     * Null until a builder is set.
     */
    public NotificationBuilder builder;
}
