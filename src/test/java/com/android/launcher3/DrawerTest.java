/*
 * Tests the app drawer under Robolectric. install registers fake apps with the shadow package
 * manager and shadow LauncherApps, and the settings prefs set columns, tabs, folders and ordering.
 * titles reads a started launcher's drawer adapter back as strings. Prefs are written with commit
 * before the launcher they should affect is started. A later change is seen either by starting
 * another launcher or, for a new package, through a LauncherApps notification and an idle main
 * looper.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ApplicationInfo;
import android.content.SharedPreferences;
import android.content.pm.UserInfo;
import android.os.AsyncTask;
import android.os.Process;
import android.os.UserManager;
import android.view.View;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.google.gson.GsonBuilder;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.DrawerFolderInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerTest {
    /** Installs an app with one launcher activity, as the package manager and LauncherApps see it. */
    public static ComponentName install(String packageName, String label, UserHandle user) {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        // The activity is named after the package plus .Main, and the returned ComponentName
        // carries that name.
        activity.name = packageName + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = packageName;
        activity.applicationInfo.nonLocalizedLabel = label;
        activity.exported = true;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = activity.applicationInfo;
        info.activities = new ActivityInfo[]{activity};
        // Registers the package with the shadow package manager.
        shadowOf(context.getPackageManager()).installPackage(info);
        // LauncherActivityInfo is built through reflection from the context and an internal record
        // that ties the activity to the user.
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(activity, null, user)));
        // The activity is listed under the given user, so apps for a work profile can be installed
        // too.
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, launcherInfo);
        return new ComponentName(packageName, activity.name);
    }

    public static List<String> titles(AllAppsAdapter adapter) {
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ListItem item = adapter.getItem(i);
            // Type 2 rows are apps shown by title, and type 64 rows are drawer folders shown in
            // brackets. Type 32 rows become Sesame: plus the shortcut's label. Any other type,
            // such as the row for an empty search, becomes none.
            titles.add(item.viewType == 2 ? item.info.title.toString() : item.viewType == 64 ? "[" + item.folderItem.folder.title + "]"
                    : item.viewType == 32 ? "Sesame: " + item.shortcut.displayLabel : "none");
        }
        return titles;
    }

    static ProjektLauncher start() {
        return Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    }

    static SharedPreferences prefs() {
        return App.getSettings().prefs;
    }

    static DrawerFolderInfo folder(String title, int tabId, ComponentName... apps) {
        DrawerFolderInfo folder = new DrawerFolderInfo();
        folder.title = title;
        folder.tabId = tabId;
        for (ComponentName app : apps) {
            ShortcutInfo item = new ShortcutInfo();
            // Each item carries only the flattened component name. The saved folder test shows
            // that the title Clock appears once a launcher loads the folder.
            item.componentName = app.flattenToString();
            folder.contents.add(item);
        }
        return folder;
    }

    @Test
    public void theDrawerListsTheInstalledAppsByNameInSections() {
        UserHandle me = Process.myUserHandle();
        install("com.example.zebra", "Zebra", me);
        install("com.example.apple", "apple", me);
        install("com.example.banana", "Banana", me);
        install("com.example.eclair", "Éclair", me);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        launcher.hotseat.allAppsButton.performClick();
        AllAppsAdapter adapter = (AllAppsAdapter) launcher.appsView.contentView.getAdapter();
        // apple sorting before Banana shows that case is ignored. Éclair sorts and is sectioned
        // under E.
        assertEquals(List.of("apple", "Banana", "Éclair", "Zebra"), titles(adapter));
        ArrayList<String> sections = new ArrayList<>();
        for (Object s : adapter.apps.getSections()) sections.add(((SectionHeader) s).sectionName);
        assertEquals(List.of("A", "B", "E", "Z"), sections);
    }

    @Test
    public void theListIsRebuiltWhenAnAppIsInstalledAndPagedByTheColumnCount() {
        UserHandle me = Process.myUserHandle();
        for (String name : new String[]{"Ant", "Bee", "Cat", "Dog"}) install("com.example." + name.toLowerCase(), name, me);
        // Two columns turn four apps into two pages.
        prefs().edit().putInt("pref_drawer_columns", 2).commit();
        AllAppsContainerView drawer = start().appsView;
        assertEquals(2, drawer.apps.getPageCount());

        install("com.example.eel", "Eel", me);
        // The notification and an idle looper make the open drawer rebuild its list with Eel,
        // which needs a third page.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class)).notifyPackageAdded("com.example.eel");
        ShadowLooper.idleMainLooper();
        AllAppsAdapter adapter = (AllAppsAdapter) drawer.contentView.getAdapter();
        assertEquals(List.of("Ant", "Bee", "Cat", "Dog", "Eel"), titles(adapter));
        assertEquals(3, drawer.apps.getPageCount());
        ListItem eel = adapter.getItem(4);
        assertEquals(2, eel.column);
        assertEquals(0, eel.row);
    }

    @Test
    public void appsInATabAreHiddenFromTheMainListWhenThatIsOn() {
        UserHandle me = Process.myUserHandle();
        install("com.example.apple", "Apple", me);
        ComponentName bank = install("com.example.bank", "Bank", me);
        install("projekt.launcher", "Launcher", me);
        // Tabs are stored as JSON made with DrawerFolderSerializer. The tab Money has id 1 and
        // holds Bank.
        prefs().edit().putString("drawer_tabs", new GsonBuilder().registerTypeAdapter(DrawerFolderInfo.class, new DrawerFolderSerializer())
                .create().toJson(List.of(folder("Money", 1, bank)))).commit();
        // The projekt.launcher package is not listed. With hiding off, Bank stays in the main
        // list.
        assertEquals(List.of("Apple", "Bank"), titles((AllAppsAdapter) start().appsView.contentView.getAdapter()));

        // With pref_hide_apps_main_page on, a new launcher leaves apps that are in a tab out of
        // the main list. The tab strip's second child switches to the Money tab.
        prefs().edit().putBoolean("pref_hide_apps_main_page", true).commit();
        AllAppsContainerView drawer = start().appsView;
        assertEquals(List.of("Apple"), titles((AllAppsAdapter) drawer.contentView.getAdapter()));
        assertEquals(View.VISIBLE, drawer.tabStrip.getVisibility());
        drawer.tabStrip.getChildAt(1).performClick();
        assertEquals(List.of("Bank"), titles((AllAppsAdapter) drawer.contentView.getAdapter()));
    }

    @Test
    public void aSavedDrawerFolderComesBackAfterARestartAndItsAppsFollowTheFolderSettings() {
        UserHandle me = Process.myUserHandle();
        ComponentName clock = install("com.example.clock", "Clock", me);
        install("com.example.apple", "Apple", me);
        install("com.example.zebra", "Zebra", me);
        // Saving drawer folders leaves the tab setting empty.
        ContextUtils.saveDrawerFolders(new ArrayList<>(List.of(folder("Tools", 0, clock))));
        assertEquals("", App.getSettings().getDrawerTabs());

        // By default the folder sorts by its title among the apps, and Clock is still listed on
        // its own.
        assertEquals(List.of("Apple", "Clock", "[Tools]", "Zebra"), titles((AllAppsAdapter) start().appsView.contentView.getAdapter()));
        prefs().edit().putBoolean("pref_show_folders_first", true).putBoolean("pref_show_apps_in_folders_in_app_list", false).commit();
        AllAppsAdapter adapter = (AllAppsAdapter) start().appsView.contentView.getAdapter();
        // With folders first and apps in folders hidden, Tools leads and Clock appears only inside
        // it, with its title filled in.
        assertEquals(List.of("[Tools]", "Apple", "Zebra"), titles(adapter));
        assertEquals("Clock", adapter.getItem(0).folderItem.folder.contents.get(0).title.toString());
    }

    @Test
    public void malformedStoredFoldersAndTabsAreCleared() {
        // Neither stored value is valid JSON.
        prefs().edit().putString("drawer_folders", "[{oops").putString("drawer_tabs", "{\"title\":").commit();
        assertTrue(ContextUtils.loadDrawerFolders().isEmpty());
        assertTrue(ContextUtils.loadDrawerTabs().isEmpty());
        // Loading clears both settings back to empty strings.
        assertEquals("", App.getSettings().getDrawerFolders());
        assertEquals("", App.getSettings().getDrawerTabs());
    }

    @Test
    public void aSearchNarrowsTheListAndAnEmptyResultSaysSo() {
        UserHandle me = Process.myUserHandle();
        install("com.example.camera", "Camera", me);
        install("com.example.calendar", "Calendar", me);
        install("com.example.maps", "Maps", me);
        AllAppsContainerView drawer = start().appsView;
        // Matching ignores case: CA finds Calendar and Camera but not Maps.
        drawer.searchBar.setText("CA");
        AllAppsAdapter adapter = (AllAppsAdapter) drawer.contentView.getAdapter();
        assertEquals(List.of("Calendar", "Camera"), titles(adapter));
        assertFalse(drawer.apps.hasNoMatches());

        drawer.searchBar.setText("xyz");
        assertTrue(drawer.apps.hasNoMatches());
        // A search with no match leaves a single placeholder row.
        assertEquals(List.of("none"), titles(adapter));

        drawer.searchBar.setText("");
        assertFalse(drawer.apps.isSearching());
        // Clearing the text ends the search and shows all three apps again.
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void theWorkSwitchPausesAndResumesTheWorkProfile() throws Exception {
        UserManager userManager = RuntimeEnvironment.getApplication().getSystemService(UserManager.class);
        // Adds a managed profile with user id 10, named Work.
        shadowOf(userManager).addProfile(0, 10, "Work", UserInfo.FLAG_MANAGED_PROFILE);
        UserHandle work = UserHandle.of(10);
        install("com.example.mail", "Mail", work);
        AllAppsContainerView drawer = start().appsView;
        drawer.tabStrip.getChildAt(1).performClick();
        // The second tab shows the work switch, checked before any click.
        assertEquals(View.VISIBLE, drawer.workModeSwitch.getVisibility());
        assertTrue(drawer.workModeSwitch.isChecked());

        drawer.workModeSwitch.performClick();
        // The switch's task runs on AsyncTask's serial executor: what follows it there runs after it
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // After the click, the work profile is in quiet mode.
        assertTrue(userManager.isQuietModeEnabled(work));
    }
}
