// Stand-in for the measurement library's kinds of consent, whose sources a consent map keeps.
package com.android.launcher3;

public enum StatusKey {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
