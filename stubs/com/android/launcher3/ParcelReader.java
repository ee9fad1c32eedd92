// Stand-in for the Play-services client's parcel reader.
package com.android.launcher3;

public final class ParcelReader {
    public static final int LOADED = 0;
}
