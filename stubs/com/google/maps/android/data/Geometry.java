// Stand-in for maps-utils' Geometry (android-maps-utils needs play-services-maps, absent here):
// the GeoJSON type and, for (Multi)LineString, its lines.
package com.google.maps.android.data;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Geometry {
    private final String geometryType;
    private final List<List<LatLng>> lines;

    public Geometry(String geometryType, List<List<LatLng>> lines) {
        this.geometryType = geometryType;
        this.lines = lines;
    }

    public String getGeometryType() {
        return geometryType;
    }

    public List<List<LatLng>> getGeometryObject() {
        return lines;
    }
}
