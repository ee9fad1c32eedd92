package com.android.launcher3;

/** The content type of each item of a lazy layout. */
public interface ContentTypeProvider {
    /**
     * Items of equal content type can reuse each other's composed nodes.
     */
    Object getContentType(int index);
}
