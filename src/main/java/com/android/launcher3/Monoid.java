package com.android.launcher3;

/** A text's foreground style: a colour (getLongValue) or a brush (getOptionalValue), with its alpha. */
public interface Monoid {
    /** This style with other laid over it. */
    Monoid merge(Monoid other);

    float getFloatValue();

    /**
     * Holds the brush. For a plain colour, read getLongValue instead.
     */
    OptionalValue getOptionalValue();

    /** This style, or the fallback's where this one is unspecified. */
    Monoid takeOrElse(Modifier fallback);

    long getLongValue();
}
