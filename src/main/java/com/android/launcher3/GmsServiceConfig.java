/*
 * Holds a package, label, request code and flag; the two-argument constructor fixes
 * com.google.android.gms and 4225.
 */
package com.android.launcher3;

public final class GmsServiceConfig {

    public String packageName;
    public String label;
    public int requestCode;
    public boolean enabled;

    public GmsServiceConfig(String label, boolean enabled) {
        this.packageName = "com.google.android.gms";
        this.label = label;
        this.requestCode = 4225;
        this.enabled = enabled;
    }

    public GmsServiceConfig() {}
}
