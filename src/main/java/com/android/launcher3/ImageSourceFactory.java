/*
 * Builds an ImageFetcher for a source object, with the fetcher kind chosen by the type id fixed at
 * construction. Ids 1, 2 and 4 wrap a Bitmap, ByteBuffer or Drawable in an ObjectFetcher with mode
 * 0, 1 or 2, and id 5 wraps a File. Every other id treats the object as a Uri and goes through
 * createUriFetcher, which can return null.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class ImageSourceFactory implements ImageFetcherFactory {
    public final int mTypeId;

    @Override
    public final ImageFetcher createFetcher(Object obj, ImageOptions imageOptions, FetchCallback fetchCallback) {
        int typeId = mTypeId;
        ImageFetcher fetcher;
        // The object is cast to the type its id expects, so passing a different type throws
        // ClassCastException.
        switch (typeId) {
            case 0:
            case 3:
            default:
                fetcher = createUriFetcher((Uri) obj, imageOptions);
                break;
            case 1:
                fetcher = new ObjectFetcher((Bitmap) obj, imageOptions, 0);
                break;
            case 2:
                fetcher = new ObjectFetcher((ByteBuffer) obj, imageOptions, 1);
                break;
            case 4:
                fetcher = new ObjectFetcher((Drawable) obj, imageOptions, 2);
                break;
            case 5:
                fetcher = new FileFetcher((File) obj);
                break;
        }
        return fetcher;
    }

    /**
     * Returns null when the Uri does not suit the id: id 0 needs UriSupport to accept it, id 3
     * needs a content scheme, and any other id needs an android.resource scheme. For example, id 3
     * with a file Uri gives null.
     */
    public final ImageFetcher createUriFetcher(Uri uri, ImageOptions imageOptions) {
        ImageFetcher fetcher = null;
        switch (mTypeId) {
            case 0:
                if (UriSupport.isSupported(uri)) {
                    fetcher = new UriFetcher(uri, imageOptions, 0);
                }
                break;
            case 3:
                if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                    fetcher = new UriFetcher(uri, imageOptions, 1);
                }
                break;
            default:
                if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                    fetcher = new ResourceFetcher(uri, imageOptions);
                }
                break;
        }
        return fetcher;
    }

    public ImageSourceFactory(int typeId) {
        this.mTypeId = typeId;
    }
}
