/*
 * Callback pair for coordinate updates; each method receives latitude first, then longitude.
 */
package app.core;

public interface PointListener {

    public void onCoordinateChanged(double latitude, double longitude);

    public void onCoordinateSet(double latitude, double longitude);

}
