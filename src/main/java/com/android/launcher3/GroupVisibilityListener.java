/*
 * Toggles a ViewGroup's visibility through Remembered.setVisible in response to hide, show and
 * dispatch events.
 */
package com.android.launcher3;

import android.view.ViewGroup;

public final class GroupVisibilityListener extends BaseListener {
    public final ViewGroup group;
    /**
     * Set only by hideAndLock; nothing here clears it.
     */
    public boolean hidden;

    public GroupVisibilityListener(ViewGroup group) {
        this.group = group;
        hidden = false;
    }

    @Override
    public final void hide() {
        Remembered.setVisible(this.group, false);
    }

    @Override
    public final void show() {
        Remembered.setVisible(this.group, true);
    }

    @Override
    public final void hideAndLock() {
        Remembered.setVisible(this.group, false);
        this.hidden = true;
    }

    @Override
    public final void dispatch(GroupVisitor visitor) {
        // Once hidden is set, dispatch leaves visibility alone; the visitor is called in both
        // cases.
        if (!this.hidden) {
            Remembered.setVisible(this.group, false);
        }
        visitor.visit(this);
    }
}
