package com.android.launcher3.allapps;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.launcher3.ContextUtils;

import java.util.ArrayList;
import java.util.List;

/** The drawer's tabs: all apps, the tabs stored in the settings, and the work profile's apps. */
public class PersonalWorkSlidingTabStrip extends LinearLayout {
    /** The stored drawer tabs, as {@link #init} last loaded them. */
    public static List folders = new ArrayList();

    public static void init(Context context) {
        // Replaces the shared static list; every strip and drawer reads the tabs from it.
        folders = ContextUtils.loadDrawerTabs();
    }

    public PersonalWorkSlidingTabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public Button addTab(CharSequence title, OnClickListener listener) {
        Button tab = new Button(getContext());
        tab.setText(title);
        tab.setOnClickListener(listener);
        // Width 0 with weight 1: all tabs share the strip's width equally.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tab;
    }
}
