package com.android.launcher3;

import android.os.Bundle;
import android.widget.FrameLayout;

/** The home screen activity. */
public class Launcher extends BaseLauncher {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
