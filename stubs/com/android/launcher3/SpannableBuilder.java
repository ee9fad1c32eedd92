// Stand-in for the emoji library's builder of spanned text that batches the changes between its two calls.
package com.android.launcher3;

import android.text.SpannableStringBuilder;

public final class SpannableBuilder extends SpannableStringBuilder {
    public int batches;

    public SpannableBuilder(CharSequence text) {
        super(text);
    }

    /** Begins a batch of changes. */
    public void beginBatchEdit() {
        // Only counts, unlike the emoji library, which also blocks span watchers until the batch
        // ends.
        batches++;
    }

    /** Ends a batch of changes. */
    public void endBatchEdit() {
        batches--;
    }
}
