package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.launcher3.MenuPresenter;

/**
 * Stand-in for AppCompat's menu view with the one member that ViewRunnable reads, the presenter
 * that shows its overflow; AppCompat's served class keeps it private.
 */
public class ActionMenuView extends LinearLayout {
    public MenuPresenter mPresenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
