// Stand-in for the UI runtime's composition locals (see ComposerImpl): a value that composables
// read where they are composed, which valueOf gives from the composer (and its host view).
package com.android.launcher3;

public class CompositionLocal {
    final Function1 valueOf;

    public CompositionLocal(Function1 valueOf) {
        this.valueOf = valueOf;
    }

    /** A local whose value valueOf gives from the composer. */
    public static CompositionLocal of(java.util.function.Function<ComposerImpl, Object> valueOf) {
        return new CompositionLocal(new Function1() {
            @Override
            public Object invoke(Object composer) {
                return valueOf.apply((ComposerImpl) composer);
            }
        });
    }
}
