package com.android.launcher3;

/** The entries that a navigator leaves out. */
import java.util.HashSet;

/**
 * Hash-based, so entries need consistent equals and hashCode.
 */
public final class ExcludedSet extends HashSet<Object> {
}
