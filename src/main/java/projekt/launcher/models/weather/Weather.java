package projekt.launcher.models.weather;

/** One weather condition of a response, such as "Clouds". */
public final class Weather {
    /**
     * Filled by Gson from the condition's "main"; stays null when the JSON lacks it.
     */
    private String main;

    public String getMain() {
        return main;
    }
}
