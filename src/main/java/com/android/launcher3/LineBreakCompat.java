/*
 * Static helpers that apply a line-break style and word style to a StaticLayout builder. They also
 * report, through LineBreakApi, whether a layout supports line breaking.
 */
package com.android.launcher3;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class LineBreakCompat {
    public static final void applyLineBreak(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        Intrinsics.checkNotNullParameter("builder", builder);
        // A fresh config is built on each call, setting the style first and then the word style.
        LineBreakConfig config = LineBreakApi.setLineBreakStyle(LineBreakApi.newBuilder(), lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle).build();
        Intrinsics.checkNotNullExpressionValue("Builder()\n              \u2026\n                .build()", config);
        LineBreakApi.setLineBreakConfig(builder, config);
    }

    public static final boolean supportsLineBreak(StaticLayout layout) {
        Intrinsics.checkNotNullParameter("layout", layout);
        return LineBreakApi.isSupported(layout);
    }
}
