// Stand-in for the emoji library's loader of emoji metadata: it tells the callback of the metadata, or of its failure.
package com.android.launcher3;

public interface EmojiMetadataLoader {
    void load(MetadataRepoLoaderCallback callback);
}
