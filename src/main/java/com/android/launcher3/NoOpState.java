/*
 * Holds one shared instance of a BaseState that adds no members of its own.
 */
package com.android.launcher3;

public final class NoOpState extends BaseState {
    public static final NoOpState INSTANCE = new NoOpState();
}
