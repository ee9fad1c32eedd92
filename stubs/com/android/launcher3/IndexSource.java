// Stand-in for the biometric library's source of a prompt's offset.
package com.android.launcher3;

public final class IndexSource {
    public int offset;
}
