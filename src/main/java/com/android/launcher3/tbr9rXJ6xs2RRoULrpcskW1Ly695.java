package com.android.launcher3;

/** A dispatcher, as ApiHelpers takes it. */
public interface tbr9rXJ6xs2RRoULrpcskW1Ly695 {
}
