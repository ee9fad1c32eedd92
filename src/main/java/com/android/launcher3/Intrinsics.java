package com.android.launcher3;

import java.util.List;
import java.util.Objects;

/**
 * Null and type checks: a check names what it checked (a parameter, an expression, a property) in
 * the NullPointerException it throws. The other names the files use for these checks extend it.
 * An instance cleans a server's certificate chain (see {@link TrustManagerChainCleaner}).
 */
public abstract class Intrinsics {

    /** The chain that the server sent for {@code hostname}, as verified. */
    public abstract List clean(String hostname, List chain);

    /**
     * Returns the value so the check can wrap an expression. The exception carries no message.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /**
     * The message reads "name must not be null".
     */
    public static void checkNotNull(String name, Object value) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    /**
     * Most of the named checks below end here and throw this same message. For example, "Parameter
     * specified as non-null is null: item".
     */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullWithName(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireNonNullField(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    /** The message of a null parameter's failure. */
    public static String createParameterIsNullExceptionMessage(String name) {
        // This text must stay the same as the message in checkNotNullParameter.
        return "Parameter specified as non-null is null: " + name;
    }

    /** Drops the frames of the class named className from the top of the throwable's stack trace. */
    public static void sanitizeStackTrace(String className, Throwable throwable) {
        // Dropping stops at the first frame of another class, so only the top run is removed. A
        // trace made wholly of className frames ends up empty.
        StackTraceElement[] trace = throwable.getStackTrace();
        int first = 0;
        while (first < trace.length && trace[first].getClassName().equals(className)) first++;
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, first, trace.length));
    }

    /**
     * The message is the expression's text, for example "getIntent() must not be null".
     */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkArgumentNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireNonNullArg(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void check(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireNonNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkValueNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void requireNonNullResult(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkResult(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkLocal(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /**
     * A call with a String and a second argument picks check(String, Object), not this overload.
     */
    public static <T> T check(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireValue(T value) {
        return checkNotNull(value);
    }

    /**
     * This and the other equality helpers treat two nulls as equal.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void checkValue(Object value) {
        checkNotNull(value);
    }

    /** Whether a value is the expected one, boxed (a predicate lambda's result). */
    public static Object checkValue(Object value, Object expected) {
        // Always a Boolean, never null; two nulls give TRUE.
        return Boolean.valueOf(Objects.equals(value, expected));
    }

    public static boolean valuesEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Throws for a late-initialised property that is read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static int coerceIn(int value, int min, int max) {
        // An empty range throws before any clamping. min == max is allowed and always gives min.
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        // For example, coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0.
        return value < min ? min : Math.min(value, max);
    }

    /** The initial capacity of a hash map that holds {@code expectedSize} entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // A negative size is returned unchanged.
        if (expectedSize < 0) return expectedSize;
        // Sizes 0 to 2 get one spare slot, so 2 gives 3.
        if (expectedSize < 3) return expectedSize + 1;
        // The size is divided by the 0.75 load factor, plus one. For example, 12 gives 16 + 1 =
        // 17.
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        // From 2^30 up, the largest int is returned.
        return Integer.MAX_VALUE;
    }

    /** The set of the emoji that the platform draws where it can't tell (before API 34): none. */
    public static java.util.Set fallbackSet() {
        // The set is immutable, so adding to it throws UnsupportedOperationException.
        return java.util.Collections.emptySet();
    }
}
