package com.android.launcher3;

/** Dispatches blocks to the thread that they name. */
public final class p4MoVV8i0uLaK7xi implements tbr9rXJ6xs2RRoULrpcskW1Ly695 {
    public final Object LPPoB6ow6kMc4LDaebqKVqEYh(TAHy3cjCjHBioKAPhWpdxLRq target, zRjCvLKGlJ9dZ5eXL6E3 block) {
        MainDispatcher.INSTANCE.dispatch(block);
        return Unit.INSTANCE;
    }
}
