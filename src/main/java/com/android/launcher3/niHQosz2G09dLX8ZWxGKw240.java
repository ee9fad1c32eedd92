package com.android.launcher3;

/** What tells a version. */
public interface niHQosz2G09dLX8ZWxGKw240 {
    long d56KHxI0n3eW0QNKUwDY();
}
