// Stand-in for the emoji library's base of its internal helpers (see EmojiInputConnectionHelper): the owner that they serve.
package com.android.launcher3;

public class CompatInternal {
    public final int kind;
    public final Object owner;

    public CompatInternal(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
