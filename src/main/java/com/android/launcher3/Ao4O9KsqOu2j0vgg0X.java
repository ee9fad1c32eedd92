package com.android.launcher3;

/** A value that a node is updated with. */
public interface Ao4O9KsqOu2j0vgg0X {
}
