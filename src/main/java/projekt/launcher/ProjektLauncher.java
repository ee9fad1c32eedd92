package projekt.launcher;

import com.android.launcher3.Launcher;

/** The app's MAIN/HOME activity. */
public class ProjektLauncher extends Launcher {
}
