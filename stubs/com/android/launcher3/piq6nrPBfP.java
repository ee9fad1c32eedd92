// Stand-in for the emoji library's spannable that its processing edits: the text it wraps (bP2ZoQu88Q5va), a copy where
// fdms0HKbh86C9B6RrXF is false.
package com.android.launcher3;

import android.text.Spannable;

public final class piq6nrPBfP {
    public boolean fdms0HKbh86C9B6RrXF = true;
    public Spannable bP2ZoQu88Q5va;

    public piq6nrPBfP(Spannable text) {
        this.bP2ZoQu88Q5va = text;
    }

    public piq6nrPBfP() {
    }

    public void removeSpan(Object span) {
        bP2ZoQu88Q5va.removeSpan(span);
    }
}
