package com.android.launcher3;

/** How an image is to be loaded. */
public final class ImageOptions {
}
