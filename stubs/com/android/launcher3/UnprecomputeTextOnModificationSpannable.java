// Stand-in for the emoji library's spannable that its processing edits: the text it wraps (delegate), a copy where
// safeToWrite is false.
package com.android.launcher3;

import android.text.Spannable;

public final class UnprecomputeTextOnModificationSpannable {
    public boolean safeToWrite = true;
    public Spannable delegate;

    public UnprecomputeTextOnModificationSpannable(Spannable text) {
        this.delegate = text;
    }

    public UnprecomputeTextOnModificationSpannable() {
    }

    public void removeSpan(Object span) {
        delegate.removeSpan(span);
    }
}
