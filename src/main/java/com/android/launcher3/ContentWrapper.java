/*
 * Final BaseContentWrapper subclass that passes its WrappedContent straight to the superclass.
 */
package com.android.launcher3;

public final class ContentWrapper extends BaseContentWrapper {

    public ContentWrapper(WrappedContent content)
    {
        super(content);
    }
}
