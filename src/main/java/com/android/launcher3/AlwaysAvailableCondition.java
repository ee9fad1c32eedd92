/*
 * A Condition whose isAvailable check always reports true.
 */
package com.android.launcher3;

public final class AlwaysAvailableCondition implements Condition {

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
