package com.android.launcher3;

/**
 * Stands for the app's hidden strings. It decodes nothing: each number gets its own stable,
 * opaque string, so that what is stored under one number is read back under the same number.
 */
public final class StringDecoder {
    public static String decode(long key) {
        return "k" + Long.toHexString(key);
    }

    /** The coroutine scope of the controller's model (a name that the files share with the decoder). */
    public static CoroutineScope decode(ItemController controller) {
        return controller.scope;
    }
}
