// Stand-in for the Play-services client's parcel reader; its class is loaded before a reply is read.
package com.android.launcher3;

public final class ParcelReader {
    public static final int LOADED = 0;
}
