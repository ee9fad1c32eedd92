package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears the system's overlay or wallpaper changes, and has the observer read the wallpaper's colours again. */
public final class ThemeChangeReceiver extends BroadcastReceiver {
    public final SystemThemeObserver observer;

    public ThemeChangeReceiver(SystemThemeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The refresh is launched on the global scope, so onReceive returns at once and the work
        // is not tied to this call.
        Coroutines.launch(GlobalScopeHolder.scope, CoroutineDefaults.dispatcher, 0, new ObserverRefreshBlock(observer, true, null), 2);
    }
}
