package com.android.launcher3;

/** The composable of content in a scope, which ComposerCallback variant 1 composes again. */
public final class ScopedContent {
    /** Applies modifier to a box, which is all that its callers tell it shows. */
    public static void renderScoped(ContentScope scope, UiModifier modifier, ContentSpec spec, boolean flag, ItemConfig config,
            ContentStyle style, ComposerHandle composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group key must stay the same across recompositions of this group.
        composerImpl.startRestartGroup(-1404213410);
        // Builds a FrameLayout node and applies modifier to it; endNode must follow to close the
        // node.
        modifier.applyTo(composerImpl.startNode(0, c -> (android.view.View) new android.widget.FrameLayout(c)));
        composerImpl.endNode();
        RecomposeScopeImpl restart = composerImpl.endRestartGroup();
        // Only a non-null scope is told how to compose this content again with the same arguments.
        if (restart != null) restart.updateScope(new ComposerCallback(scope, modifier, spec, flag, config, style, changed, defaults));
    }
}
