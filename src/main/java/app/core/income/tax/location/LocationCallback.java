package app.core.income.tax.location;

import android.location.Location;
import android.location.LocationListener;

import androidx.annotation.NonNull;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

/**
 * Stores the last location as "lat,lng" in the "location" preference.
 */
public class LocationCallback implements LocationListener {

    @Override
    public void onLocationChanged(@NonNull Location location) {
        PreferenceUtil.put("location", location.getLatitude() + "," + location.getLongitude());
    }
}
