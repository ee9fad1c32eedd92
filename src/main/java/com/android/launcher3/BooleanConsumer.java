/*
 * Single-method callback that takes one boolean, usable as a lambda target.
 */
package com.android.launcher3;

public interface BooleanConsumer {
    void onChanged(boolean value);
}
