// Stand-in for the analytics connector's listener that a component reports to.
package com.android.launcher3;

public interface RequestInfo {
}
