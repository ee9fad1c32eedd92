package com.android.launcher3;

import java.util.List;

/** A layer's properties: its contents (read under {@code name}) and the style and shape it sets, if any. */
public final class Props {
    public List name;
    public Style overrideStyle;
    public Shape overrideShape;
}
