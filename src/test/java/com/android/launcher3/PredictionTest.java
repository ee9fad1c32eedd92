/*
 * Checks the app drawer's prediction row, which lists the most-launched apps once the
 * "update_predictions" unique work finishes. Setup installs a test WorkManager with a synchronous
 * executor and turns on the predictions preference before any launcher starts. Drawer taps go
 * through the adapter's views, and awaitWorker polls the unique work until every entry has
 * finished, then idles the main looper. A second test calls the launch logger directly to check
 * the ranking order and the removal of uninstalled apps.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.android.launcher3.allapps.AllAppsContainerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import projekt.launcher.appprediction.LaunchedAppsLogger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PredictionTest {
    final Context context = RuntimeEnvironment.getApplication();
    final UserHandle me = Process.myUserHandle();

    @Before
    public void setUp() {
        // As the library's startup provider would in an installed app
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // Committed synchronously so the launcher started later already reads predictions as on.
        DrawerTest.prefs().edit().putBoolean("pref_show_predictions", true).commit();
    }

    /** Taps the drawer's icon of the app titled {@code title}. */
    static void launch(AllAppsContainerView drawer, String title) {
        AllAppsAdapter adapter = (AllAppsAdapter) drawer.contentView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds and clicks a fresh view for every entry with a matching title.
            if (title.equals(adapter.getItem(i).info.title.toString())) adapter.getView(i, null, drawer.contentView).performClick();
        }
    }

    static List<String> row(AllAppsContainerView drawer) {
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < drawer.predictionRow.getChildCount(); i++) {
            titles.add(((BubbleTextView) drawer.predictionRow.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /**
     * Polls up to 500 times 10 ms, about five seconds; an empty list of work also counts as
     * finished.
     */
    void awaitWorker() throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        for (int i = 0; i < 500; i++) {
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("update_predictions").get();
            if (infos.stream().allMatch(info -> info.getState().isFinished())) break;
            Thread.sleep(10);
        }
        // Hands the worker's result to the row on the main thread.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theDrawersTopRowShowsTheMostLaunchedAppsAfterTheWorkerRuns() throws Exception {
        DrawerTest.install("com.example.mail", "Mail", me);
        DrawerTest.install("com.example.maps", "Maps", me);
        DrawerTest.install("com.example.clock", "Clock", me);
        DrawerTest.install("com.example.notes", "Notes", me);
        AllAppsContainerView drawer = DrawerTest.start().appsView;
        assertEquals(View.VISIBLE, drawer.predictionRow.getVisibility());
        for (int i = 0; i < 3; i++) launch(drawer, "Maps");
        launch(drawer, "Notes");
        awaitWorker();
        // Maps has three launches and Notes one; Mail and Clock were never launched and do not
        // appear.
        assertEquals(List.of("Maps", "Notes"), row(drawer));
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.Main"),
                shadowOf(drawer.launcher).getNextStartedActivity().getComponent());

        shadowOf(context.getPackageManager()).deletePackage("com.example.notes");
        // Deleting the package and announcing the removal both happen before the next launch
        // reruns the worker.
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageRemoved("com.example.notes");
        launch(drawer, "Mail");
        awaitWorker();
        // With Notes gone, Mail's single launch fills the second place.
        assertEquals(List.of("Maps", "Mail"), row(drawer));

        DrawerTest.prefs().edit().putBoolean("pref_show_predictions", false).commit();
        ShadowLooper.idleMainLooper();
        // Turning the preference off hides the row while the drawer stays open.
        assertEquals(View.GONE, drawer.predictionRow.getVisibility());
    }

    @Test
    public void theMostLaunchedComeFirstTheLatestFirstOnTiesAndRemovedAppsAreLeftOut() {
        ComponentName mail = DrawerTest.install("com.example.mail", "Mail", me);
        ComponentName maps = DrawerTest.install("com.example.maps", "Maps", me);
        ComponentName clock = DrawerTest.install("com.example.clock", "Clock", me);
        LaunchedAppsLogger logger = new LaunchedAppsLogger(context);
        for (ComponentName app : new ComponentName[]{mail, maps, mail, clock}) logger.logAppLaunch(app);
        // Counts are mail 2, maps 1, clock 1; clock was launched after maps, so it wins the tie.
        assertEquals(List.of(mail.flattenToString(), clock.flattenToString(), maps.flattenToString()), logger.predictApps());

        shadowOf(context.getPackageManager()).deletePackage("com.example.mail");
        // Only the installed check changes here, as no new launch is logged.
        assertEquals(List.of(clock.flattenToString(), maps.flattenToString()), logger.predictApps());
    }
}
