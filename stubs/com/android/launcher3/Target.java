// Stand-in for the biometric library's target of a prompt's results.
package com.android.launcher3;

public interface Target {
}
