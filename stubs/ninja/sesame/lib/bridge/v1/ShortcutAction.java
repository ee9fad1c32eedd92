// Stand-in for the Sesame search app's client library: the action of a shortcut, which Sesame turns
// into the intent that opens it, named by the shortcut's id.
package ninja.sesame.lib.bridge.v1;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortcutAction implements Parcelable {
    public final String shortcutId;

    public ShortcutAction(String shortcutId) {
        this.shortcutId = shortcutId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shortcutId);
    }

    public static final Creator<ShortcutAction> CREATOR = new Creator<ShortcutAction>() {
        @Override
        public ShortcutAction createFromParcel(Parcel source) {
            return new ShortcutAction(source.readString());
        }

        @Override
        public ShortcutAction[] newArray(int size) {
            return new ShortcutAction[size];
        }
    };
}
