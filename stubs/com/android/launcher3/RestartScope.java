// Stand-in for the UI runtime's restart scope type (see RecomposeScopeImpl).
package com.android.launcher3;

public interface RestartScope {
    /** The block that composes the group again, with the composer and the changed flags. */
    void updateScope(Function2 block);
}
