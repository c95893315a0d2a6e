// Stand-in for maps-utils' GeoJsonLineStringStyle (android-maps-utils needs play-services-maps, absent here).
package com.google.maps.android.data.geojson;

public class GeoJsonLineStringStyle {
    private int color = 0xff000000;
    private float width = 10f;

    public int getColor() {
        return color;
    }

    /**
     * Unlike maps-utils, changing this redraws no feature.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
