/*
 * Finds the Window behind the current composition and keeps a ViewWindowController for it across
 * recompositions. The window comes from the parent of LOCAL_VIEW when that parent is a dialog
 * holder; otherwise the view's context chain is unwrapped until an Activity is found. The
 * controller is rebuilt only when the view or the window changes. Each replaceable group that is
 * started is ended in the same call, so the composer's group nesting stays balanced.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

public abstract class ComposeWindowUtils {
    /**
     * Black at 30% alpha in the default color space, packed as a Compose color long.
     */
    public static final long scrimColor = androidx.compose.ui.graphics.ColorKt.Color(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaceConstants.DEFAULT);

    public static final ViewWindowController rememberViewWindowController(Composer composer) {
        DialogWindowHolder dialogHolder;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-715745933);
        composerImpl.startReplaceableGroup(1009281237);
        ViewParent parent = ((View) composerImpl.consume(CompositionLocals.LOCAL_VIEW)).getParent();
        Window window = null;
        if (parent instanceof DialogWindowHolder) {
            dialogHolder = (DialogWindowHolder) parent;
        } else {
            dialogHolder = null;
        }
        if (dialogHolder != null) {
            // A dialog host's own window takes precedence over the Activity window found below.
            window = ((DialogHostLayout) dialogHolder).window;
        }
        if (window == null) {
            // Walk the context chain until an Activity supplies the window.
            Context context = ((View) composerImpl.consume(CompositionLocals.LOCAL_VIEW)).getContext();
            Preconditions.checkValueNotNull("getContext(...)", context);
            while (true) {
                if (context instanceof Activity) {
                    window = ((Activity) context).getWindow();
                    break;
                } else if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    Preconditions.checkValueNotNull("getBaseContext(...)", context);
                } else {
                    // A chain that ends in a context that is neither an Activity nor a wrapper
                    // leaves the window null, and the controller is then built with a null window.
                    window = null;
                    break;
                }
            }
        }
        // Closes the inner group opened just before the window lookup.
        composerImpl.end(false);
        View view = (View) composerImpl.consume(CompositionLocals.LOCAL_VIEW);
        composerImpl.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed() checks run on every composition, so the
        // composer reads the same slots each time.
        boolean changed = composerImpl.changed(view) | composerImpl.changed(window);
        Object remembered = composerImpl.rememberedValue();
        // EMPTY.VALUE marks a slot that holds nothing yet, so the first composition always creates
        // a controller and later ones reuse it unless a key changed.
        if (changed || remembered == EMPTY.VALUE) {
            remembered = new ViewWindowController(view, window);
            composerImpl.updateRememberedValue(remembered);
        }
        composerImpl.end(false);
        ViewWindowController controller = (ViewWindowController) remembered;
        // Closes the outermost group opened at the start of the method.
        composerImpl.end(false);
        return controller;
    }
}
