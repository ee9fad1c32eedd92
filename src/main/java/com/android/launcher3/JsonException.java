package com.android.launcher3;

import java.io.IOException;

/** A write that found no room left in its buffer. */
public class JsonException extends IOException {
    public JsonException(int position, int limit) {
        // The message names both numbers, for example "Out of space: at 512 of 512".
        super("Out of space: at " + position + " of " + limit);
    }
}
