/*
 * Identifies a found app by its component and by the user of the running process, taken at
 * construction.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.Process;
import android.os.UserHandle;

/** An app that a search found. */
public final class SearchResult {
    public final ComponentName componentName;
    public final UserHandle user;

    public SearchResult(ComponentName componentName) {
        this.componentName = componentName;
        this.user = Process.myUserHandle();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchResult && componentName.equals(((SearchResult) other).componentName)
                && user.equals(((SearchResult) other).user);
    }

    /**
     * Hashes only the component; results that equals matches share it, so the two stay consistent.
     */
    @Override
    public int hashCode() {
        return componentName.hashCode();
    }
}
