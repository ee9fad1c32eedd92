/*
 * Pairs the given PairSource with the shared DefaultPairComponent, which is always the second
 * element.
 */
package com.android.launcher3;

public final class DispatcherPair {

  public final PairSource first;
  public final PairComponent second;

  public DispatcherPair(PairSource first) {
    DefaultPairComponent second = DefaultPairComponent.INSTANCE;
    this.first = first;
    this.second = second;
  }
}
