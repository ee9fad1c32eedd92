/*
 * Holds insertion-ordered entries, a head entry, and a timestamp that starts at
 * TimeConstants.NO_TIME.
 */
package com.android.launcher3;

import java.util.LinkedHashMap;

public final class PendingState {
   public final LinkedHashMap entries;
   public long timestamp;
   public PendingEntry head;

   public PendingState() {
      this.entries = new LinkedHashMap();
      this.timestamp = TimeConstants.NO_TIME;
   }
}
