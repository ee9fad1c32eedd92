/*
 * Declares no methods; createFetcher in ImageSourceFactory takes one as its third argument.
 */
package com.android.launcher3;

public interface FetchCallback {
}
