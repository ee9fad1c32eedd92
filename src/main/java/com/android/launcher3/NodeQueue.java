package com.android.launcher3;

import java.util.ArrayDeque;

/** The queue of a breadth-first walk over a navigation graph. */
public final class NodeQueue extends ArrayDeque<NavDestination> {
}
