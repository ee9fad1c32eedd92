/*
 * Carries a version code, two binder tokens, a PendingIntent, a package name and a label across a
 * Parcel. writeToParcel lays them out as numbered fields 1 to 6 inside one header block, and
 * CREATOR handles reading them back.
 */
package com.android.launcher3;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingActionRequest extends ParcelableBase
{
    public final int versionCode;
    public final IBinder callbackToken;
    public final IBinder sessionToken;
    public final PendingIntent pendingIntent;
    public final String packageName;
    public final String label;

    public static final Parcelable.Creator<PendingActionRequest> CREATOR = new PendingActionCreator(10);

    public PendingActionRequest(int versionCode,
                        IBinder callbackToken,
                        IBinder sessionToken,
                        PendingIntent pendingIntent,
                        String packageName,
                        String label)
    {
        this.versionCode = versionCode;
        this.callbackToken = callbackToken;
        this.sessionToken = sessionToken;
        this.pendingIntent = pendingIntent;
        // On API level 30 and higher the package name is dropped and stored as null, so field 5 is
        // written as null there.
        this.packageName = Build.VERSION.SDK_INT >= 30 ? null : packageName;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int index)
    {
        // The returned start position must be passed to finishHeader once every field has been
        // written.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1's header is written by hand, followed directly by the raw int.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeStrongBinder(parcel, 2, this.callbackToken);
        ParcelWriter.writeStrongBinder(parcel, 3, this.sessionToken);
        // The flags argument is forwarded to the PendingIntent's own write.
        ParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, index);
        ParcelWriter.writeString(parcel, 5, this.packageName);
        ParcelWriter.writeString(parcel, 6, this.label);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
