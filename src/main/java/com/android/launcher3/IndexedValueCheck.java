/*
 * A boolean check answered by CheckManager.evaluate, given the holder's current state cast to
 * CheckTarget and a fixed index.
 */
package com.android.launcher3;

public final class IndexedValueCheck implements BooleanCheck {
    public final CheckManager manager;
    public final ValueHolder holder;
    public final int index;

    public IndexedValueCheck(CheckManager checkManager, ValueHolder valueHolder, int i) {
        this.manager = checkManager;
        this.holder = valueHolder;
        this.index = i;
    }

    @Override
    public boolean isSatisfied() {
        // The state is read on each call, not captured in the constructor.
        return manager.evaluate(
                (CheckTarget) holder.getState(),
                index
        );
    }
}
