// Stand-in for the Firebase component runtime's library version: a name and a version.
package com.android.launcher3;

public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
