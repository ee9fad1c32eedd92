package com.android.launcher3;

/**
 * What the model writer is told once a deletion's rows are gone. The model lets the items go before
 * their rows do, so nothing is left to bring in line with it then.
 */
public final class CompletionCallback implements LoadCallback {
    public final ModelWriter modelWriter;

    public CompletionCallback(ModelWriter modelWriter) {
        this.modelWriter = modelWriter;
    }

    @Override
    public void onLoaded() {
    }
}
