// Stand-in for maps-utils' GeoJsonFeature (android-maps-utils needs play-services-maps, absent here).
package com.google.maps.android.data.geojson;

import com.google.maps.android.data.Geometry;

public class GeoJsonFeature {
    private final Geometry geometry;
    private GeoJsonLineStringStyle lineStringStyle = new GeoJsonLineStringStyle();

    GeoJsonFeature(Geometry geometry) {
        this.geometry = geometry;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public GeoJsonLineStringStyle getLineStringStyle() {
        return lineStringStyle;
    }

    /**
     * Only stored here; maps-utils also redraws a feature already on the map.
     */
    public void setLineStringStyle(GeoJsonLineStringStyle lineStringStyle) {
        if (lineStringStyle == null) throw new IllegalArgumentException("Line string style cannot be null");
        this.lineStringStyle = lineStringStyle;
    }
}
