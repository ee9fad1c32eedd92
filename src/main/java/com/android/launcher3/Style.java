package com.android.launcher3;

/** A style that a layer may set in place of its parent's (see {@link GroupDrawable}). */
public interface Style {
}
