// Stand-in for play-services-location's LocationSettingsResponse (needs Google Play services, absent here).
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
