package com.android.launcher3;

/** The entries of a navigator: the ones it keeps, and the ones whose leaving is pending. */
import java.util.ArrayList;

public final class RememberEvents {
    public final Deactivations deactivations = new Deactivations();
    public final ArrayList<Object> remembered = new ArrayList<>();

    public void remember(Object entry) {
        // Entries stay in the order given, and duplicates are kept.
        remembered.add(entry);
    }
}
