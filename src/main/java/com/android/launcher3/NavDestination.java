package com.android.launcher3;

import java.util.ArrayDeque;

/** A screen of a navigation graph, with its id and the graph it is in. */
public class NavDestination {
    public static int idCounter;

    public int id;
    public NavGraph parent;
    /** The route that leads here, and what a composable destination shows (a Function2 of the composer and the flags). */
    public String route;
    public Function2 content;

    /**
     * The ids of the graphs above this screen and of the screen itself, root first; after
     * {@code previous}, the graphs that already hold it are left out.
     */
    public int[] getDeepLinkIds(NavDestination previous) {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (NavDestination node = this; node != null; node = node.parent) {
            // Stops at the first graph that holds previous, so only the graphs new to this path
            // are kept.
            if (previous != null && node instanceof NavGraph && ((NavGraph) node).contains(previous)) break;
            // Walking up while adding at the front puts the root first. Example: root 1 > graph 2
            // > screen 3 gives [1, 2, 3]. After a screen in graph 2, it gives [3].
            ids.addFirst(node.id);
        }
        int[] result = new int[ids.size()];
        int i = 0;
        for (int id : ids) result[i++] = id;
        return result;
    }
}
