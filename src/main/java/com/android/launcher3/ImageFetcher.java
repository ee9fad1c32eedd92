package com.android.launcher3;

/** Loads one image from the data it was made for (see {@link ImageSourceFactory}). */
public interface ImageFetcher {
}
