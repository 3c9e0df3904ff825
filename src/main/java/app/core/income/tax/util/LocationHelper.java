package app.core.income.tax.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import app.core.income.tax.location.LocationCallback;

public class LocationHelper {

    /**
     * Asks for one location update, from the network provider when it is enabled, else from GPS.
     * Does nothing without a location permission or with both providers off.
     */
    public static void requestLocation(Context context, LocationCallback callback) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (manager.isProviderEnabled(provider)) {
            manager.requestSingleUpdate(provider, callback, Looper.getMainLooper());
        }
    }
}
