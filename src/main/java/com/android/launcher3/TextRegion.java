/*
 * An immutable start and length pair with a shared ZERO constant. toString renders the class's
 * simple name followed by the position and length in brackets.
 */
package com.android.launcher3;

public final class TextRegion {

    public static final TextRegion ZERO = new TextRegion(0, 0);
    public final int start;
    public final int length;

    public TextRegion(int i, int i2) {
        this.start = i;
        this.length = i2;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder().append(TextRegion.class.getSimpleName())
                .append("[position = ").append(this.start).append(", length = "), this.length,
                "]");
    }
}
