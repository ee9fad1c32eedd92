package com.android.launcher3;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/** Protobuf-nano's message, for the messages here, which are only written: reading one skips its fields. */
public abstract class NanoMessage extends MessageNano {
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // Reads tags until 0, the end of input, or until skipField returns false, as on an
        // end-group tag. No field is kept.
        do {
            tag = input.readTag();
        } while (tag != 0 && input.skipField(tag));
        return this;
    }
}
