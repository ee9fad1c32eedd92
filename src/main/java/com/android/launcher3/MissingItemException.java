/*
 * A NoSuchElementException subtype that carries only the given message.
 */
package com.android.launcher3;

import java.util.NoSuchElementException;

public final class MissingItemException extends NoSuchElementException {
    public MissingItemException(String message) {
        super(message);
    }
}
