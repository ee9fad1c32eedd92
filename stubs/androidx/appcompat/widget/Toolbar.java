package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AppCompat's toolbar with the one member that ViewRunnable reads, its menu view;
 * AppCompat's served class keeps that field to its own package.
 */
public class Toolbar extends FrameLayout {
    public ActionMenuView mMenuView;

    public Toolbar(Context context) {
        super(context);
    }
}
