package com.android.launcher3;

/** Exception helpers. */
public final class FatalErrors {
    /** Rethrows the errors that no callback may swallow: the VM's own and broken linkage. */
    public static void checkThrowable(Throwable throwable) {
        // Other throwables return normally and are left for the caller. OutOfMemoryError counts as
        // a VirtualMachineError.
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
}
