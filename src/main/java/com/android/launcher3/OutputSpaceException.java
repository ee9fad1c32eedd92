/*
 * Signals, as an IOException, that writing into a flat byte array ran out of space, keeping the
 * index error as its cause.
 */
package com.android.launcher3;

import java.io.IOException;

public final class OutputSpaceException extends IOException
{
    public OutputSpaceException(IndexOutOfBoundsException cause)
    {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
