// Stand-in for the emoji library's builder of spanned text that batches the changes between its two calls.
package com.android.launcher3;

import android.text.SpannableStringBuilder;

public final class F07LSeeq4q22vtri6e extends SpannableStringBuilder {
    public int batches;

    public F07LSeeq4q22vtri6e(CharSequence text) {
        super(text);
    }

    /** Begins a batch of changes. */
    public void v5SgEePR13uDoFfYPLRzC() {
        batches++;
    }

    /** Ends a batch of changes. */
    public void LPPoB6ow6kMc4LDaebqKVqEYh() {
        batches--;
    }
}
