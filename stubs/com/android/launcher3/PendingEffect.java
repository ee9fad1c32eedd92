// Stand-in for the UI runtime's reusable nodes (see RememberEventDispatcher): one that a
// composition deactivates or releases.
package com.android.launcher3;

public interface PendingEffect {
    void deactivate();

    void release();
}
