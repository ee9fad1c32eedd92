// Stand-in for the measurement library's kinds of consent, with their keys.
package com.android.launcher3;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
