/*
 * Resumable step that stores the value it receives and sets the sign bit of flags, leaving the
 * other bits intact. It then passes itself to Remembered.awaitValue.
 */
package com.android.launcher3;

public final class RememberedValue extends ResumableStep {
    public ValueOwner owner;
    public Object value;
    public int flags;

    @Override
    public final Object setValue(Object rememberedValue1) {
        int i = Integer.MIN_VALUE;
        value = rememberedValue1;
        flags |= i;
        return Remembered.awaitValue(null, 0.0f, this);
    }

    public RememberedValue(Continuation continuation) {
        super(continuation);
    }
}
