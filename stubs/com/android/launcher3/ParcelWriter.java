// Stand-in for the Play-services client's writer of numbered-field parcels. A parcel holds a header
// (its magic and its length) and then fields, each an id, a byte size and the value; a null value
// is left out. PendingActionCreator reads them back.
package com.android.launcher3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    /** Writes the header and returns where the fields start; finishHeader writes the length. */
    public static int beginHeader(Parcel parcel, int magic) {
        parcel.writeInt(magic);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        writeSize(parcel, start);
    }

    /**
     * Id and size take an int each here; SafeParcelWriter packs both into one int for small sizes.
     */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    public static void writeStrongBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) return;
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(binder);
        writeSize(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        writeSize(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = beginField(parcel, id);
        parcel.writeString(value);
        writeSize(parcel, start);
    }

    static int beginField(Parcel parcel, int id) {
        writeFieldHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    /** Writes the byte count since {@code start} into the int just before it. */
    static void writeSize(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** The log tag of the data transport's {@code name}. */
    public static String tagOf(String name) {
        return name;
    }
}
