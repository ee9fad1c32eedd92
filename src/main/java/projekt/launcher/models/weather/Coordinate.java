package projekt.launcher.models.weather;

/** A place on the earth, in degrees; the weather service's "coord". */
public final class Coordinate {
    private final double lat;
    private final double lon;

    /**
     * Neither value is checked; any latitude or longitude goes into the query as given.
     */
    public Coordinate(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lon;
    }
}
