// Stand-in for the sleep service that runs in a root process, which can't be had here: its binder
// answers the screen-off transaction (SleepRootStub) by recording the request instead of turning
// the screen off. Register onBind's binder in Robolectric for the intent of this class.
package com.android.launcher3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SleepRootService extends Service {
    /** How many screen-off requests the root process got. */
    public int requests;

    @Override
    public IBinder onBind(Intent intent) {
        return new SleepRootStub() {
            @Override
            public void goToSleep() {
                requests++;
            }
        };
    }
}
