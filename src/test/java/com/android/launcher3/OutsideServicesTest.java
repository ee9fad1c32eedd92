/*
 * Tests the launcher's links to outside services, each played by a service object registered with
 * the shadow application for the intent the launcher binds. The SesameService tests check search
 * results, popup shortcuts and reconnect timing through the static SesameBridge. The FeedService
 * tests check that workspace swipes reach the overlay. The sleep tests run ScreenOffAction,
 * directly or through double-tap gestures, against SleepRootService, which is not bound unless
 * pref_sleep_method is root. Static connection fields are cleared before each test, and start()
 * idles the looper so that bindings made during setup have connected.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import com.android.launcher3.popup.PopupContainerWithArrow;

import feedapp.FeedService;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import sesameapp.SesameService;

/** Sesame's search and shortcuts, the feed page, and screen-off through root, each on its stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutsideServicesTest {
    public static final ComponentName SESAME = new ComponentName("ninja.sesame.app.edge", "ninja.sesame.lib.bridge.v1_1.SesameConnect");
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowApplication shadowApp = shadowOf(app);

    @Before
    public void noServiceIsBoundYet() {
        // These statics outlive a single test, so each test starts with no bridge and no sleep
        // service.
        SesameBridge.bridge = null;
        SleepServiceConnection.sleepService = null;
        // As on Android: unbinding tells the connection nothing
        shadowApp.setUnbindServiceCallsOnServiceDisconnected(false);
    }

    /** Installs Sesame and registers its stand-in service, with Sesame's search on. */
    SesameService sesame() {
        PackageInfo info = new PackageInfo();
        info.packageName = SESAME.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(info);
        SesameService service = new SesameService();
        // Binding with an intent for the SESAME component now delivers this service's binder.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(SESAME), SESAME, service);
        App.getSettings().prefs.edit().putBoolean("pref_enable_sesame_search", true).commit();
        return service;
    }

    static ProjektLauncher start() {
        ProjektLauncher launcher = DrawerTest.start();
        // Bindings requested while the launcher starts connect on the looper, so it is idled
        // before tests look at them.
        ShadowLooper.idleMainLooper();
        return launcher;
    }

    @Test
    public void theDrawersSearchShowsSesamesShortcutsBesideTheAppsAndATapOpensOne() {
        DrawerTest.install("com.example.maps", "Maps", Process.myUserHandle());
        SesameService sesame = sesame();
        ProjektLauncher launcher = start();
        assertTrue(SesameFrontend.isConnected());

        // Setting the text runs the search: the app Maps comes first, and the two Sesame results
        // follow it.
        launcher.appsView.searchBar.setText("maps");
        AllAppsAdapter adapter = (AllAppsAdapter) launcher.appsView.contentView.getAdapter();
        assertEquals(List.of("Maps", "Sesame: Maps: directions home", "Sesame: Maps: directions to work"), DrawerTest.titles(adapter));

        shadowApp.clearNextStartedActivities();
        // Position 2 is the second Sesame result. It opens the maps package on a geo URI, and the
        // service is told which shortcut was handled.
        adapter.getView(2, null, launcher.appsView.contentView).performClick();
        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals("geo:0,0?q=work", opened.getDataString());
        assertEquals("com.example.maps", opened.getPackage());
        assertEquals(List.of("handled maps-work"), sesame.received);
    }

    @Test
    public void aLongPressedAppsPopupShowsSesamesShortcutsForItAndATapOpensOne() {
        SesameService sesame = sesame();
        // The long-press shortcuts need their own preference, besides the search one that sesame()
        // sets.
        App.getSettings().prefs.edit().putBoolean("pref_enable_sesame_longpress", true).commit();
        PopupTest.installMaps();
        ProjektLauncher launcher = start();
        // Maps has neither shortcuts nor notifications of its own: Sesame's alone open the popup
        PopupContainerWithArrow popup = PopupTest.longPress(launcher, launcher.workspace.getPage(0).getChildAt(0, 1));
        // The two Sesame shortcuts are the popup's last two rows.
        int rows = popup.getChildCount();
        assertEquals("Maps: directions home", ((TextView) popup.getChildAt(rows - 2)).getText().toString());
        assertEquals("Maps: directions to work", ((TextView) popup.getChildAt(rows - 1)).getText().toString());

        shadowApp.clearNextStartedActivities();
        popup.getChildAt(rows - 1).performClick();
        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals("geo:0,0?q=work", opened.getDataString());
        // The shortcut is started with FLAG_ACTIVITY_NEW_TASK, and the popup closes after the tap.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(List.of("handled maps-work"), sesame.received);
        assertNull(popup.getParent());
    }

    @Test
    public void aDroppedSesameIsBoundAgainAfterFourSecondsAndADeadBindingAfterEight() {
        sesame();
        start();
        // A plain disconnect schedules a new bind after 4000 ms: at 3999 ms there is no bridge
        // yet, and one millisecond later there is.
        SesameBridge.serviceConnection.onServiceDisconnected(SESAME);
        assertFalse(SesameBridge.isBridgeConnected());
        ShadowLooper.idleMainLooper(3999, TimeUnit.MILLISECONDS);
        assertFalse(SesameBridge.isBridgeConnected());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(SesameBridge.isBridgeConnected());

        // A dead binding waits twice as long, 8000 ms, before binding again.
        SesameBridge.serviceConnection.onBindingDied(SESAME);
        ShadowLooper.idleMainLooper(7999, TimeUnit.MILLISECONDS);
        assertFalse(SesameBridge.isBridgeConnected());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(SesameBridge.isBridgeConnected());
    }

    @Test
    public void aBinderFromThisProcessIsUsedAsItIsAndAnyOtherThroughAProxy() {
        Binder local = new Binder();
        SesameConnection connection = () -> local;
        // With an interface attached under the stub's descriptor, queryLocalInterface finds it, so
        // the connection object itself becomes the bridge.
        local.attachInterface(connection, SesameConnectStub.DESCRIPTOR);
        SesameServiceConnection sesame = new SesameServiceConnection(app, null);
        sesame.onServiceConnected(SESAME, local);
        assertSame(connection, SesameBridge.bridge);
        Binder remote = new Binder();
        // A Binder with no local interface is wrapped in a SesameConnectionProxy that holds the
        // raw binder.
        sesame.onServiceConnected(SESAME, remote);
        assertSame(remote, ((SesameConnectionProxy) SesameBridge.bridge).remote);

        SleepRootStub process = new SleepRootStub() {
            @Override
            public void goToSleep() {
            }
        };
        ComponentName root = new ComponentName(app, SleepRootService.class);
        // The sleep service follows the same rule: before attachInterface the stub is wrapped in a
        // SleepRootProxy, and after it the stub is used as it is.
        SleepServiceConnection.INSTANCE.onServiceConnected(root, process);
        assertSame(process, ((SleepRootProxy) SleepServiceConnection.sleepService).binder);
        process.attachInterface(process, SleepRootStub.DESCRIPTOR);
        SleepServiceConnection.INSTANCE.onServiceConnected(root, process);
        assertSame(process, SleepServiceConnection.sleepService);
    }

    static void touch(View view, int action, float x) {
        // A one-pointer event at y 500, with a down time of 0 and the event time set to now.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 500, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Moves 80 px and then 160 px to the right of the down point at x 100, then lifts.
     */
    public static void swipeRight(Workspace workspace) {
        touch(workspace, MotionEvent.ACTION_DOWN, 100);
        touch(workspace, MotionEvent.ACTION_MOVE, 180);
        touch(workspace, MotionEvent.ACTION_MOVE, 260);
        touch(workspace, MotionEvent.ACTION_UP, 260);
    }

    @Test
    public void aSwipeRightOnTheFirstPageScrollsTheFeedPageIn() {
        FeedService feed = new FeedService();
        // The service is registered for the intent that OverlayServiceHolder.intent builds, so the
        // launcher's overlay binding reaches FeedService.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(OverlayServiceHolder.intent(app),
                new ComponentName("com.google.android.googlequicksearchbox", "Overlay"), feed);
        Workspace workspace = start().workspace;
        swipeRight(workspace);
        float width = workspace.getWidth();
        // Scroll progress is the distance from the down point divided by the workspace width,
        // framed by start and end calls; with a width of 1080, 80/1080 ≈ 0.074 and 160/1080 ≈
        // 0.148.
        assertEquals(List.of("start", 80 / width, 160 / width, "end"), feed.received);
    }

    @Test
    public void scrollEventsAreDroppedWhileNoFeedIsConnectedAndNotTakenWhileTheFeedPageIsOff() {
        FeedService feed = new FeedService();
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(OverlayServiceHolder.intent(app),
                new ComponentName("com.google.android.googlequicksearchbox", "Overlay"), feed);
        Workspace workspace = start().workspace;
        ((LauncherOverlayController) workspace.overlay).serviceHolder.onServiceDisconnected(null);
        swipeRight(workspace);
        assertTrue(feed.received.isEmpty());
        assertFalse(workspace.overlayScrolling);

        // With the feed page turned off in settings, a new launcher creates no overlay at all.
        App.getSettings().prefs.edit().putBoolean("pref_enable_minus_one", false).commit();
        assertNull(start().workspace.overlay);
    }

    /** Runs the gestures' screen-off action to its end, and gives its outcome. */
    static SleepState sleep() throws Exception {
        // ScreenOffAction.execute is a suspending call seen from Java: it either returns the
        // SleepState at once, or returns the suspended marker and later hands the result to
        // resumeWith.
        CompletableFuture<Object> done = new CompletableFuture<>();
        Object result = ScreenOffAction.execute(new ScreenOffAction(), null, new Continuation() {
            @Override
            public CoroutineDispatcher getContext() {
                return null;
            }

            @Override
            public void resumeWith(Object result) {
                done.complete(result);
            }
        });
        // Waits at most five seconds for a suspended result; get throws if the wait times out.
        return (SleepState) (result == Coroutines.COROUTINE_SUSPENDED ? done.get(5, TimeUnit.SECONDS) : result);
    }

    /** Registers the stand-in of the root process's sleep service. */
    SleepRootService rootProcess() {
        SleepRootService rootProcess = new SleepRootService();
        Intent intent = new Intent(app, SleepRootService.class);
        // Binding to SleepRootService's explicit intent yields the binder that onBind returns, and
        // the service counts the sleep requests it gets.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), rootProcess.onBind(intent));
        return rootProcess;
    }

    @Test
    public void withoutTheRootMethodNoRootProcessIsBoundAndTheScreenOffSendsNothing() throws Exception {
        rootProcess();
        start();
        // Without pref_sleep_method set to root, nothing binds the registered service, and the
        // action reports that nothing was sent.
        assertNull(SleepServiceConnection.sleepService);
        assertFalse(sleep().sent);
    }

    /** Sends an event of {@code fingers} fingers, side by side from {@code at} of the drag layer, to the launcher's window. */
    static void send(ProjektLauncher launcher, long downTime, long time, int action, int fingers, float[] at) {
        // Pointer i has id i and sits 40·i px to the right of at; with two fingers at x 300, they
        // land at 300 and 340.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = at[0] + 40 * i;
            coords[i].y = at[1];
        }
        // The fields after the coordinates carry nothing: no buttons or meta keys, precision 1,
        // and device, edge flags, source and flags all 0.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // Dispatched at the root view, so the gesture passes through the whole window and not one
        // page alone.
        launcher.rootView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps {@code at} twice, 100 ms apart, with one finger or two. */
    public static void doubleTap(ProjektLauncher launcher, float[] at, int fingers) {
        long time = SystemClock.uptimeMillis();
        // Taps start 100 ms apart, and each lasts 15 ms from down to up.
        for (int tap = 0; tap < 2; tap++, time += 100) {
            send(launcher, time, time, MotionEvent.ACTION_DOWN, 1, at);
            if (fingers == 2) {
                // Pointer index 1 is shifted into the action, so the second finger goes down at +5
                // ms and up at +10 ms while the first stays down.
                send(launcher, time, time + 5, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, at);
                send(launcher, time, time + 10, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, at);
            }
            send(launcher, time, time + 15, MotionEvent.ACTION_UP, 1, at);
        }
    }

    static void awaitRequests(SleepRootService rootProcess, int requests) throws InterruptedException {
        // The request arrives asynchronously, so this polls every 10 ms for up to 500 rounds,
        // about five seconds, before asserting the exact count.
        for (int i = 0; i < 500 && rootProcess.requests < requests; i++) Thread.sleep(10);
        assertEquals(requests, rootProcess.requests);
    }

    @Test
    public void aDoubleTapOrATwoFingerDoubleTapOnAnEmptyPartOfThePageRunsTheActionThatSettingsGiveIt() throws Exception {
        SleepRootService rootProcess = rootProcess();
        // The root method makes the launcher bind the sleep service, and the double tap is mapped
        // to sleep.
        App.getSettings().prefs.edit().putString("pref_sleep_method", "root").putString("pref_double_tap_action", "sleep").commit();
        ProjektLauncher launcher = start();
        CellLayout page = launcher.workspace.getPage(0);
        // The center of cell (2, 2) on page 0, which the next line checks is empty.
        float[] empty = DragTest.at(launcher, page, 2, 2, 0.5f, 0.5f);
        assertNull(page.getChildAt(2, 2));

        doubleTap(launcher, empty, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        awaitRequests(rootProcess, 1);
        // The ring that showed where the gesture was has played, and hides
        AnimatedView ring = (AnimatedView) launcher.dragLayer.getChildAt(launcher.dragLayer.getChildCount() - 1);
        assertEquals(0, ring.getAlpha(), 0);
        assertEquals(View.GONE, ring.getVisibility());
        // The workspace's animating flag is clear again once the gesture has played out.
        assertFalse(launcher.workspace.animating);

        // Two fingers run nothing until their own setting is given
        doubleTap(launcher, empty, 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        App.getSettings().prefs.edit().putString("pref_two_finger_double_tap_action", "sleep").commit();
        doubleTap(launcher, empty, 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A total of 2 means exactly one of the two two-finger runs sent a request.
        awaitRequests(rootProcess, 2);
    }
}
