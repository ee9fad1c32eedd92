/*
 * Shows an app's notifications in its popup as one text row each, rebuilt on every setItems call
 * and hidden whenever the list is empty.
 */
package com.android.launcher3.notification;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.NotificationItem;

import java.util.List;

/** The notifications part of an app's popup: one row for each, its title over its text. */
public class NotificationItemView extends LinearLayout {
    public NotificationItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Starts hidden, so the popup takes no room for notifications until rows arrive.
        setVisibility(GONE);
    }

    public void setItems(List<NotificationItem> items) {
        // Old rows go first, so a second call replaces the list instead of adding to it.
        removeAllViews();
        // 12 dp in pixels: at density 2 this is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (NotificationItem item : items) {
            TextView row = new TextView(getContext());
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(0xFF202124);
            // A null title or text becomes empty, and the newline stays, so a row with no title
            // opens with a blank line.
            row.setText(TextUtils.concat(item.title == null ? "" : item.title, "\n", item.text == null ? "" : item.text));
            row.setBackgroundColor(0xFFE8EAED);
            addView(row);
        }
        setVisibility(items.isEmpty() ? GONE : VISIBLE);
    }
}
