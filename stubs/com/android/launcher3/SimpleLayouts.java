// Stand-in for the UI toolkit's simple layout: content in one box, laid over each other.
package com.android.launcher3;

import android.view.View;
import android.widget.FrameLayout;

public final class SimpleLayouts {
    public static void simpleLayout(UiModifier modifier, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        View box = composerImpl.startNode(-1323940314, context -> (View) new FrameLayout(context));
        modifier.applyTo(box);
        content.invoke(composerImpl, 0);
        composerImpl.endNode();
    }
}
