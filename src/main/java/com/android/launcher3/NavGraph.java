package com.android.launcher3;

import java.util.ArrayList;

/** A navigation graph: a destination that holds other destinations. */
public class NavGraph extends NavDestination {
    public final ArrayList<NavDestination> nodes = new ArrayList<>();
    /** The id of the destination that the graph starts at. */
    public int startDestinationId;

    public void addDestination(NavDestination destination) {
        // Sets parent, which contains and the upward search rely on. A destination added to two
        // graphs keeps only the last one as its parent.
        destination.parent = this;
        nodes.add(destination);
    }

    /** Whether {@code destination} is in this graph or in a graph below it. */
    public boolean contains(NavDestination destination) {
        // Starts from the destination's parent, so a graph does not contain itself.
        for (NavGraph graph = destination.parent; graph != null; graph = graph.parent) {
            if (graph == this) return true;
        }
        return false;
    }

    /** The destination of this id in the graph (or a graph below it), else, if searchParents, in the graphs above. */
    public NavDestination findNode(int id, boolean searchParents) {
        for (NavDestination node : nodes) {
            if (node.id == id) return node;
            if (node instanceof NavGraph) {
                // Searches a subgraph with searchParents false, so a downward search never climbs
                // back up.
                NavDestination found = ((NavGraph) node).findNode(id, false);
                if (found != null) return found;
            }
        }
        // Each level above is searched in turn, and the root gives null when nothing matches.
        return searchParents && parent != null ? parent.findNode(id, true) : null;
    }

    @Override
    public String toString() {
        return "NavGraph(0x" + Integer.toHexString(id) + ")";
    }
}
