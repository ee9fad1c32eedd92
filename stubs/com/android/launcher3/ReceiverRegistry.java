// Stand-in for the Play-services helper that registers receivers; its lock.
package com.android.launcher3;

public final class ReceiverRegistry {
    public static final Object lock = new Object();
}
