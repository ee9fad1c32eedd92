/*
 * Exercises the launcher's icon popup end to end under Robolectric: helpers install the app, give
 * it shortcuts through the shadowed LauncherApps, post notifications through a connected
 * NotificationListener, and long-press its desktop icon, after which the popup is found among the
 * drag layer's children. Tests then check shortcut order and limits, the notification row, how a
 * press turns into a drag past a movement threshold, and the icon's dot count. Further tests cover
 * the weighted notification bucket and legacy install-shortcut broadcasts. Helpers that need
 * queued work finish it by idling the main looper, and after loading, the model's worker looper as
 * well.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import projekt.launcher.ProjektLauncher;

/** The popup of an app's icon, its notification dot, and shortcuts that other apps install. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    /**
     * Every shortcut and notification these helpers create is attributed to this component's
     * package, so they all land on the same icon.
     */
    public static final ComponentName MAPS = new ComponentName("com.example.maps", "com.example.maps.Main");
    NotificationListener listener;

    @After
    public void disconnect() {
        // Tests that never posted have no listener to disconnect.
        if (listener != null) listener.onListenerDisconnected();
    }

    /** Gives the app a shortcut (flags: 1 dynamic, 2 pinned) that opens geo:{@code id}. */
    public static void addShortcut(String id, int rank, int flags) {
        Context context = RuntimeEnvironment.getApplication();
        // The id doubles as the short label, which is what labels() later reads back, and the rank
        // decides the popup order.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(context, id).setShortLabel(id).setActivity(MAPS).setRank(rank)
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + id))).build();
        // Overwrites the package the builder recorded so the shortcut belongs to the MAPS package.
        ReflectionHelpers.setField(shortcut, "mPackageName", MAPS.getPackageName());
        // Flags are set by reflection; per the method's doc 1 marks dynamic, 2 pinned, so 3 marks
        // both.
        ReflectionHelpers.callInstanceMethod(shortcut, "addFlags", ReflectionHelpers.ClassParameter.from(int.class, flags));
        // The shadow keeps the shortcut so the launcher's shortcut query for the package returns
        // it.
        shadowOf(context.getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);
    }

    StatusBarNotification post(String title, int number) {
        // Connects lazily so post() alone is enough in a test, and the same listener is reused for
        // removal.
        if (listener == null) listener = connect();
        return post(listener, title, number);
    }

    /** Connects the launcher's notification listener, as the system does. */
    public static NotificationListener connect() {
        // Building through Robolectric runs the service's onCreate before the connection callback.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        return listener;
    }

    /** Posts a notification of the app, as the system does. */
    public static StatusBarNotification post(NotificationListener listener, String title, int number) {
        // The number feeds the icon's dot count; 0 still counts as one notification, as the dot
        // test expects.
        Notification notification = new Notification.Builder(listener, "chat").setContentTitle(title)
                .setContentText("Turn left").setNumber(number).build();
        // Fixed id 1 and null tag for every post; posting time comes from the notification's own
        // timestamp.
        StatusBarNotification sbn = new StatusBarNotification(MAPS.getPackageName(), MAPS.getPackageName(), 1, null, 0, 0,
                0, notification, Process.myUserHandle(), notification.when);
        // Registering it as active first means the launcher sees it when it asks for active
        // notifications in response to the callback below.
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        // Lets the launcher's main-thread updates reach the icon and popup before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
        return sbn;
    }

    /** Long-presses the view and lifts the finger where it went down. */
    public static PopupContainerWithArrow longPress(ProjektLauncher launcher, View view) {
        // Touches land at the view's centre, mapped into drag-layer coordinates because touches
        // are dispatched there.
        float[] at = com.android.launcher3.dragndrop.DragLayer.mapCoords(view, launcher.dragLayer,
                view.getWidth() / 2f, view.getHeight() / 2f);
        DragTest.touch(launcher, MotionEvent.ACTION_DOWN, at);
        // Holding one second of main-looper time lets the long-press timeout fire before the
        // finger lifts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DragTest.touch(launcher, MotionEvent.ACTION_UP, at);
        // Shortcut loading runs on the model's worker looper; idling it and then the main looper
        // delivers the results to the popup.
        shadowOf(LauncherModel.getWorkerLooper()).idle();
        ShadowLooper.idleMainLooper();
        return openPopup(launcher);
    }

    static PopupContainerWithArrow openPopup(ProjektLauncher launcher) {
        // Returns the first popup child, or null when no popup is attached.
        for (int i = 0; i < launcher.dragLayer.getChildCount(); i++) {
            if (launcher.dragLayer.getChildAt(i) instanceof PopupContainerWithArrow) {
                return (PopupContainerWithArrow) launcher.dragLayer.getChildAt(i);
            }
        }
        return null;
    }

    /** Installs the app, and puts its icon on the first page at (0, 1). */
    public static void installMaps() {
        DrawerTest.install(MAPS.getPackageName(), "Maps", Process.myUserHandle());
        ItemsTest.insert(ItemInfo.CONTAINER_DESKTOP, 0, 0, 0, "Maps", AppInfo.makeLaunchIntent(MAPS));
    }

    /**
     * Labels come back in the popup's display order.
     */
    static ArrayList<String> labels(PopupContainerWithArrow popup) {
        ArrayList<String> labels = new ArrayList<>();
        for (View view : popup.shortcutViews) labels.add(((TextView) view).getText().toString());
        return labels;
    }

    @Test
    public void longPressingAnAppShowsItsShortcutsAndNotificationAndATapStartsAShortcut() {
        installMaps();
        // Ranks are given out of order: work (rank 0) should come before home (rank 1).
        addShortcut("home", 1, 1);
        addShortcut("work", 0, 1);
        post("Route ready", 0);
        ProjektLauncher launcher = DragTest.start();
        View icon = launcher.workspace.getPage(0).getChildAt(0, 1);
        PopupContainerWithArrow popup = longPress(launcher, icon);

        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals("[work, home]", labels(popup).toString());
        // One notification posted, so one row in the item holder.
        assertEquals(1, popup.itemHolder.getChildCount());
        assertTrue(((TextView) popup.itemHolder.getChildAt(0)).getText().toString().startsWith("Route ready"));
        // Index 1 is "home", so the started activity should carry geo:home and the popup should
        // close.
        popup.shortcutViews.get(1).performClick();
        assertEquals(Uri.parse("geo:home"), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
        assertNull(popup.getParent());
    }

    @Test
    public void theLongPressOfAnIconWithAPopupDragsOnlyOnceTheTouchMovesPastTheThreshold() {
        installMaps();
        addShortcut("home", 0, 1);
        ProjektLauncher launcher = DragTest.start();
        // Cast is needed to reach the icon's drawable and its alpha.
        BubbleTextView icon = (BubbleTextView) launcher.workspace.getPage(0).getChildAt(0, 1);
        float[] at = com.android.launcher3.dragndrop.DragLayer.mapCoords(icon, launcher.dragLayer,
                icon.getWidth() / 2f, icon.getHeight() / 2f);
        DragTest.touch(launcher, MotionEvent.ACTION_DOWN, at);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PopupContainerWithArrow popup = openPopup(launcher);
        // Above the icon, the popup hides only the icon's picture while the press may still become a drag
        assertTrue(popup.arrowPending);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(0, icon.icon.getAlpha());
        // Moving only half the threshold must not start a drag.
        DragTest.touch(launcher, MotionEvent.ACTION_MOVE, new float[]{at[0] + popup.threshold / 2f, at[1]});
        DragTest.touch(launcher, MotionEvent.ACTION_UP, at);
        // Lifting after a short move leaves the popup open and gives the icon its full alpha back.
        assertEquals(launcher.dragLayer, popup.getParent());
        assertEquals(255, icon.icon.getAlpha());
        assertTrue(launcher.getUserEventDispatcher().lastActionTime > 0);
        // The launch source is logged with its page and cell, matching where installMaps put the
        // icon.
        assertTrue(ShadowLog.getLogsForTag("UserEvent").stream().anyMatch(log -> log.msg.contains("page=0 cell=0,1")));

        // A touch outside closes the popup; the next long-press drags once it moves far enough
        DragTest.touch(launcher, MotionEvent.ACTION_DOWN, at);
        DragTest.touch(launcher, MotionEvent.ACTION_UP, at);
        DragTest.touch(launcher, MotionEvent.ACTION_DOWN, at);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Twice the threshold is past it, so the drag starts, the icon hides and no popup remains.
        DragTest.touch(launcher, MotionEvent.ACTION_MOVE, new float[]{at[0] + popup.threshold * 2f, at[1]});
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertTrue(launcher.dragController.isDragging());
        assertNull(openPopup(launcher));
    }

    @Test
    public void anAppsIconShowsItsNotificationCountUntilTheNotificationGoes() {
        // Only the desktop item is inserted, no installed app, yet the dot still follows the
        // notifications.
        ItemsTest.insert(ItemInfo.CONTAINER_DESKTOP, 0, 0, 0, "Maps", AppInfo.makeLaunchIntent(MAPS));
        ProjektLauncher launcher = DragTest.start();
        BubbleTextView icon = (BubbleTextView) launcher.workspace.getPage(0).getChildAt(0, 1);
        assertEquals(0, icon.dotCount);
        StatusBarNotification sbn = post("Route ready", 0);
        assertEquals(1, icon.dotCount);

        listener.cancelNotification(sbn.getKey());
        // Both steps are needed: cancel drops it from the active list, the callback tells the
        // launcher.
        listener.onNotificationRemoved(sbn);
        ShadowLooper.idleMainLooper();
        assertEquals(0, icon.dotCount);
        // A count past 999 shows 999
        post("Many", 1500);
        assertEquals(999, icon.dotCount);
    }

    @Test
    public void aBucketUpdatesAnItemInPlaceAndRemovesTheWeightItIsGiven() {
        // Tracks keys with weights: adding a new key or changing a weight reports true, an
        // unchanged key reports false.
        WeightedItemBucket bucket = new WeightedItemBucket(new ItemOwner("com.example.maps", Process.myUserHandle()));
        assertTrue(bucket.addOrUpdateItem(new NotificationKeyData("a", 10)));
        assertTrue(bucket.addOrUpdateItem(new NotificationKeyData("b", 20)));
        assertFalse(bucket.addOrUpdateItem(new NotificationKeyData("a", 10)));
        assertTrue(bucket.addOrUpdateItem(new NotificationKeyData("a", 4)));
        // Weights are 4 for "a" after its update plus 20 for "b", giving 24; "a" is updated in
        // place, so two items remain.
        assertEquals(24, bucket.totalWeight);
        assertEquals(2, bucket.getItems().size());
        assertTrue(bucket.removeItem(new NotificationKeyData("b", 20)));
        // The second removal finds nothing and reports false.
        assertFalse(bucket.removeItem(new NotificationKeyData("b", 20)));
        // After removing "b" only 4 is left, and it comes back unchanged by the clamp.
        assertEquals(4, bucket.getClampedWeight());
    }

    @Test
    public void thePopupKeepsFourShortcutsAndLetsTwoPinnedOnesReplaceTheLast() {
        installMaps();
        // Ranks 0–2 are dynamic only (flags 1); ranks 3–5 are dynamic and pinned (flags 3).
        for (int rank = 0; rank < 6; rank++) addShortcut("s" + rank, rank, rank >= 3 ? 3 : 1);
        ProjektLauncher launcher = DragTest.start();
        PopupContainerWithArrow popup = longPress(launcher, launcher.workspace.getPage(0).getChildAt(0, 1));
        // Four slots: the two lowest-ranked plain shortcuts s0 and s1, then two pinned ones s3 and
        // s4; s2 and s5 are left out.
        assertEquals("[s0, s1, s3, s4]", labels(popup).toString());
    }

    /**
     * Sends the legacy install broadcast; the intent extra is left off when intent is null.
     */
    public static void installShortcut(String name, Intent intent) {
        Intent request = new Intent(InstallShortcutReceiver.ACTION_INSTALL_SHORTCUT).putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        if (intent != null) request.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        RuntimeEnvironment.getApplication().sendBroadcast(request);
        // Main, worker, then main again, so the receiver's work and the model's resulting update
        // both finish.
        ShadowLooper.idleMainLooper();
        shadowOf(LauncherModel.getWorkerLooper()).idle();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anInstalledShortcutTakesTheFirstFreeCellAndStaysAfterARestart() throws Exception {
        // Clock occupies (0, 0), so the first free cell is (1, 0).
        DragTest.add("Clock", 0, 0);
        ProjektLauncher launcher = DragTest.start();
        installShortcut("Example", new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org")));
        // A request with no intent adds nothing, which is why the page holds only two children.
        installShortcut("Nothing", null);
        CellLayout page = launcher.workspace.getPage(0);
        assertEquals("Example", DragTest.titleAt(page, 1, 0));
        assertEquals(2, page.getChildCount());
        DragTest.written();
        // A fresh launcher start must read the shortcut back at the same cell with its intent
        // data.
        CellLayout next = DragTest.start().workspace.getPage(0);
        assertEquals("Example", DragTest.titleAt(next, 1, 0));
        assertEquals(Uri.parse("https://example.org"), ((ItemInfo) next.getChildAt(1, 0).getTag()).getIntent().getData());
        assertEquals(2, next.getChildCount());
    }

    @Test
    public void aLegacyIntentWithNoActionViewsAndALauncherIntentStartsANewTask() {
        ProjektLauncher launcher = DragTest.start();
        // Has data but no action; the launcher is expected to make it a VIEW intent.
        installShortcut("Page", new Intent().setData(Uri.parse("https://example.org")));
        installShortcut("App", new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        CellLayout page = launcher.workspace.getPage(0);
        assertEquals(Intent.ACTION_VIEW, ((ItemInfo) page.getChildAt(0, 0).getTag()).getIntent().getAction());
        int flags = ((ItemInfo) page.getChildAt(1, 0).getTag()).getIntent().getFlags();
        // The flags must be exactly these two, with nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, flags);
    }
}
