// Stand-in for the analytics connector's interface, which ComponentRegistry implements.
package com.android.launcher3;

public interface ComponentFactory {
}
