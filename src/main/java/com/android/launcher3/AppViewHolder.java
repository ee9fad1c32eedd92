/*
 * Holds the views of one icon-pack list row and turns a tap into an action chosen by the row's
 * adapter position. Tapping the first row refreshes the launcher workspace. Tapping the last row
 * schedules a delayed task and also refreshes the workspace. Tapping the next-to-last row does
 * nothing. Tapping any other row selects the package stored in that row, unless it is already
 * selected. The holder reads the adapter's items, model and listener, so each position must match
 * the adapter's list layout.
 */
package com.android.launcher3;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final IconPackAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView selectedIndicator;

    public AppViewHolder(IconPackAdapter appListAdapter, View view) {
        super(view);
        this.adapter = appListAdapter;
        view.setOnClickListener(this);
        this.iconView = (ImageView) view.findViewById(R.id.app_icon);
        this.titleView = (TextView) view.findViewById(R.id.app_title);
        this.selectedIndicator = (ImageView) view.findViewById(R.id.selected_indicator);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int adapterPosition = getAdapterPosition();
        IconPackAdapter appListAdapter = this.adapter;
        ProjektLauncher projektLauncher;
        if (adapterPosition == 0) {
            projektLauncher = (ProjektLauncher) appListAdapter.listener.launcher;
        } else {
            if (adapterPosition != appListAdapter.items.size() - 1) {
                if (adapterPosition != appListAdapter.items.size() - 2) {
                    String packageName = (String) appListAdapter.items.get(adapterPosition);
                    // A null item is compared as an empty string instead of causing a null
                    // dereference in equals.
                    if (packageName == null) {
                        packageName = "";
                    }
                    // Tapping the package that is already selected returns without a model update
                    // or a list refresh.
                    if (!packageName.equals(LauncherPrefs.getInstance().getSelectedPackage())) {
                        appListAdapter.model.selectPackage(packageName, false);
                        appListAdapter.updateItems(false);
                        return;
                    }
                }
                return;
            }
            // The handler is bound to the calling thread's looper, which is the main thread for
            // click callbacks, so the task runs there 200 ms later, after the refresh below.
            new Handler().postDelayed(new ClickRunnable(8, this), 200L);
            projektLauncher = (ProjektLauncher) appListAdapter.listener.launcher;
        }
        projektLauncher.refreshWorkspace();
    }
}
