/*
 * A row in an app's popup: PopupContainerWithArrow creates it empty, and applyShortcutInfo later
 * fills it with a shortcut's title and icon and makes a tap start that shortcut through
 * ShortcutRepository and then close the popup. Rows for Sesame's shortcuts get only their text and
 * their own click listener, so their info and shortcut fields stay null.
 */
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import com.android.launcher3.ShortcutCandidate;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.ShortcutRepository;
import com.android.launcher3.popup.PopupContainerWithArrow;

/** A row of an app's popup: one of its deep shortcuts, which a tap starts. */
public class DeepShortcutView extends TextView {
    public ShortcutInfo info;
    public ShortcutCandidate shortcut;

    public DeepShortcutView(Context context) {
        super(context);
        // 12 dp, also used as the gap between the icon and the text.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setCompoundDrawablePadding(padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(0xFF202124);
    }

    public void applyShortcutInfo(ShortcutInfo info, ShortcutCandidate shortcut, PopupContainerWithArrow container) {
        this.info = info;
        this.shortcut = shortcut;
        // The tag is the shortcut's info, so code that reads view tags finds the shortcut behind
        // the row.
        setTag(info);
        setText(info.title);
        Drawable icon = new BitmapDrawable(getResources(), info.iconBitmap);
        // The icon is a 24 dp square, 72 px at density 3; setCompoundDrawables draws with the
        // bounds as set here.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(icon, null, null, null);
        setOnClickListener(view -> {
            // The row's bounds are taken on screen at tap time, so they match where the row stands
            // when the shortcut starts.
            int[] location = new int[2];
            getLocationOnScreen(location);
            Rect bounds = new Rect(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
            ShortcutRepository.getInstance(getContext()).startShortcut(shortcut, bounds, null);
            // The popup closes after the shortcut is started.
            container.close();
        });
    }
}
