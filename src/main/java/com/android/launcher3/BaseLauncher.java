package com.android.launcher3;

import android.app.Activity;

/** The activity base that every launcher screen is built on. */
public abstract class BaseLauncher extends Activity {
}
