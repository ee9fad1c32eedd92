package com.android.launcher3;

/** The click of a surface button: it runs the button's action (a function of no arguments). */
public final class ButtonContentRef implements Action, NoArgFunction {
    public final ButtonContent content;
    public final String label;
    public final Action action;
    public final Action extra;
    public final boolean secondary;

    public ButtonContentRef(ButtonContent content, String label, Action action, Action extra, boolean secondary) {
        this.content = content;
        this.label = label;
        this.action = action;
        this.extra = extra;
        this.secondary = secondary;
    }

    @Override
    public Object invoke() {
        ((NoArgFunction) action).invoke();
        return Unit.INSTANCE;
    }
}
