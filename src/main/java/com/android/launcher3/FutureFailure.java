package com.android.launcher3;

/** The failure that completes a future exceptionally. */
public class FutureFailure extends Exception {
}
