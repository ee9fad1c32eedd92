/*
 * Implements one-argument functions, with invoke dispatching on caseId. Ids 0 and 1 unwrap a
 * ContextWrapper, and ids 3, 4, 7 and 8 walk navigation destinations through findDestination. Ids
 * 2 and 9 set a flag on a NavOptionsBuilder, id 5 zeroes an IntSize, and id 6 makes a pop-up
 * inclusive. The shared instances CASE_0 to CASE_9 cover ids 0 to 9. invoke casts its argument
 * according to the id, so an argument of the wrong type throws ClassCastException.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;

// Several small lambdas share this class; caseId selects which body runs.
public final class NavActionLambda extends LambdaBase implements Function1 {
    public static final NavActionLambda CASE_0 = new NavActionLambda(0);
    public static final NavActionLambda CASE_1;
    public static final NavActionLambda CASE_2;
    public static final NavActionLambda CASE_3;
    public static final NavActionLambda CASE_4;
    public static final NavActionLambda CASE_5;
    public static final NavActionLambda CASE_6;
    public static final NavActionLambda CASE_7;
    public static final NavActionLambda CASE_8;
    public static final NavActionLambda CASE_9;
    /**
     * Set once in the constructor. It picks the branch taken in invoke, findDestination and
     * unwrapBaseContext.
     */
    public final int caseId;

    static {
        final int i = 1;
        CASE_1 = new NavActionLambda(i);
        CASE_2 = new NavActionLambda(2);
        CASE_3 = new NavActionLambda(3);
        CASE_4 = new NavActionLambda(4);
        CASE_5 = new NavActionLambda(5);
        CASE_6 = new NavActionLambda(6);
        CASE_7 = new NavActionLambda(7);
        CASE_8 = new NavActionLambda(8);
        CASE_9 = new NavActionLambda(9);
    }

    public NavActionLambda(final int id) {
        super(1);
        this.caseId = id;
    }

    /**
     * Ids 3 and 4 return the parent graph only when the destination is that graph's start
     * destination. For example, a destination with id 5 whose parent's startDestinationId is 5
     * yields the parent, while id 6 yields null. Id 7 returns the parent, which is null for a
     * destination with no parent.
     */
    public final NavDestination findDestination(final NavDestination navDestination) {
        NavDestination found = null;
        switch (this.caseId) {
            case 3:
                Intrinsics.checkNotNullParameter("destination", navDestination);
                final NavGraph parent = navDestination.parent;
                if (parent != null && parent.startDestinationId == navDestination.id) {
                    return parent;
                }
                return null;
            case 4:
                Intrinsics.checkNotNullParameter("destination", navDestination);
                final NavGraph parent2 = navDestination.parent;
                if (parent2 != null && parent2.startDestinationId == navDestination.id) {
                    return parent2;
                }
                return null;
            case 7:
                Intrinsics.checkNotNullParameter("it", navDestination);
                return navDestination.parent;
            default:
                // Every other id, including 8, returns the start node of a NavGraph. A destination
                // that is not a NavGraph gives null.
                Intrinsics.checkNotNullParameter("it", navDestination);
                if (navDestination instanceof NavGraph) {
                    final NavGraph navGraph2 = (NavGraph) navDestination;
                    found = navGraph2.findNode(navGraph2.startDestinationId, true);
                }
                return found;
        }
    }

    /**
     * Both branches behave the same. Only one level of wrapping is removed, and a Context that is
     * not a ContextWrapper gives null.
     */
    public final Context unwrapBaseContext(final Context context) {
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter("it", context);
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter("it", context);
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // The ids that mutate a builder return Unit. The other ids return a Context or
        // NavDestination, which may be null.
        final Unit instance = Unit.INSTANCE;
        final int caseId = this.caseId;
        switch (caseId) {
            // Ids outside 0 to 9 land here. The inner switch cannot match 2, so they set
            // launchSingleTop.
            default:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) o;
                switch (caseId) {
                    case 2:
                        Intrinsics.checkNotNullParameter("$this$navOptions", navOptionsBuilder);
                        navOptionsBuilder.restoreState = true;
                        return instance;
                    default:
                        Intrinsics.checkNotNullParameter("$this$navOptions", navOptionsBuilder);
                        navOptionsBuilder.launchSingleTop = true;
                        return instance;
                }
            case 0:
                return this.unwrapBaseContext((Context) o);
            case 1:
                return this.unwrapBaseContext((Context) o);
            case 2:
                // With caseId 2, the inner switch reaches its case 2 and sets restoreState.
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) o;
                switch (caseId) {
                    case 2:
                        Intrinsics.checkNotNullParameter("$this$navOptions", navOptionsBuilder2);
                        navOptionsBuilder2.restoreState = true;
                        return instance;
                    default:
                        Intrinsics.checkNotNullParameter("$this$navOptions", navOptionsBuilder2);
                        navOptionsBuilder2.launchSingleTop = true;
                        return instance;
                }
            case 3:
                return this.findDestination((NavDestination) o);
            case 4:
                return this.findDestination((NavDestination) o);
            case 5:
                // Both sizes are forced to zero, so a size of 120 by 40 becomes 0 by 0.
                final IntSize intSize = (IntSize) o;
                Intrinsics.checkNotNullParameter("$this$anim", intSize);
                intSize.height = 0;
                intSize.width = 0;
                return instance;
            case 6:
                final PopUpToBuilder popUpToBuilder = (PopUpToBuilder) o;
                Intrinsics.checkNotNullParameter("$this$popUpTo", popUpToBuilder);
                popUpToBuilder.inclusive = true;
                return instance;
            case 7:
                return this.findDestination((NavDestination) o);
            case 8:
                return this.findDestination((NavDestination) o);
            case 9:
                // With caseId 9, the inner switch falls to its default and sets launchSingleTop.
                final NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) o;
                switch (caseId) {
                    case 2:
                        Intrinsics.checkNotNullParameter("$this$navOptions", navOptionsBuilder3);
                        navOptionsBuilder3.restoreState = true;
                        return instance;
                    default:
                        Intrinsics.checkNotNullParameter("$this$navOptions", navOptionsBuilder3);
                        navOptionsBuilder3.launchSingleTop = true;
                        return instance;
                }
        }
    }
}
