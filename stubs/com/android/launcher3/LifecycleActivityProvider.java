// Stand-in for the Play-services client's view of a lifecycle fragment: the activity that hosts it.
package com.android.launcher3;

import android.app.Activity;

public interface LifecycleActivityProvider {
    Activity getHostActivity();
}
