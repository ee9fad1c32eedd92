// Stand-in for a piece of the vector-animation library's renderer, which is not rebuilt here (see GroupDrawable).
package com.android.launcher3;

/** A layer that holds other layers. */
public abstract class ParentDrawable extends BaseDrawable {
    public ParentDrawable(Scope scope, Props props) {
        super(scope, props);
    }
}
