// Stand-in for the fragment library's transaction: it records the operations added to it, and its
// manager runs them when it is committed; nothing shows before that.
package com.android.launcher3;

import android.app.Fragment;

import java.util.ArrayList;

public class FragmentTransaction {
    public final FragmentManager manager;
    public final ArrayList<Object[]> ops = new ArrayList<>();
    public boolean reorderingAllowed;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records the operation {@code op} on {@code fragment} in the container {@code containerId}. */
    public FragmentTransaction add(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[] {containerId, fragment, tag, op});
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean allowed) {
        reorderingAllowed = allowed;
        return this;
    }

    /**
     * Repeatable, unlike the library's commit, which throws when called twice.
     */
    public void commit() {
        manager.execute(this);
    }
}
