package projekt.launcher;

import android.app.Application;

/** The application, created before any activity. */
public class App extends Application {
}
