/*
 * Walks the destinations that one navigation graph holds directly, in the order they were added to
 * it.
 */
package com.android.launcher3;

import java.util.Iterator;

/** Walks the destinations of one graph. */
public final class NavGraphIterator implements Iterator<NavDestination> {
    final Iterator<NavDestination> nodes;

    public NavGraphIterator(NavGraph graph) {
        // Nested graphs come back as single nodes; their own destinations are not walked.
        nodes = graph.nodes.iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public NavDestination next() {
        return nodes.next();
    }
}
