package com.android.launcher3;

import java.io.File;

/** Fetches the image in a file. */
public final class FileFetcher implements ImageFetcher {
    /**
     * Stored as given, without checking that the file exists.
     */
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }
}
