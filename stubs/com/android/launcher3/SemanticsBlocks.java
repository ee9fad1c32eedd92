// Stand-in for the UI toolkit's empty block of semantics properties (see SemanticsModifiers).
package com.android.launcher3;

public final class SemanticsBlocks {
    public static final Function1 DEFAULT = new Function1() {
        @Override
        public Object invoke(Object properties) {
            return Unit.INSTANCE;
        }
    };
}
