package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.CheckBox;

import com.android.launcher3.ChipState;

/**
 * Stand-in for Material's chip with the members that the launcher's accessibility helper reads in
 * its chip mode. Material's own Chip keeps these members private, so its served class can't stand
 * in their place.
 */
public class Chip extends CheckBox {
    public static final Rect EMPTY_BOUNDS = new Rect();
    public final Rect rect = new Rect();
    public final RectF rectF = new RectF();
    public ChipState chipDrawable;
    public boolean closeIconFocused;

    public Chip(Context context) {
        super(context);
    }

    public boolean hasCloseIcon() {
        return chipDrawable != null && chipDrawable.closeIcon != null;
    }

    public boolean isCheckable() {
        return chipDrawable != null && chipDrawable.checkable;
    }
}
