// Stand-in for the Sesame search app's client library, which no registry serves: a shortcut that
// Sesame lists for a search or an app (a deep link, a contact, an app's component), with the action
// that opens it. It crosses the binder as a parcel.
package ninja.sesame.lib.bridge.v1;

import android.os.Parcel;
import android.os.Parcelable;

public class SesameShortcut implements Parcelable {
    public String id;
    /** deepLink, tempDeepLink, contact or appComponent. */
    public String type;
    public String displayLabel;
    public ShortcutAction action;

    public SesameShortcut(String id, String type, String displayLabel) {
        this.id = id;
        this.type = type;
        this.displayLabel = displayLabel;
        this.action = new ShortcutAction(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(displayLabel);
    }

    public static final Creator<SesameShortcut> CREATOR = new Creator<SesameShortcut>() {
        @Override
        public SesameShortcut createFromParcel(Parcel source) {
            return new SesameShortcut(source.readString(), source.readString(), source.readString());
        }

        @Override
        public SesameShortcut[] newArray(int size) {
            return new SesameShortcut[size];
        }
    };
}
