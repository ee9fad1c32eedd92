/*
 * Drives the settings screens through the real activity and reads them back by walking the
 * window's view tree depth-first. Helpers find a TextView by its exact text, and the edit field
 * that sits right after a label, and typing idles the main looper so listeners and state updates
 * apply. Tests cover opening settings from the launcher, the home route's rows and the smartspace
 * dialog, the grid screen following stored preferences, and the colour fields keeping hex, channel
 * values and the stored colour in step.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    static SettingsActivity open(Intent intent) {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idling lets the first screen finish composing before callers search its views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static SettingsActivity open() {
        return open(new Intent(App.getSettings().context, SettingsActivity.class));
    }

    /**
     * Pre-order walk: a parent is added before its children, so text() returns the outermost match
     * first.
     */
    static void views(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), found);
        }
    }

    static List<String> texts(SettingsActivity activity) {
        List<View> found = new ArrayList<>();
        views(activity.getWindow().getDecorView(), found);
        List<String> texts = new ArrayList<>();
        // Edit fields are left out so typed values are not mistaken for labels.
        for (View view : found) if (view instanceof TextView && !(view instanceof EditText)) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    static TextView text(SettingsActivity activity, String text) {
        List<View> found = new ArrayList<>();
        views(activity.getWindow().getDecorView(), found);
        // Exact text match only; returns null when nothing matches.
        for (View view : found) if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        return null;
    }

    /** The field under the label name. */
    static EditText field(SettingsActivity activity, int name) {
        TextView label = text(activity, activity.getString(name));
        ViewGroup box = (ViewGroup) label.getParent();
        // The field must be the label's next sibling in the same parent.
        return (EditText) box.getChildAt(box.indexOfChild(label) + 1);
    }

    static void type(EditText field, String text) {
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSettingsButtonOpensTheHomeRouteWithItsRowsAndTheSmartspaceDialog() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Starts from the drawer to check that the settings button also returns the launcher to
        // NORMAL.
        launcher.stateManager.setState(LauncherState.ALL_APPS);
        launcher.findViewById(R.id.settings_button).performClick();
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity activity = open(intent);

        assertEquals(ClickHandler.HOME, activity.screens.getCurrentDestination().route);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.app_name)));
        assertTrue(texts.contains(activity.getString(R.string.settings_grid)));
        assertTrue(texts.contains(activity.getString(R.string.settings_icon_text_color)));
        // Defaults show opaque white: FFFFFF with alpha 255.
        assertEquals("FFFFFF", field(activity, R.string.color_hex).getText().toString());
        assertEquals("255", field(activity, R.string.color_alpha).getText().toString());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<View> found = new ArrayList<>();
        views(dialog.getWindow().getDecorView(), found);
        // Clicking each switch in the dialog turns both smartspace options on.
        for (View view : found) if (view instanceof Switch) view.performClick();
        assertTrue(App.getSettings().isSmartspaceEnabled());
        assertTrue(App.getSettings().isSmartspaceWeatherShown());
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Cancelling the dialog leaves the settings on the home route.
        assertEquals(ClickHandler.HOME, activity.screens.getCurrentDestination().route);
    }

    @Test
    public void theGridScreenShowsTheStoredValuesAndFollowsTheStore() {
        // Committed before opening, so the grid screen's first values come from these prefs.
        App.getSettings().getPrefs().edit().putInt("pref_desktop_columns", 6).putInt("pref_desktop_rows", 7)
                .putInt("pref_hotseat_columns", 3).commit();
        SettingsActivity activity = open();
        text(activity, activity.getString(R.string.settings_grid)).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(ClickHandler.GRID, activity.screens.getCurrentDestination().route);
        assertNotNull(text(activity, activity.getString(R.string.grid_desktop_columns) + ": 6"));
        assertNotNull(text(activity, activity.getString(R.string.grid_desktop_rows) + ": 7"));
        assertNotNull(text(activity, activity.getString(R.string.grid_dock_icons) + ": 3"));

        // Changing the store while the screen is open must update the row, after an idle.
        App.getSettings().getPrefs().edit().putInt("pref_desktop_rows", 5).commit();
        ShadowLooper.idleMainLooper();
        assertNotNull(text(activity, activity.getString(R.string.grid_desktop_rows) + ": 5"));

        // Back from the grid screen pops to the home route.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(ClickHandler.HOME, activity.screens.getCurrentDestination().route);
    }

    @Test
    public void theHexFieldEmitsTheColourAtSixDigitsAndRefusesWhatIsNotHexAndTheFieldsFollowTheColour() {
        SettingsActivity activity = open();
        EditText hex = field(activity, R.string.color_hex);

        type(hex, "zz");
        // Non-hex input is dropped entirely, and the colour stays -1, that is 0xFFFFFFFF.
        assertEquals("", hex.getText().toString());
        assertEquals(-1, App.getSettings().getCustomIconTextColor());

        type(hex, "q#!z");
        assertEquals("", hex.getText().toString());

        type(hex, "1a2b3c99");
        // Eight digits are cut to six and upper-cased; alpha stays 255, giving 0xFF1A2B3C.
        assertEquals("1A2B3C", hex.getText().toString());
        assertEquals(0xFF1A2B3C, App.getSettings().getCustomIconTextColor());
        EditText red = field(activity, R.string.color_red);
        // The red field shows 0x1A in decimal, 26.
        assertEquals("26", red.getText().toString());

        type(red, "255");
        // Red 255 is FF, replacing 1A in the hex string.
        assertEquals("FF2B3C", hex.getText().toString());
        EditText alpha = field(activity, R.string.color_alpha);
        type(alpha, "128");
        // Alpha 128 is 0x80, so the stored colour becomes 0x80FF2B3C.
        assertEquals(0x80FF2B3C, App.getSettings().getCustomIconTextColor());
        type(red, "-");
        assertEquals("-", red.getText().toString());
        // A lone minus stays in the field but is not a number, so the colour keeps its last value.
        assertEquals(0x80FF2B3C, App.getSettings().getCustomIconTextColor());
    }
}
