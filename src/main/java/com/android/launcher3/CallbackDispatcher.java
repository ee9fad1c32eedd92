package com.android.launcher3;

import java.util.List;

/** Hands a state to each of a list of listeners. */
public final class CallbackDispatcher {
    public interface Listener {
        void onState(int state);
    }

    public static void dispatch(int state, List<Listener> listeners) {
        // Listeners run in list order; one that throws stops the rest.
        for (Listener listener : listeners) listener.onState(state);
    }
}
