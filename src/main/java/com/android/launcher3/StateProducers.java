package com.android.launcher3;

/** States that a producer fills. */
public final class StateProducers {
    /** What a producer runs on: the state that it sets, on the main thread. */
    static final class ProduceStateScope implements CoroutineScope, MutableStateHolder {
        final MutableState state;

        ProduceStateScope(MutableState state) {
            this.state = state;
        }

        @Override
        public CoroutineDispatcher getCoroutineContext() {
            return CoroutineDefaults.mainDispatcher;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public Action getState() {
            return state;
        }
    }

    /**
     * A state that starts at initial; producer (a suspend lambda of a ProduceStateScope) runs when
     * this place is first composed, and again whenever key changes.
     */
    public static ValueState produceState(Object initial, Object key, Function2 producer, ComposerImpl composer) {
        // The state is remembered at this place of the composition, so recompositions reuse it and
        // initial is read only on the first one.
        Object remembered = composer.rememberedValue();
        if (remembered == EMPTY.VALUE) {
            remembered = Remembered.mutableStateOf(initial, Stub.EMPTY);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // runEffect runs the block again when key changes, and each run launches producer on the
        // main dispatcher against the same remembered state.
        Coroutines.runEffect(key, new Function1() {
            @Override
            public Object invoke(Object c) {
                ProduceStateScope scope = new ProduceStateScope(state);
                Coroutines.launch(scope, scope.getCoroutineContext(), 0, producer, 0);
                return null;
            }
        }, composer);
        // Each call returns a new wrapper, but every wrapper reads and writes the remembered
        // state, so values survive recomposition.
        return new ValueState() {
            @Override
            public void setValue(Object value) {
                state.setValue(value);
            }

            @Override
            public Object getValue() {
                return state.getValue();
            }
        };
    }
}
