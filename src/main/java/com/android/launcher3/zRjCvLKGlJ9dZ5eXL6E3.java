package com.android.launcher3;

/** A {@link Runnable}, under the name ApiHelpers uses. */
public interface zRjCvLKGlJ9dZ5eXL6E3 extends Runnable {
}
