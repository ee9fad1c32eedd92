// Stand-in for the Play-services client's pair of a service's component and its binder.
package com.android.launcher3;

import android.util.Pair;

public class ComponentPair extends Pair {
    public ComponentPair(Object component, Object binder) {
        super(component, binder);
    }
}
