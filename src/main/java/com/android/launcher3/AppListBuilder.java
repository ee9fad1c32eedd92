/*
 * Builds the app drawer's display list from the AppInfo entries in appInfoCache. rebuild() filters
 * those apps by folder membership, folder-hiding preferences and an optional filter, then sorts
 * them. In search mode it uses the search results instead. It then merges in drawer folders and
 * emits ListItem entries grouped under SectionHeader objects, with page and row slots for grid
 * mode. The constructor registers this object with the cache as a Rebuildable, setSearchResults
 * switches search state and rebuilds, and the attached adapter is notified at the end of every
 * rebuild.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.UserHandle;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Internal list of apps and extra views.
 */
public final class AppListBuilder implements Rebuildable {

    /** List of the apps. */
    public final ArrayList apps = new ArrayList<>();

    /** Apps that appear in the list, in display order. */
    public final ArrayList appItems = new ArrayList<>();

    /**
     * ListItem rows in adapter order: apps, folders and, while searching, the trailing search
     * rows; cleared and refilled by each rebuild.
     */
    public final ArrayList entries = new ArrayList<>();
    /**
     * One SectionHeader per run of consecutive rows that share a section name, in the same order
     * as entries.
     */
    public final ArrayList sections = new ArrayList<>();

    /**
     * Maps a title to its computed section name; this class only adds to it and never clears it,
     * so it grows with the number of distinct titles seen.
     */
    public final HashMap sectionNameCache = new HashMap<>();

    public final AppInfoCache appInfoCache;
    public final AppDataCache appDataCache;
    public final Launcher appSettings;
    /**
     * Read once from Prefs at construction; despite the name it is the number of rows placed on
     * each grid page, and 0 skips paging entirely.
     */
    public final int columnCount;
    public AllAppsAdapter listener;
    public final AlphabeticIndexCompat indexer;
    public final AppNameComparator comparator;
    /**
     * Null means not searching; any non-null list, even an empty one, puts rebuild() into search
     * mode.
     */
    public  ArrayList searchResults;

    /**
     * When its contents are non-empty, the list is limited to apps from the packages it holds; its
     * tabId and isWorkItem also decide which drawer folders are shown.
     */
    public final DrawerFolderInfo folderInfo;

    /** Number of pages in grid mode */
    public int pageCount;

    public final Context context;

    /**
     * Optional; applied only when folderInfo is empty and no search is active.
     */
    public AppListFilter appFilter;

    public AppListBuilder(Launcher appSettings, AppInfoCache appInfoCache,
                                 DrawerFolderInfo folderInfo) {
        this.appInfoCache = appInfoCache;
        // The field holds whatever Launcher.getInstance returns, while context keeps the object
        // that was passed in.
        this.appSettings = Launcher.getInstance(appSettings);
        indexer = new AlphabeticIndexCompat(appSettings);
        comparator = new AppNameComparator(appSettings);
        this.folderInfo = folderInfo;

        this.context = appSettings;
        appDataCache = DataCacheProvider.getCache(this.appSettings).appDataCache;
        HashSet hiddenApps = App.hiddenApps;
        columnCount = Prefs.getInstance().getColumnCount();
        // Registers this builder with the cache as a Rebuildable.
        appInfoCache.addListener(this);
    }

    public final int getItemCount() {
        return appItems.size();
    }


    /**
     * Returns a {@link String} which should be used to group {@param info} into a section in the
     * A-Z list.
     *
     * @param info {@link CharSequence} to be grouped into a section.
     *
     * @return {@link String} which should be grouped into a section in the A-Z list.
     */
    public final String getSectionName(CharSequence info) {
        // Looks the title up in the cache first and asks the indexer only on a miss, so each
        // distinct title is computed once.
        String sectionName = (String) sectionNameCache.get(info);
        if (sectionName == null) {
            sectionName = indexer.computeSectionName(info);
            sectionNameCache.put(info, sectionName);
        }
        return sectionName;
    }

    @Override
    public final void rebuild() {
        // Local alias of the field: the clear and the adds below change this.apps until the search
        // branch reassigns the local.
        ArrayList<AppInfo> apps = this.apps;
        apps.clear();

        // folderPacks collects the packages in folderInfo, used to restrict the list; hiddenPacks
        // collects packages to drop from the main list.
        HashSet<String> folderPacks = new HashSet<String>();
        HashSet<String> hiddenPacks = new HashSet<String>();
        for(ShortcutInfo s: folderInfo.contents)
        {
            // Null shortcuts are skipped, and components that fail to unflatten add nothing.
            if(s==null)continue;
            ComponentName name = ComponentName.unflattenFromString(s.componentName);
            if(name!=null)
                folderPacks.add(name.getPackageName());
        }

        // Initialised before its static folders list is read below.
        PersonalWorkSlidingTabStrip.init(context);
        for(Object item : PersonalWorkSlidingTabStrip.folders)
        {
            FolderInfo folder = (DrawerFolderInfo) item;
            HashSet hiddenApps = App.hiddenApps;
            // The preference is checked inside the loop: when it is false the break ends the loop
            // at once, so no tab-folder packages are hidden.
            if(!Prefs.getInstance().sharedPreferences.getBoolean("pref_hide_apps_main_page", false))
                break;
            if (folder == null) continue;
            if (folder.contents.isEmpty()) continue;
            for (ShortcutInfo shortcutInfo : folder.contents) {
                ComponentName name = ComponentName.unflattenFromString(shortcutInfo.componentName);
                if (name != null) {
                    String packageName = name.getPackageName();
                    if (!hiddenPacks.contains(packageName))
                        hiddenPacks.add(packageName);
                }
            }
        }

        for (Object item : ContextUtils.loadDrawerFolders()) {
            FolderInfo drawerFolder = (DrawerFolderInfo) item;
            HashSet hiddenApps = App.hiddenApps;
            // The opposite sense: when this preference is true (the default), the loop stops and
            // apps inside drawer folders stay in the list; only false collects their packages into
            // hiddenPacks.
            if(Prefs.getInstance().sharedPreferences.getBoolean("pref_show_apps_in_folders_in_app_list", true))
                break;
            if (drawerFolder == null) continue;
            if (drawerFolder.contents.isEmpty()) continue;
            for (ShortcutInfo shortcutInfo : drawerFolder.contents) {
                ComponentName name = ComponentName.unflattenFromString(shortcutInfo.componentName);
                if (name != null) {
                    String packageName = name.getPackageName();
                    if (!hiddenPacks.contains(packageName))
                        hiddenPacks.add(packageName);
                }
            }
        }

        for (Object value : appInfoCache.appInfoMap.values()) {
            AppInfo ai = (AppInfo) value;
            // Two modes. With an empty folderInfo this is the main list: appFilter applies and
            // hiddenPacks apps are dropped. Otherwise only apps whose packages are in folderPacks
            // are kept.
            if(folderInfo.contents.isEmpty() ) {
                if (appFilter != null) {
                    // The appFilter rejection applies only outside search, so a search still sees
                    // apps the filter would hide.
                    if (!appFilter.matches(ai, null) && !isSearching())
                        continue; //filter when not searching
                }
                // Any app matched by the hiddenPacks filter for the current user is dropped.
                if ((AppListFilter.forUser(hiddenPacks, android.os.Process.myUserHandle())).matches(ai,ai.getComponent())) {
                    continue;
                }
            }
            else
                if (!folderInfo.contents.isEmpty()) {
                    if (! (AppListFilter.forUser(folderPacks, android.os.Process.myUserHandle())).matches(ai,ai.getComponent()))
                        continue;
                }
            apps.add(ai);
        }

        // Sorted before any grouping, so this order survives inside each section of the Chinese
        // branch below.
        Collections.sort(apps, comparator);

        Resources res = appSettings.getResources();
        Configuration c = res.getConfiguration();
        Locale l = c.locale;
        // For simplified Chinese, apps are regrouped by section name in a TreeMap ordered by
        // KeyComparator(3). Each list is filled in sorted order, so names keep their comparator
        // order within a section.
        if (l.equals(Locale.SIMPLIFIED_CHINESE)) {
            TreeMap<String, List<AppInfo>> organizeAlphabetically = new TreeMap<String, List<AppInfo>>(new KeyComparator(3));

            for (AppInfo info : apps) {
                CharSequence title = info.title;
                String sectionName = getSectionName(title);

                List<AppInfo> infos = organizeAlphabetically.get(sectionName);
                if (infos == null) {
                    infos = new ArrayList<AppInfo>();
                    organizeAlphabetically.put(sectionName, infos);
                }
                infos.add(info);
            }

            apps.clear();
            for (Map.Entry<String, List<AppInfo>> entry : organizeAlphabetically.entrySet()) {
                apps.addAll(entry.getValue());
            }
        } else {
            // Only fills sectionNameCache; the returned names are not used here.
            for (AppInfo info : apps) {
                CharSequence title = info.title;
                String sectionName = getSectionName(title);
            }
        }

        // All three outputs are cleared before refilling, so readers see only the current build.
        appItems.clear();
        sections.clear();
        entries.clear();

        if (searchResults != null) {
            LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(appSettings);
            final UserHandle user = android.os.Process.myUserHandle();
            boolean isQuiteModeEnabled = UserManagerCompat.getInstance(appSettings)
                    .isQuietModeEnabled(user);

            // A fresh list: this.apps keeps the filtered main list while the display uses the
            // search results.
            apps = new ArrayList<AppInfo>();
            for (SearchResult sr : (ArrayList<SearchResult>) searchResults) {
                // Results are resolved through the cache first. Otherwise the package's launcher
                // activities are scanned for the exact component.
                AppInfo ai = appInfoCache.getAppInfo(sr);
                if (ai != null) {
                    apps.add(ai);
                } else {
                    List<LauncherActivityInfo> infos = launcherApps
                            .getActivityList(sr.componentName.getPackageName(), user);
                    for (LauncherActivityInfo info : infos) {
                        ComponentName component = info.getComponentName();
                        HashSet hiddenApps = App.hiddenApps;
                        SharedPreferences preferences = Prefs.getInstance().sharedPreferences;
                        // With hidden_apps_search enabled, a component is excluded when the
                        // configured AppFilter does not match it; otherwise only components of
                        // projekt.launcher are excluded.
                        boolean isExcluded = preferences.getBoolean("hidden_apps_search", false)
                                ? !((AppFilter) Checks.getInstance(AppFilter.class, context,
                                        R.string.app_filter_class)).matches(component)
                                : "projekt.launcher".equals(component.getPackageName());
                        if (!isExcluded && component.equals(sr.componentName)) {
                            AppInfo i = new AppInfo(info, user, isQuiteModeEnabled);
                            // The new AppInfo is refreshed through appDataCache, and only the
                            // first matching activity is added.
                            appDataCache.update(i, false);
                            apps.add(i);
                            break;
                        }
                    }
                }
            }
        }

        List folders = new ArrayList<DrawerFolderInfo>();
        ArrayList<FolderInfo> uselessFolders = new ArrayList<FolderInfo>();
        List<ShortcutInfo> toRemove = new ArrayList<ShortcutInfo>();

        List all = new ArrayList();

        // Folders are loaded only outside search with a non-empty app list; otherwise the empty
        // list above is used and no folders appear.
        if (!isSearching() && !apps.isEmpty()) {
            folders = ContextUtils.loadDrawerFolders();
            Collections.sort(folders, new SortComparator(3));

            for (Object item : folders) {
                FolderInfo info = (DrawerFolderInfo) item;
                // Iterates a copy, so the removeAll below does not disturb the loop.
                for (ShortcutInfo shortcut : new ArrayList<ShortcutInfo>(info.contents)) {
                    ComponentName cn = shortcut.getComponentName();
                    if (cn != null) {
                        if (!ContextUtils.isPackageEnabled(appSettings.getPackageManager(),
                                cn.getPackageName())) {
                            toRemove.add(shortcut);
                        }
                    }
                }

                info.contents.removeAll(toRemove);

                // Folders left empty after dropping disabled packages are removed from folders
                // once the loop ends.
                if (info.contents.isEmpty()) {
                    uselessFolders.add(info);
                }

                Collections.sort(info.contents, new SortComparator(4));
            }
            folders.removeAll(uselessFolders);
        }

        all.addAll(folders);
        all.addAll(apps);
        HashSet hiddenApps = App.hiddenApps;

        // Unless folders-first is enabled, folders and apps are sorted together by
        // SortComparator(5); with it, folders stay ahead of apps in insertion order.
        if (!Prefs.getInstance().sharedPreferences.getBoolean("pref_show_folders_first", false))
            Collections.sort(all, new SortComparator(5));

        String lastSectionName = null;
        SectionHeader section = null;

        int position = 0;

        for (Object o : all) {
            if (o instanceof AppInfo) {
                AppInfo info = (AppInfo) o;
                CharSequence title = info.title;
                String sectionName = getSectionName(title);

                // A header starts whenever the name differs from the previous row, so titles in
                // sections A, B, A give three headers, not two.
                if (!sectionName.equals(lastSectionName)) {
                    lastSectionName = sectionName;
                    section = new SectionHeader(sectionName);
                    sections.add(section);
                }

                ListItem item = new ListItem();
                // View type 2 marks an app row; position counts across both apps and folders.
                item.viewType = 2;
                item.position = position++;
                item.sectionName = sectionName;
                item.info = info;

                if (section.firstItem == null) {
                    section.firstItem = item;
                }

                entries.add(item);

                // appItems receives only apps, so getItemCount and hasNoMatches ignore folder
                // rows.
                appItems.add(info);
            } else if(o instanceof  DrawerFolderInfo){
                DrawerFolderInfo folder = (DrawerFolderInfo) o;

                // A folder is skipped when it is empty, when folderInfo is a work item, or when it
                // belongs to another tab.
                if (folder.contents.isEmpty() || folderInfo.isWorkItem ||
                        folder.tabIdForFolder != folderInfo.tabId) {
                    continue;
                }
                for (ShortcutInfo shortcutInfo : folder.contents) {
                    appDataCache.update(shortcutInfo, false);
                }

                // A null title is treated as an empty string so a section name can still be
                // computed.
                CharSequence title = folder.title == null ? "" : folder.title;
                String sectionName = getSectionName(title);

                if (!sectionName.equals(lastSectionName)) {
                    lastSectionName = sectionName;
                    section = new SectionHeader(sectionName);
                    sections.add(section);
                }

                ListItem item = new ListItem();
                item.viewType = 64;
                item.position = position++;
                item.sectionName = sectionName;
                item.folderItem = new DrawerFolderItem(folder);

                if (section.firstItem == null) {
                    section.firstItem = item;
                }

                entries.add(item);
            }
        }

        // Search mode always ends with a type 8 row, preceded by type 4 when no apps matched, or
        // type 16 otherwise.
        if (isSearching()) {
            if (hasNoMatches()) {
                ListItem item = new ListItem();
                item.viewType = 4;
                item.position = position++;
                entries.add(item);
            } else {
                ListItem item = new ListItem();
                item.viewType = 16;
                item.position = position++;
                entries.add(item);
            }

            ListItem item = new ListItem();
            item.viewType = 8;
            item.position = position++;
            entries.add(item);
        }

        final int columnCount = this.columnCount;

        // Grid paging reuses column as the page index and row as the slot within the page.
        if (columnCount != 0) {
            int iPageIndex   = -1;
            int iObjectIndex = 0;
            int index        = 0;

            for (ListItem object : (ArrayList<ListItem>) entries){
                object.column = 0;

                // A type 16 row resets the slot counter and gets no page of its own.
                if (AllAppsAdapter.matchesType(object.viewType, 16)) {
                    index = 0;
                    continue;
                }

                // 66: app (2) or folder (64) items
                if (AllAppsAdapter.matchesType(object.viewType, 66)) {
                    // Example: columnCount 4 and 10 app or folder rows give pages 0 and 1 with
                    // rows 0-3 each, then page 2 with rows 0-1, so pageCount becomes 3.
                    if (index % columnCount == 0) {
                        iPageIndex++;
                        iObjectIndex = 0;
                    }
                    object.column = iPageIndex;
                    object.row = iObjectIndex;

                    index++;
                    iObjectIndex++;
                }
            }

            // With no app or folder rows, iPageIndex stays -1 and pageCount becomes 0.
            pageCount = iPageIndex + 1;

            // Sections whose first row is an app or folder get evenly spaced fractions: with 4
            // sections they are 0, 0.25, 0.5 and 0.75. Empty sections skip the loop.
            float slice = 1.0f / sections.size();
            float offset = 0;
            for (SectionHeader section2 : (ArrayList<SectionHeader>) sections) {
                if (!AllAppsAdapter.matchesType(section2.firstItem.viewType, 66)) {
                    section2.fraction = 0.0f;
                } else {
                    section2.fraction = offset;
                    offset += slice;
                }
            }
        }

        // Observers are told about the change only after every list and count is final.
        AdapterBase listener = this.listener;
        if (listener != null) {
            listener.observable.notifyChanged();
        }
    }

    /**
     * Compares references first. A different list always triggers a rebuild, but the return is
     * false when it equals the previous list by content. Passing the list already held returns
     * false without rebuilding.
     */
    public final boolean setSearchResults(ArrayList searchResults) {
        if (this.searchResults != searchResults) {
            boolean same = this.searchResults != null && this.searchResults.equals(searchResults);
            this.searchResults = searchResults;
            rebuild();
            return !same;
        }
        return false;
    }

    public final ArrayList getSections() {
        return sections;
    }

    /**
     * True only in search mode when no app rows were produced; folder rows do not count.
     */
    public final boolean hasNoMatches() {
        return searchResults != null && appItems.isEmpty();
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final ArrayList getEntries() {
        return entries;
    }

    public final boolean isSearching() {
        return searchResults != null;
    }
}
