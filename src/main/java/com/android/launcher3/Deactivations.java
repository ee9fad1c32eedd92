package com.android.launcher3;

/** The entries whose leaving is pending, as a state of a List. */
import java.util.ArrayList;

public final class Deactivations {
    /**
     * Each instance gets its own list. Readers are notified only when the state is set, not when
     * the list is changed in place.
     */
    public final MutableState pending = Remembered.mutableStateOf(new ArrayList<>(), Stub.EMPTY);
}
