package com.android.launcher3;

/** Makes the fetcher that loads one kind of image data, or null when the data is not its kind. */
public interface ImageFetcherFactory {
    ImageFetcher createFetcher(Object data, ImageOptions options, FetchCallback callback);
}
