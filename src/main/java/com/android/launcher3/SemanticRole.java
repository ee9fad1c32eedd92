package com.android.launcher3;

/** The role that a node has for accessibility (a button, a checkbox, ...). */
public interface SemanticRole {
}
