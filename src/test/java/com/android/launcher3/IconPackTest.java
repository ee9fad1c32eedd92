/*
 * Tests icon packs from install to drawing. installApp and installPack register apps and pack
 * packages with the shadow package manager; for a pack this includes a Resources object that
 * answers the launcher's lookup of an appfilter XML and its drawable. openChooser and click drive
 * the chooser list that a long press on the settings button opens. Native graphics mode makes
 * icons real bitmaps, whose pixels iconColor reads back. Each pack maps one component to a solid
 * color, so an icon's color tells which source drew it: a pack, or the app's own activity icon.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.util.Xml;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackTest {
    /**
     * Both packs in the tests map CLOCK; NOTES is never mapped, so it keeps its own icon.
     */
    static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.Main");
    static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Main");

    /** An app with its own icon, in the drawer and on the first page. */
    static void installApp(ComponentName app, String label, int color, int cellX) {
        // Installs the package for the current user and gives the exact component an activity icon
        // of the given color, plus a desktop item on page 0 at cellX, in row 1, which
        // ItemsTest.insert fixes.
        DrawerTest.install(app.getPackageName(), label, Process.myUserHandle());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIcon(app, new ColorDrawable(color));
        ItemsTest.insert(ItemInfo.CONTAINER_DESKTOP, 0, cellX, 0, label, AppInfo.makeLaunchIntent(app));
    }

    /** An icon pack: an app answering a theme action, whose appfilter maps {@code mapped} to a drawable of {@code color}. */
    static void installPack(String packageName, String label, ComponentName mapped, int color) throws Exception {
        ComponentName main = DrawerTest.install(packageName, label, Process.myUserHandle());
        // The filter holds the first of the launcher's pack query actions together with MAIN and
        // LAUNCHER, so the package answers the launcher's query for packs.
        IntentFilter filter = new IntentFilter(ActionConstants.QUERY_ACTIONS[0]);
        filter.addAction(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The activity that install registered is removed and added again through
        // addOrUpdateActivity before the filter is attached to it.
        shadowOf(pm).addOrUpdateActivity(shadowOf(pm).removeActivity(main));
        shadowOf(pm).addIntentFilterForActivity(main, filter);
        shadowOf(pm).setApplicationIcon(packageName, new ColorDrawable(color));
        Resources app = RuntimeEnvironment.getApplication().getResources();
        // Resources registered under the package name are what the package manager hands out for
        // that package; they reuse the app's assets and override only the lookups below.
        ShadowPackageManager.resources.put(packageName, new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                // Ids are fixed: 1 for the appfilter XML, 2 for the mapped drawable, and 0,
                // meaning not found, for any other name.
                return name.equals("appfilter") ? 1 : name.equals("clock_icon") ? 2 : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                XmlPullParser parser = Xml.newPullParser();
                try {
                    // The appfilter has one item that maps the component in ComponentName's
                    // toString form, ComponentInfo{package/class}, to clock_icon; the id is
                    // ignored, so each call returns a new parser over the same text.
                    parser.setInput(new StringReader("<resources><item component=\"" + mapped + "\" drawable=\"clock_icon\"/></resources>"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // XmlResourceParser is an interface, so a proxy forwards each call to the
                // XmlPullParser method of the same name and parameter types on the parser above.
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{XmlResourceParser.class},
                        (proxy, method, args) -> XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(parser, args));
            }

            @Override
            public Drawable getDrawable(int id, Theme theme) {
                // Every drawable id, 2 included, yields a solid drawable of the pack's color.
                return new ColorDrawable(color);
            }
        });
    }

    static RecyclerView openChooser(ProjektLauncher launcher) {
        // The listener keeps the chooser's RecyclerView in its list field; the pick test shows
        // that field becomes null once the chooser closes.
        launcher.findViewById(R.id.settings_button).performLongClick();
        RecyclerView list = launcher.iconPackListener.list;
        // The list is measured and laid out at 1080 by 1920 so that its view holders exist for
        // row().
        layOut(list);
        return list;
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static AppViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // lay the list out first.
        return (AppViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Clicks a row and lets the chosen pack apply. */
    static void click(RecyclerView list, int position) {
        row(list, position).itemView.performClick();
        // Idling lets the work queued by the click run, and a new layout rebinds the rows so their
        // checked state is current.
        ShadowLooper.idleMainLooper();
        layOut(list);
    }

    /** The middle pixel of the icon that a view of an app shows. */
    static int iconColor(View view) {
        // Expects a BubbleTextView whose icon is a BitmapDrawable; every icon in these tests is a
        // solid color, so its middle pixel is that color.
        Bitmap icon = ((BitmapDrawable) ((BubbleTextView) view).icon).getBitmap();
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    static View onWorkspace(ProjektLauncher launcher, ComponentName app) {
        CellLayout page = launcher.workspace.getPage(0);
        for (int i = 0; i < page.getChildCount(); i++) {
            // Matches the target component of each child's ItemInfo tag on page 0, and gives null
            // when none matches.
            if (app.equals(((ItemInfo) page.getChildAt(i).getTag()).getTargetComponent())) return page.getChildAt(i);
        }
        return null;
    }

    static View inDrawer(ProjektLauncher launcher, ComponentName app) {
        // Builds each drawer cell from the adapter instead of the laid-out grid, and skips cells
        // whose tag is not an AppInfo.
        GridView grid = launcher.appsView.contentView;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View view = grid.getAdapter().getView(i, null, grid);
            if (view.getTag() instanceof AppInfo && app.equals(((AppInfo) view.getTag()).componentName)) return view;
        }
        return null;
    }

    @Test
    public void theChooserListsThePacksByNameBetweenTheDefaultAndTheDividerWithTheChosenOneChecked() throws Exception {
        installPack("com.example.zeta", "Zeta Icons", CLOCK, Color.RED);
        installPack("com.example.alpha", "alpha Icons", CLOCK, Color.BLUE);
        App.getSettings().prefs.edit().putString("pref_icon_pack", "com.example.zeta").commit();
        RecyclerView list = openChooser(DrawerTest.start());

        // Row types in adapter order. The expected [2, 0, 0, 0, 1, 0] puts a type-2 row first, the
        // default and the two packs as type 0, the type-1 divider at 4, and the find-more row
        // last.
        int[] kinds = new int[list.getAdapter().getItemCount()];
        String[] titles = new String[kinds.length];
        ArrayList<Integer> checked = new ArrayList<>();
        for (int i = 0; i < kinds.length; i++) {
            kinds[i] = list.getAdapter().getItemViewType(i);
            AppViewHolder row = row(list, i);
            // Rows without a title view record null.
            titles[i] = row.titleView == null ? null : row.titleView.getText().toString();
            if (row.selectedIndicator != null && row.selectedIndicator.getVisibility() == View.VISIBLE) checked.add(i);
        }
        assertEquals(List.of(2, 0, 0, 0, 1, 0), toList(kinds));
        // The order holds even though a case-sensitive comparison of the labels would put Zeta
        // first, since capital Z sorts before lowercase a.
        assertEquals(List.of("System default", "alpha Icons", "Zeta Icons"), Arrays.asList(titles).subList(1, 4));
        assertEquals("Find icon packs", titles[5]);
        // Only row 3, Zeta, is checked, matching the stored pref_icon_pack.
        assertEquals(List.of(3), checked);

        // Row 5 starts an activity whose data has the market scheme, and 200 ms later the chooser
        // list has been detached.
        click(list, 5);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("market", shadowOf(Launcher.getLauncher(list.getContext())).getNextStartedActivity().getData().getScheme());
        assertNull(list.getParent());
    }

    /**
     * Boxes the ints so that the row types can be compared with a List.of.
     */
    static List<Integer> toList(int[] values) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int value : values) list.add(value);
        return list;
    }

    @Test
    public void pickingAPackShowsItsIconForTheAppsItMapsAndTheDefaultBringsTheOwnIconsBack() throws Exception {
        // The apps use colors that differ from both packs: green for Clock, yellow for Notes.
        installApp(CLOCK, "Clock", Color.GREEN, 0);
        installApp(NOTES, "Notes", Color.YELLOW, 1);
        installPack("com.example.alpha", "Alpha Icons", CLOCK, Color.RED);
        installPack("com.example.zeta", "Zeta Icons", CLOCK, Color.BLUE);
        ProjektLauncher launcher = DrawerTest.start();

        RecyclerView list = openChooser(launcher);
        // Row 2 is Alpha, because row 1 is the system default, so Alpha's red clock_icon applies.
        click(list, 2);
        assertEquals("com.example.alpha", IconPackSettings.getInstance().getCurrentIconPack());
        assertEquals(View.VISIBLE, row(list, 2).selectedIndicator.getVisibility());
        // Row 0 closes the chooser and leaves the listener without a list.
        click(list, 0);
        assertNull(launcher.iconPackListener.list);
        assertEquals(Color.RED, iconColor(onWorkspace(launcher, CLOCK)));
        assertEquals(Color.RED, iconColor(inDrawer(launcher, CLOCK)));
        // NOTES is not in the appfilter, so it keeps its own yellow icon both on the page and in
        // the drawer.
        assertEquals(Color.YELLOW, iconColor(onWorkspace(launcher, NOTES)));
        assertEquals(Color.YELLOW, iconColor(inDrawer(launcher, NOTES)));
        // The launcher starts again: its pages take the pack's icons from the same source as the drawer
        launcher = DrawerTest.start();
        assertEquals(Color.RED, iconColor(onWorkspace(launcher, CLOCK)));
        assertEquals(Color.YELLOW, iconColor(onWorkspace(launcher, NOTES)));

        list = openChooser(launcher);
        // Row 1 picks the system default, stored as an empty pack name, and row 0 closes the
        // chooser again.
        click(list, 1);
        click(list, 0);
        assertEquals("", IconPackSettings.getInstance().getCurrentIconPack());
        assertEquals(Color.GREEN, iconColor(onWorkspace(launcher, CLOCK)));
        assertEquals(Color.GREEN, iconColor(inDrawer(launcher, CLOCK)));
        // A fresh launcher also shows the app's own green icon, so the reset persisted.
        assertEquals(Color.GREEN, iconColor(onWorkspace(DrawerTest.start(), CLOCK)));
    }

    @Test
    public void theEditSheetListsThePacksByName() throws Exception {
        installPack("com.example.zeta", "Zeta Icons", CLOCK, Color.RED);
        installPack("com.example.alpha", "Alpha Icons", CLOCK, Color.BLUE);
        EditBottomSheet sheet = new EditBottomSheet(DrawerTest.start());
        ShadowLooper.idleMainLooper();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < sheet.getChildCount(); i++) names.add(((TextView) sheet.getChildAt(i)).getText().toString());
        assertEquals(List.of("Alpha Icons", "Zeta Icons"), names);
    }

    @Test
    public void anIconIsDrawnAtTheProfilesSizeOverItsShadow() {
        Context context = RuntimeEnvironment.getApplication();
        // A solid red drawable is turned into a bitmap of the icon size that IconSizeProvider
        // gives.
        Bitmap icon = AppDataCache.toBitmap(context, new ColorDrawable(Color.RED));
        int size = IconSizeProvider.get(context).iconBitmapSize;
        assertEquals(size, icon.getWidth());
        // With a size of 192 as an example: (96, 96) is the red icon, (96, 190) near the bottom
        // edge is faint shadow with alpha 1 to 63, and (96, 0) at the top is fully transparent, so
        // the icon is inset and its shadow falls below it.
        assertEquals(Color.RED, icon.getPixel(size / 2, size / 2));
        int below = Color.alpha(icon.getPixel(size / 2, size - 2));
        assertTrue(below > 0 && below < 64);
        assertEquals(0, Color.alpha(icon.getPixel(size / 2, 0)));
    }
}
