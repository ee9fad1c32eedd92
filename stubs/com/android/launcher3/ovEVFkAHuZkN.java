// Stand-in for the emoji library's callback of a metadata load, which hands the result to the helper.
package com.android.launcher3;

public final class ovEVFkAHuZkN {
    final EmojiInputConnectionHelper helper;

    public ovEVFkAHuZkN(EmojiInputConnectionHelper helper) {
        this.helper = helper;
    }

    public void onLoaded(vrV51cufQYc7gqY metadata) {
        helper.setMetadataLoader(metadata);
    }

    public void onFailed(Throwable failure) {
        ((kiahqz06FF0jAu1X) helper.bP2ZoQu88Q5va).xkKLxeWDf5N2(failure);
    }
}
