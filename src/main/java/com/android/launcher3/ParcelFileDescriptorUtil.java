/*
 * Forwards to ContentResolver.openFileDescriptor, which opens the content at a Uri in the given
 * mode with a CancellationSignal, and rethrows its FileNotFoundException.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public abstract class ParcelFileDescriptorUtil {
    public static ParcelFileDescriptor openFileDescriptor(ContentResolver contentResolver, Uri uri, String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
        return contentResolver.openFileDescriptor(uri, mode, cancellationSignal);
    }
}
