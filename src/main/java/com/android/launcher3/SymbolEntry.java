/*
 * Holds one stack-trace frame's fields; each numeric field is a boxed type, so it may be null, as
 * may the strings.
 */
package com.android.launcher3;

/** A frame of a crash report's stack trace. */
public final class SymbolEntry {
    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    public final Integer importance;

    public SymbolEntry(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
