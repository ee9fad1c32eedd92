package projekt.launcher.views;

import android.content.Context;
import android.widget.LinearLayout;

/** The bottom sheet about an app; it records whether it has shown the app's info. */
public class AppInfoBottomSheet extends LinearLayout {
    public boolean shown;

    public AppInfoBottomSheet(Context context) {
        super(context);
    }

    /**
     * Only sets the flag; the view's visibility doesn't change with it.
     */
    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
