/*
 * Groups up to three key items, each paired with its list, for one ItemExecutor. accept only hands
 * the whole batch to the visitor. run passes each pair whose item is non-null to the executor in
 * first, second, third order, always with null as the last argument.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class ItemBatchOperation extends ItemOperation {
   public final Object firstItem;
   public final ArrayList firstItems;
   public final ItemExecutor executor;
   public final Object thirdItem;
   public final ArrayList thirdItems;
   public final Object secondItem;
   public final ArrayList secondItems;

   public ItemBatchOperation(ItemExecutor executor, Object firstItem, ArrayList firstItems, Object secondItem, ArrayList secondItems, Object thirdItem, ArrayList thirdItems) {
      this.executor = executor;
      this.firstItem = firstItem;
      this.firstItems = firstItems;
      this.secondItem = secondItem;
      this.secondItems = secondItems;
      this.thirdItem = thirdItem;
      this.thirdItems = thirdItems;
   }

   @Override
   public final void accept(ItemVisitor visitor) {
      visitor.visit(this);
   }

   @Override
   public final void run(ItemVisitor visitor) {
      ItemExecutor executor = this.executor;
      Object item = this.firstItem;
      // A null item skips its pair even when the matching list has entries.
      if (item != null) {
         executor.execute(item, this.firstItems, null);
      }

      item = this.secondItem;
      if (item != null) {
         executor.execute(item, this.secondItems, null);
      }

      item = this.thirdItem;
      if (item != null) {
         executor.execute(item, this.thirdItems, null);
      }

   }
}
