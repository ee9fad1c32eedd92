package projekt.launcher.models.weather;

import java.util.List;

/**
 * The weather service's answer to a current-weather query, read by Gson: the place's name, its
 * conditions and its temperature in kelvin.
 */
public final class WeatherResponse {
    private String name;
    private List<Weather> weather;
    private Main main;

    /**
     * A new City on each call, wrapping the answer's top-level "name".
     */
    public City getCity() {
        return new City(name);
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public Main getMain() {
        return main;
    }

    /** The place that the answer is for. */
    public static final class City {
        private final String name;

        City(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** The answer's measurements. */
    public static final class Main {
        /**
         * Kelvin, as the service gives it; Gson leaves 0 when the JSON has no temp.
         */
        private double temp;

        public double getTemp() {
            return temp;
        }
    }
}
