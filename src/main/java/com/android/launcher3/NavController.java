package com.android.launcher3;

import android.content.Context;

/** Navigates between the screens of its graph. */
public class NavController {
    public final Context context;
    public NavGraph graph;

    public NavController(Context context) {
        this.context = context;
    }

    /**
     * Null until a graph is set.
     */
    public NavGraph getGraph() {
        return graph;
    }
}
