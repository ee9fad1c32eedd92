package com.android.launcher3;

/** What {@link IdentityMultiMap}'s four-argument constructor keeps; nothing reads it further. */
public final class BucketArray {
}
