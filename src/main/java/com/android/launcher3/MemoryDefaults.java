package com.android.launcher3;

import libcore.io.Memory;

public abstract class MemoryDefaults {
  public static final int NONE;

  static {
    // NONE is always zero.
    NONE = 0;
    // Holds a reference to libcore.io.Memory's class literal.
    Class<Memory> memoryClass = Memory.class;
  }
}
