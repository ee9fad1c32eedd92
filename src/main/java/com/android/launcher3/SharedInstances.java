/*
 * Holds one InstanceHolder of kind DEFAULT, created when the class loads.
 */
package com.android.launcher3;

public abstract class SharedInstances {
    public static final InstanceHolder instance = new InstanceHolder(InstanceKind.DEFAULT);
}
