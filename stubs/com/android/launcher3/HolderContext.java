// Stand-in for the biometric library's context of a prompt's state.
package com.android.launcher3;

public final class HolderContext {
}
