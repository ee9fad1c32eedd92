// Stand-in for the emoji library's processor of texts: it walks a range for the emoji that its metadata knows and tells the
// callback of each. The metadata here knows no emoji, so a pass only gives the callback's result.
package com.android.launcher3;

import java.util.Set;

public final class qJmRI7i3mDDOAfQPOVydR8NASvZ {
    public final vrV51cufQYc7gqY metadata;
    public final qEJMCWAFl1IpGru v5SgEePR13uDoFfYPLRzC;
    public final aGrkgAsZjoKa7Cs8LEr43JLT glyphChecker;
    public final Set platformEmoji;

    public qJmRI7i3mDDOAfQPOVydR8NASvZ(vrV51cufQYc7gqY metadata, qEJMCWAFl1IpGru spanFactory, aGrkgAsZjoKa7Cs8LEr43JLT glyphChecker,
            Set platformEmoji) {
        this.metadata = metadata;
        this.v5SgEePR13uDoFfYPLRzC = spanFactory;
        this.glyphChecker = glyphChecker;
        this.platformEmoji = platformEmoji;
    }

    public Object d56KHxI0n3eW0QNKUwDY(CharSequence text, int start, int end, int maxEmoji, boolean replaceAll, EmojiProcessCallback callback) {
        return callback.result();
    }
}
