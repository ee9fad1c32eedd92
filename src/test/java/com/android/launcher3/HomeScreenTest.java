/*
 * Exercises the launcher's home screen under Robolectric: each test builds a fresh ProjektLauncher
 * through start(), then drives it by clicks, state changes or preferences and checks the pages,
 * the dock, the drawer, the animations and the stored default page. Animated transitions are
 * finished by idling the main looper, so checks on translation or icons come after an idle. Checks
 * on the state itself can follow a click at once, because the state changes on the click.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Runs the activity through create, start, resume and the visible step, so its views are
     * attached before a test touches them.
     */
    static ProjektLauncher start() {
        return Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    }

    /**
     * Reads back the resource id that the shadow recorded when the view's drawable was loaded, so
     * icons can be compared as R.drawable ids.
     */
    static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStartShowsPagesTheDockAndTheActionButton() {
        ProjektLauncher launcher = start();
        LauncherPreferences settings = App.getSettings();
        DeviceProfile profile = launcher.deviceProfile;
        // With no stored items the workspace has two pages; ItemsTest shows three once page 1
        // holds an item.
        assertEquals(2, launcher.workspace.getChildCount());
        CellLayout page = launcher.workspace.getPage(0);
        assertEquals(settings.getDesktopColumns(0), page.columns);
        assertEquals(profile.numRows, page.rows);
        assertEquals(0, launcher.workspace.currentPage);
        // The dock's all-apps button must sit in the cell that the hotseat reports for it.
        assertEquals(launcher.hotseat.getAllAppsCell(),
                ((CellLayout.CellLayoutParams) launcher.hotseat.allAppsButton.getLayoutParams()).cellX);
        assertEquals(R.drawable.ic_default_page_button, iconOf(launcher.getActionButton()));
    }

    @Test
    public void theAllAppsButtonOpensTheDrawerStateAndBackClosesIt() {
        ProjektLauncher launcher = start();
        launcher.hotseat.allAppsButton.performClick();
        assertTrue(launcher.isInState(LauncherState.ALL_APPS));
        // One second of looper time is enough here for the open animation to end; the state itself
        // already changed on the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, launcher.appsView.getVisibility());
        assertEquals(0.0f, launcher.appsView.getTranslationY(), 0.5f);
        // The workspace is pushed up by an eighth of the available height, for example -240 px
        // when that height is 1920.
        assertEquals(-launcher.deviceProfile.availableHeightPx * 0.125f, launcher.workspace.getTranslationY(), 0.5f);
        // Opening the drawer records in the launcher's preferences that it has been shown.
        assertTrue(launcher.prefs.getBoolean("launcher.apps_view_shown", false));
        launcher.onBackPressed();
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0.0f, launcher.workspace.getTranslationY(), 0.5f);
        assertEquals(View.INVISIBLE, launcher.appsView.getVisibility());
    }

    @Test
    public void aTransitionReplacedBeforeItStartsNeverStarts() {
        ProjektLauncher launcher = start();
        // This call builds the tracker's animator set; the listener below attaches to that set
        // before the looper lets it start.
        launcher.stateManager.goToState(LauncherState.ALL_APPS);
        boolean[] started = {false};
        launcher.stateManager.tracker.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                started[0] = true;
            }
        });
        // Asking for NORMAL before the looper runs replaces the first set, so its start callback
        // must never fire, and the workspace ends untranslated.
        launcher.stateManager.goToState(LauncherState.NORMAL);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(started[0]);
        assertEquals(0.0f, launcher.workspace.getTranslationY(), 0.5f);
    }

    @Test
    public void theSpringLoadedStateShrinksTheWorkspaceAndHoldsInstallsUntilItEnds() {
        ProjektLauncher launcher = start();
        // setState applies the state without waiting for the looper, so the scale, indicator and
        // orientation checks follow with no idle.
        launcher.stateManager.setState(LauncherState.SPRING_LOADED);
        assertEquals(launcher.deviceProfile.springLoadedShrinkFactor, launcher.workspace.getScaleX(), 0.001f);
        assertFalse(((WorkspaceIndicator) launcher.workspace.getIndicator()).autoHide);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, launcher.getRequestedOrientation());
        PopupTest.installShortcut("Example", new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org")));
        assertEquals(0, launcher.workspace.getPage(0).getChildCount());

        launcher.stateManager.setState(LauncherState.NORMAL);
        // After the return to NORMAL, a second install with no intent leaves page 0 with exactly
        // one child, and the shrink and the indicator's auto-hide are undone.
        PopupTest.installShortcut("Other", null);
        assertEquals(1, launcher.workspace.getPage(0).getChildCount());
        assertEquals(1.0f, launcher.workspace.getScaleX(), 0.001f);
        assertTrue(((WorkspaceIndicator) launcher.workspace.getIndicator()).autoHide);
    }

    @Test
    public void theActionButtonStoresAPageThatIsNotTheDefault() {
        ProjektLauncher launcher = start();
        ImageView button = launcher.getActionButton();
        // On the page that is already the default, a click stores nothing.
        button.performClick();
        assertFalse(launcher.prefs.contains("default_page_id"));

        launcher.workspace.setCurrentPage(1);
        assertEquals(R.drawable.ic_set_default_page, iconOf(button));
        // At half alpha the button ignores clicks, so no default page is written.
        button.setAlpha(0.5f);
        button.performClick();
        assertFalse(launcher.prefs.contains("default_page_id"));

        button.setAlpha(1.0f);
        button.performClick();
        // The store happens only once the looper runs, so the preference and the icon are read
        // after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(1, launcher.prefs.getInt("default_page_id", 0));
        assertEquals(1, launcher.workspace.getDefaultPage());
        assertEquals(R.drawable.ic_default_page_button, iconOf(button));
        // A new launcher opens on the stored default page, here 1.
        assertEquals(1, start().workspace.currentPage);
    }

    @Test
    public void aStoredDefaultPageThatIsGoneFallsBackToTheFirst() {
        // Id 5 names no page, since a fresh launcher has only pages 0 and 1, so the start falls
        // back to page 0.
        App.getSettings().prefs.edit().putInt("default_page_id", 5).commit();
        assertEquals(0, start().workspace.currentPage);
    }
}
