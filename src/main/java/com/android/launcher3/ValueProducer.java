package com.android.launcher3;

/** A {@link NoArgFunction}, under the name some files use. */
public interface ValueProducer extends NoArgFunction {
}
