/*
 * Returns the theme attribute id for the error color.
 */
package com.android.launcher3;

import projekt.launcher.R;

public abstract class ErrorColorAttr {
  public static int getColorError() {
    return R.attr.colorError;
  }
}
