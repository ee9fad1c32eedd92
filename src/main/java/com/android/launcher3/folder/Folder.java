package com.android.launcher3.folder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** The open view of a folder: its shortcuts, one under another. */
public class Folder extends LinearLayout {
    public Folder(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ArrayList<View> getItemViews() {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) views.add(getChildAt(i));
        return views;
    }
}
