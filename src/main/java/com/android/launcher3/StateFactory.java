package com.android.launcher3;

import android.view.View;

/** The rules of text foreground styles: an unspecified style gives way to another. */
public final class StateFactory {
    public static Monoid merge(Monoid style, Monoid other) {
        // NaNSentinel marks the unspecified style, so other wins unless it is unspecified.
        return other == NaNSentinel.INSTANCE ? style : other;
    }

    public static Monoid takeOrElse(Monoid style, Modifier fallback) {
        // fallback is invoked only when style is unspecified.
        return style != NaNSentinel.INSTANCE ? style : (Monoid) fallback.invoke();
    }

    /** Gives a view the visibility that an operation ends in. */
    public static void applyState(int visibility, View view) {
        view.setVisibility(visibility);
    }

    /**
     * The action (a function of no arguments) that sets a Boolean state to false, which kind 0
     * makes, remembered in the composer's slot that was read last.
     */
    public static Action create(MutableStateHolder state, int kind, ComposerImpl composer) {
        // Each call makes a new action and stores it in the slot the composer read last, so this
        // call must come right after that read.
        Action action = new DismissAction(state);
        composer.updateRememberedValue(action);
        return action;
    }

    static final class DismissAction implements Action, NoArgFunction {
        final MutableStateHolder state;

        DismissAction(MutableStateHolder state) {
            this.state = state;
        }

        @Override
        public Object invoke() {
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
