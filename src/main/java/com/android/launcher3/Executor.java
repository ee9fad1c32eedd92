package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** What shows a loaded drawable (see EmojiLoadContinuation). */
public interface Executor {
    void applyDrawable(Drawable drawable);
}
