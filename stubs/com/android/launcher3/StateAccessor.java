// Stand-in for the UI toolkit's reader of a text field state's layout, which a scroll layout asks for.
package com.android.launcher3;

public final class StateAccessor implements NoArgFunction {
    public final int kind;
    public final TextFieldState state;

    public StateAccessor(int kind, TextFieldState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state;
    }
}
