/*
 * Empty marker interface with no methods; types implement it only as a tag.
 */
package com.android.launcher3;

public interface SnapshotMarker {}
