// Stand-in for the emoji library's emoji that the platform's own font draws (API 34 on); the stand-in knows of none.
package com.android.launcher3;

import java.util.Collections;
import java.util.Set;

public final class EmojiExclusions {
    public static Set getEmojiExclusions() {
        return Collections.emptySet();
    }
}
