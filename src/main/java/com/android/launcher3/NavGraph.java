package com.android.launcher3;

import java.util.ArrayList;

/** A navigation graph: a destination that holds other destinations. */
public class NavGraph extends NavDestination {
    public final ArrayList<NavDestination> nodes = new ArrayList<>();

    public void addDestination(NavDestination destination) {
        destination.parent = this;
        nodes.add(destination);
    }

    /** Whether {@code destination} is in this graph or in a graph below it. */
    public boolean contains(NavDestination destination) {
        for (NavGraph graph = destination.parent; graph != null; graph = graph.parent) {
            if (graph == this) return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "NavGraph(0x" + Integer.toHexString(id) + ")";
    }
}
