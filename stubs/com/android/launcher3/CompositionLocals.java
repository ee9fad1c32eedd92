// Stand-in for the UI toolkit's composition locals of the host: its view, and its context.
package com.android.launcher3;

public final class CompositionLocals {
    public static final CompositionLocal LOCAL_VIEW = CompositionLocal.of(composer -> composer.host);
    public static final CompositionLocal LOCAL_CONTEXT = CompositionLocal.of(composer -> composer.host.getContext());
}
