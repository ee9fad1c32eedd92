// Stand-in for the Play-services helper's registration of a receiver on Android 8 to 12.
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverApi26 {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission,
                                Handler handler, int flags) {
        context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
