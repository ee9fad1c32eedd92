package com.android.launcher3;

/** A transformation of a field's text for display. */
public interface TextTransformation {
}
