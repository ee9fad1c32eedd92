package com.android.launcher3;

/** Composes the grid screen again where its group is, with the flags it had. */
public final class RenderContentRestarter implements Function2 {
    public final int changed;
    public final int kind;

    public RenderContentRestarter(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Passes the saved flags with the lowest bit set; kind and the flags argument go unread.
        GridComposeScreen.RenderContent((UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
