// Stand-in for Google Maps' CameraUpdate (play-services-maps needs Google Play services, absent here):
// a move that CameraUpdateFactory builds and GoogleMap applies to its camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition apply(GoogleMap map);
}
