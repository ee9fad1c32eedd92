/*
 * Holds an immutable group of eight values; copy builds a new group that mixes the given values
 * with a base's.
 */
package com.android.launcher3;

/** Eight values; a copy takes value i from the base where bit i of its mask is set. */
public final class Settings {
    /**
     * Zeros and nulls throughout.
     */
    public static final Settings BASE = new Settings(0L, 0L, null, null, 0L, null, 0L, null);

    public final long first;
    public final long second;
    public final Object third;
    public final Object fourth;
    public final long fifth;
    public final Object sixth;
    public final long seventh;
    public final Object eighth;

    public Settings(long first, long second, Object third, Object fourth, long fifth, Object sixth, long seventh, Object eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Bit i of mask, counting from the lowest, takes field i from base instead of from the
     * argument: mask 5 sets bits 0 and 2, so first and third come from base and the other six from
     * the arguments; mask 0 takes every argument.
     */
    public static Settings copy(Settings base, long first, long second, Object third, Object fourth, long fifth, Object sixth, long seventh, Object eighth, int mask) {
        return new Settings((mask & 1) != 0 ? base.first : first, (mask & 2) != 0 ? base.second : second,
                (mask & 4) != 0 ? base.third : third, (mask & 8) != 0 ? base.fourth : fourth,
                (mask & 16) != 0 ? base.fifth : fifth, (mask & 32) != 0 ? base.sixth : sixth,
                (mask & 64) != 0 ? base.seventh : seventh, (mask & 128) != 0 ? base.eighth : eighth);
    }
}
