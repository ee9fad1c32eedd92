/*
 * A no-argument task whose branch is fixed at construction. If condition is true, invoking it
 * passes Boolean.TRUE to action. Otherwise it passes the two stored ints to callback. It returns
 * VoidResult.INSTANCE either way.
 */
package com.android.launcher3;

public final class ConditionalTask extends LambdaBase implements Modifier {
    public final TwoArgFunction callback;
    public final boolean condition;
    public final SingleArgFunction action;
    public final int fromValue;
    public final int toValue;

    public ConditionalTask(boolean z, SingleArgFunction action, TwoArgFunction function2, int i, int i2) {
        super(0);
        this.condition = z;
        this.action = action;
        this.callback = function2;
        this.fromValue = i;
        this.toValue = i2;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.action.invoke(Boolean.TRUE);
        } else {
            TwoArgFunction function2 = this.callback;
            // The ints are boxed for the object-typed callback, so fromValue 2 and toValue 5
            // produce callback.invoke(2, 5).
            Integer num = this.fromValue;
            Integer num2 = this.toValue;
            function2.invoke(num, num2);
        }
        return VoidResult.INSTANCE;
    }
}
