package com.android.launcher3;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;

/** The body of an HTTP request: its media type, its bytes and their count. */
public abstract class Payload {
    public abstract MediaType getSource();

    /**
     * Writes the body's bytes; failures of the sink surface as IOException.
     */
    public abstract void writeTo(BufferedSink sink) throws IOException;

    public abstract long getSize();
}
