/*
 * Runs the launcher against a local weather server and checks the smartspace text and what the
 * weather provider keeps in its own preferences. Before each test, weatherOn starts a fresh
 * server, turns smartspace weather on, points the service URL at the server and chooses Celsius;
 * stopServer shuts the server down afterwards. startAndWait launches the activity, waits for the
 * shared HTTP client's calls to finish and then idles the main looper. The location comes from the
 * shadow location manager's last known GPS fix unless a city is stored in the settings.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.utils.weather.OwmWeatherProvider;
import projekt.launcher.views.smartspace.SmartspaceView;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * Started before each test and stopped after it; one test stops it early so that the service
     * cannot be reached.
     */
    WeatherServer server;

    @Before
    public void weatherOn() throws Exception {
        server = WeatherServer.start();
        App.getSettings().prefs.edit().putBoolean("pref_smartspace", true).putBoolean("pref_smartspace_show_weather", true)
                .putString("pref_weather_service_url", server.url()).putString("pref_temperature_unit", "use_celsius").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void setLocation(double lat, double lon) {
        // Builds a GPS fix stamped with the current time and makes it the shadow manager's last
        // known location for that provider.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Starts the launcher and waits, up to 5 s, until its weather request is answered. */
    static SmartspaceView startAndWait() throws InterruptedException {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Polls up to 50 times every 100 ms while the shared client still has calls running;
        // idling the main looper afterwards lets the response reach the view.
        for (int i = 0; i < 50 && OwmWeatherProvider.CLIENT.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isResumed());
        return launcher.findViewById(R.id.smartspace);
    }

    @Test
    public void theSmartspaceShowsTheWeatherAtTheDevicesLocation() throws Exception {
        setLocation(51.5, -0.1);
        SmartspaceView view = startAndWait();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("16°C  Cloudy", view.getText().toString());
        SharedPreferences prefs = view.weatherProvider.getPreferences();
        // The provider stores coordinates as the raw bits of a double in a long, read back with
        // longBitsToDouble; the third key holds a time that must fall within the last minute.
        assertEquals(51.5, Double.longBitsToDouble(prefs.getLong(StringDecoder.decode(-166786442932617L), 0)), 0);
        assertEquals(-0.1, Double.longBitsToDouble(prefs.getLong(StringDecoder.decode(-166825097638281L), 0)), 0);
        assertTrue(System.currentTimeMillis() - prefs.getLong(StringDecoder.decode(-166339766333833L), 0) < 60_000);

        // With no unit chosen, a US network gives Fahrenheit
        App.getSettings().prefs.edit().remove("pref_temperature_unit").commit();
        // With no stored unit and a network country of "us", the reading of 16°C is shown as 16 *
        // 9 / 5 + 32 = 60.8, rounded to 61°F.
        shadowOf(view.getContext().getSystemService(TelephonyManager.class)).setNetworkCountryIso("us");
        assertEquals("61°F  Cloudy", startAndWait().getText().toString());
    }

    @Test
    public void aCityInTheSettingsWinsOverTheLocation() throws Exception {
        setLocation(51.5, -0.1);
        App.getSettings().prefs.edit().putString("pref_weather_owm_location", "paris").commit();
        SmartspaceView view = startAndWait();
        // The stored city is requested instead of the coordinates: the provider keeps the city
        // name and a time, but not the latitude key checked in the test above.
        assertEquals("21°C  Clear", view.getText().toString());
        SharedPreferences prefs = view.weatherProvider.getPreferences();
        assertEquals("paris", prefs.getString(StringDecoder.decode(-166528744894857L), null));
        assertTrue(prefs.contains(StringDecoder.decode(-166339766333833L)));
        assertFalse(prefs.contains(StringDecoder.decode(-166786442932617L)));
    }

    @Test
    public void anUnknownCityOrAnUnreachableServiceLeavesTheSmartspaceAsItWas() throws Exception {
        App.getSettings().prefs.edit().putString("pref_weather_owm_location", "Atlantis").commit();
        SmartspaceView view = startAndWait();
        // An unknown city leaves the text empty and stores nothing in the provider's preferences.
        assertEquals("", view.getText().toString());
        SharedPreferences prefs = view.weatherProvider.getPreferences();
        assertTrue(prefs.getAll().isEmpty());

        // With the server stopped, the request by location fails as well; the check reads the
        // preferences fetched from the first view.
        server.stop();
        App.getSettings().prefs.edit().remove("pref_weather_owm_location").commit();
        setLocation(51.5, -0.1);
        view = startAndWait();
        assertEquals("", view.getText().toString());
        assertTrue(prefs.getAll().isEmpty());
    }
}
