// Stand-in for the biometric library's result of a prompt.
package com.android.launcher3;

public final class Info {
}
