/*
 * Keeps a running sum of item weights for one owner, updated by add, update and remove, so that
 * buckets can be compared by a capped total.
 */
package com.android.launcher3;

import java.util.ArrayList;

/**
 * Class that aggregates the weighted items based on the {@link ItemOwner}
 */
public class WeightedItemBucket {
    public final ItemOwner owner;
    public final ArrayList<WeightedItem> items;
    /**
     * Sum of the weights of items, kept current only by addOrUpdateItem and removeItem.
     */
    public int totalWeight;

    public WeightedItemBucket(ItemOwner owner) {
        this.owner = owner;
        items = new ArrayList<>();
    }

    public final int getClampedWeight() {
        // Totals of 1200 and 1500 both become 999, so isSameOwnerWithDifferentWeight treats them
        // as equal.
        return Math.min(totalWeight, 999);
    }

    public final boolean isSameOwnerWithDifferentWeight(WeightedItemBucket bucket) {
        return owner.equals(bucket.owner)
                        && getClampedWeight() != bucket.getClampedWeight();
    }

    public final ArrayList<WeightedItem> getItems() {
        // Returns the list itself; adding to it directly leaves totalWeight unchanged.
        return items;
    }

    public final boolean addOrUpdateItem(WeightedItem item) {
        // indexOf matches by equals, so an equal item with a new weight updates the stored item in
        // place instead of being added again.
        int index = items.indexOf(item);
        WeightedItem weightedItem = index == -1 ? null : items.get(index);
        if (weightedItem != null) {
            if (weightedItem.weight == item.weight) {
                return false;
            }
            // Stored weight 3 replaced by 5 raises totalWeight by 2.
            totalWeight -= weightedItem.weight;
            totalWeight += item.weight;
            weightedItem.weight = item.weight;
            return true;
        }
        final boolean added = items.add(item);
        if (added) {
            totalWeight += item.weight;
        }
        return added;
    }

    public final boolean removeItem(WeightedItem item) {
        final boolean removed = items.remove(item);
        if (removed) {
            totalWeight -= item.weight;
        }
        return removed;
    }
}
