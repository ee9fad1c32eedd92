package com.android.launcher3;

/** Side of a size: width or height. */
public enum Dimension {
  /**
   * Declaration order sets the ordinals: Width is 0 and Height is 1.
   */
  Width,
  Height;

  Dimension() {}
}
