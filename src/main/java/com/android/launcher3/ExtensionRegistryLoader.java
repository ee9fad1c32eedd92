/*
 * Looks up the protobuf ExtensionRegistry class once, at class load, and holds null when it cannot
 * be found.
 */
package com.android.launcher3;

public abstract class ExtensionRegistryLoader {
    public static final Class extensionRegistryClass;

    static {
        Class cls;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
