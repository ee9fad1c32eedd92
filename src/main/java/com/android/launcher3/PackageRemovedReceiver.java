package com.android.launcher3;

import android.content.BroadcastReceiver;

/** A receiver of package removals. */
public abstract class PackageRemovedReceiver extends BroadcastReceiver {
}
