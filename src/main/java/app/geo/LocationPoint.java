/*
 * Mutable named latitude/longitude pair with public fields; coordinates default to 0 and name to
 * "".
 */
package app.geo;

public class LocationPoint {
    /**
     * name has no accessor, so it is read and written through the field.
     */
    public String name = "";
    public double latitude = 0, longitude = 0;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
