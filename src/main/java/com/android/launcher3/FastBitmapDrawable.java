package com.android.launcher3;

import android.graphics.drawable.BitmapDrawable;

/** An icon's bitmap as a drawable. */
public class FastBitmapDrawable extends BitmapDrawable {
}
