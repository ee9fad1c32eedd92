package com.android.launcher3;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** The profile installer's delayed step: writes the app's profile, off the main thread. */
public final class DelayedInstaller implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedInstaller(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each run starts its own thread, so writing the profile never blocks the thread running
        // this.
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
