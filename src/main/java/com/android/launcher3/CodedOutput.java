package com.android.launcher3;

/** Protobuf's coded output stream, as its field writer ({@link ProtoStreamWriter} of kind 5) writes to it. */
public abstract class CodedOutput {
    /** The field writer over it, which nested messages write through. */
    public ProtoStreamWriter writer;

    /**
     * Field number and wire type go out as one varint: field 1, wire type 2 gives 0x0A.
     */
    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeRawVarint32(int value);

    public abstract void writeRawVarint64(long value);

    /**
     * Four bytes, lowest first.
     */
    public abstract void writeRawLittleEndian32(int value);

    public abstract void writeRawLittleEndian64(long value);

    public abstract void writeRawByte(byte value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeMessageNoTag(SizedMessage message);
}
