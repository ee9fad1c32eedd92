package com.android.launcher3;

/** A flow of the theme's values (see {@link ThemeUtilsKt}): a {@link CollectableFlow}. */
public interface ThemeInput extends CollectableFlow {
}
