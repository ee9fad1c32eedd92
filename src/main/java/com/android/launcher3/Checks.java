package com.android.launcher3;

import android.content.Context;

/** The checks of {@link Intrinsics}, under the name some files use. */
public abstract class Checks extends Intrinsics {
    /** What a copy is given where it is to take its default. */
    public static final Object DEFAULT = new Object();

    /**
     * A restart group's changed flags as its restart block passes them on; the stand-in composer
     * keeps no flags per argument, so they go on as they are.
     */
    public static int checkLabel(int flags) {
        return flags;
    }

    public static int toFlags(int flags) {
        // As checkLabel: the flags go on unchanged.
        return checkLabel(flags);
    }

    public static int updateChangedFlags(int flags) {
        // As checkLabel: the flags go on unchanged.
        return checkLabel(flags);
    }

    /** The context, checked not to be null. */
    public static Context checkContext(Context context) {
        return checkNotNull(context);
    }

    /**
     * An instance of the class that the string resource {@code resId} names, or of {@code type}
     * when it names none or one that can't be made.
     */
    public static Object getInstance(Class type, Context context, int resId) {
        // An empty name selects type.
        String className = context.getString(resId);
        try {
            // Any failure to find, make or cast the named class falls back to type.
            if (!className.isEmpty()) return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            // Falls back to the given class
        }
        try {
            // type needs a no-argument constructor; without one this throws IllegalStateException.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
