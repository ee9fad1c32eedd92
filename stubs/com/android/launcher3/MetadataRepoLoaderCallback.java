// Stand-in for the emoji library's callback of a metadata load, which hands the result to the helper.
package com.android.launcher3;

public final class MetadataRepoLoaderCallback {
    final EmojiInputConnectionHelper helper;

    public MetadataRepoLoaderCallback(EmojiInputConnectionHelper helper) {
        this.helper = helper;
    }

    public void onLoaded(MetadataRepo metadata) {
        helper.setMetadataRepo(metadata);
    }

    public void onFailed(Throwable failure) {
        ((EmojiCompat) helper.owner).onMetadataLoadFailed(failure);
    }
}
