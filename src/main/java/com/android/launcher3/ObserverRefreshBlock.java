/*
 * A coroutine block that reads the home screen wallpaper's colours, maps them to a
 * WallpaperColorInfo and passes them to the observer's window theme helper. It passes them on only
 * when they differ from the observer's stored colours or when force is set, then completes with
 * Unit in a single pass.
 */
package com.android.launcher3;

import android.app.WallpaperManager;

/**
 * Reads the home screen wallpaper's colours and hands them to the observer's callback: when they
 * changed, or always when {@code force} is set.
 */
public final class ObserverRefreshBlock extends SuspendLambda implements Function2 {
    public final SystemThemeObserver observer;
    public final boolean force;

    public ObserverRefreshBlock(SystemThemeObserver observer, boolean force, Continuation completion) {
        super(2, completion);
        this.observer = observer;
        this.force = force;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a fresh copy bound to the given completion and runs it at once with
        // Unit as the resumed result.
        return ((ObserverRefreshBlock) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new ObserverRefreshBlock(observer, force, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        WallpaperManager manager = (WallpaperManager) observer.wallpaperManager.getValue();
        WallpaperColorInfo info = new WallpaperColorsMapper().map(manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM));
        // The comparison uses equals, so equal colours in a new object still count as unchanged.
        if (force || !info.equals(observer.colorInfo)) {
            ((WallpaperColorsHelper) observer.windowTheme.getValue()).notifyColorsChanged(info, WallpaperManager.FLAG_SYSTEM);
        }
        return UnitValue.INSTANCE;
    }
}
