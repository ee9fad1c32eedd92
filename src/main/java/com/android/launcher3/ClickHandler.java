/*
 * Casts its target to the settings activity and the graph to a NavGraph, then adds two
 * destinations, each with a composable as its content: the home screen and the grid screen.
 */
package com.android.launcher3;

import projekt.launcher.activities.SettingsActivity;

/**
 * Kind 13 builds the graph of the settings' screens (a Function1 of the NavGraph): the home route
 * and the grid screen.
 */
public final class ClickHandler implements Action, Function1 {
    public static final String HOME = "home";
    public static final String GRID = "grid";

    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object graph) {
        SettingsActivity activity = (SettingsActivity) target;
        add((NavGraph) graph, HOME, new SettingsHome(activity));
        // The grid destination composes GridComposeScreen.RenderContent with changed flags of 0,
        // casting the composer to UiComposer.
        add((NavGraph) graph, GRID, (composer, changed) -> {
            GridComposeScreen.RenderContent((UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    static void add(NavGraph graph, String route, Function2 content) {
        NavDestination destination = new NavDestination();
        // The id comes from the route's string hash, so a route always gets the same id.
        destination.id = route.hashCode();
        destination.route = route;
        destination.content = content;
        graph.addDestination(destination);
    }
}
