// Stand-in for the Firebase component runtime's set of values from providers: the providers
// themselves until its lazy values are made, then their values.
package com.android.launcher3;

import java.util.Set;

public class PendingValues {
    public final Set values;
    public Set lazyValues;

    public PendingValues(Set values) {
        this.values = values;
    }
}
