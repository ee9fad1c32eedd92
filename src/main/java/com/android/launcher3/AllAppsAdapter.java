package com.android.launcher3;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.folder.FolderIcon;

import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/** The drawer's adapter: the apps and folders of its {@link AppListBuilder}, or the no-matches message. */
public class AllAppsAdapter extends AdapterBase {
    public final Launcher launcher;
    public final AppListBuilder apps;

    public AllAppsAdapter(Launcher launcher, AppListBuilder apps) {
        this.launcher = launcher;
        this.apps = apps;
        // The builder keeps one listener, so it serves one adapter at a time.
        apps.listener = this;
    }

    /** Whether a list entry's view type is one of the types in {@code mask}. */
    public static boolean matchesType(int viewType, int mask) {
        // The mask ORs type bits: type 4 against 2|4|64 (70) gives 4, so it matches.
        return (viewType & mask) != 0;
    }

    /** The entries shown, as the last {@link #getCount} found them; views read them from here. */
    ArrayList<ListItem> shown = new ArrayList<>();
    /** Sesame's shortcuts for the search, shown after its apps. */
    public ArrayList<SesameShortcut> sesameResults = new ArrayList<>();

    /** Where a list entry stands among the shown ones; -1 if it is not shown. */
    public int shownIndexOf(ListItem item) {
        return shown.indexOf(item);
    }

    @Override
    public int getCount() {
        // Rebuilt on every call; getItem and getView read the list that the last call made.
        ArrayList<ListItem> entries = new ArrayList<>();
        boolean sesame = apps.isSearching() && !sesameResults.isEmpty();
        // Every entry is cast to ListItem; any other type throws.
        for (Object entry : apps.getEntries()) {
            // Sesame's results are matches too, so the no-matches message goes when there are some
            if (matchesType(((ListItem) entry).viewType, sesame ? 2 | 64 : 2 | 4 | 64)) entries.add((ListItem) entry);
        }
        // Sesame rows go after the builder's entries, and only while searching.
        for (int i = 0; sesame && i < sesameResults.size(); i++) {
            ListItem item = new ListItem();
            // Type 32 marks a Sesame row for getView.
            item.viewType = 32;
            item.shortcut = sesameResults.get(i);
            entries.add(item);
        }
        shown = entries;
        return shown.size();
    }

    @Override
    public ListItem getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem item = getItem(position);
        if (item.viewType == 2) {
            BubbleTextView view = new BubbleTextView(launcher);
            view.applyApp(item.info);
            view.setTextColor(launcher.themeColor(R.attr.allAppsTextColor));
            view.setOnLongClickListener(launcher.dragController);
            return view;
        }
        if (item.viewType == 64) {
            DrawerFolderInfo folder = item.folderItem.folder;
            return new FolderIcon(launcher, folder);
        }
        // Any type other than 2 or 64 is a text row: 32 a Sesame shortcut, else the no-matches
        // message.
        TextView message = new TextView(launcher);
        if (item.viewType == 32) {
            message.setText(item.shortcut.displayLabel);
            // Each row's listener captures its own item, so a tap launches that row's shortcut.
            message.setOnClickListener(v -> SesameBridge.launchShortcutAction(launcher, item.shortcut.action));
        } else {
            message.setText(R.string.all_apps_no_search_results);
        }
        message.setGravity(Gravity.CENTER);
        message.setTextColor(launcher.themeColor(R.attr.allAppsTextColor));
        return message;
    }
}
