/*
 * Asks ProcessChecker whether the given context runs in the main process.
 */
package com.android.launcher3;

import android.content.Context;

public abstract class AppContextUtils {

  public static boolean isMainProcess(Context context) {
    return ProcessChecker.check(context);
  }
}
