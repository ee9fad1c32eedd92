// Stand-in for a piece of the vector-animation library's renderer, which is not rebuilt here (see GroupDrawable).
package com.android.launcher3;

import java.util.List;

/** A layer's properties: its contents (read under {@code name}) and the style and shape it sets, if any. */
public final class Props {
    public List name;
    public Style overrideStyle;
    public Shape overrideShape;
}
