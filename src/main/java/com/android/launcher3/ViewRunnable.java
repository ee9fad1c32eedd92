/*
 * Runs one of two view actions, chosen by type. Type 0 clears a StatefulViewGroup's pending
 * runnable and refreshes its drawable state. Any other type opens a Toolbar's overflow menu.
 */
package com.android.launcher3;

import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public final class ViewRunnable implements Runnable
{
    public final int type;
    public final ViewGroup view;

    public ViewRunnable(int type, ViewGroup view)
    {
        super();
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
                StatefulViewGroup target = (StatefulViewGroup) view;
                // The pending reference is cleared before the refresh, so the group no longer
                // points at this runnable.
                target.pendingStateRunnable = null;
                target.drawableStateChanged();
                return;
            default:
                ActionMenuView menuView = ((Toolbar) view).mMenuView;
                // The menu view or its presenter may not exist yet; in that case nothing is shown.
                if (menuView != null) {
                    MenuPresenter presenter = menuView.mPresenter;
                    if (presenter != null)
                        presenter.showOverflowMenu();
                }
        }
    }
}
