// Stand-in for the feed app's overlay service (the page left of the first one), which can't be had
// here: its binder answers ILauncherOverlay's scroll transactions (1 start, 2 scroll with its
// progress, 3 end) by recording them. Register it in Robolectric for OverlayServiceHolder.intent.
package feedapp;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class FeedService extends Binder {
    /** What the service got, in order: "start", the scroll progress values, "end". */
    public final List<Object> received = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code < 1 || code > 3) return false;
        data.enforceInterface("com.google.android.libraries.launcherclient.ILauncherOverlay");
        received.add(code == 1 ? "start" : code == 2 ? (Object) data.readFloat() : "end");
        return true;
    }
}
