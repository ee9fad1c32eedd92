package com.android.launcher3;

/** An item that counts for {@code weight} in its owner's {@link WeightedItemBucket}. */
public abstract class WeightedItem {
    public int weight;

    protected WeightedItem(int weight) {
        this.weight = weight;
    }
}
