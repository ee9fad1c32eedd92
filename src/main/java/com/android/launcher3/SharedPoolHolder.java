/*
 * An interface constant holding one ObjectPool, created with 4 and shared by every implementer.
 */
package com.android.launcher3;

public interface SharedPoolHolder {
    ObjectPool sharedPool = new ObjectPool(4);
}
