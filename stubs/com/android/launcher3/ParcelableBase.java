// Stand-in for the Play-services client's base of its parcelable requests.
package com.android.launcher3;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
