package com.android.launcher3.views;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.android.launcher3.ActionClickListener;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherState;

import projekt.launcher.R;

/** The launcher's options over a view: the widgets that apps offer, and the settings. */
public final class OptionsPopupView {
    /** Shows the options over {@code view}; false when the launcher can't show a popup now. */
    public static boolean showOptions(View view) {
        Launcher launcher = Launcher.getLauncher(view.getContext());
        // While the launcher is finishing or spring-loaded, no menu opens and the caller gets
        // false.
        if (!canShowPopup(launcher)) return false;
        PopupMenu popup = new PopupMenu(launcher, view);
        // The string resources double as item ids, and the click listener compares against them.
        popup.getMenu().add(0, R.string.widget_button_text, 0, R.string.widget_button_text);
        popup.getMenu().add(0, R.string.settings_button_text, 1, R.string.settings_button_text);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.string.widget_button_text) openWidgetsPopup(view);
            else new ActionClickListener(7, launcher).onClick(view);
            // True marks the click as handled.
            return true;
        });
        popup.show();
        return true;
    }

    /** A popup shows while the launcher is up and no drag holds it in the spring-loaded state. */
    public static boolean canShowPopup(Launcher launcher) {
        return !launcher.isFinishing() && !launcher.isInState(LauncherState.SPRING_LOADED);
    }

    /** Lists the widgets that the installed apps offer, by name. */
    public static void openWidgetsPopup(View view) {
        Context context = view.getContext();
        PopupMenu popup = new PopupMenu(context, view);
        // One item per installed widget provider, in the order the manager returns them.
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(context).getInstalledProviders()) {
            popup.getMenu().add(info.loadLabel(context.getPackageManager()));
        }
        popup.show();
    }
}
