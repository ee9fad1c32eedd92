package com.android.launcher3;

import android.app.Activity;

/** An activity that hosts the app's screens. */
public abstract class HostActivity extends Activity {
}
