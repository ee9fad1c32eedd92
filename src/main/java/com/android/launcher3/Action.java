package com.android.launcher3;

/** A function that a composable is handed (a click's action, a builder), or a state's setter. */
public interface Action {
}
