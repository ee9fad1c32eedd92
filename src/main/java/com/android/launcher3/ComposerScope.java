package com.android.launcher3;

/** A scope (see Scope) of a navigator in a composition. */
public interface ComposerScope extends Scope {
}
