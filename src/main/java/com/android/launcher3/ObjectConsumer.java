/*
 * Single-method callback that accepts one object and returns nothing.
 */
package com.android.launcher3;

public interface ObjectConsumer {
    void accept(Object obj);
}
