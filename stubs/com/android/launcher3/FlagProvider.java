// Stand-in for the measurement SDK's marker of a class that holds its flags.
package com.android.launcher3;

public interface FlagProvider {
}
