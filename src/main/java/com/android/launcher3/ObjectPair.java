/*
 * A platform Pair holding two untyped objects, adding only a static constant.
 */
package com.android.launcher3;

import android.util.Pair;

public final class ObjectPair extends Pair {
    public static final int $stable = 0;

    public ObjectPair(Object first, Object second) {
        super(first, second);
    }
}
