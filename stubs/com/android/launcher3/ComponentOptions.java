// Stand-in for the options that the host hands to the analytics connector.
package com.android.launcher3;

public interface ComponentOptions {
}
