// Stand-in for the fragment library's manager, which the error dialog hands to a transaction: it
// runs a committed transaction's operations on the platform's fragment manager of its activity.
package com.android.launcher3;

import android.app.Fragment;

public class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    /** Adds each fragment that {@code transaction} recorded, under its tag. */
    void execute(FragmentTransaction transaction) {
        android.app.FragmentTransaction run = platform.beginTransaction();
        // Adds every fragment, ignoring each operation's code.
        for (Object[] op : transaction.ops) run.add((Integer) op[0], (Fragment) op[1], (String) op[2]);
        run.commit();
    }
}
