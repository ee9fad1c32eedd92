// Stand-in for the UI toolkit's composition local of the context, under the name some files give it.
package com.android.launcher3;

public final class AndroidLocals {
    public static final CompositionLocal localContext = CompositionLocals.LOCAL_CONTEXT;
}
