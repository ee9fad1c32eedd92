/*
 * Wraps a slice of a byte array as a request body with a media type; writeTo copies length bytes
 * starting at offset into the sink, and getSize reports that same length.
 */
package com.android.launcher3;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSink;

public final class ByteArrayPayload extends Payload {

    public final MediaType source;
    public final int length;
    public final byte[] bytes;
    public final int offset;

    /**
     * Length comes before offset here, and the array is kept by reference, so later changes to it
     * show up in what writeTo writes.
     */
    public ByteArrayPayload(MediaType source, byte[] bytes, int length, int offset) {
        this.source = source;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public final MediaType getSource() {
        return source;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, offset, length);
    }

    @Override
    public final long getSize() {
        return length;
    }
}
