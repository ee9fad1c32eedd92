/*
 * Contract for handling message objects by schema: creating, decoding, encoding, comparing,
 * merging and freezing them.
 */
package com.android.launcher3;

public interface ObjectSchema {
    void mergeFrom(Object object, Object object2);

    int computeSize(Object object);

    int computeHash(Object object);

    boolean contentEquals(Object object, Object object2);

    /**
     * Decodes the bytes from offset up to limit into the object, keeping decoding progress in
     * decodeState.
     */
    void mergeFromBytes(Object object, byte[] bytes, int offset, int limit, DecodeState decodeState);

    void writeTo(Object object, OutputWriter writer);

    boolean isComplete(Object object);

    MessageInstance newInstance();

    void markImmutable(Object object);
}
