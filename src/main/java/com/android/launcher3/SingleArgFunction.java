package com.android.launcher3;

/** A {@link Function1}, under the name some files use. */
public interface SingleArgFunction extends Function1 {
}
