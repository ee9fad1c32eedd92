package com.android.launcher3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import projekt.launcher.appprediction.LaunchedAppsLogger;

/** An app's icon with its name; a tap opens the app. */
public class BubbleTextView extends TextView {
    public Drawable icon;

    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setTextColor(0xFFFFFFFF);
        setMaxLines(2);
        setOnClickListener(view -> {
            ItemInfo info = (ItemInfo) getTag();
            if (info != null && info.getIntent() != null) {
                getContext().startActivity(info.getIntent());
                new LaunchedAppsLogger(getContext()).logAppLaunch(info.getTargetComponent());
            }
        });
    }

    /** Shows {@code info}: an app still being installed gets a faded icon. */
    public void applyItem(ShortcutInfo info, boolean promiseStateChanged) {
        setTag(info);
        setText(info.title);
        if (info.hasFlag(ShortcutInfo.FLAG_RESTORED_ICON | ShortcutInfo.FLAG_AUTOINSTALL_ICON)) {
            icon = new ProgressIconDrawable(getResources(), info.iconBitmap);
        } else if (info.iconBitmap != null) {
            icon = new BitmapDrawable(getResources(), info.iconBitmap);
        } else {
            icon = appIcon(info);
        }
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
    }

    /** Shows an app of the drawer; an app of a paused profile is faded. */
    public void applyApp(AppInfo info) {
        setTag(info);
        setText(info.title);
        icon = new BitmapDrawable(getResources(), info.iconBitmap);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
        setAlpha(info.isDisabled ? 0.5f : 1.0f);
    }

    Drawable appIcon(ShortcutInfo info) {
        PackageManager packageManager = getContext().getPackageManager();
        try {
            if (info.intent != null) return packageManager.getActivityIcon(info.intent);
        } catch (PackageManager.NameNotFoundException e) {
            // The app is gone: it shows the default icon
        }
        return packageManager.getDefaultActivityIcon();
    }
}
