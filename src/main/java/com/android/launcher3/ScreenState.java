package com.android.launcher3;

import android.content.Context;

import java.util.ArrayList;

/**
 * The settings' navigation: the back stack of the graph's destinations, whose top is the screen
 * that the navigation host shows; the host reads it as a state, so a navigation recomposes it.
 */
public final class ScreenState extends NavController {
    final ArrayList<NavDestination> backStack = new ArrayList<>();
    /**
     * With the never-equal policy, setting the same destination again still counts as a change. So
     * pushing the destination already on top still recomposes the host.
     */
    final MutableState top = Remembered.mutableStateOf(null, Stub.neverEqualPolicy);

    public ScreenState(Context context) {
        super(context);
    }

    /** The destination on top of the back stack (read as a state). */
    public NavDestination getCurrentDestination() {
        return (NavDestination) top.getValue();
    }

    /** Sets the graph, and puts its start destination on the back stack. */
    public void setGraph(NavGraph graph) {
        this.graph = graph;
        // The old stack is dropped. The start destination becomes the only entry, so popBackStack
        // returns false until something else is pushed.
        backStack.clear();
        push((NavDestination) NavActionLambda.CASE_8.invoke(graph));
    }

    /** Goes to the destination of route; builder (a NavActionLambda of NavOptionsBuilder) says how. */
    public void navigate(String route, Function1 builder) {
        NavOptionsBuilder options = new NavOptionsBuilder();
        if (builder != null) builder.invoke(options);
        // The route's hashCode is the id that the node is looked up by.
        NavDestination destination = graph.findNode(route.hashCode(), false);
        if (destination == null) throw new IllegalArgumentException("Navigation destination " + route + " cannot be found in " + graph);
        // Without launchSingleTop, navigating to the destination already on top pushes it a second
        // time.
        if (options.launchSingleTop && getCurrentDestination() == destination) return;
        push(destination);
    }

    /** Leaves the top destination for the one below it; false where the start destination is the only one. */
    public boolean popBackStack() {
        if (backStack.size() < 2) return false;
        backStack.remove(backStack.size() - 1);
        top.setValue(backStack.get(backStack.size() - 1));
        return true;
    }

    /**
     * Every push also sets top, so the state always equals the stack's last entry.
     */
    void push(NavDestination destination) {
        backStack.add(destination);
        top.setValue(destination);
    }
}
