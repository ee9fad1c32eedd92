// Stand-in for the fragment library's manager, which the error dialog only hands to a transaction.
package com.android.launcher3;

public class FragmentManager {
}
