// Stand-in for the emoji library's maker of emoji spans, which its processor is given; the stand-in makes none.
package com.android.launcher3;

public final class SpanFactory {
}
