package com.android.launcher3;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.view.View;
import android.widget.FrameLayout;

/** Colour matrices, and the composable of styled content, which ComposerCallback variant 2 composes again. */
public final class ColorMatrixUtils {
    /** Makes {@code matrix} scale each channel by that channel of {@code color}. */
    public static void fillMatrix(int color, ColorMatrix matrix) {
        // Each channel over 255: red 128 scales red by about 0.5, and opaque white leaves colours
        // unchanged.
        matrix.setScale(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f,
                Color.alpha(color) / 255f);
    }

    /** content (a Function2 of the composer and the flags) in a box with modifier. */
    public static void renderStyled(UiModifier modifier, ContentSpec spec, boolean flag, ContentOptions options, ContentStyle style,
            TwoArgFunction content, ComposerHandle composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key must stay the same on every run so the composer finds this group again.
        composerImpl.startRestartGroup(-1404213411);
        modifier.applyTo(composerImpl.startNode(0, c -> (View) new FrameLayout(c)));
        // content runs inside the FrameLayout node, with flags 0.
        content.invoke(composerImpl, 0);
        composerImpl.endNode();
        RecomposeScopeImpl restart = composerImpl.endRestartGroup();
        // Null when nothing can ask for a restart; otherwise the callback holds every argument, so
        // composing again repeats this call.
        if (restart != null) restart.updateScope(new ComposerCallback(modifier, spec, flag, options, style, content, changed, defaults));
    }
}
