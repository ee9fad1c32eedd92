// Stand-in for the UI runtime's snapshot records (see MutableState): a state's value, which can be
// copied into a new record and assigned from another.
package com.android.launcher3;

public abstract class StateRecord {
    public abstract StateRecord create();

    public abstract void assign(StateRecord value);
}
