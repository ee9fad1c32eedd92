/*
 * State record holding one mutable value. create copies that value by reference into a fresh
 * record, and assign replaces it with the value from another record.
 */
package com.android.launcher3;

public final class ValueStateRecord extends StateRecord
{
    public Object value;

    public ValueStateRecord(Object value)
    {
        this.value = value;
    }

    @Override
    public final StateRecord create()
    {
        return new ValueStateRecord(this.value);
    }

    @Override
    public final void assign(StateRecord value)
    {
        NullChecks.requireNonNull("value", value);
        // The incoming record must be a ValueStateRecord; any other record type throws
        // ClassCastException.
        this.value = ((ValueStateRecord) value).value;
    }
}
