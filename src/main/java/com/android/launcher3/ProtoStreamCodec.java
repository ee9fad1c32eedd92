/*
 * Declares a reader over an encoded stream. It has single-value reads named for varints, fixed and
 * signed numbers, booleans, floats, strings and bytes. It also has operations that fill or change
 * a caller's List, value reads driven by an ObjectSchema and an ExtensionRegistryLite, and a map
 * read. Every read method declares IOException, as do five of the List methods; getPosition and
 * the other List methods do not.
 */
package com.android.launcher3;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public interface ProtoStreamCodec {
    void writeItems(java.util.List list, ObjectSchema protoWriter, ExtensionRegistryLite protoOptions) throws IOException;

    ByteString readBytes() throws IOException;

    void addFirst(java.util.List list);

    long readLongField() throws IOException;

    int readVarInt() throws IOException;

    void addLast(java.util.List list);

    void addPending(java.util.List list) throws IOException;

    int readUInt16() throws IOException;

    void collectItems(java.util.List list);

    void drainList(java.util.List list) throws IOException;

    void flushList(java.util.List list);

    void setItems(java.util.List list);

    long readTimestamp() throws IOException;

    void trimItems(java.util.List list);

    int readEnumOrdinal() throws IOException;

    int readSize() throws IOException;

    int readIntField() throws IOException;

    java.lang.Object encodeValue(ObjectSchema protoWriter, ExtensionRegistryLite protoOptions) throws IOException;

    void sortItems(java.util.List list);

    Object decodeValue(ObjectSchema protoWriter, ExtensionRegistryLite protoOptions) throws IOException;

    int readFieldNumber() throws IOException;

    void replaceAll(java.util.List list);

    void writeList(java.util.List list, ObjectSchema protoWriter, ExtensionRegistryLite protoOptions) throws IOException;

    void skipItems(java.util.List list);

    boolean readBoolean() throws IOException;

    /**
     * The only method that neither takes arguments nor declares IOException.
     */
    int getPosition();

    void swapItems(java.util.List list);

    String readString() throws IOException;

    void clearPending(java.util.List list);

    int readSignedInt() throws IOException;

    void addAll(java.util.List list);

    String readText() throws IOException;

    /**
     * Returns nothing, so whatever it reads must go into the caller's target map; metadata and the
     * registry come along with it.
     */
    void readMap(java.util.Map target, MapEntryMetadata metadata, ExtensionRegistryLite protoOptions) throws IOException;

    void removeAll(java.util.List list) throws IOException;

    double readDouble() throws IOException;

    float readFloat() throws IOException;

    long readSignedLong() throws IOException;

    void retainAll(java.util.List list);

    void reverseItems(java.util.List list);

    long readFixedLong() throws IOException;

    long readLongValue() throws IOException;
}
