package projekt.launcher.views.smartspace;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.launcher3.DataListener;
import com.android.launcher3.LauncherPreferences;
import com.android.launcher3.LocationClient;
import com.android.launcher3.Prefs;
import com.android.launcher3.WeatherLocationCallback;

import projekt.launcher.utils.weather.OwmWeatherProvider;

/**
 * The home screen's at-a-glance line, shown when the smartspace is on. With weather on, it shows
 * "temperature  description" for the city that the settings name, or else for where the device is.
 */
public class SmartspaceView extends TextView {
    public final OwmWeatherProvider weatherProvider;
    public final LocationClient locationClient;
    /** Called on the HTTP client's thread; the text changes on the view's. */
    public final DataListener weatherListener = (temperature, description) ->
            post(() -> setText(temperature + "  " + description));

    public SmartspaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        weatherProvider = new OwmWeatherProvider(context);
        locationClient = new LocationClient(context);
        // Read only here, so the view doesn't follow later changes of this setting.
        setVisibility(Prefs.get().isSmartspaceEnabled() ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach asks again, so the view fetches the weather whenever it returns to a window.
        refreshWeather();
    }

    /** Asks for the weather when the settings show it: for their city, else at the last location. */
    public void refreshWeather() {
        LauncherPreferences prefs = Prefs.get();
        // Both settings must be on; otherwise nothing is requested and the text stays as it was.
        if (!prefs.isSmartspaceEnabled() || !prefs.isSmartspaceWeatherShown()) {
            return;
        }
        String city = prefs.getWeatherLocation();
        // An empty name counts as none and falls back to the device's location.
        if (city != null && !city.isEmpty()) {
            weatherProvider.requestWeather(city, weatherListener);
        } else {
            locationClient.getLastLocation().addOnCompleteListener(new WeatherLocationCallback(this));
        }
    }
}
