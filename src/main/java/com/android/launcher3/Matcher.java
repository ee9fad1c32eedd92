/*
 * Predicate contract that tests whether a StateValue event matches.
 */
package com.android.launcher3;

public interface Matcher {
    boolean matches(StateValue event);
}
