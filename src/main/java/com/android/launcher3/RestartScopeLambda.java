/*
 * Holds the arguments of one renderSaved call, so that invoking it with a composer repeats that
 * call.
 */
package com.android.launcher3;

/** Composes a restart group again with the arguments it had; kind 1: RestorableStateRegistry.renderSaved. */
public final class RestartScopeLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object target;
    public final Object key;
    public final Function2 content;

    public RestartScopeLambda(int changed, int kind, Object target, Object key, Function2 content) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.content = content;
    }

    /**
     * Calls renderSaved on target again with the kept key and content, with bit 1 of changed set
     * first through Checks.checkLabel (changed 6 passes 7).
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        ((RestorableStateRegistry) target).renderSaved(key, content, (Composer) composer, Checks.checkLabel(changed | 1));
        return Unit.INSTANCE;
    }
}
