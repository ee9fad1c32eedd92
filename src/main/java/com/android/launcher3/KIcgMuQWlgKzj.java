package com.android.launcher3;

/** What is told of a value, with a count. */
public interface KIcgMuQWlgKzj {
    void msfP0GXcqRYHlNh(lmRefU7bCJ0dgmfqJtS2g8 value, int count);
}
