// Stand-in for the Play-services client's record of a bound service: the pair of its component and
// its binder.
package com.android.launcher3;

import android.util.Pair;

public class ConnectionEntry {
    public final Pair pair;

    public ConnectionEntry(Pair pair) {
        this.pair = pair;
    }
}
