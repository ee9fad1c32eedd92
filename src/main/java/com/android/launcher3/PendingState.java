package com.android.launcher3;

import java.util.LinkedHashMap;

public final class PendingState {
   /**
    * LinkedHashMap keeps entries in insertion order.
    */
   public final LinkedHashMap entries;
   public long timestamp;
   public JxFpOGQy6kupxCiq9Sur head;

   public PendingState() {
      this.entries = new LinkedHashMap();
      this.timestamp = zPdNqF8qBC3nJn9udbcQPTph0M1.LPPoB6ow6kMc4LDaebqKVqEYh;
   }
}
