/*
 * Empty abstract class with no members, usable only as a common supertype.
 */
package com.android.launcher3;

public abstract class AbstractBaseMarker {}
