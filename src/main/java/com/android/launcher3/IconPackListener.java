package com.android.launcher3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import projekt.launcher.R;

/**
 * The icon-pack chooser: a list over the launcher, opened by a long press on the settings button.
 * Its back and market rows leave it through the launcher's refreshWorkspace.
 */
public final class IconPackListener implements View.OnLongClickListener {
    public final Launcher launcher;
    public RecyclerView list;

    public IconPackListener(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public boolean onLongClick(View view) {
        IconPackAdapter adapter = new IconPackAdapter();
        // Every field is set before updateItems, which reads them.
        adapter.context = launcher;
        adapter.model = new IconPackModel(launcher);
        adapter.listener = this;
        adapter.items = new ArrayList();
        adapter.packageManager = launcher.getPackageManager();
        adapter.updateItems(true);
        list = new RecyclerView(launcher);
        list.setLayoutManager(new LinearLayoutManager(launcher));
        list.setAdapter(adapter);
        list.setBackgroundResource(R.color.all_apps_background);
        // Added last, on top of the launcher's other views, once the adapter has its items.
        launcher.rootView.addView(list);
        // Returning true marks the long press as handled.
        return true;
    }

    /** Takes the chooser off the launcher. */
    public void close() {
        // A second call does nothing, because list is null after the first.
        if (list != null) launcher.rootView.removeView(list);
        // Cleared so that the next long press builds a fresh list.
        list = null;
    }
}
