// Stand-in for the analytics connector's set of names that no component may take; none are
// reserved here.
package com.android.launcher3;

import java.util.HashSet;
import java.util.Set;

public final class ReservedNameSet {
    public static final Set<String> reservedNames = new HashSet<>();
}
