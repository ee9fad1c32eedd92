package com.android.launcher3;

import android.graphics.Typeface;

/** Takes a typeface once it is ready. */
public interface TypefaceConsumer {
    void applyTypeface(Typeface typeface);
}
