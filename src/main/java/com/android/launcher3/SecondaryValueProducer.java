/*
 * Produces the desktop row count setting, defaulting to the device profile's rows.
 */
package com.android.launcher3;

import android.content.Context;

/** The grid screen's secondary value: the desktop's rows. */
public final class SecondaryValueProducer extends SettingValueProducer {
    public SecondaryValueProducer(Context context, Continuation completion) {
        super(context, completion);
    }

    @Override
    int produce(LauncherPreferences store, DeviceProfile profile) {
        return store.getDesktopRows(profile.numRows);
    }

    @Override
    SettingValueProducer copy(Continuation completion) {
        // create uses this to get a fresh producer on the same context for each run.
        return new SecondaryValueProducer(context, completion);
    }
}
