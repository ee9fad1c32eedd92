/*
 * Shares the one immutable empty list from Collections.emptyList.
 */
package com.android.launcher3;

import java.util.Collections;
import java.util.List;

/** The empty list. */
public final class EmptyItemList {
    public static final List INSTANCE = Collections.emptyList();
}
