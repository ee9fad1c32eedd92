/*
 * Composes the grid settings screen as three lines. Each line is a localized setting name followed
 * by that setting's current value. The context comes from the composition locals, and each line's
 * index is passed along when it is built.
 */
package com.android.launcher3;

import android.content.Context;

import projekt.launcher.R;

/** The grid screen's content: its three values, each on a line under its name. */
public final class GridScreenContent implements Function2 {
    /**
     * Parallel to states: entry i names states[i], so both must keep the same order and a length
     * of three.
     */
    static final int[] NAMES = {R.string.grid_desktop_columns, R.string.grid_desktop_rows, R.string.grid_dock_icons};

    public final ValueState[] states;
    public final int kind;

    public GridScreenContent(ValueState first, ValueState second, ValueState third, int kind) {
        this.states = new ValueState[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
        for (int i = 0; i < states.length; i++) {
            Object value = states[i].getValue();
            // A null value shows as an empty string, for example "Rows: ". Each line gets 16 of
            // padding above and below.
            Texts.text(context.getString(NAMES[i]) + ": " + (value == null ? "" : value), i, composerImpl).setPadding(0, 16, 0, 16);
        }
        return Unit.INSTANCE;
    }
}
