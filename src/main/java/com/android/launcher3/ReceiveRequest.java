package com.android.launcher3;

/** A receiver that waits for a channel's next element, or for its closing, as a value. */
public interface ReceiveRequest extends Continuation {
}
