/*
 * Wraps the API 33 line-break calls in static methods, so callers build a LineBreakConfig, set its
 * style and hand it to a StaticLayout builder.
 */
package com.android.launcher3;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

/** The line-break calls of API 33. */
public final class LineBreakApi {
    public static LineBreakConfig.Builder newBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static LineBreakConfig.Builder setLineBreakStyle(LineBreakConfig.Builder builder, int style) {
        // Returns the same builder, so calls can chain.
        return builder.setLineBreakStyle(style);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static boolean isSupported(StaticLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }
}
