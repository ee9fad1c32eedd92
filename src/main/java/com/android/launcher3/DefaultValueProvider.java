/*
 * Supplies the constant DefaultValues.DEFAULT_VALUE as the default value required by the Modifier
 * interface.
 */
package com.android.launcher3;

public final class DefaultValueProvider extends LambdaBase implements Modifier {
    /**
     * Shared instance, whose argument 0 goes unchanged to the LambdaBase constructor.
     */
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider(0);

    @Override
    public final Object getDefaultValue() {
        return DefaultValues.DEFAULT_VALUE;
    }

    public DefaultValueProvider(int i) {
        super(i);
    }
}
