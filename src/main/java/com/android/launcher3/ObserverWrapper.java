package com.android.launcher3;

/** The database library's wrapper of an observer, with the tables it watches. */
public class ObserverWrapper {
}
