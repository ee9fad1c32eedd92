package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;

/** A folder on the desktop: its name, with the folder of its shortcuts behind it; a tap opens it. */
public class FolderIcon extends TextView {
    public final Folder folder;

    public FolderIcon(Context context, FolderInfo info) {
        super(context);
        // The tag holds the folder's info.
        setTag(info);
        setText(info.title);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x40FFFFFF);
        // The folder's shortcut views are built once, here, from the contents as they are now.
        folder = new Folder(context);
        for (ShortcutInfo item : info.contents) {
            BubbleTextView view = new BubbleTextView(context);
            view.applyItem(item, false);
            folder.addView(view);
        }
        // Another tap while the folder is open does nothing, since open refuses then.
        setOnClickListener(view -> folder.open(this));
    }
}
