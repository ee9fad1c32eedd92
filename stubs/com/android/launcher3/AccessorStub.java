// Stand-in for the Play-services binder stub of the account accessor: its default transaction value.
package com.android.launcher3;

public final class AccessorStub {
    public static final int DEFAULT_VALUE = 0;
}
