/*
 * Tests how the stored theme choice, the system's night mode and the wallpaper's colours reach the
 * launcher and its settings. Preferences are written through store(), which commits synchronously,
 * and the main looper is idled so listeners, recompositions and activity restarts run before each
 * check. Dark or light is read from isDarkTheme, from the launcher's darkTheme flag or from the
 * activity theme's isLightTheme attribute. The colour test fires the platform's wallpaper colour
 * callback by reflection and collects the accent colour flow, the blur test renders a two-colour
 * wallpaper and samples the copies held by the backgrounds, and the last test runs the composable
 * check inside a compose view.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.graphics.ColorUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /**
     * Handles only Boolean and String values; anything else goes to the String branch, and its
     * cast throws ClassCastException.
     */
    static void store(String key, Object value) {
        if (value instanceof Boolean) {
            App.getSettings().prefs.edit().putBoolean(key, (Boolean) value).commit();
        } else {
            App.getSettings().prefs.edit().putString(key, (String) value).commit();
        }
    }

    /**
     * Resolves the platform's isLightTheme attribute from the context's theme; a zero, or an
     * attribute that does not resolve and leaves data at 0, counts as dark.
     */
    static boolean lightTheme(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    @Config(qualifiers = "notnight")
    public void theStoredModeChoosesTheThemeAndOtherwiseItFollowsTheSystem() {
        Context app = RuntimeEnvironment.getApplication();
        // With the notnight qualifier and no stored choice, the theme follows the system and is
        // light.
        assertFalse(ThemeUtilsKt.isDarkTheme(app));
        // A leading plus changes only the night qualifier and keeps the rest of the configuration.
        RuntimeEnvironment.setQualifiers("+night");
        assertTrue(ThemeUtilsKt.isDarkTheme(app));
        // A stored light or dark wins over the system's night mode in either direction.
        store("pref_theme", "light");
        assertFalse(ThemeUtilsKt.isDarkTheme(app));
        RuntimeEnvironment.setQualifiers("+notnight");
        store("pref_theme", "dark");
        assertTrue(ThemeUtilsKt.isDarkTheme(app));
        // An unrecognised value is not dark here; the system is in notnight mode at this point.
        store("pref_theme", "something else");
        assertFalse(ThemeUtilsKt.isDarkTheme(app));
    }

    @Test
    public void theLauncherAndTheSettingsTakeTheStoredThemeAndTheLauncherFollowsAChange() {
        store("pref_theme", "light");
        // setup() takes the launcher through create, start and resume, so it has already read the
        // stored light theme.
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        assertFalse(launcher.darkTheme);
        assertTrue(lightTheme(launcher));
        assertTrue(lightTheme(Robolectric.buildActivity(SettingsActivity.class).setup().get()));

        store("pref_theme", "dark");
        // Idling lets the launcher react to the change; the launcher is then read from the
        // controller again so the checks see the instance it now holds.
        shadowOf(Looper.getMainLooper()).idle();
        launcher = controller.get();
        assertTrue(launcher.darkTheme);
        assertFalse(lightTheme(launcher));
        // In the dark theme, the allAppsBackground attribute resolves to the same colour as the
        // all_apps_background resource.
        assertEquals(launcher.getColor(projekt.launcher.R.color.all_apps_background), launcher.themeColor(projekt.launcher.R.attr.allAppsBackground));
        assertFalse(lightTheme(Robolectric.buildActivity(SettingsActivity.class).setup().get()));

        // Following the system, it starts again in the theme of the system's night mode
        store("pref_theme", "follow_system");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().darkTheme);
        RuntimeEnvironment.setQualifiers("+night");
        // The configuration change delivers the night qualifier, and with follow_system the
        // launcher takes the dark theme from it.
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        assertTrue(controller.get().darkTheme);
    }

    /** The platform hands new colours of the home screen wallpaper to its colours listeners. */
    static void wallpaperColorsChange(WallpaperColors colors) throws Exception {
        // Getting an instance first sets up the manager's static globals, which the reflection
        // below reads.
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        Field globals = WallpaperManager.class.getDeclaredField("sGlobals");
        globals.setAccessible(true);
        Object platform = globals.get(null);
        // FLAG_SYSTEM marks the home screen wallpaper, and the last argument is the user id passed
        // to the callback.
        platform.getClass().getMethod("onWallpaperColorsChanged", WallpaperColors.class, int.class, int.class)
                .invoke(platform, colors, WallpaperManager.FLAG_SYSTEM, 0);
        // The listeners are reached through the main looper, so idling delivers the change before
        // the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Converts a boxed ARGB int from the flow into hue in degrees and saturation and lightness
     * from 0 to 1.
     */
    static float[] hsl(Object color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL((Integer) color, hsl);
        return hsl;
    }

    @Test
    public void newWallpaperColoursReachTheListenerAndTheThemesColourFlows() throws Exception {
        // The app's start reads the wallpaper's colours on a worker (Robolectric's wallpaper has none):
        // that read is over once each worker takes one of these tasks and they meet
        ThreadPoolExecutor pool = (ThreadPoolExecutor) DefaultDispatcher.INSTANCE.pool;
        // Each task counts down and then blocks until the count reaches zero, so no worker can
        // take two; zero is reached only once every worker up to the maximum runs one, which an
        // earlier task still holding a worker would prevent.
        CountDownLatch workers = new CountDownLatch(pool.getMaximumPoolSize());
        for (int i = 0; i < pool.getMaximumPoolSize(); i++) {
            pool.execute(() -> {
                workers.countDown();
                try {
                    workers.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        // Fails the test if the workers have not all met within 10 s.
        assertTrue(workers.await(10, TimeUnit.SECONDS));
        List<Object> accents = new ArrayList<>();
        // Collects the accent colour flow with no continuation; each emitted colour is appended
        // and the emit returns Unit, so the list's last entry is always the latest accent.
        ThemeUtilsKt.getAccentColorSetting(40).collect((color, k) -> accents.add(color) ? UnitValue.INSTANCE : null, null);

        wallpaperColorsChange(new WallpaperColors(Color.valueOf(Color.RED), Color.valueOf(Color.GREEN), null));
        // The first colour becomes the observer's primary; the accent derived from red has a hue
        // near 0 and a lightness of 0.4.
        assertEquals(Color.RED, SystemThemeObserver.instance.colorInfo.primary);
        float[] red = hsl(accents.get(accents.size() - 1));
        assertEquals(0.0f, red[0], 1.0f);
        assertEquals(0.4f, red[2], 0.01f);

        wallpaperColorsChange(new WallpaperColors(Color.valueOf(Color.BLUE), Color.valueOf(Color.GREEN), null));
        // A blue wallpaper moves the accent's hue to 240 degrees; a stored accent of #00FF00 then
        // takes over from the wallpaper, giving a hue of 120.
        assertEquals(240.0f, hsl(accents.get(accents.size() - 1))[0], 1.0f);
        store("pref_accent_color", "#00FF00");
        assertEquals(120.0f, hsl(accents.get(accents.size() - 1))[0], 1.0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void withTheBlurOnTheDocksAndTheDrawersBackgroundsAreABlurredCopyOfTheWallpaperBehindThem() throws Exception {
        // Red on the left half of the wallpaper, blue on the right
        Bitmap wallpaper = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.RED);
        // Writes 540 * 1920 blue pixels with a stride of 540 into the rectangle from x 540, 540
        // wide and 1920 high, which is the right half.
        wallpaper.setPixels(blue(540 * 1920), 0, 540, 540, 0, 540, 1920);
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(wallpaper);
        store("pages_enable_dock_blur", true);
        store("pages_enable_drawer_blur", true);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        View root = launcher.getWindow().getDecorView();
        // Measures and lays out the whole window at the wallpaper's 1080 by 1920 pixels, so the
        // backgrounds have sizes at which to copy the wallpaper.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        RoundedCornerDrawable panel = (RoundedCornerDrawable) launcher.hotseat.getBackground();
        // The blurred panel keeps the theme's panel colour as its stroke.
        assertEquals(launcher.themeColor(projekt.launcher.R.attr.panelColor), panel.strokeColor);
        Bitmap copy = panel.bitmap;
        assertEquals(launcher.hotseat.getWidth(), copy.getWidth());
        // On the middle row, 10 pixels in from each edge the colour is still pure; at the centre,
        // where the red and blue halves meet, the blur mixes them, so both channels must exceed
        // 60.
        int y = copy.getHeight() / 2;
        assertEquals(Color.RED, copy.getPixel(10, y));
        assertEquals(Color.BLUE, copy.getPixel(copy.getWidth() - 10, y));
        int middle = copy.getPixel(copy.getWidth() / 2, y);
        assertTrue(Color.red(middle) > 60 && Color.blue(middle) > 60);
        Bitmap drawer = ((RoundedCornerDrawable) launcher.appsView.getBackground()).bitmap;
        // The drawer's copy spans the full 1920 pixel height, and its top-left corner is red.
        assertEquals(1920, drawer.getHeight());
        assertEquals(Color.RED, drawer.getPixel(10, 10));
    }

    /**
     * Returns count pixels, all opaque blue, for setPixels.
     */
    static int[] blue(int count) {
        int[] pixels = new int[count];
        java.util.Arrays.fill(pixels, Color.BLUE);
        return pixels;
    }

    @Test
    @Config(qualifiers = "night")
    public void inACompositionFollowSystemReadsItsConfigurationAndOnlyDarkIsDark() {
        // A plain Activity hosts the compose view, so only the composable check runs, without the
        // launcher.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidComposeView host = new AndroidComposeView(activity);
        activity.setContentView(host);
        List<Boolean> dark = new ArrayList<>();
        // Each composition appends its result, so the list's last entry holds the current answer.
        host.setContent((composer, changed) -> dark.add(ThemeUtilsKt.isDarkThemeComposable((ComposerApi) composer)));
        // Under the night qualifier with no stored choice, the composition follows its
        // configuration and is dark.
        assertEquals(Boolean.TRUE, dark.get(dark.size() - 1));

        store("pref_theme", "light");
        // Idling lets the preference change cause a recomposition before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, dark.get(dark.size() - 1));
        store("pref_theme", "something else");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, dark.get(dark.size() - 1));
        store("pref_theme", "dark");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, dark.get(dark.size() - 1));
    }
}
