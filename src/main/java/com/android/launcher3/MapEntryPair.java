/*
 * An immutable holder for a map entry's key function, default-key function, default value supplier
 * and value descriptor. Only the two functions go through MapEntryInfo; the others are read as
 * public fields.
 */
package com.android.launcher3;

public final class MapEntryPair implements MapEntryInfo {
   public final Function1 keyDescriptor;
   public final ValueSupplier defaultValue;
   public final Function1 defaultKey;
   public final EntryDescriptor valueDescriptor;

   public MapEntryPair(EntryFunction keyDescriptor, ValueSupplier defaultValue, EntryFunction defaultKey, EntryDescriptorImpl valueDescriptor) {
      this.keyDescriptor = keyDescriptor;
      this.defaultValue = defaultValue;
      this.defaultKey = defaultKey;
      this.valueDescriptor = valueDescriptor;
   }

   @Override
   public final Function1 getKey() {
      return this.keyDescriptor;
   }

   @Override
   public final Function1 getDefaultKey() {
      return this.defaultKey;
   }
}
