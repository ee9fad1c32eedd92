/*
 * Tests how launcher items move between the content provider, the model and the views. insert
 * writes rows straight through the content resolver, and answer makes apps answer intents for the
 * default dock; the tests then start a Robolectric launcher to see what it binds. The model-writer
 * tests check that writes and deletes reach both the database and the model's itemsIdMap. The
 * matcher test checks ItemMatcher and FilterWrapper on plain item objects, with no launcher.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Process;
import android.os.UserHandle;
import android.provider.MediaStore;
import android.view.View;

import com.android.launcher3.folder.FolderIcon;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import projekt.launcher.ProjektLauncher;

@RunWith(RobolectricTestRunner.class)
public class ItemsTest {
    static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.Main");

    /**
     * Every row is placed at cellY 1. The intent, if any, is stored in its toUri(0) form, and the
     * new row id is parsed from the last path segment of the URI that insert returns. Passing a
     * folder's id as the container puts the row inside that folder.
     */
    static long insert(long container, int screen, int cellX, int itemType, String title, Intent intent) {
        ContentValues values = new ContentValues();
        values.put(ColumnNames.CONTAINER, container);
        values.put(ColumnNames.SCREEN, screen);
        values.put(ColumnNames.CELL_X, cellX);
        values.put(ColumnNames.CELL_Y, 1);
        values.put(ColumnNames.ITEM_TYPE, itemType);
        values.put(ColumnNames.TITLE, title);
        if (intent != null) values.put(ColumnNames.INTENT, intent.toUri(0));
        Context context = RuntimeEnvironment.getApplication();
        return Long.parseLong(context.getContentResolver().insert(ColumnNames.CONTENT_URI, values).getLastPathSegment());
    }

    @Test
    public void storedItemsAreBoundToTheirPagesAndTheDockAtStart() {
        insert(ItemInfo.CONTAINER_DESKTOP, 1, 2, 0, "Clock", AppInfo.makeLaunchIntent(CLOCK));
        insert(ItemInfo.CONTAINER_HOTSEAT, 0, 0, 0, "Dialer", AppInfo.makeLaunchIntent(new ComponentName("com.example.dialer", "D")));
        // Item type 2 with no intent is bound as a folder; the next row uses its id as the
        // container.
        long folderId = insert(ItemInfo.CONTAINER_DESKTOP, 0, 0, 2, "Tools", null);
        insert(folderId, 0, 0, 0, "Notes", AppInfo.makeLaunchIntent(new ComponentName("com.example.notes", "N")));

        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Items on pages 0 and 1 give three pages, one more than the two of an empty start.
        assertEquals(3, launcher.workspace.getChildCount());
        BubbleTextView clock = (BubbleTextView) launcher.workspace.getPage(1).getChildAt(0);
        assertEquals("Clock", clock.getText().toString());
        assertEquals(2, ((CellLayout.CellLayoutParams) clock.getLayoutParams()).cellX);
        assertEquals(CLOCK, ((ItemInfo) clock.getTag()).getTargetComponent());
        // The dock item at cellX 0 is the hotseat's child at index 1.
        assertEquals("Dialer", ((BubbleTextView) launcher.hotseat.getChildAt(1)).getText().toString());
        FolderIcon folder = (FolderIcon) launcher.workspace.getPage(0).getChildAt(0);
        // After start, the folder icon's folder already holds the view for Notes.
        assertEquals("Notes", ((BubbleTextView) folder.folder.getItemViews().get(0)).getText().toString());

        // Clicking the item starts its stored launch intent, which resolves to CLOCK.
        clock.performClick();
        assertEquals(CLOCK, org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity().getComponent());

        // A rebind must replace the views, not add to them: page 1 still has one child and the
        // dock still has two.
        launcher.refreshWorkspace();
        assertEquals(1, launcher.workspace.getPage(1).getChildCount());
        assertEquals("Clock", ((BubbleTextView) launcher.workspace.getPage(1).getChildAt(0)).getText().toString());
        assertEquals(2, launcher.hotseat.getChildCount());
    }

    /** Has the app {@code pkg}, labelled {@code label}, answer {@code intent}. */
    public static void answer(Intent intent, String pkg, String label) {
        // The activity is always named pkg + ".Main", so each app answered here resolves to that
        // component.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        // Registers the info for this exact intent only, so answering two intents for one package
        // adds two entries.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void aNewDatabaseTakesTheDefaultDockOfTheAppsThatAnswerItsIntentsEachOnce() {
        answer(new Intent(Intent.ACTION_DIAL), "com.example.phone", "Phone");
        // com.example.web answers both the messaging and the browser intents, yet the dock holds
        // it once.
        answer(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MESSAGING), "com.example.web", "Web");
        answer(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER), "com.example.web", "Web");
        answer(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), "com.example.camera", "Camera");
        Hotseat dock = Robolectric.buildActivity(ProjektLauncher.class).setup().get().hotseat;
        // Three apps plus the all-apps button: Phone at x 0, web at 1, the button at 2 and Camera
        // at 3.
        assertEquals(4, dock.getChildCount());
        assertEquals("Phone", ((ItemInfo) dock.getChildAt(0, 0).getTag()).title.toString());
        ShortcutInfo web = (ShortcutInfo) dock.getChildAt(1, 0).getTag();
        assertEquals(new ComponentName("com.example.web", "com.example.web.Main"), web.getTargetComponent());
        assertSame(dock.allAppsButton, dock.getChildAt(2, 0));
        assertEquals("Camera", ((ItemInfo) dock.getChildAt(3, 0).getTag()).title.toString());
    }

    @Test
    public void anItemWrittenThroughTheModelWriterIsShownAtTheNextStart() throws Exception {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        ShortcutInfo clock = new ShortcutInfo();
        clock.title = "Clock";
        clock.intent = AppInfo.makeLaunchIntent(CLOCK);
        CountDownLatch written = new CountDownLatch(1);
        // The last argument runs once the write has finished, and the latch lets the test wait up
        // to five seconds for it.
        launcher.modelWriter.addItemToDatabase(clock, ItemInfo.CONTAINER_DESKTOP, 0, 3, 2, written::countDown);
        assertTrue(written.await(5, TimeUnit.SECONDS));
        // The write gives the item an id and puts this same object into the model's map.
        assertSame(clock, launcher.model.itemsIdMap.get(clock.id));

        // A second launcher reads the row back from the provider with the same id, cellX 3 and the
        // same target.
        ProjektLauncher next = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        BubbleTextView shown = (BubbleTextView) next.workspace.getPage(0).getChildAt(0);
        assertEquals("Clock", shown.getText().toString());
        ItemInfo read = (ItemInfo) shown.getTag();
        assertEquals(clock.id, read.id);
        assertEquals(3, read.cellX);
        assertEquals(CLOCK, read.getTargetComponent());
    }

    @Test
    public void aFolderDeletedThroughTheModelWriterLeavesTheDatabaseWithItsShortcuts() throws Exception {
        insert(ItemInfo.CONTAINER_DESKTOP, 0, 2, 0, "Clock", AppInfo.makeLaunchIntent(CLOCK));
        long folderId = insert(ItemInfo.CONTAINER_DESKTOP, 0, 0, 2, "Tools", null);
        insert(folderId, 0, 0, 0, "Notes", AppInfo.makeLaunchIntent(new ComponentName("com.example.notes", "N")));
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Deleting the folder also drops Notes from the model, so of the three items only Clock
        // remains.
        launcher.modelWriter.deleteItemFromDatabase(launcher.model.itemsIdMap.get(folderId));
        assertEquals(1, launcher.model.itemsIdMap.size());
        DragTest.written();

        // Only the Clock row is left in the table: the folder row and the Notes row inside it are
        // both gone.
        try (Cursor rows = launcher.getContentResolver().query(ColumnNames.CONTENT_URI, new String[]{ColumnNames.TITLE}, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Clock", rows.getString(0));
        }
    }

    @Test
    public void matchersFindItemsByPackageUserAndShortcutKey() {
        ShortcutInfo clock = new ShortcutInfo();
        clock.intent = AppInfo.makeLaunchIntent(CLOCK);
        // Mode 0 with a package name matches items whose launch intent targets that package.
        ItemMatcher byPackage = new ItemMatcher("com.example.clock", 0);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(byPackage.evaluate(new View(context), clock));
        assertFalse(new ItemMatcher("com.example.other", 0).evaluate(new View(context), clock));

        FolderInfo folder = new FolderInfo();
        folder.contents.add(clock);
        BubbleTextView inside = new BubbleTextView(context);
        inside.applyItem(clock, false);
        // The folder matches through the Clock item it contains.
        FolderIcon icon = new FolderIcon(context, folder);
        icon.folder.addView(inside);
        assertTrue(byPackage.evaluate(icon, folder));

        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo();
        // A widget matches through the package of its provider.
        widget.providerName = new ComponentName("com.example.clock", "Widget");
        assertTrue(byPackage.evaluate(new View(context), widget));

        UserHandle me = Process.myUserHandle();
        // Mode 1 matches items of the given user; a new ShortcutInfo matches
        // Process.myUserHandle().
        FilterWrapper ofUser = new FilterWrapper(1, me);
        assertTrue(ofUser.matches(clock, null));
        // Mode 0 given another FilterWrapper returns false for the same item that the inner
        // wrapper matches.
        assertFalse(new FilterWrapper(0, ofUser).matches(clock, null));

        ShortcutInfo deep = new ShortcutInfo();
        // Item type 6 with the package and a shortcut id extra is matched by mode 2 against the
        // key (package, user, id), while the plain app shortcut is not matched.
        deep.itemType = 6;
        deep.intent = new Intent().setPackage("com.example.clock").putExtra(ShortcutKey.EXTRA_SHORTCUT_ID, "alarm");
        HashSet keys = new HashSet();
        keys.add(new ShortcutKey("com.example.clock", me, "alarm"));
        assertTrue(new FilterWrapper(2, keys).matches(deep, null));
        assertFalse(new FilterWrapper(2, keys).matches(clock, null));
    }
}
