package com.android.launcher3;

import java.util.HashSet;

/** The extras of a sync request. */
public final class SyncExtras extends HashSet {
}
