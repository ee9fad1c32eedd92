package com.android.launcher3;

import org.conscrypt.Conscrypt;

/** Whether Conscrypt can run here, with its native library. */
public final class ConscryptAvailability {
    /**
     * Checked only once, when the class loads. A later change is not seen.
     */
    public static final boolean available = Conscrypt.isAvailable();
}
