/*
 * Looks up the device's current address. A lazily created singleton reads the last known fix from
 * the GPS and network providers when both location permissions are granted. It picks the newer of
 * the two and reverse-geocodes it with an English-locale Geocoder into a list of at most one
 * Address. Callers may also ask for location updates so that a fresh fix is cached for a later
 * call. Null is returned when there is no app context, no fix, or geocoding throws.
 */
package app.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.nearme.play.app.BaseApp;

import java.util.List;
import java.util.Locale;

public class LocationService {
    private String tag = "cgp-LocationUtils";
    /**
     * Reassigned on every queryLastLocation call. isGpsEnabled, isNetworkEnabled and the listener
     * all read it, so they work only after that call.
     */
    private LocationManager locationManager;
    public static LocationService instance;

    /**
     * Updates stop after the first fix: requestLocationUpdates needs a listener, and fixes are only
     * read back through getLastKnownLocation.
     */
    LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (locationManager != null) {
                // removeUpdates with this listener cancels the requests for both providers, since
                // the same listener is registered for each.
                locationManager.removeUpdates(this);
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
        }
    };

    private LocationService() {

    }

    @SuppressLint("MissingPermission")
    private Location queryLastLocation(Context context, boolean needRequestUpdate) {

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        //2 定义一个Criteria对象,adb shell dumpsys location    查看gsm 的state
        Criteria criteria = new Criteria();
        //2.1 设置精度
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //2.2 设置海拔高度是否需要支持
        criteria.setAltitudeRequired(false);
        //2.3 设置方向角
        criteria.setBearingRequired(false);
        //2.4 设置是否允许产生费用
        criteria.setCostAllowed(true);
        //2.5 设置电源的消耗
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        //3 去定义Location对象，null(当前没有位置信息返回)
        //3.1 判断定位的权限
        Location gpsLocation = null, networkLocation = null;

        // The SDK must be M or later and both fine and coarse permissions must be granted.
        // Otherwise both locations stay null and the method returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(BaseApp.getBaseApp(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseApp.getBaseApp(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            //3.2 判断当前gps模式，如果有换回gps定议对象
            if (isGpsEnabled()) {
                String provider = LocationManager.GPS_PROVIDER;
                if (needRequestUpdate) {
                    // Asks for updates at most every 1000 ms or 1 m of movement. The fix read just
                    // after this is still the previously cached one, so a new fix helps only a
                    // later call.
                    locationManager.requestLocationUpdates(provider, 1000, 1f, listener);
                }
                gpsLocation = locationManager.getLastKnownLocation(provider);
            }

            if (isNetworkEnabled()) {
                String provider = LocationManager.NETWORK_PROVIDER;
                if (needRequestUpdate) {
                    locationManager.requestLocationUpdates(provider, 1000, 1f, listener);
                }
                networkLocation = locationManager.getLastKnownLocation(provider);
            }
        }

        if (gpsLocation == null && networkLocation == null) {
            return null;
        } else if (gpsLocation != null && networkLocation != null) {
            // Ties go to GPS. With network at 5000 ms and GPS at 4000 ms, network is returned;
            // with both at 5000 ms, GPS is returned.
            if (gpsLocation.getTime() < networkLocation.getTime()) {
                return networkLocation;
            }
            return gpsLocation;
        } else if (gpsLocation == null) {
            return networkLocation;
        } else {
            return gpsLocation;
        }
    }

    public static LocationService getInstance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }

    private boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isNetworkEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public List<Address> getAddresses(boolean needRequestUpdates) {
        Context context = BaseApp.getBaseApp();
        // Uses the application context from BaseApp rather than one from the caller, and returns
        // null while that context does not exist yet.
        if (context == null) {
            return null;
        }
        List<Address> result = null;
        Location location = queryLastLocation(context, needRequestUpdates);
        if (location != null) {
            try {
                // Locale.ENGLISH fixes the language of the address text regardless of device
                // settings, and maxResults 1 caps the list at one entry.
                Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                result = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
