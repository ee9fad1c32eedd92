/*
 * Decides whether the launcher should be dark, using the stored theme-mode pref or the system
 * night flag, and builds theme sources that each pair the shared themeStore with zero or more user
 * prefs. The static initializer builds themeStore once, from an initial source and two stored
 * prefs, in the app lifecycle scope, and every getter below takes it as its first input.
 * observeThemeChanges creates a single SystemThemeObserver, registers it for overlay changes,
 * wallpaper colors or wallpaper changes depending on platform support, then calls initThemeState
 * and starts a prefs sync coroutine. The pref strings "dark", "light" and "follow_system" decide
 * the dark checks.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.PatternMatcher;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.ArrayList;

public abstract class ThemeUtilsKt {

    public static final ArrayList listeners = new ArrayList<>();
    /**
     * Assigned once in the static initializer, so it exists before any getter here combines it
     * with prefs.
     */
    public static final ThemeSourceFlow themeStore;

    static {
        // Combines the initial theme source with the stored prefs and shares the result
        // in the process lifecycle scope.
        ThemeSource initialSource = ComposeRuntime.buildSource(new InitialThemeBlock(2, null));
        // The three inputs keep a fixed order: index 0 is the initial source, 1 the primary store
        // pref and 2 the secondary store pref.
        ThemeInput[] sources = new ThemeInput[3];
        sources[0] = initialSource;
        sources[1] = StringDecoder.toSource(PrefsAccess.getUserPrefs().primaryStorePref);
        sources[2] = StringDecoder.toSource(PrefsAccess.getUserPrefs().secondaryStorePref);
        CombinedInput combined = Coroutines.combine(sources);
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(AppLifecycleOwner.instance);
        StartPolicy startPolicy = StartPolicies.configured;
        SharingConfig config = ComposeRuntime.sharingConfig(combined);
        // The first argument is fixed at 1, while capacity and overflow mode come from the sharing
        // config derived from the combined input.
        SharedBuffer shared = Coroutines.createSharedBuffer(1, config.capacity,
                (OverflowMode) config.overflow);
        JobContext flowContext = (JobContext) config.context;
        ThemeInput upstream = (ThemeInput) config.upstream;
        EmptyMarker initialValue = Coroutines.noValue;
        int startMode;
        // Only the eager policy maps to mode 1; any other policy yields mode 4.
        if (Intrinsics.areEqual(startPolicy, StartPolicies.eager)) {
            startMode = 1;
        } else {
            startMode = 4;
        }
        SharingBlock block = new SharingBlock(startPolicy, upstream, shared, initialValue, null);
        JobContext jobContext = ContextUtils.newContext(scope, flowContext);
        LaunchedJob job;
        // Because startMode is set only to 1 or 4 above, this takes the ActiveJob branch.
        if (startMode == 2) {
            job = new DeferredJob(jobContext, block);
        } else {
            job = new ActiveJob(jobContext, true);
        }
        // job.start receives the mode, the job itself and the sharing block, which holds the
        // policy, the upstream input and the buffer.
        job.start(startMode, job, block);
        // Callers get only a read-only wrapper of the buffer, which is wrapped again with the
        // number 20 to form themeStore.
        ReadonlyShared readonly = new ReadonlyShared(shared);
        themeStore = new ThemeSourceFlow(readonly, 20);
    }

    /**
     * Reads the pref on every call: "dark" gives true, "light" gives false, and any other value,
     * "follow_system" included, falls back to the system night flag.
     */
    public static final boolean isDarkTheme(Context context) {
        Intrinsics.checkParameterNotNull("<this>", context);

        String mode = (String) PrefsAccess.getUserPrefs().themeModePref.get();
        boolean result;
        if (Intrinsics.areEqual(mode, "dark")) {
            result = true;
        } else if (Intrinsics.areEqual(mode, "light")) {
            result = false;
        } else {
            result = isSystemDarkMode(context);
        }
        return result;
    }

    /**
     * Takes no prefs into account, which is why isDarkTheme can use it as its fallback.
     */
    public static final boolean isSystemDarkMode(Context context) {
        Intrinsics.checkParameterNotNull("<this>", context);

        Context applicationContext = context.getApplicationContext();
        // For example, uiMode 0x21 & UI_MODE_NIGHT_MASK (0x30) = 0x20, UI_MODE_NIGHT_YES, so the
        // result is dark. The application context is read so the answer
        // follows the process-wide configuration, not an activity override.
        int uiMode = applicationContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Unlike isDarkTheme, only "follow_system" consults the night flag, and that flag comes from
     * the composer's configuration rather than the application context; any other value except
     * "dark", including "light", gives false.
     */
    public static boolean isDarkThemeComposable(ComposerApi builder) {
        ComposerImpl composer = (ComposerImpl) builder;
        // startGroup and endGroup must stay paired; both branches reach endGroup before the
        // return.
        composer.startGroup(-1296552200);

        PrefState modeState = StringDecoder.collectAsState(
                ((UserPrefs) composer.consume(PrefsLocals.userPrefs)).themeModePref, composer);

        boolean isDark;
        // For example, with "follow_system" and uiMode 0x11, masking gives 0x10, UI_MODE_NIGHT_NO,
        // so the result is false.
        if (Intrinsics.areEqual((String) modeState.getValue(), "follow_system")) {
            Configuration config = (Configuration) composer.consume(ConfigurationLocals.configuration);
            int uiMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            isDark = (uiMode == Configuration.UI_MODE_NIGHT_YES);
        } else {
            isDark = Intrinsics.areEqual((String) modeState.getValue(), "dark");
        }

        composer.endGroup(false);
        return isDark;
    }

    /**
     * Registration happens only when the singleton is still null; on later calls the existing
     * observer just gets the new context, and the listener, initThemeState and the sync launch run
     * again.
     */
    public static void observeThemeChanges(Context context, UserPrefs userPrefs) {
        UserPrefs prefs = userPrefs;
        Intrinsics.checkParameterNotNull("context", context);
        Intrinsics.checkParameterNotNull("userPrefs", prefs);

        SystemThemeObserver instance = SystemThemeObserver.instance;
        SystemThemeObserver observer;
        if (instance != null) {
            instance.onContextChanged(context);
            observer = SystemThemeObserver.instance;
            // Re-reads the singleton after onContextChanged and requires it to be non-null before
            // using it below.
            Intrinsics.checkNotNull(observer);
        } else {
            observer = new SystemThemeObserver(context);
            observer.onContextChanged(context);

            boolean isOverlaySupported = PlatformSupport.supportsOverlayEvents();
            Handler handler = observer.handler;
            ThemeChangeReceiver receiver = observer.receiver;

            // The paths are tried in order: overlay-change broadcasts where supported, else a
            // wallpaper colors listener on API 27 and above, else the wallpaper-changed broadcast;
            // each is given the observer's handler.
            if (isOverlaySupported) {
                IntentFilter filter = new IntentFilter("android.intent.action.OVERLAY_CHANGED");
                filter.addDataScheme("package");
                // Only overlay changes for the "android" package match.
                filter.addDataSchemeSpecificPart("android", PatternMatcher.PATTERN_LITERAL);
                context.registerReceiver(receiver, filter, null, handler);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                WallpaperCompat.addColorsListener(
                        (WallpaperManager) observer.wallpaperManager.getValue(),
                        WallpaperCompat.toColorsListener(observer.windowTheme.getValue()),
                        handler);
            } else {
                IntentFilter filter2 = new IntentFilter("android.intent.action.WALLPAPER_CHANGED");
                context.registerReceiver(receiver, filter2, null, handler);
            }

            // Stored only after registration, so the next call takes the first branch instead of
            // registering again.
            SystemThemeObserver.instance = observer;
        }

        Listener listener = new Listener();
        ArrayList list = observer.listeners;
        // The contains check uses Listener's equals, so whether a repeated call adds another entry
        // depends on that equality.
        if (!list.contains(listener)) {
            list.add(listener);
        }

        // Runs after the observer is in place and its listener added.
        initThemeState();

        AppLifecycleOwner owner = AppLifecycleOwner.instance;
        // The sync block gets the prefs passed by the caller, not the ones from PrefsAccess, and
        // runs in the app lifecycle scope.
        Coroutines.launch(
                LifecycleScopes.getLifecycleScope(owner),
                null, 0,
                new PrefsSyncBlock(prefs, owner, null), 3);
    }

    /**
     * Resets the observer's static state (scale 1.0, followSystem, the change job and the palette
     * flag) and then launches a refresh on the global scope; any throwable, checked ones included,
     * leaves unchanged through rethrow.
     */
    public static void initThemeState() {
        try {
            UserPrefs userPrefs = PrefsAccess.getUserPrefs();

            StringPref stringPref = userPrefs.followSystemPref;

            SystemThemeObserver.scale = 1.0d;
            // followSystem is true only when the pref equals "follow_system" exactly.
            SystemThemeObserver.followSystem = Intrinsics.areEqual(stringPref.get(), "follow_system");

            SystemThemeObserver.onChangeJob = new FollowSystemBlock(stringPref, userPrefs, null);

            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                SystemThemeObserver.palette = true;
            } catch (ClassNotFoundException unused) {
                throw new MissingDependencyException(
                        "You must include androidx.palette as a dependency to use Palette compat");
            }

            // The refresh is launched with the observer returned by requireObserver and false as
            // its flag.
            SystemThemeObserver instance = PlatformSupport.requireObserver();
            Coroutines.launch(GlobalScopeHolder.scope,
                    CoroutineDefaults.dispatcher,
                    0,
                    new ObserverRefreshBlock(instance, false, null),
                    2);
        } catch (Throwable throwable) {
            // Writing throw around the call tells the compiler this path ends, while rethrow
            // itself throws the original throwable.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so it never fails, and a checked exception
     * can leave without a throws clause at the caller; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each call builds a new provider; the ThemeProvider getters below differ only in the prefs
     * they combine after themeStore and in the trailing number.
     */
    public static final ThemeProvider getPrefsBinding() {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = { themeStore, StringDecoder.toSource(userPrefs.bindingPref) };
        return new ThemeProvider(Coroutines.combine(flows), userPrefs, 5);
    }

    /**
     * Inputs in order: themeStore, then the wallpaper, icon and theme prefs; the trailing number
     * is 3.
     */
    public static final ThemeProvider getIconThemeSource() {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = {
                themeStore,
                StringDecoder.toSource(userPrefs.wallpaperPref),
                StringDecoder.toSource(userPrefs.iconPref),
                StringDecoder.toSource(userPrefs.themePref)
        };
        return new ThemeProvider(Coroutines.combine(flows), userPrefs, 3);
    }

    public static final ThemeProvider getWindowThemeSource() {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = { themeStore, StringDecoder.toSource(userPrefs.windowThemePref) };
        return new ThemeProvider(Coroutines.combine(flows), userPrefs, 2);
    }

    /**
     * Unlike the ThemeProvider getters, this one also keeps the caller's context.
     */
    public static final WallpaperColorSource getWallpaperColorSource(Context context) {
        Intrinsics.checkParameterNotNull("context", context);
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = { themeStore, StringDecoder.toSource(userPrefs.systemProfilePref) };
        return new WallpaperColorSource(
                Coroutines.combine(flows),
                userPrefs,
                context);
    }

    /**
     * Both color getters combine the same three inputs and pass i through unchanged; only the last
     * argument differs, 0 here and 1 for the accent setting.
     */
    public static final ColorSetting getNeutralColorSetting(int i) {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = { 
            themeStore, 
            StringDecoder.toSource(userPrefs.accentPref), 
            StringDecoder.toSource(userPrefs.neutralPref) 
        };
        return new ColorSetting(
            Coroutines.combine(flows),
            userPrefs,
            i,
            0
        );
    }

    public static final ColorSetting getAccentColorSetting(int i) {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = { 
            themeStore, 
            StringDecoder.toSource(userPrefs.accentPref), 
            StringDecoder.toSource(userPrefs.neutralPref) 
        };
        return new ColorSetting(
            Coroutines.combine(flows),
            userPrefs,
            i,
            1
        );
    }

    /**
     * Same first three inputs as getIconThemeSource, with fontScalePref in place of themePref and
     * the number 8.
     */
    public static final ThemeProvider getShapeSource() {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = {
            themeStore,
            StringDecoder.toSource(userPrefs.wallpaperPref),
            StringDecoder.toSource(userPrefs.iconPref),
            StringDecoder.toSource(userPrefs.fontScalePref)
        };
        return new ThemeProvider(Coroutines.combine(flows), userPrefs, 8);
    }

    public static final ThemeProvider getAppearanceSource() {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = {
            themeStore,
            StringDecoder.toSource(userPrefs.appearancePref),
            StringDecoder.toSource(userPrefs.observerPref)
        };
        return new ThemeProvider(Coroutines.combine(flows), userPrefs, 0);
    }

    public static final ThemeProvider getFollowSystemSource() {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = { themeStore, StringDecoder.toSource(userPrefs.darkPref) };
        return new ThemeProvider(Coroutines.combine(flows), userPrefs, 4);
    }

    /**
     * These flows wrap themeStore directly with no pref; only the number differs, as with the 20
     * used to build themeStore itself.
     */
    public static final ThemeSourceFlow getShapeFlow() {
        return new ThemeSourceFlow(themeStore, 10);
    }

    public static final ThemeSourceFlow getFontScaleSource() {
        return new ThemeSourceFlow(themeStore, 15);
    }

    public static final ThemeSourceFlow getIconThemeFlow() {
        return new ThemeSourceFlow(themeStore, 11);
    }

    public static final ThemeSourceFlow getNightModeSource() {
        return new ThemeSourceFlow(themeStore, 13);
    }

    public static final ThemeSourceFlow getSystemThemeProfile() {
        return new ThemeSourceFlow(themeStore, 14);
    }

    public static final ThemeProvider getThemeToken() {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = { themeStore, StringDecoder.toSource(userPrefs.themeTokenPref) };
        return new ThemeProvider(Coroutines.combine(flows), userPrefs, 7);
    }

    public static final ThemeProvider getSystemThemeFlow() {
        final UserPrefs userPrefs = PrefsAccess.getUserPrefs();
        ThemeInput[] flows = { themeStore, StringDecoder.toSource(userPrefs.systemThemePref) };
        return new ThemeProvider(Coroutines.combine(flows), userPrefs, 6);
    }

    /**
     * Both SystemThemeProvider getters pass themeStore, bl and context unchanged and differ only
     * in the last argument, 0 here and 1 in getThemeProvider.
     */
    public static final SystemThemeProvider getSystemThemeProvider(Context context, boolean bl) {
        Intrinsics.checkParameterNotNull("context", context);
        return new SystemThemeProvider(themeStore, bl, context, 0);
    }

    public static final SystemThemeProvider getThemeProvider(Context context, boolean bl) {
        Intrinsics.checkParameterNotNull("context", context);
        return new SystemThemeProvider(themeStore, bl, context, 1);
    }
}
