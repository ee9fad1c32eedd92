// Stand-in for the emoji library's span of an emoji in a text.
package com.android.launcher3;

public final class EmojiSpan {
}
