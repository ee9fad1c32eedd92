package com.android.launcher3;

import java.util.Map;

/** Hears how an upload went: its package, its status, its failure, its answer and its headers. */
public interface LogWriter {
    /**
     * The body is raw bytes and the headers an untyped map.
     */
    void writeLog(String packageName, int status, Throwable failure, byte[] body, Map headers);
}
