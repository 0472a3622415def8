/*
 * Gets one location fix from the GPS and network providers at once and hands it to native code as
 * a JSON string through JNI.onGetLocation, or hands null when no fix can be given.
 * startLocationUpdates stores the format settings in static fields and registers both listeners.
 * Whichever listener receives a location first reports it and unregisters both. The shared
 * requesting flags stop double registration, and coordinates can be converted from WGS84 to gcj02
 * or bd09 before reporting.
 */
package com.nearme.instant.game.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.nearme.instant.game.JNI;

import org.elrarix.lib.ElrarixActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationHelper {

    private static final String TAG = ElrarixActivity.class.getSimpleName();

    private static double X_PI = 3.14159265358979324 * 3000.0 / 180.0;
    private static double PI = 3.14159265358979324;

    private static double SEMI_MAJOR_AXIS = 6378245.0; // 长轴
    private static double ECCENTRICITY_SQ = 0.00669342162296594323; // 偏心率平方
    /**
     * Set by startLocationUpdates and read by reportLocation only when a fix arrives, so a later
     * start call changes the format of any fix still pending.
     */
    private static String coordSystem;
    private static Boolean withAltitude;
    /**
     * True while the matching listener is registered. Each flag is cleared whenever its listener
     * is removed, so the next start call registers that listener again.
     */
    private static Boolean gpsRequesting = false;
    private static Boolean networkRequesting = false;
    private static LocationManager locationManager;
    /**
     * First fix wins: after reporting, GPS stops and any pending network request is cancelled too,
     * so native code gets one location per request.
     */
    private static LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            reportLocation(location);
            locationManager.removeUpdates(this);
            gpsRequesting = false;
            if (networkRequesting) {
                networkRequesting = false;
                locationManager.removeUpdates(networkListener);
            }
        }

        // Any status change counts as failure: null is reported and GPS stops. A pending network
        // request stays registered and may still report a real fix afterwards.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            reportLocation(null);
            locationManager.removeUpdates(this);
            gpsRequesting = false;
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    /**
     * Mirrors the GPS listener, but it reports null only when the network provider is disabled and
     * ignores status changes.
     */
    private static LocationListener networkListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            reportLocation(location);
            locationManager.removeUpdates(this);
            networkRequesting = false;
            if (isGpsRequesting()) {
                gpsRequesting = false;
                locationManager.removeUpdates(gpsListener);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            reportLocation(null);
            locationManager.removeUpdates(this);
            networkRequesting = false;
        }
    };

    /**
     * A null location sends null to native code. Otherwise the JSON carries horizontalAccuracy as
     * a repeat of getAccuracy(), and altitude only when requested. If a put throws, the JSON built
     * so far is still sent.
     */
    private static void reportLocation(
            Location location
    ) {
        if (location != null) {
            JSONObject res = new JSONObject();
            try {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                // Any coordSystem other than gcj02 or bd09 keeps the provider's raw WGS84 values.
                if (coordSystem.equals("gcj02")) {
                    double[] point = wgs84ToGcj02(
                            longitude,
                            latitude
                    );
                    longitude = point[0];
                    latitude = point[1];
                } else if (coordSystem.equals("bd09")) {
                    double[] point = wgs84ToBd09(
                            longitude,
                            latitude
                    );
                    longitude = point[0];
                    latitude = point[1];
                }

                res.put(
                        "longitude",
                        longitude
                );
                res.put(
                        "latitude",
                        latitude
                );
                res.put(
                        "speed",
                        location.getSpeed()
                );
                res.put(
                        "accuracy",
                        location.getAccuracy()
                );
                if (withAltitude) {
                    res.put(
                            "altitude",
                            location.getAltitude()
                    );
                }
                // Vertical accuracy exists only from API 26 (O); earlier devices report 0.
                res.put(
                        "verticalAccuracy",
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                                location.getVerticalAccuracyMeters() :
                                0
                );
                res.put(
                        "horizontalAccuracy",
                        location.getAccuracy()
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JNI.onGetLocation(res.toString());
        } else {
            JNI.onGetLocation(null);
        }
    }

    static Boolean isGpsRequesting() {
        return gpsRequesting;
    }

    /**
     * Takes the gcj02 point in polar form (radius z, angle theta), nudges both by small sine and
     * cosine terms, converts back, and adds a fixed offset. Returns {lng, lat}.
     */
    private static double[] gcjToBd09(
            double lng,
            double lat
    ) {
        double z = Math.sqrt(
                lng * lng +
                        lat * lat
        ) +
                0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(
                lat,
                lng
        ) +
                0.000003 * Math.cos(lng * X_PI);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new double[] {bdLng, bdLat};
    }

    /**
     * Raw offset built as a polynomial plus sine series in x = lng - 105 and y = lat - 35, as
     * supplied by wgs84ToGcj02. The value is not in degrees until it is scaled there; transformLng
     * follows the same pattern.
     */
    private static double transformLat(
            double x,
            double y
    ) {
        double lat = -100.0 +
                2.0 * x +
                3.0 * y +
                0.2 * y * y +
                0.1 * x * y +
                0.2 * Math.sqrt(Math.abs(x));
        lat += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) *
                2.0 /
                3.0;
        lat += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) *
                2.0 /
                3.0;
        lat += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) *
                2.0 /
                3.0;
        return lat;
    }

    private static double transformLng(
            double x,
            double y
    ) {
        double lng = 300.0 +
                x +
                2.0 * y +
                0.1 * x * x +
                0.1 * x * y +
                0.1 * Math.sqrt(Math.abs(x));
        lng += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) *
                2.0 /
                3.0;
        lng += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) *
                2.0 /
                3.0;
        lng += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) *
                2.0 /
                3.0;
        return lng;
    }

    private static double[] wgs84ToBd09(
            double lng,
            double lat
    ) {
        double[] gps = wgs84ToGcj02(
                lng,
                lat
        );
        return gcjToBd09(
                gps[0],
                gps[1]
        );
    }

    private static double[] wgs84ToGcj02(
            double lng,
            double lat
    ) {
        // Points outside the isOutOfChina box pass through unchanged, though wgs84ToBd09 still
        // applies its own step to them.
        if (isOutOfChina(
                lng,
                lat
        )) {
            return new double[] {lng, lat};
        }
        double dlat = transformLat(
                lng - 105.0,
                lat - 35.0
        );
        double dlng = transformLng(
                lng - 105.0,
                lat - 35.0
        );
        // Scales the raw offsets into degrees. Since magic * sqrtmagic equals (1 - e² sin² φ)^1.5,
        // dlat is divided by the meridian radius a(1 - e²)/(1 - e² sin² φ)^1.5 times π/180. dlng
        // is divided by a cos φ / sqrt(1 - e² sin² φ) times π/180.
        double radlat = lat / 180.0 * PI;
        double magic = Math.sin(radlat);
        magic = 1 - ECCENTRICITY_SQ * magic * magic;
        double sqrtmagic = Math.sqrt(magic);
        dlat = (dlat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtmagic) * PI);
        dlng = (dlng * 180.0) / (SEMI_MAJOR_AXIS / sqrtmagic * Math.cos(radlat) * PI);
        double mglat = lat + dlat;
        double mglng = lng + dlng;
        return new double[] {mglng, mglat};
    }

    /**
     * Bounds are exclusive, so a point lying exactly on an edge counts as inside the box.
     */
    private static boolean isOutOfChina(
            double lng,
            double lat
    ) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static void startLocationUpdates(
            Activity activity,
            String coordSystem,
            boolean withAltitude
    ) {
        try {
            // The manager is kept in a static field so the listeners can unregister themselves.
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            boolean isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With neither provider enabled, null is reported at once and the stored format
            // settings stay as they were.
            if (!(isGps || isNetwork)) {
                JNI.onGetLocation(null);
                return;
            }
            LocationHelper.coordSystem = coordSystem;
            LocationHelper.withAltitude = withAltitude;
            // 0.0就是默认最短时间为0，默认最短间距0。也可以设最短时间ms，间距m
            if (isGps && !gpsRequesting) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        0,
                        0.0f,
                        gpsListener
                );
                // Marking the provider pending makes repeated start calls skip registration while
                // a request waits. The pending request then reports with the newest settings
                // stored above.
                gpsRequesting = true;
            }
            if (isNetwork && !networkRequesting) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        0,
                        0.0f,
                        networkListener
                );
                networkRequesting = true;
            }
        } catch (Exception e) {
            // Failures here, such as a SecurityException from missing location permission, are
            // only printed; native code gets no callback for this request.
            e.printStackTrace();
        }
    }
}
