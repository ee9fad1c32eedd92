/*
 * Produces the desktop's column count by asking the settings store and handing it the device
 * profile's column count; copy makes a like producer on the same context for a new continuation.
 */
package com.android.launcher3;

import android.content.Context;

/** The grid screen's primary value: the desktop's columns. */
public final class PrimaryValueProducer extends SettingValueProducer {
    public PrimaryValueProducer(Context context, Continuation completion) {
        super(context, completion);
    }

    @Override
    int produce(LauncherPreferences store, DeviceProfile profile) {
        return store.getDesktopColumns(profile.numColumns);
    }

    @Override
    SettingValueProducer copy(Continuation completion) {
        return new PrimaryValueProducer(context, completion);
    }
}
