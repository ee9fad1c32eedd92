package com.android.launcher3;

/** A flow's value as a state of the composition. */
public final class FlowStates {
    /** A state of flow's value that follows it while this place is composed. */
    public static MutableState collectAsState(StateFlow flow, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        // The state is made only on the first composition at this place. Later compositions reuse
        // it.
        if (remembered == EMPTY.VALUE) {
            remembered = Remembered.mutableStateOf(flow.getValue(), Stub.EMPTY);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        Coroutines.runEffect(flow, new Function1() {
            @Override
            public Object invoke(Object c) {
                Function1 observer = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        state.setValue(value);
                        return Unit.INSTANCE;
                    }
                };
                flow.observe(observer);
                // Set again after observing, so a change made before the observer was added is not
                // missed.
                state.setValue(flow.getValue());
                // Removes the observer when the effect is disposed, so a state that is gone is no
                // longer written.
                return (Runnable) () -> flow.removeObserver(observer);
            }
        }, composer);
        return state;
    }
}
