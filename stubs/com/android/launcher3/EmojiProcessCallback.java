// Stand-in for the emoji library's callback of a processing pass over a text: what the pass gives.
package com.android.launcher3;

public interface EmojiProcessCallback {
    Object result();
}
