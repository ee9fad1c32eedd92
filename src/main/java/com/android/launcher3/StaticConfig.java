package com.android.launcher3;

public abstract class StaticConfig {
    public static final udSSLo7rKYhEROdmqMtxja CONFIG;

    static {
        // Runs once at class initialization. CONFIG is final and never reassigned.
        CONFIG = kaPjijKCKE8KE5ggp.ZlC5KOCotJsHu8Mr8TGKY(-711844679,
                ContentLambdas.configContent,
                false
        );

        // The second instance is created but not stored.
        kaPjijKCKE8KE5ggp.ZlC5KOCotJsHu8Mr8TGKY(-713969278,
                ContentLambdas.secondaryContent,
                false
        );
    }
}
