// Stand-in for a piece of the vector-animation library's renderer, which is not rebuilt here (see GroupDrawable).
package com.android.launcher3;

import java.util.List;

/** A named group of a layer's contents; a hidden one is not drawn. */
public final class ContainerLayer {
    public final String name;
    public final List items;
    public final boolean hidden;

    public ContainerLayer(String name, List items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }
}
