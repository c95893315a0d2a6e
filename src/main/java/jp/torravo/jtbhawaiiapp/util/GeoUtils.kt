/*
 * Measures the straight-line distance in whole meters between two optional map coordinates,
 * returning 0 when either one is null.
 */
package jp.torravo.jtbhawaiiapp.util

import android.location.Location

import com.google.android.gms.maps.model.LatLng

object GeoUtils {

    fun calcDistance(location1: LatLng?, location2: LatLng?): Int {
        if (location1 != null && location2 != null) {
            val distance = FloatArray(3)
            Location.distanceBetween(
                location1.latitude, location1.longitude, location2.latitude, location2.longitude, distance
            )
            // Index 0 holds the distance, and toInt truncates it, so 12.9 m becomes 12.
            return distance[0].toInt()
        }
        return 0
    }
}
