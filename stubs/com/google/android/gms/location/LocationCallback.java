// Stand-in for play-services-location's LocationCallback (fused location needs Google Play services, absent here).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
