// Stand-in for the emoji library's base of its internal helpers (see EmojiInputConnectionHelper): the owner that they serve.
package com.android.launcher3;

public class d3wR1hKgzXaZEASqx {
    public final int kind;
    public final Object bP2ZoQu88Q5va;

    public d3wR1hKgzXaZEASqx(int kind, Object owner) {
        this.kind = kind;
        this.bP2ZoQu88Q5va = owner;
    }
}
