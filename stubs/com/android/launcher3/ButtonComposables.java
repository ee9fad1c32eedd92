// Stand-in for the UI toolkit's button and surface: a shaped, coloured box around the content, and
// a box that runs its action when it is clicked (see ComposerImpl).
package com.android.launcher3;

import android.view.View;
import android.widget.FrameLayout;

public final class ButtonComposables {
    /** The colour of a button's box (ARGB). */
    public static final int CONTAINER_COLOR = 0xFF3D5AFE;

    public static void Button(Modifier modifier, Shape shape, Object colors, Object elevation, Object border, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        View box = composerImpl.startNode(-1586138419, context -> {
            FrameLayout layout = new FrameLayout(context);
            // The colors argument is ignored here, while Compose takes the button's container
            // colour from it.
            if (shape instanceof CornerShape) layout.setBackground(((CornerShape) shape).fill(context, CONTAINER_COLOR));
            return layout;
        });
        UiModifier.apply(modifier, box);
        content.invoke(composerImpl, 0);
        composerImpl.endNode();
    }

    /** A box that runs onClick (a function of no arguments) when it is clicked. */
    public static void Surface(Modifier modifier, Shape shape, Object color, boolean selected, Object border, Object elevation,
            Object interactionSource, boolean disabled, Action onClick, ComposerImpl composer, int changed, int defaults) {
        View box = composer.startNode(-1520113829, context -> (View) new FrameLayout(context));
        UiModifier.apply(modifier, box);
        box.setOnClickListener(view -> ((NoArgFunction) onClick).invoke());
        composer.endNode();
    }
}
