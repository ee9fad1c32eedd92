package com.android.launcher3;

/** What a button of the settings is handed as its Extra (see ButtonContentLambda); no file reads anything from it. */
public final class ButtonExtra {
}
