/*
 * Decides whether two item groups match by comparing the keys of their primary items and, only
 * when those agree, the keys of their secondary items, returning the result as a Boolean.
 */
package com.android.launcher3;

public final class ItemKeyComparator extends LambdaBase implements Function2 {

    /**
     * Shared instance; invoke keeps no state between calls.
     */
    public static final ItemKeyComparator INSTANCE = new ItemKeyComparator(2);

    public ItemKeyComparator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemGroup old = (ItemGroup) obj;
        ItemGroup new2 = (ItemGroup) obj2;
        Intrinsics.requireNonNull("old", old);
        Intrinsics.requireNonNull("new", new2);
        ItemKey oldPrimary = (ItemKey) ItemKeys.findPrimary(old.getItems());
        ItemKey newPrimary = (ItemKey) ItemKeys.findPrimary(new2.getItems());
        // A group without a primary item contributes null to the comparison instead of failing.
        boolean equal = Intrinsics.valuesEqual(oldPrimary != null ? oldPrimary.key : null, newPrimary != null ? newPrimary.key : null);
        if (equal) {
            ItemKey oldSecondary = (ItemKey) ItemKeys.findSecondary(old.getItems());
            ItemKey newSecondary = (ItemKey) ItemKeys.findSecondary(new2.getItems());
            equal = Intrinsics.valuesEqual(oldSecondary != null ? oldSecondary.key : null, newSecondary != null ? newSecondary.key : null);
        }
        return Boolean.valueOf(equal);
    }
}
