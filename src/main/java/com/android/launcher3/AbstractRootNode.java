/*
 * Abstract base node that extends BaseNode, is tagged NodeMarker, and fixes DEFAULT_VALUE at zero.
 */
package com.android.launcher3;

public abstract class AbstractRootNode extends BaseNode implements NodeMarker {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractRootNode()
    {
        super();
    }

}
