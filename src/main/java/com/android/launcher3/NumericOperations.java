/*
 * Declares long arithmetic and shift operations plus two continuation-taking factories for state
 * and values.
 */
package com.android.launcher3;

public interface NumericOperations {

    long computeLong(int operationType, long a, long b);

    Object createState(long offset, long capacity, SuspendContinuation continuation);

    Object createValue(long seed, SuspendContinuation continuation);

    long shiftLong(long value, int distance);
}
