// Stand-in for Firebase's common registrar, which no registry serves: safeValue makes a value fit
// for a user-agent entry.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** The value with its slashes and spaces made underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
