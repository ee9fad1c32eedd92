/*
 * Serializes a nano protobuf message whose payload is either an array of item messages (variant 0)
 * or a single message (any other variant), written in both cases as field 1. writeTo and
 * computeSerializedSize follow the same branches and both skip null entries, so the computed size
 * matches the bytes written. cachedSize is reset to -1 whenever the payload is reset, so the size
 * is computed again.
 */
package com.android.launcher3;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class RepeatedFieldMessage extends NanoMessage {
    public final int variant;
    public Object payload = null;

    public RepeatedFieldMessage(int i) {
        variant = i;
        // Variant 1 starts with a null payload and writes nothing until one is set; every other
        // variant starts with the shared empty item array.
        if (i != 1) {
            clearItems();
        } else {
            cachedSize = -1;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano protoStreamWriter) throws IOException {
        switch (variant) {
            case 0:
                ItemMessage[] items = (ItemMessage[]) payload;
                // A null or empty array writes no bytes at all.
                if (items != null && items.length > 0) {
                    int index = 0;
                    while (true) {
                        ItemMessage[] current = (ItemMessage[]) payload;
                        if (index < current.length) {
                            ItemMessage item = current[index];
                            // Null slots in the array are skipped, so they add nothing to the
                            // output.
                            if (item != null) {
                                protoStreamWriter.writeMessage(1, item);
                            }
                            index++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            default:
                SingleItemMessage single = (SingleItemMessage) payload;
                if (single != null) {
                    protoStreamWriter.writeMessage(1, single);
                    return;
                }
                return;
        }
    }

    public final void clearItems() {
        // Double-checked lazy creation under the nano library's shared lock, so all instances
        // reuse one zero-length array.
        if (ItemMessage.emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (ItemMessage.emptyArray == null) {
                    ItemMessage.emptyArray = new ItemMessage[0];
                }
            }
        }
        payload = ItemMessage.emptyArray;
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        switch (variant) {
            case 0:
                ItemMessage[] items = (ItemMessage[]) payload;
                if (items != null && items.length > 0) {
                    int size = 0;
                    for (int index = 0; index < ((ItemMessage[]) payload).length; index++) {
                        ItemMessage item = ((ItemMessage[]) payload)[index];
                        if (item != null) {
                            // Each item adds its tag, a length prefix and its own body; for field
                            // 1, a 10-byte item adds 1 + 1 + 10 = 12 bytes.
                            size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                        }
                    }
                    return size;
                }
                return 0;
            default:
                SingleItemMessage single = (SingleItemMessage) payload;
                if (single != null) {
                    return CodedOutputByteBufferNano.computeMessageSize(1, single);
                }
                return 0;
        }
    }
}
