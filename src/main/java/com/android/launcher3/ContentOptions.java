package com.android.launcher3;

/** What a settings composable (see ComposerCallback) is handed; no file reads anything from it. */
public final class ContentOptions {
}
