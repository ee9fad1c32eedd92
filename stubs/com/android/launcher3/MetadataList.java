// Stand-in for the emoji library's header of emoji metadata: its version.
package com.android.launcher3;

public final class MetadataList {
    final int version;

    public MetadataList(int version) {
        this.version = version;
    }

    public int version() {
        return version;
    }
}
