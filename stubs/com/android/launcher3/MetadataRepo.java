// Stand-in for the emoji library's emoji metadata: its header (a MetadataList).
package com.android.launcher3;

public final class MetadataRepo {
    public final MetadataList metadataList;

    public MetadataRepo(MetadataList header) {
        this.metadataList = header;
    }
}
