// Stand-in for the emoji library's callback that finds the emoji around an offset: its start and end, -1 where there is none.
package com.android.launcher3;

public final class EmojiProcessLookupCallback implements EmojiProcessCallback {
    public final int offset;
    public int start = -1;
    public int end = -1;

    public EmojiProcessLookupCallback(int offset) {
        this.offset = offset;
    }

    @Override
    public Object result() {
        return this;
    }
}
