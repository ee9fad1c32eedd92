/*
 * Holds three shared dispatcher handles for the default, main and IO targets, each built once by
 * DispatcherFactory when the class loads.
 */
package com.android.launcher3;

public abstract class Dispatchers {
  public static final DispatcherHandle defaultDispatcher =
      DispatcherFactory.create(
          -1555975065, DispatcherTargets.DEFAULT, false);
  public static final DispatcherHandle mainDispatcher =
      DispatcherFactory.create(
          -689941098, DispatcherTargets.MAIN, false);
  /**
   * The IO handle takes its target from IoDispatcherTargets rather than DispatcherTargets.
   */
  public static final DispatcherHandle ioDispatcher =
      DispatcherFactory.create(
          -959517571, IoDispatcherTargets.IO, false);
}
