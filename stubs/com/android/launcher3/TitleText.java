// Stand-in for the biometric library's prompt text.
package com.android.launcher3;

public final class TitleText {
    public CharSequence text;
}
