package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Watches the system's side of the theme, the wallpaper's colours, through the change source that
 * {@link ThemeUtilsKt#observeThemeChanges} registers; a process singleton ({@link #instance}).
 */
public final class SystemThemeObserver {
    public static SystemThemeObserver instance;
    /** The chroma scale of the colours derived from the wallpaper's. */
    public static double scale;
    /** Whether the theme follows the system (the theme's mode is "follow_system"). */
    public static boolean followSystem;
    /** What runs after each change (see {@link Listener}). */
    public static Function2 onChangeJob;
    /** Whether palette extraction is at hand. */
    public static boolean palette;
    /** The wallpaper's colours: the latest to a new collector, then each change. */
    public static final SharedBuffer colors = new SharedBuffer(1, 0, OverflowMode.SUSPEND);

    public Context context;
    public WallpaperColorInfo colorInfo;
    /**
     * This uses the main looper, so posted work runs on the main thread whatever thread made the
     * observer.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ThemeChangeReceiver receiver = new ThemeChangeReceiver(this);
    /**
     * This is lazy, so the manager is fetched on first use with the context held then, which
     * onContextChanged may have replaced.
     */
    public final LazyValue wallpaperManager = LazyValues.create(new NoArgFunction() {
        @Override
        public Object invoke() {
            return WallpaperManager.getInstance(context);
        }
    });
    /** The callback of the wallpaper's colours, a {@link WallpaperColorsHelper}. */
    public final LazyValue windowTheme = LazyValues.create(new NoArgFunction() {
        @Override
        public Object invoke() {
            return new WallpaperColorsHelper(SystemThemeObserver.this);
        }
    });
    /** The {@link Listener}s that hear of each change. */
    public final ArrayList listeners = new ArrayList();

    public SystemThemeObserver(Context context) {
        // The application context is kept so that the singleton does not hold an activity.
        this.context = context.getApplicationContext();
    }

    public void onContextChanged(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The wallpaper has new colours: to the colours' collectors, then to the listeners. */
    public void setColors(WallpaperColorInfo info) {
        // colorInfo is set before the listeners run, so a listener that reads it sees the new
        // colours.
        colorInfo = info;
        colors.tryEmit(info);
        // The loop iterates over a copy, so a listener may add or remove listeners while it is
        // being told.
        for (Object listener : new ArrayList(listeners)) ((Listener) listener).onThemeChanged();
    }
}
