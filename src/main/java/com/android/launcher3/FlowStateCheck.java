/*
 * Answers one yes-or-no question about a StateHolder's result and error values. The index chooses
 * the question, and the answer is computed afresh on every invoke() call.
 */
package com.android.launcher3;

public final class FlowStateCheck extends LambdaBase implements ValueProducer {
    public final int index;
    public final StateHolder states;

    public FlowStateCheck(StateHolder holder, int index) {
        super(0);
        this.index = index;
        this.states = holder;
    }

    @Override
    public final Object invoke() {
        // Every branch reaches the same computeState(), which does its own switch on index.
        switch (this.index) {
            case 0: return computeState();
            case 1: return computeState();
            case 2: return computeState();
            default: return computeState();
        }
    }

    public final Boolean computeState() {
        int index = this.index;
        StateHolder states = this.states;

        boolean conditionMet;
        // Index 0 asks whether result or error is present, 1 whether error is present, 2 whether
        // neither is present, and any other value whether result is present. Example: with result
        // null and error set, 0 and 1 give true, while 2 and 3 give false.
        switch (index) {
            case 0:
                conditionMet = (Content) states.result.getValue() != null
                        || (Throwable) states.error.getValue() != null;
                break;

            case 1:
                conditionMet = (Throwable) states.error.getValue() != null;
                break;

            case 2:
                conditionMet = (Content) states.result.getValue() == null
                        && (Throwable) states.error.getValue() == null;
                break;

            default:
                conditionMet = (Content) states.result.getValue() != null;
                break;
        }

        return conditionMet;
    }
}
