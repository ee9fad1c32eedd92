// Stand-in for the Play-services client's creators of its parcelable requests; kind 10 reads a
// PendingActionRequest back from the fields that ParcelWriter wrote.
package com.android.launcher3;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingActionCreator implements Parcelable.Creator<PendingActionRequest> {
    public final int kind;

    public PendingActionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingActionRequest createFromParcel(Parcel parcel) {
        // The magic is read and dropped without a check, unlike Play services' SafeParcelReader,
        // which throws on a wrong one.
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        int versionCode = 0;
        IBinder callbackToken = null;
        IBinder sessionToken = null;
        PendingIntent pendingIntent = null;
        String packageName = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            // The id and size are two whole ints here, unlike SafeParcelReader, which packs both
            // into one int.
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            switch (id) {
                case 1: versionCode = parcel.readInt(); break;
                case 2: callbackToken = parcel.readStrongBinder(); break;
                case 3: sessionToken = parcel.readStrongBinder(); break;
                case 4: pendingIntent = PendingIntent.CREATOR.createFromParcel(parcel); break;
                case 5: packageName = parcel.readString(); break;
                case 6: label = parcel.readString(); break;
                default: break;
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new PendingActionRequest(versionCode, callbackToken, sessionToken, pendingIntent, packageName, label);
    }

    @Override
    public PendingActionRequest[] newArray(int size) {
        return new PendingActionRequest[size];
    }
}
