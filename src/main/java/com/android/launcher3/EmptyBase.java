/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package com.android.launcher3;

public abstract class EmptyBase {}
