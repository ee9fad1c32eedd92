/*
 * Composes the button's label as a white, centred text with a minimum height, and runs the action
 * when the text is clicked.
 */
package com.android.launcher3;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A button's content: its label, which runs the action (a function of no arguments) when clicked. */
public final class ButtonBlock implements Function2 {
    public final String label;
    public final ButtonSpec spec;
    public final boolean secondary;
    public final Action action;
    public final ButtonExtra extra;

    public ButtonBlock(String label, ButtonSpec spec, boolean secondary, Action action, ButtonExtra extra) {
        this.label = label;
        this.spec = spec;
        this.secondary = secondary;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer must be a ComposerImpl, since it is cast without a check.
        TextView text = Texts.text(label, 0, (ComposerImpl) composer);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        // The 48 goes through UiModifier.px with this view before it becomes the minimum height.
        text.setMinHeight(UiModifier.px(text, 48));
        // The action is cast to NoArgFunction only when a click comes, so a wrong action fails
        // then and not at construction; its result is dropped.
        text.setOnClickListener(view -> ((NoArgFunction) action).invoke());
        return Unit.INSTANCE;
    }
}
