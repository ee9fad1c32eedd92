package com.android.launcher3.dragndrop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The layer over the whole launcher where dragged views and widgets being placed float. */
public class DragLayer extends FrameLayout {
    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
