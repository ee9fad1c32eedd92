package com.android.launcher3;

/**
 * A density: pixels per dp (getDensity) and the font scale (getFontScale),
 * and the conversions between dp, sp and pixels that go through them.
 */
public interface Density {
    /**
     * Rounds to whole pixels, while toPx keeps the fraction.
     */
    int roundToPx(float dp);

    float getFontScale();

    float toDp(float px);

    int roundSpToPx(long sp);

    long toSize(long dpSize);

    float spToPx(long sp);

    long toDpSize(long size);

    float toPx(float dp);

    float intToDp(int px);

    float getDensity();
}
