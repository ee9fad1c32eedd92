/*
 * A snapshot state record holding one long. create copies the value into a new record, and assign
 * takes the value from another record.
 */
package com.android.launcher3;

public final class LongMutableValue extends StateRecord {
    public long value;

    public LongMutableValue(long value2) {
        this.value = value2;
    }

    @Override
    public final StateRecord create() {
        return new LongMutableValue(this.value);
    }

    @Override
    public final void assign(StateRecord value2) {
        Intrinsics.checkNotNullParameter("value", value2);
        // The cast means a record of any other type throws ClassCastException.
        this.value = ((LongMutableValue) value2).value;
    }
}
