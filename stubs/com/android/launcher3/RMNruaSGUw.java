// Stand-in for the emoji library's callback that finds the emoji around an offset: its start and end, -1 where there is none.
package com.android.launcher3;

public final class RMNruaSGUw implements EmojiProcessCallback {
    public final int offset;
    public int bP2ZoQu88Q5va = -1;
    public int MN2N51luZCv6k8xq7U7h3Sv5 = -1;

    public RMNruaSGUw(int offset) {
        this.offset = offset;
    }

    @Override
    public Object result() {
        return this;
    }
}
