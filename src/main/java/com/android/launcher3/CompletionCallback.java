package com.android.launcher3;

/**
 * What the model writer is told once a deletion's rows are gone. The model lets the items go before
 * their rows do, so nothing is left to bring in line with it then.
 */
public final class CompletionCallback implements LoadCallback {
    public final ModelWriter cache;

    public CompletionCallback(ModelWriter cache) {
        this.cache = cache;
    }

    @Override
    public void onLoaded() {
    }
}
