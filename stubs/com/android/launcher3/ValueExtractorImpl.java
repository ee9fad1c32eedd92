// Stand-in for the Firebase component runtime's extractor of a library version from the app's
// context; its kind says which value (3 target SDK, 4 minimum SDK, 5 form factor, other installer).
package com.android.launcher3;

public final class ValueExtractorImpl {
    public int kind;
}
