package com.android.launcher3;

/** A failure that may pass if the work is tried again. */
public class TransientException extends RuntimeException {
}
