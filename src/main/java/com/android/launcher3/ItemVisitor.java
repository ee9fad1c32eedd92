package com.android.launcher3;

/** Looks at an {@link ItemBatchOperation}. */
public interface ItemVisitor {
    void visit(ItemBatchOperation operation);
}
