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

import java.util.ArrayList;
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

import feedapp.FeedService;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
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
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(SESAME), SESAME, service);
        App.getSettings().prefs.edit().putBoolean("pref_enable_sesame_search", true).commit();
        return service;
    }

    static ProjektLauncher start() {
        ProjektLauncher launcher = DrawerTest.start();
        ShadowLooper.idleMainLooper();
        return launcher;
    }

    @Test
    public void theDrawersSearchShowsSesamesShortcutsBesideTheAppsAndATapOpensOne() {
        DrawerTest.install("com.example.maps", "Maps", Process.myUserHandle());
        SesameService sesame = sesame();
        ProjektLauncher launcher = start();
        assertTrue(SesameFrontend.isConnected());

        launcher.appsView.searchBar.setText("maps");
        ItemType adapter = (ItemType) launcher.appsView.contentView.getAdapter();
        assertEquals(List.of("Maps", "Sesame: Maps: directions home", "Sesame: Maps: directions to work"), DrawerTest.titles(adapter));

        shadowApp.clearNextStartedActivities();
        adapter.getView(2, null, launcher.appsView.contentView).performClick();
        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals("geo:0,0?q=work", opened.getDataString());
        assertEquals("com.example.maps", opened.getPackage());
        assertEquals(List.of("handled maps-work"), sesame.received);
    }

    @Test
    public void anAppsPopupGetsSesamesShortcutsForItAndATapOpensOne() {
        SesameService sesame = sesame();
        App.getSettings().prefs.edit().putBoolean("pref_enable_sesame_longpress", true).commit();
        start();
        ArrayList<SesameShortcut> shortcuts = SesameBridge.getShortcutsForComponent(
                new ComponentName("com.example.mail", "com.example.mail.Main"), true, 5);
        assertEquals(1, shortcuts.size());
        assertEquals("Mail: inbox", shortcuts.get(0).displayLabel);

        shadowApp.clearNextStartedActivities();
        assertTrue(SesameBridge.launchShortcutAction(app, shortcuts.get(0).action));
        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals("mailto:", opened.getDataString());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(List.of("handled mail-inbox"), sesame.received);
    }

    @Test
    public void aDroppedSesameIsBoundAgainAfterFourSecondsAndADeadBindingAfterEight() {
        sesame();
        start();
        SesameBridge.serviceConnection.onServiceDisconnected(SESAME);
        assertFalse(SesameBridge.isBridgeConnected());
        ShadowLooper.idleMainLooper(3999, TimeUnit.MILLISECONDS);
        assertFalse(SesameBridge.isBridgeConnected());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(SesameBridge.isBridgeConnected());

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
        local.attachInterface(connection, SesameConnectStub.DESCRIPTOR);
        SesameServiceConnection sesame = new SesameServiceConnection(app, null);
        sesame.onServiceConnected(SESAME, local);
        assertSame(connection, SesameBridge.bridge);
        Binder remote = new Binder();
        sesame.onServiceConnected(SESAME, remote);
        assertSame(remote, ((SesameConnectionProxy) SesameBridge.bridge).remote);

        SleepRootStub process = new SleepRootStub() {
            @Override
            public void goToSleep() {
            }
        };
        ComponentName root = new ComponentName(app, SleepRootService.class);
        SleepServiceConnection.INSTANCE.onServiceConnected(root, process);
        assertSame(process, ((SleepRootProxy) SleepServiceConnection.sleepService).binder);
        process.attachInterface(process, SleepRootStub.DESCRIPTOR);
        SleepServiceConnection.INSTANCE.onServiceConnected(root, process);
        assertSame(process, SleepServiceConnection.sleepService);
    }

    static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 500, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public static void swipeRight(Workspace workspace) {
        touch(workspace, MotionEvent.ACTION_DOWN, 100);
        touch(workspace, MotionEvent.ACTION_MOVE, 180);
        touch(workspace, MotionEvent.ACTION_MOVE, 260);
        touch(workspace, MotionEvent.ACTION_UP, 260);
    }

    @Test
    public void aSwipeRightOnTheFirstPageScrollsTheFeedPageIn() {
        FeedService feed = new FeedService();
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(OverlayServiceHolder.intent(app),
                new ComponentName("com.google.android.googlequicksearchbox", "Overlay"), feed);
        Workspace workspace = start().workspace;
        swipeRight(workspace);
        float width = workspace.getWidth();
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

        App.getSettings().prefs.edit().putBoolean("pref_enable_minus_one", false).commit();
        assertNull(start().workspace.overlay);
    }

    /** Runs the gestures' screen-off action to its end, and gives its outcome. */
    public static SleepState sleep() throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Object result = SuspendOwner.execute(new SuspendOwner(), null, new Continuation() {
            @Override
            public CoroutineDispatcher getContext() {
                return null;
            }

            @Override
            public void resumeWith(Object result) {
                done.complete(result);
            }
        });
        return (SleepState) (result == Coroutines.COROUTINE_SUSPENDED ? done.get(5, TimeUnit.SECONDS) : result);
    }

    @Test
    public void withTheRootMethodTheScreenOffGestureReachesTheRootProcess() throws Exception {
        SleepRootService rootProcess = new SleepRootService();
        Intent intent = new Intent(app, SleepRootService.class);
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), rootProcess.onBind(intent));
        start();
        assertNull(SleepServiceConnection.sleepService);
        assertFalse(sleep().sent);

        App.getSettings().prefs.edit().putString("pref_sleep_method", "root").commit();
        start();
        assertTrue(SleepServiceConnection.sleepService instanceof SleepRootProxy);
        SleepState state = sleep();
        assertEquals(RootState.ROOT, state.method);
        assertTrue(state.sent);
        assertEquals(1, rootProcess.requests);
    }
}
