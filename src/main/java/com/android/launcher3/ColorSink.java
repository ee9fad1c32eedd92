package com.android.launcher3;

/** Takes a colour (an ArgbColor) that a colour field emits. */
public interface ColorSink extends Function1 {
}
