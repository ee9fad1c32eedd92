/*
 * Static helpers that forward accessibility action handling and node-provider lookup for a view to
 * the given View.AccessibilityDelegate, returning whatever the delegate returns.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateCalls {
  
  public static boolean performAccessibilityAction(View.AccessibilityDelegate paramAccessibilityDelegate, View paramView, int paramInt, Bundle paramBundle) {
    return paramAccessibilityDelegate.performAccessibilityAction(paramView, paramInt, paramBundle);
  }
  
  public static AccessibilityNodeProvider getAccessibilityNodeProvider(View.AccessibilityDelegate paramAccessibilityDelegate, View paramView) {
    return paramAccessibilityDelegate.getAccessibilityNodeProvider(paramView);
  }
}
