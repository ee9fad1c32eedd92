/*
 * Exercises the launcher's drag and drop under Robolectric by sending synthetic touches to the
 * root view, then checking cells, the drag layer, announcements and the model. Each test stores
 * rows with add before calling start, because a started launcher shows what it has loaded at that
 * point. drag plays a long press, a move, a rest and a release, and it idles the main looper
 * between these steps so that timed reactions can run. After a drop, written waits for queued
 * database work, and a second start shows whether the change was kept.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContentValues;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class DragTest {
    /** Stores an app's shortcut (or, with no title's app, a folder) at a cell of the first page or the dock. */
    static long add(long container, int itemType, String title, int cellX, int cellY) {
        // Type 2 gets no intent. Any other type gets a launch intent for com.example plus the
        // lower-cased title, with activity Main, so a null title works only with type 2. For
        // example, "Clock" gives com.example.clock/Main.
        long id = ItemsTest.insert(container, 0, cellX, itemType, title, itemType == 2 ? null
                : AppInfo.makeLaunchIntent(new ComponentName("com.example." + title.toLowerCase(), "Main")));
        // cellY is set through a separate update of the stored row, matched by the id that insert
        // returned.
        ContentValues values = new ContentValues();
        values.put(ColumnNames.CELL_Y, cellY);
        RuntimeEnvironment.getApplication().getContentResolver().update(ColumnNames.CONTENT_URI, values,
                ColumnNames.ID + " = ?", new String[]{String.valueOf(id)});
        return id;
    }

    static long add(String title, int cellX, int cellY) {
        // Uses type 0 on the desktop container, which add gives a launch intent.
        return add(ItemInfo.CONTAINER_DESKTOP, 0, title, cellX, cellY);
    }

    static ProjektLauncher start() {
        // Each call builds and runs a new activity, so a call after written shows what a fresh
        // launcher makes of the stored rows.
        return Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    }

    /** A point of cell (x, y), {@code fx} and {@code fy} of the way across it, on the drag layer. */
    static float[] at(ProjektLauncher launcher, CellLayout layout, int x, int y, float fx, float fy) {
        // A cell's corner is the padding plus whole cells, and fx and fy pick a point inside the
        // cell. With paddingLeft 10 and cell width 100, x = 2 and fx = 0.5 give 10 + 2.5 × 100 =
        // 260 in the layout, which mapCoords then moves into drag layer coordinates.
        return DragLayer.mapCoords(layout, launcher.dragLayer, layout.getPaddingLeft() + (x + fx) * layout.getCellWidth(),
                layout.getPaddingTop() + (y + fy) * layout.getCellHeight());
    }

    static void touch(ProjektLauncher launcher, int action, float[] point) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. A gesture that must share one
        // down time, as the fling test needs, builds its events by hand.
        MotionEvent event = MotionEvent.obtain(now, now, action, point[0], point[1], 0);
        // Sending the event through the root view lets the launcher's own touch routing decide
        // what handles it.
        launcher.rootView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Long-presses {@code from}, moves to {@code to}, rests there and lifts the finger. */
    static void drag(ProjektLauncher launcher, float[] from, float[] to) {
        touch(launcher, MotionEvent.ACTION_DOWN, from);
        // A second of idle time lets the long press fire and the drag start before any move.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One move goes halfway and the next reaches the target, so the drag passes between the
        // two points.
        touch(launcher, MotionEvent.ACTION_MOVE, new float[]{(from[0] + to[0]) / 2, (from[1] + to[1]) / 2});
        touch(launcher, MotionEvent.ACTION_MOVE, to);
        // Idling while over the target lets any timed reaction to the hover run before the
        // release.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The finger rests: the release is no fling
        touch(launcher, MotionEvent.ACTION_MOVE, to);
        touch(launcher, MotionEvent.ACTION_UP, to);
        // Lets the drop's animations finish so tests see the settled layout.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Waits for the model writer's database work. */
    static void written() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // Posting a countdown on MODEL_EXECUTOR and waiting for it relies on that executor running
        // tasks in order, so writes queued earlier are done. The assert fails if five seconds
        // pass.
        LauncherModel.MODEL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    static String titleAt(CellLayout layout, int x, int y) {
        View view = layout.getChildAt(x, y);
        // Returns null for an empty cell. Otherwise the view's tag must be an ItemInfo with a
        // title.
        return view == null ? null : ((ItemInfo) view.getTag()).title.toString();
    }

    @Test
    public void anIconDraggedToAnEmptyCellIsAnnouncedAsMovedAndStaysThereAfterARestart() throws Exception {
        add("Clock", 0, 0);
        ProjektLauncher launcher = start();
        // Enables the shadow accessibility manager so the drop's announcement can be recorded.
        shadowOf(launcher.getSystemService(AccessibilityManager.class)).setEnabled(true);
        ArrayList<CharSequence> announced = new ArrayList<>();
        launcher.rootView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(android.view.ViewGroup host, View child, AccessibilityEvent event) {
                // Only announcement texts are kept. Returning false stops the event from being
                // sent on.
                if (event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) announced.addAll(event.getText());
                return false;
            }
        });
        CellLayout page = launcher.workspace.getPage(0);
        // Drags from the middle of cell (0,0) to the middle of the empty cell (2,3).
        drag(launcher, at(launcher, page, 0, 0, 0.5f, 0.5f), at(launcher, page, 2, 3, 0.5f, 0.5f));
        assertFalse(launcher.dragController.isDragging());
        assertEquals("Clock", titleAt(page, 2, 3));
        assertNull(page.getChildAt(0, 0));
        // The icon must be visible again at its new cell, and no drag view may remain in the drag
        // layer.
        assertEquals(View.VISIBLE, page.getChildAt(2, 3).getVisibility());
        assertEquals(0, launcher.dragLayer.getChildCount());
        // Exactly one announcement is made: the item_moved string.
        assertEquals(List.of(launcher.getString(R.string.item_moved)), announced);
        written();
        assertEquals("Clock", titleAt(start().workspace.getPage(0), 2, 3));
    }

    @Test
    public void anIconDroppedBesideAnotherIconsMiddleMovesItAside() throws Exception {
        add("Clock", 0, 0);
        add("Notes", 1, 0);
        ProjektLauncher launcher = start();
        CellLayout page = launcher.workspace.getPage(0);
        // The drop point is 10% across and 90% down cell (1,0), away from its middle. Notes is
        // therefore pushed aside instead of a folder forming, and it takes the cell that Clock
        // left.
        drag(launcher, at(launcher, page, 0, 0, 0.5f, 0.5f), at(launcher, page, 1, 0, 0.1f, 0.9f));
        assertEquals("Clock", titleAt(page, 1, 0));
        assertEquals("Notes", titleAt(page, 0, 0));
        written();
        CellLayout next = start().workspace.getPage(0);
        assertEquals("Clock", titleAt(next, 1, 0));
        assertEquals("Notes", titleAt(next, 0, 0));
    }

    @Test
    public void anIconDroppedOnAnotherMakesAFolderThatOpensWithBoth() throws Exception {
        add("Clock", 0, 1);
        add("Notes", 1, 1);
        ProjektLauncher launcher = start();
        CellLayout page = launcher.workspace.getPage(0);
        // Dropping on the middle of the occupied cell makes a folder there and leaves (0,1) empty.
        drag(launcher, at(launcher, page, 0, 1, 0.5f, 0.5f), at(launcher, page, 1, 1, 0.5f, 0.5f));
        assertNull(page.getChildAt(0, 1));
        assertEquals(0, launcher.workspace.dragMode);
        written();

        // The folder is read from a fresh launcher, so the folder and both of its items must have
        // been stored.
        FolderIcon icon = (FolderIcon) start().workspace.getPage(0).getChildAt(1, 1);
        FolderInfo folder = (FolderInfo) icon.getTag();
        assertEquals(2, folder.contents.size());
        icon.performClick();
        Folder open = icon.folder;
        assertTrue(open.isOpen);
        assertEquals(2, open.getItemViews().size());
        // Right after the click the folder's scale is still below 1. A second of idle time brings
        // it to 1, with the folder at folderRect's top and no vertical offset.
        assertTrue(open.getScaleX() < 1.0f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1.0f, open.getScaleX(), 0.001f);
        assertEquals(open.folderRect.top, open.getTop());
        assertEquals(0.0f, open.getTranslationY(), 0.5f);
    }

    @Test
    public void aDragDroppedOutsideAnyPageLeavesTheIconWhereItWas() throws Exception {
        add("Clock", 0, 0);
        ProjektLauncher launcher = start();
        CellLayout page = launcher.workspace.getPage(0);
        // This point is ten pixels across and five down in the page indicator, outside every
        // page's cells.
        float[] indicatorRow = DragLayer.mapCoords(launcher.workspace.indicator, launcher.dragLayer, 10, 5);
        drag(launcher, at(launcher, page, 0, 0, 0.5f, 0.5f), indicatorRow);
        assertEquals("Clock", titleAt(page, 0, 0));
        assertEquals(View.VISIBLE, page.getChildAt(0, 0).getVisibility());
        // The drop is refused: no drag view is left, and the icon is visible in its first cell,
        // also after a restart.
        assertEquals(0, launcher.dragLayer.getChildCount());
        written();
        assertEquals("Clock", titleAt(start().workspace.getPage(0), 0, 0));
    }

    @Test
    public void anAppDraggedFromTheDrawerGoesOverTheSpringLoadedWorkspaceOntoAPage() throws Exception {
        DrawerTest.install("com.example.maps", "Maps", Process.myUserHandle());
        ProjektLauncher launcher = start();
        launcher.stateManager.setState(LauncherState.ALL_APPS);
        // The drawer must be open and settled before its first app view is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View app = launcher.appsView.contentView.getChildAt(0);
        float[] from = DragLayer.mapCoords(app, launcher.dragLayer, app.getWidth() / 2f, app.getHeight() / 2f);
        touch(launcher, MotionEvent.ACTION_DOWN, from);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the long press the launcher is spring loaded, so the pages can take the app.
        assertTrue(launcher.isInState(LauncherState.SPRING_LOADED));
        CellLayout page = launcher.workspace.getPage(0);
        float[] to = at(launcher, page, 1, 1, 0.5f, 0.5f);
        // There is no rest before the release here. The drop still lands on cell (1,1), and the
        // launcher returns to NORMAL.
        touch(launcher, MotionEvent.ACTION_MOVE, to);
        touch(launcher, MotionEvent.ACTION_UP, to);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        ShortcutInfo shortcut = (ShortcutInfo) page.getChildAt(1, 1).getTag();
        // The shortcut's target is the activity that install registered.
        assertEquals(new ComponentName("com.example.maps", "com.example.maps.Main"), shortcut.getTargetComponent());
        // The model takes the item on the model writer's executor, after its row
        written();
        // The model's id map holds the same object that the page shows.
        assertSame(shortcut, launcher.model.itemsIdMap.get(shortcut.id));
        assertEquals(shortcut.id, ((ItemInfo) start().workspace.getPage(0).getChildAt(1, 1).getTag()).id);
    }

    @Test
    public void anIconFlungUpwardFliesIntoTheDeleteTargetAndLeavesTheHomeScreen() throws Exception {
        add("Clock", 1, 3);
        add("Mail", 2, 3);
        DrawerTest.install("com.example.maps", "Maps", Process.myUserHandle());
        ProjektLauncher launcher = start();
        CellLayout page = launcher.workspace.getPage(0);
        float[] from = at(launcher, page, 1, 3, 0.5f, 0.5f);
        // down is kept so that every event of the fling shares one down time.
        long down = SystemClock.uptimeMillis();
        touch(launcher, MotionEvent.ACTION_DOWN, from);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View target = launcher.findViewById(projekt.launcher.R.id.delete_target_text);
        // The long press shows the delete target.
        assertEquals(View.VISIBLE, target.getVisibility());
        // 40 pixels up every 10 ms
        long now = SystemClock.uptimeMillis();
        // Sends four moves and an UP in 10 ms steps, ending 200 pixels up, a speed of 4000 pixels
        // a second.
        for (int i = 1; i <= 5; i++) {
            MotionEvent event = MotionEvent.obtain(down, now + 10 * i, i < 5 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    from[0], from[1] - 40 * i, 0);
            launcher.rootView.dispatchTouchEvent(event);
            event.recycle();
        }
        assertFalse(launcher.dragController.isDragging());
        // Just after the release the drag has ended, but one view is still in the drag layer. It
        // is gone after a second of idle time, and the target is hidden again.
        assertEquals(1, launcher.dragLayer.getChildCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, launcher.dragLayer.getChildCount());
        assertEquals(View.GONE, target.getVisibility());
        assertNull(page.getChildAt(1, 3));

        // A slow drag released over the bar takes the item off the same way; it doesn't land on the page under the bar
        float[] mail = at(launcher, page, 2, 3, 0.5f, 0.5f);
        // Uses the same x as Mail, with y 10 pixels into the delete target.
        float[] bar = {mail[0], DragLayer.mapCoords(target, launcher.dragLayer, 0, 10)[1]};
        drag(launcher, mail, bar);
        assertFalse(launcher.dragController.isDragging());
        // Clock and Mail are both gone from the page and from the model.
        assertEquals(0, page.getChildCount());
        assertEquals(0, launcher.dragLayer.getChildCount());
        assertEquals(View.GONE, target.getVisibility());
        assertTrue(launcher.isInState(LauncherState.NORMAL));
        assertTrue(launcher.model.itemsIdMap.isEmpty());

        // An app dragged from the drawer, for which the bar is hidden, lands on the page there
        launcher.stateManager.setState(LauncherState.ALL_APPS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View app = launcher.appsView.contentView.getChildAt(0);
        // A drawer app dropped at the same point lands on the page. A fresh launcher shows it as
        // the page's only child.
        drag(launcher, DragLayer.mapCoords(app, launcher.dragLayer, app.getWidth() / 2f, app.getHeight() / 2f), bar);
        written();
        page = start().workspace.getPage(0);
        assertEquals(1, page.getChildCount());
        assertEquals("com.example.maps", ((ItemInfo) page.getChildAt(0).getTag()).getTargetComponent().getPackageName());
    }

    @Test
    public void theNearestCellIsTheOneWhoseMiddleIsClosestAndVacantOnlySkipsTakenOnes() {
        add("Clock", 2, 1);
        CellLayout page = start().workspace.getPage(0);
        int width = page.getCellWidth();
        int height = page.getCellHeight();
        // The arguments are the point, minimum and wanted spans of 1 by 1, and the vacant-only
        // flag. The point is 2.9 cell widths across and 1.6 down. Cell 2's middle is 0.4 widths
        // away and cell 3's is 0.6, so (2,1) is nearest even though Clock holds it.
        int[] cell = page.findNearestArea((int) (2.9 * width), (int) (1.6 * height), 1, 1, 1, 1, false, null, null);
        assertEquals(2, cell[0]);
        assertEquals(1, cell[1]);
        // With the flag true, the taken cell (2,1) is skipped and the next nearest middle, (3,1),
        // wins.
        cell = page.findNearestArea((int) (2.9 * width), (int) (1.6 * height), 1, 1, 1, 1, true, null, null);
        assertEquals(3, cell[0]);
        assertEquals(1, cell[1]);
        // A point far to the right of and above the page gives the last column of row 0.
        cell = page.findNearestArea(page.getWidth() * 5, -height, 1, 1, 1, 1, false, null, null);
        assertEquals(page.columns - 1, cell[0]);
        assertEquals(0, cell[1]);
    }

    @Test
    public void aReorderWithNoRoomMovesNothingAndTheIconReturns() throws Exception {
        add("Clock", 0, 0);
        // Dock cells 0, 1 and 3 are taken and the all-apps button sits at cell 2, so dropping
        // Clock at the edge of cell 1 finds no room. Nothing moves, and Clock goes back.
        add(ItemInfo.CONTAINER_HOTSEAT, 0, "Dialer", 0, 0);
        add(ItemInfo.CONTAINER_HOTSEAT, 0, "Mail", 1, 0);
        add(ItemInfo.CONTAINER_HOTSEAT, 0, "Music", 3, 0);
        ProjektLauncher launcher = start();
        CellLayout page = launcher.workspace.getPage(0);
        Hotseat dock = launcher.hotseat;
        drag(launcher, at(launcher, page, 0, 0, 0.5f, 0.5f), at(launcher, dock, 1, 0, 0.1f, 0.5f));
        assertEquals("Clock", titleAt(page, 0, 0));
        assertEquals("Mail", titleAt(dock, 1, 0));
        assertSame(dock.allAppsButton, dock.getChildAt(2, 0));

        // A dock icon dragged to the page makes room in the dock
        drag(launcher, at(launcher, dock, 0, 0, 0.5f, 0.5f), at(launcher, page, 3, 3, 0.5f, 0.5f));
        assertEquals("Dialer", titleAt(page, 3, 3));
        drag(launcher, at(launcher, page, 0, 0, 0.5f, 0.5f), at(launcher, dock, 1, 0, 0.1f, 0.5f));
        assertEquals("Clock", titleAt(dock, 1, 0));
        assertEquals("Mail", titleAt(dock, 0, 0));
        written();
        Hotseat next = start().hotseat;
        assertEquals("Clock", titleAt(next, 1, 0));
        assertEquals("Mail", titleAt(next, 0, 0));
    }

    @Test
    public void onlyShortcutsMakeOrJoinFolders() throws Exception {
        // Type 2 makes the Tools folder at (0,1). Notes is stored inside it, with the folder's id
        // as its container.
        long tools = add(ItemInfo.CONTAINER_DESKTOP, 2, "Tools", 0, 1);
        ItemsTest.insert(tools, 0, 0, 0, "Notes", AppInfo.makeLaunchIntent(new ComponentName("com.example.notes", "N")));
        add("Clock", 1, 1);
        add("Mail", 2, 1);
        ProjektLauncher launcher = start();
        CellLayout page = launcher.workspace.getPage(0);
        // A shortcut dropped on the folder joins it as the second item.
        drag(launcher, at(launcher, page, 1, 1, 0.5f, 0.5f), at(launcher, page, 0, 1, 0.5f, 0.5f));
        FolderInfo folder = (FolderInfo) page.getChildAt(0, 1).getTag();
        assertEquals(2, folder.contents.size());
        assertEquals("Clock", folder.contents.get(1).title.toString());

        // The folder itself, dropped on Mail, does not merge. It moves to (2,1), and Mail is
        // pushed to (2,0).
        drag(launcher, at(launcher, page, 0, 1, 0.5f, 0.5f), at(launcher, page, 2, 1, 0.5f, 0.5f));
        assertSame(folder, page.getChildAt(2, 1).getTag());
        assertEquals("Mail", titleAt(page, 2, 0));
        written();
        FolderInfo stored = (FolderInfo) start().workspace.getPage(0).getChildAt(2, 1).getTag();
        assertEquals(2, stored.contents.size());
    }

    @Test
    public void itemsWrittenBeforeTheDatabaseHasThemGetTheirOwnIds() {
        ProjektLauncher launcher = start();
        ArrayList<Runnable> queued = new ArrayList<>();
        // The executor only collects the tasks and never runs them, so nothing reaches the
        // database.
        ModelWriter writer = new ModelWriter(launcher, launcher.model, queued::add);
        FolderInfo folder = new FolderInfo();
        ShortcutInfo shortcut = new ShortcutInfo();
        writer.addItemToDatabase(folder, ItemInfo.CONTAINER_DESKTOP, 0, 0, 0, () -> { });
        writer.addItemToDatabase(shortcut, folder.id, 0, 0, 0, () -> { });
        // Ids are still handed out in order, so the shortcut inside the folder gets the folder's
        // id plus one.
        assertEquals(folder.id + 1, shortcut.id);
    }

    @Test
    public void aDraggedAppsViewGetsItsBadgeAndIconLayersThatSpringBehindItsMoves() throws Exception {
        ComponentName clock = DrawerTest.install("com.example.clock", "Clock", Process.myUserHandle());
        // The desktop shortcut's intent points at an app that install registered.
        ItemsTest.insert(ItemInfo.CONTAINER_DESKTOP, 0, 0, 0, "Clock", AppInfo.makeLaunchIntent(clock));
        ProjektLauncher launcher = start();
        CellLayout page = launcher.workspace.getPage(0);
        touch(launcher, MotionEvent.ACTION_DOWN, at(launcher, page, 0, 1, 0.5f, 0.5f));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The drag view is read while the finger is still down.
        DragShadowView view = launcher.dragController.dragObject.dragView;
        // Queued model work and then the main looper are drained before the view's layers are
        // checked.
        written();
        ShadowLooper.idleMainLooper();

        assertNotNull(view.clipPath);
        // The badge is inset from each edge of the bitmap by half the medium blur outline.
        int inset = launcher.getResources().getDimensionPixelSize(R.dimen.blur_size_medium_outline) / 2;
        int width = view.bitmap.getWidth();
        assertEquals(new Rect(inset, inset, width - inset, view.bitmap.getHeight() - inset), view.badge.getBounds());
        assertNotNull(view.bgDrawable);
        assertNotNull(view.fgDrawable);
        // The horizontal spring's range is the adaptive icon's extra inset fraction times the
        // bitmap width.
        assertEquals(AdaptiveIconDrawable.getExtraInsetFraction() * width, view.springX.range, 0.01f);
        touch(launcher, MotionEvent.ACTION_MOVE, at(launcher, page, 2, 1, 0.5f, 0.5f));
        // A move leaves the spring's offset away from zero, so the layers lag behind the motion.
        assertNotEquals(0.0f, AnimatedOffset.getOffset(view.springX), 0.01f);
        touch(launcher, MotionEvent.ACTION_UP, at(launcher, page, 2, 1, 0.5f, 0.5f));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
