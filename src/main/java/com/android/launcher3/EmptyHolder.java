/*
 * Exposes one shared EmptyHolder through INSTANCE; the class declares no members of its own.
 */
package com.android.launcher3;

public final class EmptyHolder extends HolderBase {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
