package com.android.launcher3;

/** The scope that a content lambda runs in. */
public interface ContentScope {
}
