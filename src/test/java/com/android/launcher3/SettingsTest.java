/*
 * Checks the launcher's preference layer against the app's private preferences file, which the
 * tests read and write directly through file(). The tests cover defaults and values written behind
 * the settings object's back, a grid getter that stores its default on first read, the
 * constructor's rewrite of an old dock height pair, a scheduled migration that removes values it
 * rejects, and icon scales held to a range. The getters read the same named file, so any write
 * committed here is visible through them at once.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.App;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Opens the same named preferences file the settings use, so a test can write raw values and
     * check what the code kept or removed.
     */
    static SharedPreferences file() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void gettersGiveTheirDefaultsThenWhatWasWritten() {
        LauncherPreferences settings = App.getSettings();
        assertTrue(settings.isMinusOneEnabled());
        assertEquals(MarkerStyle.LINE, settings.getPageIndicatorStyle());
        assertEquals("", settings.getIconPack());
        // commit() writes synchronously, so the getters below already see these values; the stored
        // string "dots" reads back as MarkerStyle.DOT.
        file().edit().putBoolean("pref_enable_minus_one", false).putString("page_indicator_style", "dots")
                .putString("pref_icon_pack", "com.example.icons").commit();
        assertFalse(settings.isMinusOneEnabled());
        assertEquals(MarkerStyle.DOT, settings.getPageIndicatorStyle());
        // The icon pack is read back through IconPackSettings rather than the settings object,
        // which shows both read the same key.
        assertEquals("com.example.icons", IconPackSettings.getInstance().getCurrentIconPack());
    }

    @Test
    public void aGridGetterSeedsItsDefaultOnFirstRead() {
        LauncherPreferences settings = App.getSettings();
        // The first read with default 5 stores 5; the second read ignores its default of 7 because
        // the stored value wins, as the raw read below confirms.
        assertEquals(5, settings.getDesktopColumns(5));
        assertEquals(5, settings.getDesktopColumns(7));
        assertEquals(5, file().getInt("pref_desktop_columns", 0));
    }

    @Test
    public void anOldDockHeightToggleThatWasOffDropsTheHeight() {
        // With the toggle off, constructing the settings drops both the height and the toggle;
        // with it on, the height of 80 is kept and only the toggle is removed.
        file().edit().putBoolean("dock_height_toggle", false).putInt("dock_height", 80).commit();
        new LauncherPreferences(RuntimeEnvironment.getApplication());
        assertFalse(file().contains("dock_height"));
        assertFalse(file().contains("dock_height_toggle"));

        file().edit().putBoolean("dock_height_toggle", true).putInt("dock_height", 80).commit();
        new LauncherPreferences(RuntimeEnvironment.getApplication());
        assertEquals(80, file().getInt("dock_height", 0));
        assertFalse(file().contains("dock_height_toggle"));
    }

    @Test
    public void theMigrationDropsUnsupportedValuesWhenScheduled() throws Exception {
        file().edit().putString("page_indicator_style", "stars").putString("pref_animation_speed", "warp")
                .putString("status_bar_icon_color", "status_bar_dark").commit();
        App.getSettings().scheduleSettingsMigration();
        // The migration runs apart from this thread, so this polls up to 500 times every 10 ms,
        // about 5 s, until the animation speed key is gone.
        for (int i = 0; i < 500 && file().contains("pref_animation_speed"); i++) Thread.sleep(10);
        assertFalse(file().contains("page_indicator_style"));
        assertFalse(file().contains("pref_animation_speed"));
        // The migration keeps this status bar value, and it maps to DARK.
        assertEquals(StatusBarIconColor.DARK, App.getSettings().getStatusBarIconColor());
    }

    @Test
    public void iconScalesStayWithinTheResourceRange() {
        file().edit().putInt("pref_custom_icon_size", 120).putInt("pref_custom_dock_icon_size", 200).commit();
        // 120 reads as a scale of 1.2, while 200 would give 2.0 and is held to the upper bound of
        // 1.5.
        assertEquals(1.2f, App.getSettings().getCustomIconScale(), 0.001f);
        assertEquals(1.5f, App.getSettings().getCustomDockIconScale(), 0.001f);
    }
}
