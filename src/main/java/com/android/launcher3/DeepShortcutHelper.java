package com.android.launcher3;

import android.content.Context;

/** {@link ShortcutRepository}, under the name some files use. */
public class DeepShortcutHelper extends ShortcutRepository {
    DeepShortcutHelper(Context context) {
        super(context);
    }

    public static DeepShortcutHelper getInstance(Context context) {
        // Makes a new helper on each call. Using the application context keeps no activity alive.
        return new DeepShortcutHelper(context.getApplicationContext());
    }
}
