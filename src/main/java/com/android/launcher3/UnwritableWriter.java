package com.android.launcher3;

import java.io.Writer;

/** The writer under a {@link JsonTreeWriter}, which builds a tree and writes no text: any write is a fault. */
public final class UnwritableWriter extends Writer {
    @Override
    public void write(char[] buffer, int offset, int count) {
        // An error rather than an IOException, so no caller has to handle it and any write shows
        // the fault.
        throw new AssertionError();
    }

    @Override
    public void flush() {
        throw new AssertionError();
    }

    @Override
    public void close() {
        throw new AssertionError();
    }
}
