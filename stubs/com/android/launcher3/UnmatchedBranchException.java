// Stand-in for the Kotlin library's error of a when that matched no branch.
package com.android.launcher3;

public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int unused) {
        super("No branch matched");
    }
}
