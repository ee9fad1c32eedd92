/*
 * Produces the grid screen's dock icon count by reading the store's hotseat columns, given the
 * device profile's number of hotseat icons.
 */
package com.android.launcher3;

import android.content.Context;

/** The grid screen's tertiary value: the dock's icons. */
public final class TertiaryValueProducer extends SettingValueProducer {
    public TertiaryValueProducer(Context context, Continuation completion) {
        super(context, completion);
    }

    @Override
    int produce(LauncherPreferences store, DeviceProfile profile) {
        return store.getHotseatColumns(profile.numHotseatIcons);
    }

    @Override
    SettingValueProducer copy(Continuation completion) {
        // Keeps the same context but binds the new completion, so each copy resumes its own
        // continuation.
        return new TertiaryValueProducer(context, completion);
    }
}
