package projekt.launcher.utils.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.launcher3.Converter;
import com.android.launcher3.ConverterFactory;
import com.android.launcher3.DataListener;
import com.android.launcher3.HttpServiceClient;
import com.android.launcher3.Prefs;
import com.android.launcher3.WeatherUpdateHandler;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import projekt.launcher.R;
import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.models.weather.WeatherResponse;

/**
 * Asks the weather service (at the address that the settings give) for the current weather, by
 * coordinate or by city name; a {@link WeatherUpdateHandler} takes each answer. It reads the
 * service's JSON itself, and keeps the last answer's temperature and condition.
 */
public final class OwmWeatherProvider extends ConverterFactory {
    public static final String TAG = "OwmWeatherProvider";
    /**
     * One client for every request, so that all requests share its connection pool and threads.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * A Gson instance is thread-safe, so one reads every answer.
     */
    static final Gson GSON = new Gson();

    public final Context context;
    private String city;
    private String condition;
    /**
     * Boxed, so that null can mean that no answer has come yet.
     */
    private Double temperature;

    public OwmWeatherProvider(Context context) {
        this.context = context;
    }

    /** Where the handler keeps the place and time of the last answer. */
    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    public void requestWeather(Coordinate coordinate, DataListener listener) {
        // String.valueOf gives Java's double form; for example, 52.52 goes into the query as
        // "lat=52.52".
        HttpUrl.Builder url = weatherUrl()
                .addQueryParameter("lat", String.valueOf(coordinate.getLatitude()))
                .addQueryParameter("lon", String.valueOf(coordinate.getLongitude()));
        new HttpServiceClient(CLIENT, this).newCall(url.build(), WeatherResponse.class)
                .enqueue(new WeatherUpdateHandler(this, coordinate, listener, 1));
    }

    public void requestWeather(String city, DataListener listener) {
        // HttpUrl percent-encodes the city name, so a name with spaces still forms a valid query.
        HttpUrl.Builder url = weatherUrl().addQueryParameter("q", city);
        new HttpServiceClient(CLIENT, this).newCall(url.build(), WeatherResponse.class)
                .enqueue(new WeatherUpdateHandler(this, city, listener, 0));
    }

    private static HttpUrl.Builder weatherUrl() {
        // HttpUrl.get throws IllegalArgumentException when the settings' address isn't an http or
        // https URL; "weather" is appended after the address's own path.
        return HttpUrl.get(Prefs.get().getWeatherServiceUrl()).newBuilder().addPathSegment("weather");
    }

    /** Reads an answer's JSON as {@code type}; a weather answer's temperature is kept. */
    @Override
    public Converter convert(Type type, Annotation[] annotations, HttpServiceClient serviceClient) {
        // Runs on the thread that reads the body, so the field is written there; the last answer
        // parsed wins.
        return body -> {
            Object data = GSON.fromJson(body.charStream(), type);
            if (data instanceof WeatherResponse) {
                temperature = ((WeatherResponse) data).getMain().getTemp();
            }
            return data;
        };
    }

    public static void saveCity(OwmWeatherProvider provider, String city) {
        provider.city = city;
    }

    public static void saveCondition(OwmWeatherProvider provider, String condition) {
        provider.condition = condition;
    }

    /** The last answer's temperature in kelvin, or null before the first. */
    public Double getTemperature() {
        return temperature;
    }

    /** The last condition's place in the weather_conditions array, or null for one it lacks. */
    public Integer getConditionCode() {
        // indexOf matches with equals: exact and case-sensitive; a condition missing from the
        // array gives -1.
        int code = Arrays.asList(context.getResources().getStringArray(R.array.weather_conditions)).indexOf(condition);
        return code < 0 ? null : code;
    }

    /**
     * code must be an index of weather_descriptions; one out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getDescription(int code) {
        return context.getResources().getStringArray(R.array.weather_descriptions)[code];
    }
}
